package materials.building.chengdu.com.myapplication.activity.comSearch.comHomeSearch;

/**
 * 类描述：搜索页 P层
 */
public interface PreHomeSearchI {

    /*商品搜索*/
    void searchMallGoods(String mgooTitle, String page, String pagesize);

}
