/*
 * View callbacks for the comments screen: besides the load-state methods from BaseLViewI, it
 * receives the parsed comment page on success.
 */
package materials.building.chengdu.com.myapplication.comShoopingdetail.comComments;

import materials.building.chengdu.com.myapplication.base.BaseLViewI;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetailComment;

public interface ViewActAllCommentsI extends BaseLViewI {
    void queryAppMallGrouponCommentByStoreIdSuccess(RespShoppingdetailComment data);
}
