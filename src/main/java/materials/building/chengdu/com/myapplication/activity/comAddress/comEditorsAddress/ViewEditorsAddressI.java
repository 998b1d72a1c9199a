/*
 * View callbacks for address editing, adding success hooks for update and delete that each receive
 * the raw server response.
 */
package materials.building.chengdu.com.myapplication.activity.comAddress.comEditorsAddress;

import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.base.BaseViewI;

public interface ViewEditorsAddressI extends BaseViewI{
    void updateAddressSuccess(TempResponse response);
    void deleteAddressSuccess(TempResponse response);
}
