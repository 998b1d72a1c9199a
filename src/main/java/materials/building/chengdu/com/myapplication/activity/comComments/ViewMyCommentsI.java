/*
 * Results the comments presenter hands back: a loaded page of comments and a successful delete, on
 * top of the calls inherited from BaseLViewI.
 */
package materials.building.chengdu.com.myapplication.activity.comComments;

import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.base.BaseLViewI;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetailComment;

public interface ViewMyCommentsI extends BaseLViewI {
    void findMallGoodsCommentSuccess(RespShoppingdetailComment data);

    void deleteMallGoodsComment(TempResponse data);
}
