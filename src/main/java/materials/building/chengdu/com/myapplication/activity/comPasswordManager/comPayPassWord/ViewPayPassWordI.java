/*
 * Callbacks the set-password presenter uses to report results: setUserPayPwdSuccess after the
 * server accepts a new payment password, and getIsSetPwdSuccess with the status reply, each only
 * for replies with flag 1.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPayPassWord;

import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.base.BaseViewI;
import materials.building.chengdu.com.myapplication.response.RespModifyPayWord;

/**
 *@Package: materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPayPassWord
 *@ClassName: ViewPayPassWordI
 *@Description: 设置支付密码 V层接口
 **/

public interface ViewPayPassWordI extends BaseViewI {

    public void setUserPayPwdSuccess(TempResponse data);

    public void getIsSetPwdSuccess(RespModifyPayWord data);
}
