/*
 * Sends the two payment-password requests for the set-password screen: one saves a new payment
 * password and one checks whether a payment password exists. Both build the call through
 * TempRemoteApiFactory with the user id, password and online key from TempLoginConfig. Both pass a
 * reply to the view only when its flag is 1 and otherwise show the server message. ExceptionEngine
 * converts failures, which then go to showConntectError.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPayPassWord;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespModifyPayWord;

/**
 * @Package: materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPayPassWord
 * @ClassName: PrePayPassWordImpl
 * @Description: 设置支付密码 P层接口 实现类
 **/

public class PrePayPassWordImpl implements PrePayPassWordI {
    /**
     * May be null; every callback checks it, so in that case the results are discarded without
     * throwing.
     */
    private ViewPayPassWordI mViewI;

    public PrePayPassWordImpl(ViewPayPassWordI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void setUserPayPwd(String musePayPwd) {
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).setUserPayPwd(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(),
                        musePayPwd
                ),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Only flag 1 reaches the success callback. Any other flag only shows the
                        // server message.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.setUserPayPwdSuccess(data);
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }
                    }

                }
        );

    }

    @Override
    public void getIsSetPwd() {
        // Uses the same request and flag handling as the password menu presenter's status query,
        // but the reply goes to ViewPayPassWordI.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getIsSetPwd(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey()
                ),
                new TempRemoteApiFactory.OnCallBack<RespModifyPayWord>() {
                    @Override
                    public void onSucceed(RespModifyPayWord data) {//1 已设置   0 未设置
                        // A flag other than 1 shows the message and skips getIsSetPwdSuccess,
                        // whatever result the reply carries.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.getIsSetPwdSuccess(data);
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }
                    }

                }
        );


    }
}
