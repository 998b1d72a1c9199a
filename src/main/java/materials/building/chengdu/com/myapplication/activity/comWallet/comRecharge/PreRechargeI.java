/*
 * Presenter operations the recharge screen calls: create a wallet order, then fetch Alipay or
 * WeChat pay settings.
 */
package materials.building.chengdu.com.myapplication.activity.comWallet.comRecharge;

public interface PreRechargeI  {

    void saveMemberEpurseOrder(String s);

    void getAlipayInfo();

    void getWxpayInfo();
}
