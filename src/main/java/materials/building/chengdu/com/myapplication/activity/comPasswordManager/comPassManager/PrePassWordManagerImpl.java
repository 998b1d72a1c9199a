/*
 * Asks the server whether the signed-in user has a payment password and reports the answer to the
 * password menu view. The request carries the user id, password and online key read from
 * TempLoginConfig. A reply with flag 1 goes to getIsSetPwdSuccess and any other flag shows the
 * server message. A failure is converted by ExceptionEngine before it reaches showConntectError.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPassManager;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespModifyPayWord;

/**
 *@Package: materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPassManager
 *@ClassName: PrePassWordManagerImpl
 *@Description: 支付密码号 还是登录密码 P层接口 实现类
 **/

public class PrePassWordManagerImpl implements PrePassWordManagerI {
    /**
     * Every callback checks this for null before using it, so with a null view the request still
     * runs but its results are dropped.
     */
    private ViewPassWordManagerI mViewI;

    public PrePassWordManagerImpl(ViewPassWordManagerI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void getIsSetPwd() {
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getIsSetPwd(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey()
                ),
                new TempRemoteApiFactory.OnCallBack<RespModifyPayWord>() {
                    @Override
                    public void onSucceed(RespModifyPayWord data) {//1 已设置   0 未设置
                        // Here flag 1 only decides whether the view is called; the view reads the
                        // set or unset answer from getResult.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.getIsSetPwdSuccess(data);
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
                            mViewI.showConntectError(ExceptionEngine.handleException(e));
                        }
                    }

                }
        );

    }
}
