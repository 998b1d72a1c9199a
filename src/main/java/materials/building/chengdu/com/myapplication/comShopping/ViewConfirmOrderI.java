/*
 * Callbacks that PreConfirmOrderImpl uses to report results. It calls each of these only when the
 * server flag is 1, passing the full parsed response; errors, progress and messages go through the
 * inherited disPro, showConntectError and toast. saveMallOrderSuccess serves both saveMallOrder
 * and getsaveOrder, and getDeliveryFeeSuccess and getIsSetPwdSuccess share the RespModifyPayWord
 * type.
 */
package materials.building.chengdu.com.myapplication.comShopping;

import materials.building.chengdu.com.myapplication.base.BaseViewI;
import materials.building.chengdu.com.myapplication.response.RespIntegration;
import materials.building.chengdu.com.myapplication.response.RespMallCartToConfirmOrder;
import materials.building.chengdu.com.myapplication.response.RespMallGoodsDetail;
import materials.building.chengdu.com.myapplication.response.RespMallTakeToConfirmOrder;
import materials.building.chengdu.com.myapplication.response.RespModifyPayWord;
import materials.building.chengdu.com.myapplication.response.RespSaveGoodsOrder;

public interface ViewConfirmOrderI extends BaseViewI {
    void findIntegrationSuccess(RespIntegration data);
    void getDeliveryFeeSuccess(RespModifyPayWord data);
    void saveGoodsOrderSuccess(RespSaveGoodsOrder data);
    void findMallGoodsDetailSuccess(RespMallGoodsDetail data);
    void mallCartToConfirmOrderSuccess(RespMallCartToConfirmOrder data);
    void saveMallOrderSuccess(RespSaveGoodsOrder data);
    void turnMallGoodsDetailSuccess(RespMallTakeToConfirmOrder data);
    void getIsSetPwdSuccess(RespModifyPayWord data);
}
