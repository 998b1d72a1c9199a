/*
 * Presenter for password recovery: both actions go through call, which shows progress, runs the
 * request and routes the reply. A flag other than 1 toasts the server message; a success goes to
 * doForgetSuccess or sendForgetCodeSuccess depending on the forget argument.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import rx.Observable;

/**
 * 描述：忘记密码
 */
public class PreForgetPasswordImpl implements PreForgetPasswordI {
    private ViewForgetPasswordI mViewI;

    public PreForgetPasswordImpl(ViewForgetPasswordI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void doForget(String sueLastDynamicPass, String suePassword, String verifyCode) {
        // The first argument fills the mobile field of doForget, followed by the new password and
        // the verification code.
        call(TempRemoteApiFactory.createRemoteApi(TempAction.class).doForget(sueLastDynamicPass, suePassword, verifyCode), true);
    }

    @Override
    public void sendForgetCode(String tel) {
        call(TempRemoteApiFactory.createRemoteApi(TempAction.class).sendForgetCode(tel), false);
    }

    /**
     * forget only chooses the success callback; progress and error handling are the same for both
     * requests.
     */
    private void call(Observable<TempResponse> observable, final boolean forget) {
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(observable, new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (mViewI == null) {
                    return;
                }
                // On any flag other than 1 only the toast appears, and neither success callback
                // runs.
                if (data.getFlag() != 1) {
                    mViewI.toast(data.getMsg());
                } else if (forget) {
                    mViewI.doForgetSuccess(data);
                } else {
                    mViewI.sendForgetCodeSuccess(data);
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
                    mViewI.toast(ExceptionEngine.handleException(e).message);
                }
            }
        });
    }
}
