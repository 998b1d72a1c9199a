/*
 * Presenter for the recharge screen. Each of its three methods sends one request through
 * TempRemoteApiFactory, using a TempAction proxy built per call. Every request carries the user
 * id, password and online key read from TempLoginConfig, and saveMemberEpurseOrder also sends the
 * amount. The response goes back to the ViewRechargeI held in mViewI, which is the only state the
 * class keeps. A flag of 1 goes to the view's matching success method, any other flag shows the
 * server message through toast, and a transport failure hides the progress indicator before
 * showConntectError shows the message built by ExceptionEngine.
 */
package materials.building.chengdu.com.myapplication.activity.comWallet.comRecharge;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespAlipayConfig;
import materials.building.chengdu.com.myapplication.response.RespRechargel;
import materials.building.chengdu.com.myapplication.response.RespWxpayConfig;

public class PreRechargeImpl  implements PreRechargeI{

    /**
     * Target for all callbacks; it is set once in the constructor and checked for null before
     * success and error calls.
     */
    private ViewRechargeI mViewI;

    /**
     * The presenter has to be built with the view it reports to, because the class has no setter
     * for it.
     */
    public PreRechargeImpl(ViewRechargeI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void saveMemberEpurseOrder(String meorAmount) {
        // The request is built and started in one expression, and the result arrives later in the
        // anonymous OnCallBack, not as a return value.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                saveMemberEpurseOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),meorAmount), new TempRemoteApiFactory.OnCallBack<RespRechargel>() {
            @Override
            public void onSucceed(RespRechargel data) {
                // A flag of 1 is the server's success marker here; any other value counts as a
                // rejection and its getMsg text is shown to the user.
                if(data.getFlag() == 1){
                    if(mViewI!=null){
                        mViewI.saveMemberEpurseOrder(data);
                    }
                }else{
                    mViewI.toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if(mViewI!=null){
                    // disPro runs before the error is shown, so the progress indicator is gone
                    // when the message appears.
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));

                }
            }
        });
    }
    @Override
    public void getAlipayInfo() {
        // Takes no arguments beyond the stored credentials; the returned RespAlipayConfig reaches
        // the view only when its flag is 1.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                getAlipayInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<RespAlipayConfig>() {
            @Override
            public void onSucceed(RespAlipayConfig data) {
                if(data.getFlag() == 1){
                    if(mViewI!=null){
                        mViewI.getAlipayInfoSuccess(data);
                    }
                }else{
                    mViewI.toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if(mViewI!=null){
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));

                }
            }
        });
    }
    @Override
    public void getWxpayInfo() {
        // Same flow as getAlipayInfo, but for the WeChat Pay configuration, which is handed to
        // getWxpayInfoSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                getWxpayInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<RespWxpayConfig>() {
            @Override
            public void onSucceed(RespWxpayConfig data) {
                if(data.getFlag() == 1){
                    if(mViewI!=null){
                        mViewI.getWxpayInfoSuccess(data);
                    }
                }else{
                    mViewI.toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if(mViewI!=null){
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));

                }
            }
        });
    }
}
