/*
 * Callbacks the presenter makes on the collection screen, besides BaseLViewI's: one delivers a
 * loaded page of goods, one reports a successful delete.
 */
package materials.building.chengdu.com.myapplication.activity.comCollection;

import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.base.BaseLViewI;
import materials.building.chengdu.com.myapplication.response.RespMyCollectGoods;

public interface ViewMyCollectionI extends BaseLViewI {
    void findMallCollectGoodsSuccess(RespMyCollectGoods data);
    void deletemallCollectGoodsSuccess(TempResponse data);
}
