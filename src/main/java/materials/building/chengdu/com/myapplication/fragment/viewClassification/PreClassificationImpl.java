/*
 * Category presenter. Each public method calls one TempAction endpoint and tags the request, and
 * call dispatches a flag-1 reply to the ViewClassificationI callback chosen by that tag. Failures
 * and non-1 flags become toasts.
 */
package materials.building.chengdu.com.myapplication.fragment.viewClassification;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespListBrand;
import materials.building.chengdu.com.myapplication.response.RespListByPid;
import materials.building.chengdu.com.myapplication.response.RespListLeixing;
import materials.building.chengdu.com.myapplication.response.RespListStatus;
import rx.Observable;

public class PreClassificationImpl implements PreClassificationI {
    /**
     * Routing tags for call. ONE and TWO share the getListByPid endpoint and differ only in which
     * callback gets the list.
     */
    private static final int ONE = 0, TWO = 1, STATUS = 2, BRAND = 3, TYPE = 4;
    /**
     * May be null. The callbacks check it before every use.
     */
    private ViewClassificationI mViewI;

    public PreClassificationImpl(ViewClassificationI mViewI) {
        this.mViewI = mViewI;
    }

    private TempAction api() {
        return TempRemoteApiFactory.createRemoteApi(TempAction.class);
    }

    @Override
    public void getListByPidOne(String mgcaPid) {
        call(api().getListByPid(mgcaPid), ONE);
    }

    @Override
    public void getListByPidTwo(String mgcaPid) {
        call(api().getListByPid(mgcaPid), TWO);
    }

    @Override
    public void getStatus(String mgcaId, String pmgcaId) {
        call(api().getListBrand(mgcaId, pmgcaId), STATUS);
    }

    @Override
    public void getBrand(String mgcaId, String pmgcaId) {
        call(api().getListSpec(mgcaId, pmgcaId), BRAND);
    }

    @Override
    public void getType(String mgcaId, String pmgcaId) {
        call(api().getListType(mgcaId, pmgcaId), TYPE);
    }

    /**
     * Runs the request without any progress indicator, unlike the payment presenter.
     */
    private <T extends TempResponse> void call(Observable<T> observable, final int type) {
        TempRemoteApiFactory.executeMethod(observable, new TempRemoteApiFactory.OnCallBack<T>() {
            @Override
            public void onSucceed(T data) {
                if (mViewI == null) {
                    return;
                }
                // A flag other than 1 shows the server message, and no list callback fires.
                if (data.getFlag() != 1) {
                    mViewI.toast(data.getMsg());
                    return;
                }
                switch (type) {
                    case ONE:
                        mViewI.getListByPidOneSuccess((RespListByPid) data);
                        break;
                    case TWO:
                        mViewI.getListByPidTwoSuccess((RespListByPid) data);
                        break;
                    case STATUS:
                        mViewI.getStatusSuccess((RespListStatus) data);
                        break;
                    case BRAND:
                        mViewI.getBrandSuccess((RespListBrand) data);
                        break;
                    // Handles TYPE and any other tag, and casts the reply to RespListLeixing.
                    default:
                        mViewI.ggetTypeSuccess((RespListLeixing) data);
                }
            }

            // Nothing to finish here, because no progress was shown.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.toast(ExceptionEngine.handleException(e).message);
                }
            }
        });
    }
}
