/*
 * Presenter contract for the category screen. List calls take a parent id, and filter calls take a
 * category id and its parent id.
 */
package materials.building.chengdu.com.myapplication.fragment.viewClassification;

/**
 * 分类：一级、二级分类与品牌、规格、类型条件
 */
public interface PreClassificationI {
    void getListByPidOne(String mgcaPid);

    void getListByPidTwo(String mgcaPid);

    /*品牌*/
    void getStatus(String mgcaId, String pmgcaId);

    /*规格*/
    void getBrand(String mgcaId, String pmgcaId);

    /*类型*/
    void getType(String mgcaId, String pmgcaId);
}
