/*
 * View callbacks for the payment-password screen: BaseViewI's methods plus success callbacks for
 * the code request and the change.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comModifyPayWord;

import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.base.BaseViewI;

public interface ViewModifyPayWordI extends BaseViewI {


    void sendUpdPayPwdCodeSuccess(TempResponse data);

    void updUserPayPwdSuccess(TempResponse data);

}
