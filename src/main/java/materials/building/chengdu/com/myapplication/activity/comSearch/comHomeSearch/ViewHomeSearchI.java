package materials.building.chengdu.com.myapplication.activity.comSearch.comHomeSearch;

import materials.building.chengdu.com.myapplication.base.BaseLViewI;
import materials.building.chengdu.com.myapplication.response.RespHomeSearch;

/**
 * 类描述：搜索页 V层
 */
public interface ViewHomeSearchI extends BaseLViewI {

    /*商品搜索*/
    void searchMallGoodsSuccess(RespHomeSearch data);
}
