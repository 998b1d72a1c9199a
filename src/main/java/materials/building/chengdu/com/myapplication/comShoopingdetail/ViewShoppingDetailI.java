/*
 * Callbacks the detail presenter uses to hand each parsed reply to the screen, one per request,
 * invoked only when the reply flag is 1. showPro, dismissPro and toast are inherited through
 * TempViewI.
 */
package materials.building.chengdu.com.myapplication.comShoopingdetail;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.response.RespListGuige;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetail;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetailComment;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetailYufen;
import materials.building.chengdu.com.myapplication.response.RespmallCartCount;

public interface ViewShoppingDetailI extends TempViewI {
    void mallGoodsDetailsSuccess(RespShoppingdetail info);

    /**
     * Receives the reply to getRule.
     */
    void mallGoodsDetailsYufenSuccess(RespShoppingdetailYufen info);

    void saveMallCollectGoodsSuccess(TempResponse info);

    void deletemallCollectGoodsSuccess(TempResponse info);

    void findMallGoodsDetailCommentSuccess(RespShoppingdetailComment info);

    void getMallGoodsSpecifyListSuccess(RespListGuige info);

    /**
     * Receives the reply to addMallCart, carrying only flag and message.
     */
    void addMallCartGoodsSuccess(TempResponse info);

    void mallCartCountSuccess(RespmallCartCount info);

}
