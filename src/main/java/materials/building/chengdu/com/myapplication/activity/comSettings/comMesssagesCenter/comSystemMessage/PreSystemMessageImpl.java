/*
 * Fetches one page of mall system messages for the logged-in user and reports the result to a
 * view. The request sends the stored user id, password and online key along with the page and page
 * size. The callback sends failures through ExceptionEngine to onLoadDataError and routes replies
 * by their flag.
 */
package materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.comSystemMessage;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespMallMessage;

public class PreSystemMessageImpl implements PreSystemMessageI {
    /**
     * Receives the results. Every callback branch checks it for null, so a null view simply drops
     * the outcome.
     */
    private ViewSystemMessageI mViewI;


    public PreSystemMessageImpl(ViewSystemMessageI viewI) {
        mViewI = viewI;
    }


    @Override
    public void findMallMessage(String page, String pagesize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMallMessage(
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(),
                page,
                pagesize
        ), new TempRemoteApiFactory.OnCallBack<RespMallMessage>() {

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
            public void onSucceed(RespMallMessage data) {
                // A flag of 1 means success: findMallMessageSuccess gets the data, then
                // onLoadDataSuccess ends the load.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.findMallMessageSuccess(data);
                        mViewI.onLoadDataSuccess();
                    }
                } else {
                    // For any other flag, the server's message is shown as a toast, and loading
                    // still ends as a success rather than an error.
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                        mViewI.onLoadDataSuccess();

                    }
                }
            }
        });
    }
}
