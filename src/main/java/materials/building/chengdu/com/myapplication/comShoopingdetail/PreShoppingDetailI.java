/*
 * Declares the product-detail requests a presenter offers its view, from loading details, comments
 * and specifications to saving or deleting collected goods, adding to the cart and counting cart
 * items.
 */
package materials.building.chengdu.com.myapplication.comShoopingdetail;

public interface PreShoppingDetailI {
    void mallGoodsDetails(String mgooId, String museId);

    void getRule(String getRule);

    void saveMallCollectGoods(String museId, String musePassword, String museOnlineTag, String mgooId);

    void deletemallCollectGoods(String museId, String musePassword, String museOnlineTag, String mcgoIds);

    void findMallGoodsDetailComment(String museId, String mgooId, String page, String pageSize);

    void getMallGoodsSpecifyList(String mgooId, String museId);

    void addMallCart(String museId, String musePassword, String museOnlineTag, String mgspId, String mcarCount);

    /**
     * Takes no credentials; the implementation reads them from TempLoginConfig when called.
     */
    void mallCartCount();

}
