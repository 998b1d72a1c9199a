/*
 * Runs the order confirmation requests against the TempAction remote API and routes each outcome
 * to the ViewConfirmOrderI given to the constructor. Every method follows one pattern: it reads
 * sf_getSueid, sf_getPassWord and sf_getOnLineKey from TempLoginConfig at call time, passes them
 * ahead of its own arguments, and hands the call to executeMethod with a callback. In every
 * callback onCompleted does nothing, onError calls disPro and then reports the mapped ApiException
 * through showConntectError, and onSucceed forwards the response to a view method only when
 * getFlag() is 1.
 */
package materials.building.chengdu.com.myapplication.comShopping;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespIntegration;
import materials.building.chengdu.com.myapplication.response.RespMallCartToConfirmOrder;
import materials.building.chengdu.com.myapplication.response.RespMallGoodsDetail;
import materials.building.chengdu.com.myapplication.response.RespMallTakeToConfirmOrder;
import materials.building.chengdu.com.myapplication.response.RespModifyPayWord;
import materials.building.chengdu.com.myapplication.response.RespSaveGoodsOrder;

/**
 * Holds no per-request state, so calling a method again before an earlier call answers does not
 * disturb the earlier call's callback.
 */
public class PreConfirmOrderImpl implements PreConfirmOrder {
    /**
     * Set once by the constructor and read by every callback below.
     */
    private ViewConfirmOrderI mViewI;

    public PreConfirmOrderImpl(ViewConfirmOrderI viewLoginI) {
        this.mViewI = viewLoginI;
    }

    /**
     * Loads an item's detail from two ids. Only a flag of 1 reaches the view; any other flag
     * produces no toast and no view call, and disPro is not called on that path.
     */
    @Override
    public void findMallGoodsDetail(String mgspId, String mgooNum) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .findMallGoodsDetail(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), mgspId, mgooNum), new TempRemoteApiFactory.OnCallBack<RespMallGoodsDetail>() {
            // Nothing happens on completion; the success and error paths carry all view updates.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Progress is dismissed first, then the ApiException that
                // ExceptionEngine.handleException builds from the Throwable is shown.
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(RespMallGoodsDetail data) {
                // The whole response is forwarded; picking fields from it is left to
                // findMallGoodsDetailSuccess.
                if (data.getFlag() == 1) {//成功
                    if (mViewI != null) {
                        mViewI.findMallGoodsDetailSuccess(data);
                    }
                }
            }
        });
    }

    /**
     * Sends only the credentials. A flag of 1 goes to findIntegrationSuccess; any other flag shows
     * the server's message through toast.
     */
    @Override
    public void findIntegration() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .findIntegration(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<RespIntegration>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(RespIntegration data) {
                if (data.getFlag() == 1) {//成功
                    if (mViewI != null) {
                        mViewI.findIntegrationSuccess(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Saves an order for a single item. The five arguments follow the credentials in the order
     * modeMgspId, modeCount, maorBuyerMessage, address_id, maorIntegration, which interface
     * callers supply as mgspId, moreMgooNum, orderRemark, addressId, mintergralNumber.
     */
    @Override
    public void saveGoodsOrder(String modeMgspId, String modeCount, String maorBuyerMessage, String address_id, String maorIntegration) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .saveGoodsOrder(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), modeMgspId, modeCount, maorBuyerMessage, address_id, maorIntegration), new TempRemoteApiFactory.OnCallBack<RespSaveGoodsOrder>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(RespSaveGoodsOrder data) {
                // Only this request reports through saveGoodsOrderSuccess; both cart-based saves
                // share saveMallOrderSuccess.
                if (data.getFlag() == 1) {//成功
                    if (mViewI != null) {
                        mViewI.saveGoodsOrderSuccess(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Turns a string of cart ids into a confirm-order response; the string goes to the server as
     * given, with no splitting or checks here. A flag of 1 reaches mallCartToConfirmOrderSuccess.
     */
    @Override
    public void mallCartToConfirmOrder(String carIds) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .mallCartToConfirmOrder(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), carIds), new TempRemoteApiFactory.OnCallBack<RespMallCartToConfirmOrder>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(RespMallCartToConfirmOrder data) {
                if (data.getFlag() == 1) {//成功
                    if (mViewI != null) {
                        mViewI.mallCartToConfirmOrderSuccess(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Saves an order from cart ids with address, ids, remark and integration in that order. A flag
     * of 1 is reported through saveMallOrderSuccess, the same method getsaveOrder uses for the
     * same response type.
     */
    @Override
    public void saveMallOrder(String addressId, String carIds, String orderRemark, String integration) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .saveMallOrder(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), addressId, carIds, orderRemark, integration), new TempRemoteApiFactory.OnCallBack<RespSaveGoodsOrder>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(RespSaveGoodsOrder data) {
                if (data.getFlag() == 1) {//成功
                    if (mViewI != null) {
                        mViewI.saveMallOrderSuccess(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }
        });
    }



    /**
     * Requests the delivery fee for an address and a price; the interface names the second
     * argument maxPcouPrice. The result arrives as RespModifyPayWord.
     */
    @Override
    public void getDeliveryFee(String address_id, String totalprice) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .getDeliveryFee(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), address_id, totalprice), new TempRemoteApiFactory.OnCallBack<RespModifyPayWord>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(RespModifyPayWord data) {
                // Only flag 1 is handled; any other flag produces no toast and no view call.
                if (data.getFlag() == 1) {//成功
                    if (mViewI != null) {
                        mViewI.getDeliveryFeeSuccess(data);
                    }
                }
                }
        });
    }

    /**
     * Takes the same arguments and yields the same response type as saveMallOrder but calls the
     * API's saveOrder endpoint; a flag of 1 is reported through saveMallOrderSuccess rather than a
     * method of its own.
     */
    @Override
    public void getsaveOrder(String address_id, String carIds, String orderRemark, String integration) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .saveOrder(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), address_id, carIds, orderRemark, integration), new TempRemoteApiFactory.OnCallBack<RespSaveGoodsOrder>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(RespSaveGoodsOrder data) {
                if (data.getFlag() == 1) {//成功
                    if (mViewI != null) {
                        mViewI.saveMallOrderSuccess(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }
        });
    }


    /**
     * Loads confirm-order data for one id and reports it through turnMallGoodsDetailSuccess; the
     * interface calls this argument carid.
     */
    @Override
    public void turnMallGoodsDetail(String id) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .turnMallGoodsDetail(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), id), new TempRemoteApiFactory.OnCallBack<RespMallTakeToConfirmOrder>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(RespMallTakeToConfirmOrder data) {
                if (data.getFlag() == 1) {//成功
                    if (mViewI != null) {
                        mViewI.turnMallGoodsDetailSuccess(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Sends only the credentials. A flag of 1 goes to getIsSetPwdSuccess with the
     * RespModifyPayWord response; any other flag sends the server message to toast.
     */
    @Override
    public void getIsSetPwd() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .getIsSetPwd(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<RespModifyPayWord>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }

            @Override
            public void onSucceed(RespModifyPayWord data) {
                // getDeliveryFee returns the same response type but reports it through a separate
                // view method, so the two results arrive at different handlers.
                if (data.getFlag() == 1) {//成功
                    if (mViewI != null) {
                        mViewI.getIsSetPwdSuccess(data);
                    }
                } else {
                    mViewI.toast(data.getMsg());
                }
            }
        });
    }
}
