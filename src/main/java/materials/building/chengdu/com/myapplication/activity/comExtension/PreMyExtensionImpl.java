/*
 * Fetches the member's referral totals from the remote API, using the stored id, password and
 * online key, and reports to the view given at construction. Flag 1 counts as success and forwards
 * the whole response to mySpreadSucess. Any other flag shows the server's message as a toast.
 * Request failures close the progress dialog and then show the mapped error, and onCompleted does
 * nothing.
 */
package materials.building.chengdu.com.myapplication.activity.comExtension;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespMyExtension;

public class PreMyExtensionImpl implements PreMyExtensionI {
    private ViewMyExtensionI mViewI;

    public PreMyExtensionImpl(ViewMyExtensionI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void mySpread() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mySpread(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<RespMyExtension>() {
            @Override
            public void onSucceed(RespMyExtension data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.mySpreadSucess(data);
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
                    // disPro runs before the error message, so any open progress dialog is closed
                    // before the toast appears.
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }

            }
        });

    }

}
