/*
 * Presenter for sign-up: requesting a code and registering both go through call, which shows
 * progress and sends a flag-1 reply to the matching success callback. userLogin reuses
 * PreUserLoginImpl with an adapter view that forwards every callback to this presenter's view, so
 * the login request, progress handling and saving of session values work as on the login screen.
 */
package materials.building.chengdu.com.myapplication.activity.comRegister;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.RespUserLogin;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.activity.comLogin.PreUserLoginImpl;
import materials.building.chengdu.com.myapplication.activity.comLogin.ViewUserLoginI;
import materials.building.chengdu.com.myapplication.api.TempAction;
import rx.Observable;

public class PreRegisterImpl implements PreRegisterI {
    private ViewRegisterI mViewI;

    public PreRegisterImpl(ViewRegisterI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void appUserRegister(String username, String password, String realName, String identifyCode) {
        // Argument order matches the interface, so username fills museLoginName and realName fills
        // museTrueName.
        call(TempRemoteApiFactory.createRemoteApi(TempAction.class).appUserRegister(username, password, realName, identifyCode), true);
    }

    @Override
    public void registerCode(String mobile) {
        call(TempRemoteApiFactory.createRemoteApi(TempAction.class).registerCode(mobile), false);
    }

    /**
     * register only picks the success callback; progress, other flags and errors are handled the
     * same way for both requests.
     */
    private void call(Observable<TempResponse> observable, final boolean register) {
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(observable, new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (mViewI == null) {
                    return;
                }
                if (data.getFlag() != 1) {
                    mViewI.toast(data.getMsg());
                } else if (register) {
                    mViewI.appUserRegisterSuccess(data);
                } else {
                    mViewI.registerCodeSuccess(data);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.disPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.disPro();
                    // ExceptionEngine turns the failure into a short message, e.g. an unreachable
                    // host gives 连接失败，请检查网络.
                    mViewI.toast(ExceptionEngine.handleException(e).message);
                }
            }
        });
    }

    /**
     * 注册成功后登录，登录信息由 PreUserLoginImpl 保存
     */
    @Override
    public void userLogin(String username, String password) {
        // The adapter passes each callback straight to mViewI, so this presenter's view must be
        // set while login runs; PreUserLoginImpl saves the session before userLoginSuccess is
        // forwarded.
        new PreUserLoginImpl(new ViewUserLoginI() {
            @Override
            public void userLoginSuccess(RespUserLogin data) {
                mViewI.userLoginSuccess(data);
            }

            @Override
            public void showPro() {
                mViewI.showPro();
            }

            @Override
            public void disPro() {
                mViewI.disPro();
            }

            @Override
            public void showConntectError(ExceptionEngine.ApiException e) {
                mViewI.showConntectError(e);
            }

            @Override
            public void toast(String msg) {
                mViewI.toast(msg);
            }
        }).userLogin(username, password);
    }
}
