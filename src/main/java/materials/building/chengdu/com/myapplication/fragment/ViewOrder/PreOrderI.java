/*
 * Declares the order-list actions: fetch one page by state, confirm receipt, cancel, and request
 * return.
 */
package materials.building.chengdu.com.myapplication.fragment.ViewOrder;

public interface PreOrderI {
    void getMallOrderPage(String state, String pageNow, String pageSize);

    void confirmReceipt(String maorId);

    void saveCancelOrder(String maorId);

    void saveMallOrderReturn(String maorId);
}
