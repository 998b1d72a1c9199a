/*
 * View callback contract whose single method receives the server response after a goods comment
 * has been saved.
 */
package materials.building.chengdu.com.myapplication.activity.comComments.comAddComments;

import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.base.BaseViewI;

public interface ViewActMeSunSingleI extends BaseViewI {
    void  saveMallGoodsCommentSuccess(TempResponse data);
}
