/*
 * Submits an order's price, message and color to the remote TempAction API, using the login
 * credentials stored in TempLoginConfig. The reply goes back to the ViewChooseColorI given to the
 * constructor. A flag of 1 passes the response to saveMallOrderColor, and any other flag toasts
 * the server's message. A failure dismisses progress and shows the mapped connection error.
 */
package materials.building.chengdu.com.myapplication.activity.comChooseColor;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespSaveGoodsOrder;

public class PreChooseColorImpl implements PreChooseColorI {
    /**
     * May be null; every callback checks it before use.
     */
    private ViewChooseColorI mViewI;

    public PreChooseColorImpl(ViewChooseColorI viewI) {
        super();
        this.mViewI = viewI;
    }

    @Override
    public void saveMallOrderColor(String mcolOrderId, String mcolMoney, String mcolMsg, String mcolColor) {
        // Only the four order fields come from the caller; the user id, password and online key
        // are read from TempLoginConfig at call time.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMallOrderColor(TempLoginConfig
                .sf_getSueid(), TempLoginConfig
                .sf_getPassWord(), TempLoginConfig
                .sf_getOnLineKey(), mcolOrderId, mcolMoney, mcolMsg, mcolColor), new TempRemoteApiFactory.OnCallBack<RespSaveGoodsOrder>() {
            @Override
            public void onSucceed(RespSaveGoodsOrder data) {
                if (data.getFlag() == 1) {
                    if (null != mViewI) {
                        mViewI.saveMallOrderColor(data);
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


                // The progress indicator is dismissed before the error is shown, so the dialog
                // does not cover the toast.
                if (null != mViewI) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }
        });
    }


}
