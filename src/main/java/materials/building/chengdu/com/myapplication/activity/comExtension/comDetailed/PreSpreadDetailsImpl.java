/*
 * Runs two paged remote requests for the referral details screen, each authenticated with the
 * stored member id, password and online key. mySpreadDetails returns a RespDownDetail and
 * mySpreadList returns a RespPeopleDown, and both follow one pattern. Flag 1 hands the data to the
 * view and then reports load success. Any other flag shows the server message as a toast and still
 * reports success, so the view's load ends through the success path rather than the error path.
 * Request failures call only onLoadDataError with the mapped exception, and onCompleted is left
 * empty in both requests.
 */
package materials.building.chengdu.com.myapplication.activity.comExtension.comDetailed;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespDownDetail;
import materials.building.chengdu.com.myapplication.response.RespPeopleDown;

public class PreSpreadDetailsImpl implements PreSpreadDetailsI {
    /**
     * Receives every outcome of both requests. Most calls to it are guarded by a null check.
     */
    private ViewSpreadDetailsI mViewI;

    public PreSpreadDetailsImpl(ViewSpreadDetailsI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void mySpreadDetails(String page, String pageSize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mySpreadDetails(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), page, pageSize), new TempRemoteApiFactory.OnCallBack<RespDownDetail>() {
            @Override
            public void onSucceed(RespDownDetail data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        // The data goes to the view before onLoadDataSuccess, so any rows are in
                        // place before the load is marked finished.
                        mViewI.mySpreadDetailsSuccess(data);
                        mViewI.onLoadDataSuccess();
                    }
                } else if (mViewI != null) {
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
                    // Errors are reported only through onLoadDataError, and no toast is shown
                    // here.
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }

            }
        });
    }

    @Override
    public void mySpreadList(String page, String pageSize) {

        // Same request shape as mySpreadDetails but against the mySpreadList endpoint, with the
        // page values passed through unchanged.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mySpreadList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), page, pageSize), new TempRemoteApiFactory.OnCallBack<RespPeopleDown>() {
            @Override
            public void onSucceed(RespPeopleDown data) {
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        // ActDetailed appends or replaces rows in this callback before the load is
                        // marked done on the next line.
                        mViewI.mySpreadListSucess(data);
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
