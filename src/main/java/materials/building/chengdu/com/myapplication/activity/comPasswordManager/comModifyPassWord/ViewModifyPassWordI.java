/*
 * View callbacks for the password change: BaseViewI's methods plus a success callback receiving
 * the server response.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comModifyPassWord;

import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.base.BaseViewI;

public interface ViewModifyPassWordI extends BaseViewI {


    void updateUserPasswordSuccess(TempResponse data);

}
