/*
 * Receives one response per successful image upload, alongside the toast and progress calls
 * inherited from BaseViewI.
 */
package materials.building.chengdu.com.myapplication.helper;

import materials.building.chengdu.com.myapplication.base.BaseViewI;
import materials.building.chengdu.com.myapplication.response.ResponseUploadUEImg;

public interface ViewImagePickerHelperI extends BaseViewI {
    void uploadUEImgSuccess(ResponseUploadUEImg data);

}
