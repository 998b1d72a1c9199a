/*
 * Requests one page of unprocessed or processed orders, with page and size passed as strings.
 */
package materials.building.chengdu.com.myapplication.activity;

public interface PreTakeOrderI {
    void OrderGenerateOnHandleList(String page, String pageSize);
    //已处理列表
    void getOrderGenerateHandleList(String page, String pageSize);
}
