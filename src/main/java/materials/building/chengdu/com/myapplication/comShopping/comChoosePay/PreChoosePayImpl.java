/*
 * Presenter for the payment choice screen. Each public method asks TempLoginConfig for the stored
 * login values, calls one remote endpoint, and hands the observable to call with an int tag. call
 * shows progress, runs the request, and routes a successful reply to the matching ViewChoosePayI
 * callback by that tag. A reply whose flag is not 1, or a thrown error, becomes a toast instead.
 */
package materials.building.chengdu.com.myapplication.comShopping.comChoosePay;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespAlipayConfig;
import materials.building.chengdu.com.myapplication.response.RespModifyPayWord;
import materials.building.chengdu.com.myapplication.response.RespOrderPay;
import materials.building.chengdu.com.myapplication.response.RespWxpayConfig;
import rx.Observable;

public class PreChoosePayImpl implements PreChoosePayI {
    /**
     * Tags that pick the success callback in call. Each cast in the switch relies on the tag
     * matching the request that produced the reply.
     */
    private static final int PAY_TYPE = 0, PAY = 1, IS_SET_PWD = 2, EPURSE_PAY = 3, ALIPAY = 4, WXPAY = 5;
    /**
     * May be null. Every callback checks for null before touching the view.
     */
    private ViewChoosePayI mViewI;

    public PreChoosePayImpl(ViewChoosePayI mViewI) {
        this.mViewI = mViewI;
    }

    /**
     * Fetches a TempAction client from the factory on every request.
     */
    private TempAction api() {
        return TempRemoteApiFactory.createRemoteApi(TempAction.class);
    }

    @Override
    public void queryAppOrderPayMentType() {
        call(api().queryAppOrderPayMentType(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), PAY_TYPE);
    }

    @Override
    public void payOrder(String maorPaytype, String maorNo, String maorPayNo, String dianzipswd) {
        call(api().epursePayOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                maorPaytype, maorNo, maorPayNo, dianzipswd), PAY);
    }

    @Override
    public void getIsSetPwd() {
        call(api().getIsSetPwd(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), IS_SET_PWD);
    }

    @Override
    public void epursePayOrder(String maorPaytype, String maorNo, String orderPayNo, String epPayPassWord) {
        call(api().epursePayOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                maorPaytype, maorNo, orderPayNo, epPayPassWord), EPURSE_PAY);
    }

    @Override
    public void getAlipayInfo() {
        call(api().getAlipayInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), ALIPAY);
    }

    @Override
    public void getWxpayInfo() {
        call(api().getWxpayInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), WXPAY);
    }

    /**
     * Shared request runner. A reply reaches a success callback only when mViewI is non-null and
     * the flag equals 1.
     */
    private <T extends TempResponse> void call(Observable<T> observable, final int type) {
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(observable, new TempRemoteApiFactory.OnCallBack<T>() {
            @Override
            public void onSucceed(T data) {
                if (mViewI == null) {
                    return;
                }
                // Any flag other than 1, such as 0, shows the server message and skips the
                // callback. The progress indicator is still hidden in onCompleted.
                if (data.getFlag() != 1) {
                    mViewI.toast(data.getMsg());
                    return;
                }
                switch (type) {
                    case PAY_TYPE:
                        mViewI.queryAppOrderPayMentTypeSuccess((RespOrderPay) data);
                        break;
                    case PAY:
                        mViewI.payOrderSuccess(data);
                        break;
                    case IS_SET_PWD:
                        mViewI.getIsSetPwdSuccess((RespModifyPayWord) data);
                        break;
                    case EPURSE_PAY:
                        mViewI.epursePayOrderSuccess(data);
                        break;
                    case ALIPAY:
                        mViewI.getAlipayInfoSuccess((RespAlipayConfig) data);
                        break;
                    // Catches WXPAY and any other tag, and casts to RespWxpayConfig.
                    default:
                        mViewI.getWxpayInfoSuccess((RespWxpayConfig) data);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.disPro();
                }
            }

            // The error path hides the progress indicator itself before showing the message that
            // ExceptionEngine derives from the throwable.
            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.toast(ExceptionEngine.handleException(e).message);
                }
            }
        });
    }
}
