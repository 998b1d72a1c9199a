/*
 * Operations the choose-pay screen asks of its presenter: loading payment types, checking whether
 * a payment password is set, fetching settings for each payment helper and submitting payment;
 * ActChoosePay receives their results in its ViewChoosePayI callbacks.
 */
package materials.building.chengdu.com.myapplication.comShopping.comChoosePay;


public interface PreChoosePayI {

    /**
     * 查询支付方式
     */
    void queryAppOrderPayMentType();

    /**
     * 支付订单
     *
     * @param maorPaytype
     * @param maorNo
     * @param maorPayNo
     */
    void payOrder(String maorPaytype, String maorNo, String maorPayNo, String dianzipswd);


    void getIsSetPwd();

    /**
     * 会员积分账户支付
     */
    void epursePayOrder(String maorPaytype, String maorNo, String orderPayNo, String epPayPassWord);

    void getAlipayInfo();

    void getWxpayInfo();

}
