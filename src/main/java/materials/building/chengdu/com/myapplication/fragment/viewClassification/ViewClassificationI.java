/*
 * View side of the category presenter. Each method receives one parsed reply after the server
 * returned flag 1. Toast support comes from TempViewI.
 */
package materials.building.chengdu.com.myapplication.fragment.viewClassification;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

import materials.building.chengdu.com.myapplication.response.RespListBrand;
import materials.building.chengdu.com.myapplication.response.RespListByPid;
import materials.building.chengdu.com.myapplication.response.RespListLeixing;
import materials.building.chengdu.com.myapplication.response.RespListStatus;

public interface ViewClassificationI extends TempViewI {
    /**
     * The first-level and second-level lists both arrive as RespListByPid.
     */
    void getListByPidOneSuccess(RespListByPid data);

    void getListByPidTwoSuccess(RespListByPid data);

    void getStatusSuccess(RespListStatus data);

    void getBrandSuccess(RespListBrand data);

    void ggetTypeSuccess(RespListLeixing data);
}
