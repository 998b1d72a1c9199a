/*
 * Presenter contract for the referral details screen. It has two paged requests, each taking page
 * and size as strings.
 */
package materials.building.chengdu.com.myapplication.activity.comExtension.comDetailed;

public interface PreSpreadDetailsI {
    /**
     * 声明接口
     */
    void mySpreadDetails(String page,String pageSize);
    void mySpreadList(String page,String pageSize);
}
