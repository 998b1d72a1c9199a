/*
 * Loads a page of comments and deletes comments by id string.
 */
package materials.building.chengdu.com.myapplication.activity.comComments;

public interface PreMyCommentsI {
    void findMallGoodsComment(String page);

    void deleteMallGoodsComment(String mgcoIds);
}
