/*
 * Presenter for login: it shows progress, posts the login name and password, and on flag 1 saves
 * the returned user fields in TempLoginConfig before calling userLoginSuccess. Progress is hidden
 * in onCompleted or onError, and a failure toasts ExceptionEngine's message, e.g. a timeout shows
 * 连接超时，请稍后重试.
 */
package materials.building.chengdu.com.myapplication.activity.comLogin;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.RespUserLogin;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;

public class PreUserLoginImpl implements PreUserLoginI {
    private ViewUserLoginI mViewI;

    public PreUserLoginImpl(ViewUserLoginI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void userLogin(String moileNumber, String password) {
        // Every view call is guarded, so with a null view the request still runs and a successful
        // login is still saved.
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).userLogin(moileNumber, password),
                new TempRemoteApiFactory.OnCallBack<RespUserLogin>() {
                    @Override
                    public void onSucceed(RespUserLogin data) {
                        if (data.getFlag() == 1) {
                            // 保存登录信息，之后的接口读取这些值
                            RespUserLogin.ResultEntity r = data.getResult();
                            // sf_getSueid and sf_getOnLineKey, which the other presenters send as
                            // museId and museOnlineTag, read back the values saved here.
                            TempLoginConfig.sf_saveSueid(r.getMuseId());
                            TempLoginConfig.sf_saveOnLineKey(r.getMuseOnlineTag());
                            TempLoginConfig.sf_saveUserType(r.getMuseType());
                            TempLoginConfig.sf_saveNickName(r.getMuseNickName());
                            TempLoginConfig.sf_saveUserHead(r.getMuseImage());
                            TempLoginConfig.sf_savePhone(r.getMuseMobile());
                            // Login state is set only after the user fields are written, and the
                            // view is told last, so its success handler finds everything stored.
                            TempLoginConfig.sf_saveLoginState(true);
                            if (mViewI != null) {
                                mViewI.userLoginSuccess(data);
                            }
                        } else if (mViewI != null) {
                            // A flag other than 1 saves nothing and shows the server's msg.
                            mViewI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.disPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.disPro();
                            mViewI.toast(ExceptionEngine.handleException(e).message);
                        }
                    }
                });
    }
}
