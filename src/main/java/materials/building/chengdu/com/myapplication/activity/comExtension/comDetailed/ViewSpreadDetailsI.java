/*
 * Callbacks for the referral details screen. They extend the base list-loading methods with one
 * success handler per presenter request, each receiving its parsed response.
 */
package materials.building.chengdu.com.myapplication.activity.comExtension.comDetailed;

import materials.building.chengdu.com.myapplication.base.BaseLViewI;
import materials.building.chengdu.com.myapplication.response.RespDownDetail;
import materials.building.chengdu.com.myapplication.response.RespPeopleDown;

public interface ViewSpreadDetailsI extends BaseLViewI {
    void mySpreadDetailsSuccess(RespDownDetail data);
    void mySpreadListSucess(RespPeopleDown data);
}
