/*
 * Sends the two payment-password requests through TempRemoteApiFactory, each prefixed with the
 * stored user id, password and online key from TempLoginConfig. Both handle the response the same
 * way. Flag 1 calls the matching success method on the view, and any other flag toasts the server
 * message. Errors dismiss the progress dialog before showing the error.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comModifyPayWord;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;

public class PreModifyPayWordImpl implements PreModifyPayWordI {


    private ViewModifyPayWordI mViewI;

    public PreModifyPayWordImpl(ViewModifyPayWordI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void updUserPayPwd(String code, String musePayPwd) {


        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).updUserPayPwd(
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(),
                code,
                musePayPwd
        ), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // Flag 1 is the only success value; e.g. a flag of 0 or 2 shows data.getMsg()
                // instead.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.updUserPayPwdSuccess(data);
                    }
                } else {
                    mViewI.toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    // disPro is called first, so any progress dialog is dismissed before the error
                    // toast appears.
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }

            }
        });


    }

    @Override
    public void sendUpdPayPwdCode(String phone) {

        // The code request carries the phone from the screen as given; the caller checked only
        // that it is not empty.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).sendUpdPayPwdCode(
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(),
                phone
        ), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {


                // On flag 1 the view starts its timer; on refusal the timer is not started.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.sendUpdPayPwdCodeSuccess(data);
                    }
                } else {
                    mViewI.toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Same error path as the change request.
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }

            }
        });

    }
}
