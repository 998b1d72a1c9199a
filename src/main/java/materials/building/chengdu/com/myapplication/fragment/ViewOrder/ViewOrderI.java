/*
 * Lists the callbacks PreOrderImpl uses to report each order action's success, on top of the
 * loading, error and toast calls it inherits from BaseLViewI.
 */
package materials.building.chengdu.com.myapplication.fragment.ViewOrder;

import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.base.BaseLViewI;
import materials.building.chengdu.com.myapplication.response.RespAllOrderPage;

public interface ViewOrderI extends BaseLViewI {
    void getMallOrderPageSuccess(RespAllOrderPage data);

    void confirmReceiptSuccess(TempResponse data);

    void saveCancelOrderSuccess(TempResponse data);

    void saveMallOrderReturnSuccess(TempResponse data);

}
