/*
 * Callbacks the personal-info presenter invokes with each reply: the fetched member info, the
 * image-upload result, and the generic response to a profile update.
 */
package materials.building.chengdu.com.myapplication.activity.comPersonalInfo;

import com.lf.tempcore.tempResponse.TempResponse;

import materials.building.chengdu.com.myapplication.base.BaseViewI;
import materials.building.chengdu.com.myapplication.response.RespGetPersonInfo;
import materials.building.chengdu.com.myapplication.response.ResponseUploadUEImg;

public interface ViewPersonalInfoI extends BaseViewI {
    void queryMemberInfoByIdSuccess(RespGetPersonInfo data);

    void uploadUEImgSuccess(ResponseUploadUEImg data);

    void updateMemberSuccess(TempResponse data);
}
