/*
 * Fetches one page of point records for the logged-in user and reports the outcome to the view.
 * The remote call carries the stored user id, password and online key along with page and size,
 * and the factory runs it and calls back. A flag of 1 passes the data to the view, while any other
 * flag shows the server message instead. Both paths end with onLoadDataSuccess. A failure is
 * converted by ExceptionEngine and sent to onLoadDataError.
 */
package materials.building.chengdu.com.myapplication.activity.comExtension.comIntegral;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespMallIntegrationFlow;

public class PreMallIntegrationFlowImpl implements PreMallIntegrationFlowI {

    /**
     * View that receives results; each callback skips reporting when it is null.
     */
    private ViewMallIntegrationFlowI mViewI;

    public PreMallIntegrationFlowImpl(ViewMallIntegrationFlowI viewI) {
        mViewI = viewI;
    }


    @Override
    public void findMallIntegrationFlow(String page, String pagesize) {

        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.
                        createRemoteApi
                                (TempAction.class)
                        .findMallIntegrationFlow(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), page, pagesize),
                new TempRemoteApiFactory.OnCallBack<RespMallIntegrationFlow>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI!= null){
                            mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                        }



                    }

                    @Override
                    public void onSucceed(final RespMallIntegrationFlow data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.findMallIntegrationFlowSuccess(data);
                                mViewI.onLoadDataSuccess();
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(data.getMsg());
                                mViewI.onLoadDataSuccess();
                            }
                        }
                    }
                }
        );

    }
}
