/*
 * Presenter contract that requests one page of mall system messages.
 */
package materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.comSystemMessage;

public interface PreSystemMessageI {
    void findMallMessage(String page,String pagesize);
}
