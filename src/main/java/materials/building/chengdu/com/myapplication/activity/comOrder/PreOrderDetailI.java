/*
 * Presenter contract for an order detail screen: load an order's details, and confirm receipt,
 * cancel or request a return by order id.
 */
package materials.building.chengdu.com.myapplication.activity.comOrder;

/**
 * 描述：订单详情
 */

public interface PreOrderDetailI {

      void getMallOrderDetails(String museId, String musePassword, String museOnlineTag, String maorId);

      void confirmReceipt(String maorId);

      void saveCancelOrder(String maorId);

      void saveMallOrderReturn(String maorId);



}
