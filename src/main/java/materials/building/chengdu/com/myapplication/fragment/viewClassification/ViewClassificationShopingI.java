/*
 * View for the paged goods list. The load success and error hooks come from BaseLViewI.
 */
package materials.building.chengdu.com.myapplication.fragment.viewClassification;

import materials.building.chengdu.com.myapplication.base.BaseLViewI;
import materials.building.chengdu.com.myapplication.response.RespClassification;

public interface ViewClassificationShopingI extends BaseLViewI {
    void searchMallGoodsSuccess(RespClassification data);
}
