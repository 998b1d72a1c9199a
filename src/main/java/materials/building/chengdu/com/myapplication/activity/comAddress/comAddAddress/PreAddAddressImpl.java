/*
 * Sends a new shipping address to the server and reports the result to the view it was built with.
 * addAddress puts the stored login id, password and online key before the seven caller fields and
 * runs the remote call through TempRemoteApiFactory. The callback sends a flag of 1 to
 * addAddressSuccess and any other flag to a toast of the server message. A failed call goes to
 * disPro and then a connection error.
 */
package materials.building.chengdu.com.myapplication.activity.comAddress.comAddAddress;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;

public class PreAddAddressImpl implements PreAddAddressI {

    /**
     * May be null; each callback checks it before use, so a missing view just drops the result.
     */
    private ViewAddAddressI mViewI;

    public PreAddAddressImpl(ViewAddAddressI viewI) {
        mViewI = viewI;
    }

    @Override
    public void addAddress(String msadPhone, String msadDetailedAddr, String msadReceiverName, String msadAddrName, String msadIsDefault, String msadLng, String msadLat) {

        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .addAddress(
                                TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(),
                                msadPhone,
                                msadDetailedAddr,
                                msadReceiverName,
                                msadAddrName,
                                msadIsDefault,
                                msadLng,
                                msadLat
                        ), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Only flag 1 counts as success. For example, flag 0 with a message shows
                        // that message as a toast and does not call addAddressSuccess.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.addAddressSuccess(data);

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
                            // Only the error path here calls disPro before showing the error; the
                            // flag-based paths leave any progress display to the view.
                            mViewI.disPro();
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }
}
