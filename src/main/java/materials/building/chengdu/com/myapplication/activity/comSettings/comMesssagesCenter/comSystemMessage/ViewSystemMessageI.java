/*
 * View contract for system messages. It adds a callback for a successful page to BaseLViewI's load
 * and toast hooks.
 */
package materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.comSystemMessage;

import materials.building.chengdu.com.myapplication.base.BaseLViewI;
import materials.building.chengdu.com.myapplication.response.RespMallMessage;

public interface ViewSystemMessageI extends BaseLViewI {

    void findMallMessageSuccess(RespMallMessage data);
}
