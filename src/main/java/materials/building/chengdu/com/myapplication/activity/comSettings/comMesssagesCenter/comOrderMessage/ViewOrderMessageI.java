/*
 * View contract for order messages. It adds a callback for a successful page to BaseLViewI's load
 * and toast hooks.
 */
package materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.comOrderMessage;

import materials.building.chengdu.com.myapplication.base.BaseLViewI;
import materials.building.chengdu.com.myapplication.response.RespMallOrderMessage;

public interface ViewOrderMessageI extends BaseLViewI {

    void findMallOrderMessageSucceess(RespMallOrderMessage data);
}
