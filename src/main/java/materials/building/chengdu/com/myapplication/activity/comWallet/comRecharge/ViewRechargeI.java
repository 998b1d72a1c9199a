/*
 * View contract for the recharge screen: success callbacks for creating a wallet order and for
 * loading the Alipay and WeChat Pay settings, on top of BaseViewI's toast, progress and error
 * methods.
 */
package materials.building.chengdu.com.myapplication.activity.comWallet.comRecharge;

import materials.building.chengdu.com.myapplication.base.BaseViewI;
import materials.building.chengdu.com.myapplication.response.RespAlipayConfig;
import materials.building.chengdu.com.myapplication.response.RespRechargel;
import materials.building.chengdu.com.myapplication.response.RespWxpayConfig;

public interface ViewRechargeI extends BaseViewI {
    /**
     * Called only when the order response has flag 1.
     */
    void saveMemberEpurseOrder(RespRechargel data);
    void getAlipayInfoSuccess(RespAlipayConfig data);
    void getWxpayInfoSuccess(RespWxpayConfig data);
}
