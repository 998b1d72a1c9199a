/*
 * Callbacks the cart presenter drives: one success hook per cart operation, with progress and
 * toast methods inherited from TempViewI.
 */
package materials.building.chengdu.com.myapplication.activity.comCar;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.entity.GoodsInfo;

public interface ViewCarI extends TempViewI {


    void getMallCartListSuccess(GoodsInfo result);


    void deleteMallCartSuccess(TempResponse data);


    void updateMallCartSuccess(TempResponse data);
}
