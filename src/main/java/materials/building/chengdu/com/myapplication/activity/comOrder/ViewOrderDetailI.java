/*
 * Callbacks the order detail presenter calls after a reply with flag 1, one for each request.
 * Toast and progress methods come from TempViewI.
 */
package materials.building.chengdu.com.myapplication.activity.comOrder;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.entity.ResOrder;

/**
 * 描述：订单详情
 */

public interface ViewOrderDetailI extends TempViewI {

      void getMallOrderDetailsSucess(ResOrder pay);

      void confirmReceiptSuccess(TempResponse data);

      void saveCancelOrderSuccess(TempResponse data);

      void saveMallOrderReturnSuccess(TempResponse data);
}
