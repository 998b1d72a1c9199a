/*
 * View contract for the add-address screen: the BaseViewI callbacks plus a success hook that
 * receives the server response.
 */
package materials.building.chengdu.com.myapplication.activity.comAddress.comAddAddress;

import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.base.BaseViewI;

public interface ViewAddAddressI extends BaseViewI {
    void addAddressSuccess(TempResponse data);
}
