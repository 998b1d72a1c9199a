/*
 * Callbacks through which the home presenter delivers each flag-1 response; toast and
 * connection-error display come from BaseViewI, which this interface extends.
 */
package materials.building.chengdu.com.myapplication.fragment.viewhome;

import materials.building.chengdu.com.myapplication.base.BaseViewI;
import materials.building.chengdu.com.myapplication.response.RespFindBanner;
import materials.building.chengdu.com.myapplication.response.RespMessageCount;
import materials.building.chengdu.com.myapplication.response.RespOrderCount;

public interface ViewHomeI extends BaseViewI {
    void findBannerSuccess(RespFindBanner data);

    void findOrderCountSuccess(RespOrderCount data);

    void RespMessageCountSuccess(RespMessageCount data);
}
