/*
 * Presenter that turns each detail-page request into a remote call, built from TempAction and run
 * by TempRemoteApiFactory, and routes the reply back to the one ViewShoppingDetailI it was given.
 * Every reply follows the same shape: a flag of 1 hands the response object to the matching
 * success method, any other flag shows the server's message through toast, and the end callbacks
 * mostly hide the progress indicator. Only the details, save, delete and add-to-cart requests show
 * the indicator before calling out. Every view call sits behind a null check, so with a null view
 * the requests still run and their results are dropped.
 */
package materials.building.chengdu.com.myapplication.comShoopingdetail;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespListGuige;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetail;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetailComment;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetailYufen;
import materials.building.chengdu.com.myapplication.response.RespmallCartCount;

public class PreShoppingDetailImpl implements PreShoppingDetailI {
    /**
     * Sole receiver of results; assigned once in the constructor and never reassigned in this
     * class.
     */
    private ViewShoppingDetailI mViewI;


    /**
     * A null view is accepted; each use below checks it instead of failing here.
     */
    public PreShoppingDetailImpl(ViewShoppingDetailI viewWalletI) {
        mViewI = viewWalletI;
    }
    @Override
    public void mallGoodsDetails(String mgooId, String museId) {
        if (null != mViewI) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsDetails(mgooId, museId), new TempRemoteApiFactory.OnCallBack<RespShoppingdetail>() {
            @Override
            public void onSucceed(RespShoppingdetail data) {
                // Flag 1 means success, for example flag 1 calls mallGoodsDetailsSuccess(data),
                // while flag 0 skips it and calls toast(data.getMsg()) instead.
                if (1 == data.getFlag()) {
                    if (null != mViewI) {
                        mViewI.mallGoodsDetailsSuccess(data);
                    }
                } else {
                    if (null != mViewI) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }

            // The indicator is hidden both here and in onError, so it closes on whichever of the
            // two the factory reports.
            @Override
            public void onCompleted() {
                if (null != mViewI) {
                    mViewI.dismissPro();
                }
            }

            // A failed call shows no toast; the user only sees the indicator close.
            @Override
            public void onError(Throwable e) {
                if (null != mViewI) {
                    mViewI.dismissPro();
                }
            }
        });
    }

    @Override
    public void getRule(String getRule) {
        // Shows no indicator, yet both end callbacks call dismissPro, so this request finishing
        // also hides an indicator raised by another request on the same view.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getRule(getRule), new TempRemoteApiFactory.OnCallBack<RespShoppingdetailYufen>() {
            @Override
            public void onSucceed(RespShoppingdetailYufen data) {
                if (1 == data.getFlag()) {
                    if (null != mViewI) {
                        // The reply goes to mallGoodsDetailsYufenSuccess, the callback typed for
                        // RespShoppingdetailYufen.
                        mViewI.mallGoodsDetailsYufenSuccess(data);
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
    public void saveMallCollectGoods(String museId, String musePassword, String museOnlineTag, String mgooId) {
        if (null != mViewI) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMallCollectGoods(museId, musePassword, museOnlineTag, mgooId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // Only flag 1 reports the save to the view; any other flag leaves the view's state
                // unchanged apart from the toast.
                if (1 == data.getFlag()) {
                    if (null != mViewI) {
                        mViewI.saveMallCollectGoodsSuccess(data);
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
    public void deletemallCollectGoods(String museId, String musePassword, String museOnlineTag, String mcgoIds) {
        if (null != mViewI) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).deletemallCollectGoods(museId, musePassword, museOnlineTag, mcgoIds), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (1 == data.getFlag()) {
                    if (null != mViewI) {
                        mViewI.deletemallCollectGoodsSuccess(data);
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
    public void findMallGoodsDetailComment(String museId, String mgooId, String page, String pageSize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMallGoodsDetailComment(museId, mgooId, page, pageSize), new TempRemoteApiFactory.OnCallBack<RespShoppingdetailComment>() {
            @Override
            public void onSucceed(RespShoppingdetailComment data) {
                // A failed page reaches the view only as a toast, so the comment list is left as
                // it was.
                if (1 == data.getFlag()) {
                    if (null != mViewI) {
                        mViewI.findMallGoodsDetailCommentSuccess(data);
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
    public void getMallGoodsSpecifyList(String mgooId, String museId) {
        // Like getRule, it raises no indicator but dismisses one on completion or error.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getMallGoodsSpecifyList(mgooId, museId), new TempRemoteApiFactory.OnCallBack<RespListGuige>() {
            @Override
            public void onSucceed(RespListGuige data) {
                if (1 == data.getFlag()) {
                    if (null != mViewI) {
                        mViewI.getMallGoodsSpecifyListSuccess(data);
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
    public void addMallCart(String museId, String musePassword, String museOnlineTag, String mgspId, String mcarCount) {
        if (null != mViewI) {
            mViewI.showPro();
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).addMallCart(museId, musePassword, museOnlineTag, mgspId, mcarCount), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (1 == data.getFlag()) {
                    if (null != mViewI) {
                        // The success callback receives the bare TempResponse, so the view learns
                        // only flag and message, not the updated cart.
                        mViewI.addMallCartGoodsSuccess(data);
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
    public void mallCartCount() {
        // Credentials are read from TempLoginConfig at call time rather than taken as parameters,
        // so the count reflects whoever is logged in when this runs.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallCartCount(
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey())
                , new TempRemoteApiFactory.OnCallBack<RespmallCartCount>() {
                    @Override
                    public void onSucceed(RespmallCartCount data) {
                        if (1 == data.getFlag()) {
                            if (null != mViewI) {
                                mViewI.mallCartCountSuccess(data);
                            }
                        } else {
                            if (null != mViewI) {
                                mViewI.toast(data.getMsg());
                            }
                        }
                    }

                    // Left empty, so normal completion leaves the indicator as it is; only onError
                    // hides it here.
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
