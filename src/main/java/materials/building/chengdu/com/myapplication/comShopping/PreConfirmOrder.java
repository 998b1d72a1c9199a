/*
 * Presenter contract for the order confirmation screen; each method starts one remote request
 * whose outcome comes back through ViewConfirmOrderI. Every argument is passed as a string.
 */
package materials.building.chengdu.com.myapplication.comShopping;

public interface PreConfirmOrder {
    void getIsSetPwd();
    void turnMallGoodsDetail(String carid);
    void getsaveOrder(String address_id, String carIds, String orderRemark, String integration);

    void getDeliveryFee(String address_id, String maxPcouPrice);

    void saveMallOrder(String address_id, String carIds, String orderRemark, String integration);

    void mallCartToConfirmOrder(String carid);

    void saveGoodsOrder(String mgspId, String moreMgooNum, String orderRemark, String addressId, String mintergralNumber);

    void findIntegration();

    void findMallGoodsDetail(String mall_id, String goo_id);

}
