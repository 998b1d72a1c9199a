/*
 * View callbacks for the address list screen, adding a success hook that carries the parsed list
 * response.
 */
package materials.building.chengdu.com.myapplication.activity.comAddress.comAddressList;

import materials.building.chengdu.com.myapplication.base.BaseLViewI;
import materials.building.chengdu.com.myapplication.response.RespAddressList;

public interface ViewAddressListI extends BaseLViewI {
    void getListSuccess(RespAddressList respAddressList);
}
