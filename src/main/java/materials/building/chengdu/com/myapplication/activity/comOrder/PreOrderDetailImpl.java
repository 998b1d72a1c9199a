/*
 * Makes remote order calls through TempRemoteApiFactory on the TempAction API and passes each
 * reply to the view given to the constructor. A reply with flag 1 goes to the matching success
 * callback on ViewOrderDetailI. Any other flag shows the server's message through toast.
 * getMallOrderDetails takes the credentials from its caller and handles both showing and hiding
 * progress. The other three methods read the stored login values from TempLoginConfig and only
 * hide progress on error.
 */
package materials.building.chengdu.com.myapplication.activity.comOrder;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.entity.ResOrder;

/**
 * 描述：订单详情
 */

public class PreOrderDetailImpl implements PreOrderDetailI {

    /**
     * View that receives all results; it is set once in the constructor and never reassigned.
     */
    private ViewOrderDetailI mViewI;

    public PreOrderDetailImpl(ViewOrderDetailI viewWalletI) {
        mViewI = viewWalletI;
    }

    @Override
    public void getMallOrderDetails(String museId, String musePassword, String museOnlineTag, String maorId) {
        if (mViewI != null) {
            // Progress is shown before the request is sent, so it covers the whole network call.
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getMallOrderDetails(museId, musePassword, museOnlineTag, maorId), new TempRemoteApiFactory.OnCallBack<ResOrder>() {
            @Override
            public void onSucceed(ResOrder data) {
                // Flag 1 marks success; for any other flag the response's message is shown
                // instead.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.getMallOrderDetailsSucess(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }
        });
    }

    @Override
    public void confirmReceipt(String maorId) {
        // The credentials come from the stored login state, so the caller passes only the order
        // id.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).confirmReceipt(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), maorId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.confirmReceiptSuccess(data);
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
                // This method never calls showPro, so this dismissPro is its only progress
                // handling.
                if (mViewI != null) {
                    if (mViewI != null) {
                        mViewI.dismissPro();
                    }
                }
            }
        });
    }

    @Override
    public void saveCancelOrder(String maorId) {
        // Same request pattern as confirmReceipt, with saveCancelOrderSuccess on flag 1.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveCancelOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), maorId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.saveCancelOrderSuccess(data);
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
                if (mViewI != null) {
                    if (mViewI != null) {
                        mViewI.dismissPro();
                    }
                }
            }
        });
    }

    @Override
    public void saveMallOrderReturn(String maorId) {
        // Same request pattern as confirmReceipt, with saveMallOrderReturnSuccess on flag 1.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMallOrderReturn(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), maorId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.saveMallOrderReturnSuccess(data);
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
                    if (mViewI != null) {
                        mViewI.dismissPro();
                    }
                }
            }
        });
    }


}
