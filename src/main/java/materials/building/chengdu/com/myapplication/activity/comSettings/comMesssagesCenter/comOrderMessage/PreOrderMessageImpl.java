/*
 * Fetches one page of mall order messages for the logged-in user and reports the result to a view.
 * The request sends the stored user id, password and online key along with the page and page size.
 * The callback passes failures through ExceptionEngine to onLoadDataError, and routes replies by
 * their flag.
 */
package materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.comOrderMessage;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespMallOrderMessage;

public class PreOrderMessageImpl implements PreOrderMessageI {
    /**
     * Receives the results. It may be null, which the error path and the flag-1 path check before
     * calling it.
     */
    private ViewOrderMessageI mViewI;


    public PreOrderMessageImpl(ViewOrderMessageI viewI) {
        mViewI = viewI;
    }

    @Override
    public void findMallOrderMessage(String page, String pagesize) {
        // Page and page size travel as strings, exactly as the caller gives them.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMallOrderMessage(
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(),
                page,
                pagesize
        ), new TempRemoteApiFactory.OnCallBack<RespMallOrderMessage>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(RespMallOrderMessage data) {
                // A flag of 1 means success: the data is handed over first, then the load is
                // ended.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.findMallOrderMessageSucceess(data);
                        mViewI.onLoadDataSuccess();
                    }
                } else {
                    // For any other flag, the server's message is shown as a toast, and loading
                    // still ends through onLoadDataSuccess, not onLoadDataError.
                    mViewI.toast(data.getMsg());
                    mViewI.onLoadDataSuccess();

                }
            }
        });
    }
}
