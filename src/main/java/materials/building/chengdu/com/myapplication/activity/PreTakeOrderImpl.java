/*
 * Fetches pages of unprocessed or processed orders from the remote API and reports the outcome to
 * a view. Each call sends the stored login id, password and online key along with the page and
 * page size. A response flagged 1 goes to the view's matching success method. Any other flag shows
 * the server's message. A transport failure is converted to an API exception and passed to
 * onLoadDataError.
 */
package materials.building.chengdu.com.myapplication.activity;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespOrderChuliTake;
import materials.building.chengdu.com.myapplication.response.RespOrderTake;

public class PreTakeOrderImpl implements PreTakeOrderI {

    /**
     * The view that receives results. Every callback checks it for null before using it.
     */
    private ViewTakeOrderI mViewI;
    public PreTakeOrderImpl(ViewTakeOrderI viewI){
        mViewI = viewI;
    }
    @Override
    public void OrderGenerateOnHandleList(String page, String pageSize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.
                createRemoteApi(TempAction.class)
                .getOrderGenerateOnHandleList(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(),page,pageSize), new TempRemoteApiFactory.OnCallBack<RespOrderTake>() {
            @Override
            public void onSucceed(RespOrderTake data) {
                // Both branches end with onLoadDataSuccess, so a response the server rejects is
                // still reported to the view as a completed load; only flag 1 delivers data.
                if (data.getFlag()==1) {
                    if (mViewI != null) {
                        mViewI.OrderGenerateOnHandleListSuccess(data);
                        mViewI.onLoadDataSuccess();
                    }
                }else{
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                        mViewI.onLoadDataSuccess();
                    }
                }
            }

            // Nothing runs on completion; results are handled entirely in onSucceed and onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // ExceptionEngine converts the raw throwable into the ApiException type that the
                // view expects.
                if (mViewI!=null) {
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }

        });
    }

    @Override
    public void getOrderGenerateHandleList(String page, String pageSize) {
        // Follows the same flow as the unprocessed request, but calls the processed-list endpoint
        // and sends RespOrderChuliTake results to getOrderGenerateHandleListSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.
                createRemoteApi(TempAction.class)
                .getOrderGenerateHandleList(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(),page,pageSize), new TempRemoteApiFactory.OnCallBack<RespOrderChuliTake>() {
            @Override
            public void onSucceed(RespOrderChuliTake data) {
                if (data.getFlag()==1) {
                    if (mViewI != null) {
                        mViewI.getOrderGenerateHandleListSuccess(data);
                        mViewI.onLoadDataSuccess();
                    }
                }else{
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                        mViewI.onLoadDataSuccess();
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI!=null) {
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }

        });
    }

}
