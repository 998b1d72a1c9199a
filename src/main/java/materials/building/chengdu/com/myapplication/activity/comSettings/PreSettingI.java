package materials.building.chengdu.com.myapplication.activity.comSettings;

/**
 * 类描述：设置 P层接口
 */

public interface PreSettingI {

    /**
     * ID 登录
     */

    void updateLoginById();

    /**
     * Requests the current app version from the server.
     */
    void findAppVersion();
}
