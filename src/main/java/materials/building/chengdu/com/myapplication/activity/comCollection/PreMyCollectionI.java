/*
 * Presenter calls: load one page of collected goods, delete by ids.
 */
package materials.building.chengdu.com.myapplication.activity.comCollection;

public interface PreMyCollectionI {
    void findMallCollectGoods(String page);

    void deletemallCollectGoods(String ids);
}
