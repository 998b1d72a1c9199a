/*
 * Carries out the order-list actions by calling the remote API with the credentials held in
 * TempLoginConfig and passing each outcome back to the ViewOrderI given at construction. Every
 * call runs asynchronously through TempRemoteApiFactory.executeMethod; its callback routes
 * transport failures to onLoadDataError and sorts server replies by flag, where a flag of 1 goes
 * to the matching success method and anything else shows the reply message as a toast. The view
 * reference is kept for the object's lifetime, and most callback paths check it for null before
 * use.
 */
package materials.building.chengdu.com.myapplication.fragment.ViewOrder;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespAllOrderPage;

public class PreOrderImpl implements PreOrderI {
    /**
     * Set once in the constructor and never cleared here; may be null, in which case the guarded
     * callbacks do nothing.
     */
    private ViewOrderI mViewI;

    public PreOrderImpl(ViewOrderI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void getMallOrderPage(String state, String pageNow, String pageSize) {
        // Credentials are read at call time, so a login change before this call affects the
        // request; state, pageNow and pageSize go to the server unchanged as strings.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getMallOrderPage(
                TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), state, pageNow, pageSize),
                new TempRemoteApiFactory.OnCallBack<RespAllOrderPage>() {
                    // Left empty; all reporting happens in onError and onSucceed.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != mViewI) {
                            // The raw Throwable is first passed through
                            // ExceptionEngine.handleException, and its result is what the view
                            // receives.
                            mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                        }
                    }

                    @Override
                    public void onSucceed(RespAllOrderPage data) {
                        // A reply can arrive without error yet report failure; only flag 1 counts
                        // as success, so flag 0 or any other value falls to the toast branch.
                        if (data.getFlag() == 1) {
                            if (null != mViewI) {
                                mViewI.getMallOrderPageSuccess(data);
                                // Called after the data is handed over, and again in the failure
                                // branch below, so the view gets onLoadDataSuccess whether or not
                                // the flag was 1.
                                mViewI.onLoadDataSuccess();

                            }
                        } else {
                            if (null != mViewI) {
                                mViewI.toast(data.getMsg());
                                mViewI.onLoadDataSuccess();
                            }
                        }
                    }
                });
    }

    @Override
    public void confirmReceipt(String maorId) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).confirmReceipt(
                TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), maorId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (null != mViewI) {
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(TempResponse data) {
                // Same flag rule as the page request: 1 reports confirmReceiptSuccess, anything
                // else shows the message; both branches then call onLoadDataSuccess.
                if (data.getFlag() == 1) {
                    if (null != mViewI) {
                        mViewI.confirmReceiptSuccess(data);
                        mViewI.onLoadDataSuccess();
                    }
                } else {
                    mViewI.toast(data.getMsg());
                    mViewI.onLoadDataSuccess();
                }
            }
        });
    }

    @Override
    public void saveCancelOrder(String maorId) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveCancelOrder(
                TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), maorId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (null != mViewI) {
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(TempResponse data) {
                // Unlike the page and receipt requests, neither branch here calls
                // onLoadDataSuccess; the view learns the outcome only through
                // saveCancelOrderSuccess, toast or onLoadDataError.
                if (data.getFlag() == 1) {
                    if (null != mViewI) {
                        mViewI.saveCancelOrderSuccess(data);
                    }
                } else {
                    if (null != mViewI) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void saveMallOrderReturn(String maorId) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMallOrderReturn(
                TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), maorId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (null != mViewI) {
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(TempResponse data) {
                // Reports through saveMallOrderReturnSuccess on flag 1 and through toast
                // otherwise; as with cancelling, onLoadDataSuccess is not called.
                if (data.getFlag() == 1) {
                    if (null != mViewI) {
                        mViewI.saveMallOrderReturnSuccess(data);
                    }
                } else {
                    mViewI.toast(data.getMsg());
                }
            }
        });
    }
}
