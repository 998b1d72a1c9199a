/*
 * Callbacks a take-order presenter calls on its view: one for a RespOrderTake list page and one
 * for a RespOrderChuliTake result, on top of the callbacks inherited from BaseLViewI.
 */
package materials.building.chengdu.com.myapplication.activity;

import materials.building.chengdu.com.myapplication.base.BaseLViewI;
import materials.building.chengdu.com.myapplication.response.RespOrderChuliTake;
import materials.building.chengdu.com.myapplication.response.RespOrderTake;

public  interface ViewTakeOrderI extends BaseLViewI {
    void OrderGenerateOnHandleListSuccess(RespOrderTake data);
    void getOrderGenerateHandleListSuccess(RespOrderChuliTake data);


}
