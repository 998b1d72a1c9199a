package materials.building.chengdu.com.myapplication.activity.comLogin;

import com.lf.tempcore.tempResponse.RespUserLogin;

import materials.building.chengdu.com.myapplication.base.BaseViewI;

/**
 * View contract for login: the base view callbacks plus receipt of a successful login response.
 */
public interface ViewUserLoginI extends BaseViewI {
    void userLoginSuccess(RespUserLogin data);
}
