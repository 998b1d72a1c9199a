/*
 * Sends shopping-cart requests to the remote TempAction API and routes each reply back to the
 * ViewCarI given to the constructor. The three operations are listing, deleting and updating a
 * count. For each reply, a flag of 1 hands the response to the matching success callback on the
 * view, and any other flag shows the server's message as a toast. Listing and deleting take
 * credentials from the caller and show a progress indicator before the request. Updating reads
 * credentials from TempLoginConfig and shows no progress first. Every use of the view is guarded
 * against null.
 */
package materials.building.chengdu.com.myapplication.activity.comCar;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.entity.GoodsInfo;

public class PreCarImpl implements PreCarI {
    /**
     * Set once in the constructor and never replaced; may be null, so each callback checks it
     * before calling.
     */
    private ViewCarI mViewI;


    public PreCarImpl(ViewCarI viewWalletI) {
        this.mViewI = viewWalletI;
    }


    @Override
    public void getMallCartList(String museId, String musePassword, String museOnlineTag) {
        if (null != mViewI) {
            mViewI.showPro();
        }
        // A TempAction proxy is created on each call; executeMethod runs the request and reports
        // through onSucceed, onCompleted or onError.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getMallCartList(museId
                , musePassword, museOnlineTag), new TempRemoteApiFactory.OnCallBack<GoodsInfo>() {
            @Override
            public void onSucceed(GoodsInfo data) {
                // Only flag 1 counts as success; a reply with flag 0 never reaches
                // getMallCartListSuccess, and its msg is toasted instead.
                if (data.getFlag() == 1) {
                    if (null != mViewI) {
                        mViewI.getMallCartListSuccess(data);
                    }
                } else {
                    if (null != mViewI) {
                        mViewI.toast(data.getMsg());
                    }
                }

            }

            // Dismisses the progress indicator that was shown before the request was sent.
            @Override
            public void onCompleted() {
                if (null != mViewI) {
                    mViewI.dismissPro();
                }
            }

            // A failure only dismisses the progress indicator; no message is passed to the view.
            @Override
            public void onError(Throwable e) {
                if (null != mViewI) {
                    mViewI.dismissPro();

                }
            }
        });


    }


    @Override
    public void deleteMallCart(String museId, String musePassword, String museOnlineTag, String mcarIds) {
        if (null != mViewI) {
            mViewI.showPro();
        }
        // mcarIds is passed through unchanged as a single string; any splitting into several cart
        // entries is left to the remote side.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).deleteMallCart(museId
                , musePassword, museOnlineTag, mcarIds), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (null != mViewI) {
                        mViewI.deleteMallCartSuccess(data);
                    }
                } else {
                    if (null != mViewI) {
                        mViewI.toast(data.getMsg());
                    }
                }

            }

            @Override
            public void onCompleted() {
                if (null != mViewI) {
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mViewI) {
                    mViewI.dismissPro();

                }
            }
        });


    }

    @Override
    public void updateMallCart(String mcarId, String mcarCount) {
        // The user id, password and online key are read from TempLoginConfig at call time, not
        // taken as arguments, so callers pass only the cart entry id and the new count.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).updateMallCart(TempLoginConfig
                .sf_getSueid(), TempLoginConfig
                .sf_getPassWord(), TempLoginConfig
                .sf_getOnLineKey(), mcarId, mcarCount), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (null != mViewI) {
                        mViewI.updateMallCartSuccess(data);
                    }
                } else {
                    if (null != mViewI) {
                        mViewI.toast(data.getMsg());
                    }
                }

            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (null != mViewI) {
                    mViewI.dismissPro();

                }
            }
        });
    }


}
