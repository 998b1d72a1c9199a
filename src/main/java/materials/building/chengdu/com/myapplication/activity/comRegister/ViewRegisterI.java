/*
 * Success callbacks the registration presenter invokes for registering, sending the code and
 * logging in; the screen chains registration into login.
 */
package materials.building.chengdu.com.myapplication.activity.comRegister;

import com.lf.tempcore.tempResponse.RespUserLogin;
import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.base.BaseViewI;

public interface ViewRegisterI extends BaseViewI {
    void appUserRegisterSuccess(TempResponse data);

    void registerCodeSuccess(TempResponse data);

    void userLoginSuccess(RespUserLogin data);
}
