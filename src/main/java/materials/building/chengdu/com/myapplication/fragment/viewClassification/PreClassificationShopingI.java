/*
 * Contract for a paged goods search in one category. Every filter and paging argument is a string.
 */
package materials.building.chengdu.com.myapplication.fragment.viewClassification;

/**
 * 分类页商品分页，"0" 为不限
 */
public interface PreClassificationShopingI {
    void searchMallGoods(String mgcaId, String museId, String page, String pageSize, String brandId, String specId,
                         String pmgcaId, String typeId);
}
