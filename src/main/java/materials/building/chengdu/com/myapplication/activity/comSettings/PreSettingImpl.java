/*
 * Presenter for the settings screen. Each method starts a remote call through TempRemoteApiFactory
 * and reports to the ViewSettingI given to the constructor. A response with flag 1 goes to the
 * matching success callback, and any other flag shows the server message as a toast. A transport
 * error hides the progress dialog and shows the error converted by ExceptionEngine.
 */
package materials.building.chengdu.com.myapplication.activity.comSettings;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespSetVersion;

/**
 * 类描述：设置 P层
 */

public class PreSettingImpl implements PreSettingI {
    private ViewSettingI mViewI;

    public PreSettingImpl(ViewSettingI viewI) {
        this.mViewI = viewI;
    }

    /*根据 ID 登录*/
    @Override
    public void updateLoginById() {
        // The request sends the stored user id, password and online key, all read from
        // TempLoginConfig at call time.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .updateLoginById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey())
                , new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                // On success the stored login state is set to false before the
                                // view is told. This happens only while a view is attached,
                                // because the write sits inside the null check.
                                TempLoginConfig.sf_saveLoginState(false);
                                mViewI.updateLoginByIdSuccess(data);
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
                            // The progress dialog is dismissed first, so the error toast is not
                            // hidden behind it.
                            mViewI.disPro();
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }

    @Override
    public void findAppVersion() {
        // The version query passes two fixed arguments, "2" and "1", and no user data, so it does
        // not depend on login.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .findAppVersion("2","1")
                , new TempRemoteApiFactory.OnCallBack<RespSetVersion>() {
                    @Override
                    public void onSucceed(RespSetVersion data) {
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.findAppVersionSuccess(data);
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
                            mViewI.disPro();
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }
}
