/*
 * Presenter contract that requests one page of mall order messages.
 */
package materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.comOrderMessage;

public interface PreOrderMessageI {
    void findMallOrderMessage(String page,String pagesize);
}
