/*
 * Sends the change-password request through TempRemoteApiFactory, adding the stored user id,
 * password and online key from TempLoginConfig to the three user-entered strings, and routes the
 * outcome back to the view.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comModifyPassWord;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;

public class PreModifyPassWordImpl implements PreModifyPassWordI {


    private ViewModifyPassWordI mViewI;

    public PreModifyPassWordImpl(ViewModifyPassWordI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void updateUserPassword(String oldPassWord, String newPassword, String rePassword) {


        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).updateUserPassword(
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(),
                oldPassWord,
                newPassword,
                rePassword
        ), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // A flag of 1 marks success; any other flag is a server refusal whose message is
                // shown as a toast.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.updateUserPasswordSuccess(data);
                    }
                } else {
                    mViewI.toast(data.getMsg());
                }
            }

            // No work is needed on completion; results are handled in onSucceed and onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors from the call are converted by ExceptionEngine.handleException into an
                // ApiException for the view to display.
                if (mViewI != null) {
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }

            }
        });


    }
}
