package materials.building.chengdu.com.myapplication.entity;

/**
 * 购物车里的店铺分组。
 */
public class StoreInfo {
}
