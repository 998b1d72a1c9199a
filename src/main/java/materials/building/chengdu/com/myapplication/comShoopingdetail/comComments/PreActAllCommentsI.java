/*
 * Presenter contract for loading one page of an item's comments.
 */
package materials.building.chengdu.com.myapplication.comShoopingdetail.comComments;

public interface PreActAllCommentsI {
    void queryAppMallGrouponCommentByStoreId(String museId, String mgooId, String page, String size);
}
