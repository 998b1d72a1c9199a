/*
 * View side of the order-color flow: receives the saved order, with toast, progress and error
 * hooks from BaseViewI.
 */
package materials.building.chengdu.com.myapplication.activity.comChooseColor;

import materials.building.chengdu.com.myapplication.base.BaseViewI;
import materials.building.chengdu.com.myapplication.response.RespSaveGoodsOrder;

public interface ViewChooseColorI extends BaseViewI {
    void saveMallOrderColor(RespSaveGoodsOrder data);
}
