/*
 * Extends the shared view contract with the callback that receives the payment-password status
 * reply; the presenter calls it only for replies with flag 1.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPassManager;

import materials.building.chengdu.com.myapplication.base.BaseViewI;
import materials.building.chengdu.com.myapplication.response.RespModifyPayWord;

/**
 *@Package: materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPassManager
 *@ClassName: ViewPassWordManagerI
 *@Description: v 接口
 **/

public interface ViewPassWordManagerI extends BaseViewI {
    public void getIsSetPwdSuccess(RespModifyPayWord data);
}
