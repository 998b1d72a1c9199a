/*
 * Presenter for the wallet screen. Each findMemberEpurseFlow call sends the stored login id,
 * password and online key along with the paging strings to the remote findMemberEpurseFlow API.
 * The result goes back to the ViewWalletI passed to the constructor.
 */
package materials.building.chengdu.com.myapplication.activity.comWallet;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespMemberEpurseFlow;

public class PreWalletImpl implements PreWalletI {
    private ViewWalletI mViewI;

    public PreWalletImpl(ViewWalletI viewI) {
        mViewI = viewI;
    }

    @Override
    public void findMemberEpurseFlow(String currentPage, String pageSize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMemberEpurseFlow(
                TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                currentPage, pageSize), new TempRemoteApiFactory.OnCallBack<RespMemberEpurseFlow>() {
            @Override
            public void onSucceed(RespMemberEpurseFlow data) {
                // Only a flag of 1 counts as success: the data is delivered first, then
                // onLoadDataSuccess is called. Any other flag only shows the server's message as a
                // toast.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.findMemberEpurseFlowSuccess(data);
                        mViewI.onLoadDataSuccess();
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
                // Transport failures are converted by ExceptionEngine into an ApiException before
                // the view sees them. The null check covers a view reference that was never set.
                if (mViewI != null) {
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }
        });
    }
}
