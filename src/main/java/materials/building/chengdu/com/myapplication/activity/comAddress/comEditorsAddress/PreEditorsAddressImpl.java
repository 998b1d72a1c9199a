/*
 * Sends address update and delete requests to the remote TempAction API and reports each result to
 * a ViewEditorsAddressI. Each method prepends the stored login id, password and online key to its
 * own arguments and runs the call through TempRemoteApiFactory.executeMethod. The callback picks
 * the view method from the response flag. A transport error in either call dismisses the progress
 * indicator and shows a connection error message built by ExceptionEngine.
 */
package materials.building.chengdu.com.myapplication.activity.comAddress.comEditorsAddress;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import rx.Observable;

public class PreEditorsAddressImpl implements PreEditorsAddressI{
    /**
     * May be null; each callback checks it before calling into the view.
     */
    private ViewEditorsAddressI mViewI;

    public PreEditorsAddressImpl(ViewEditorsAddressI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void updateAddress(String msad_sueid, String msadPhone, String msadDetailedAddr, String msWhoReceiverName, String msAddressID,
                             String msAddrName, String msadIsDefault, String msadLng, String msadLat) {
        // The nine caller strings follow the three login values in the same order as this method's
        // parameters.
        Observable<TempResponse> addAddress = TempRemoteApiFactory.createRemoteApi(TempAction.class).updateAddress(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),msad_sueid,msadPhone,msadDetailedAddr,msWhoReceiverName,
                msAddressID,msAddrName,msadIsDefault,msadLng,msadLat);
        // Only onError and onSucceed do work here; onCompleted is left empty.
        TempRemoteApiFactory.executeMethod(addAddress, new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                if (null != mViewI) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(throwable));
                }
            }

            @Override
            public void onSucceed(TempResponse response) {
                // Flag 1 reaches the view as a success. Any other flag dismisses the progress
                // indicator and shows the server message as a toast.
                if (response.getFlag() == 1) {
                    // Unlike the failure branches, this branch does not call disPro.
                    if (null != mViewI)
                        mViewI.updateAddressSuccess(response);

                } else {
                    if (null != mViewI) {
                        mViewI.disPro();
                        mViewI.toast(response.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void deleteAddress(String msAddressID) {
        // Besides the login values, only the address id is sent.
        Observable<TempResponse> addAddress = TempRemoteApiFactory.createRemoteApi(TempAction.class).deleteAddress(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),
                msAddressID);
        TempRemoteApiFactory.executeMethod(addAddress, new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                if (null != mViewI) {
                    mViewI.disPro();
                    mViewI.showConntectError(ExceptionEngine.handleException(throwable));
                }
            }

            @Override
            public void onSucceed(TempResponse response) {
                // A failed delete shows the server message as a toast.
                if (response.getFlag() == 1) {
                    if (null != mViewI)
                        mViewI.deleteAddressSuccess(response);
                } else {
                    if (null != mViewI)
                        mViewI.toast(response.getMsg());
                }
            }
        });
    }
}
