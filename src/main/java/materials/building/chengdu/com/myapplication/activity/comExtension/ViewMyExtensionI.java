/*
 * Callbacks the referral screen implements. On top of the base view methods, mySpreadSucess
 * receives a successful totals response.
 */
package materials.building.chengdu.com.myapplication.activity.comExtension;

import materials.building.chengdu.com.myapplication.base.BaseViewI;
import materials.building.chengdu.com.myapplication.response.RespMyExtension;

public interface ViewMyExtensionI extends BaseViewI {
    void  mySpreadSucess(RespMyExtension data);
}
