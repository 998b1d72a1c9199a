/*
 * Callbacks the payment presenter calls only after a reply with flag 1. The two order payment
 * callbacks receive the bare TempResponse. The progress and toast methods it uses come from
 * BaseViewI.
 */
package materials.building.chengdu.com.myapplication.comShopping.comChoosePay;

import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.base.BaseViewI;
import materials.building.chengdu.com.myapplication.response.RespAlipayConfig;
import materials.building.chengdu.com.myapplication.response.RespModifyPayWord;
import materials.building.chengdu.com.myapplication.response.RespOrderPay;
import materials.building.chengdu.com.myapplication.response.RespWxpayConfig;

public interface ViewChoosePayI extends BaseViewI {
    void queryAppOrderPayMentTypeSuccess(RespOrderPay data);

    void getIsSetPwdSuccess(RespModifyPayWord data);

    void payOrderSuccess(TempResponse data);

    void getAlipayInfoSuccess(RespAlipayConfig data);

    void getWxpayInfoSuccess(RespWxpayConfig data);

    void epursePayOrderSuccess(TempResponse data);
}
