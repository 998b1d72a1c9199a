/*
 * Sends collection requests through TempRemoteApiFactory, passing the stored user id, password and
 * online key from TempLoginConfig. It reports each outcome back to the view. On flag 1, the
 * matching success callback runs, then onLoadDataSuccess. Any other flag shows the server message
 * as a toast but still calls onLoadDataSuccess, so the list leaves its loading state. A request
 * error goes to onLoadDataError after ExceptionEngine converts it.
 */
package materials.building.chengdu.com.myapplication.activity.comCollection;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespMyCollectGoods;

public class PreMyCollectionImpl implements PreMyCollectionI {
    /**
     * Screen that receives results, checked for null before use in most callbacks.
     */
    private ViewMyCollectionI mViewI;

    public PreMyCollectionImpl(ViewMyCollectionI vi) {
        mViewI = vi;
    }

    @Override
    public void findMallCollectGoods(String page) {
        // The page number travels as a string, as given by the screen.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .findMallCollectGoods(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), page)
                , new TempRemoteApiFactory.OnCallBack<RespMyCollectGoods>() {
                    @Override
                    public void onSucceed(RespMyCollectGoods data) {
                        // Flag 1 marks a successful response. Any other value is treated as a
                        // refusal carrying a message.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.findMallCollectGoodsSuccess(data);
                                mViewI.onLoadDataSuccess();
                            }
                        } else {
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
                        if (mViewI != null) {
                            // Converts the throwable into an ApiException the view can handle.
                            mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }

    @Override
    public void deletemallCollectGoods(String ids) {
        // ids is one collection id, or several joined by commas, as built by the activity.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .deletemallCollectGoods(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), ids)
                , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.deletemallCollectGoodsSuccess(data);
                                mViewI.onLoadDataSuccess();
                            }
                        } else {
                            mViewI.toast(data.getMsg());
                            mViewI.onLoadDataSuccess();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }
}
