/*
 * Screen callbacks for password recovery after a successful server reply; the other display
 * methods come from BaseViewI.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager;

import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.base.BaseViewI;

/**
 * 描述：忘记密码
 */

public interface ViewForgetPasswordI extends BaseViewI{
    void doForgetSuccess(TempResponse data);

    void sendForgetCodeSuccess(TempResponse data);
}
