/*
 * View contract for the settings screen, adding result callbacks for the id-based login update and
 * the app version query.
 */
package materials.building.chengdu.com.myapplication.activity.comSettings;

import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.base.BaseViewI;
import materials.building.chengdu.com.myapplication.response.RespSetVersion;

/**
 * 类描述：设置 V层接口
 */

public interface ViewSettingI extends BaseViewI {

    /*根据 ID 登录*/
    void updateLoginByIdSuccess(TempResponse data);

    void findAppVersionSuccess(RespSetVersion data);
}
