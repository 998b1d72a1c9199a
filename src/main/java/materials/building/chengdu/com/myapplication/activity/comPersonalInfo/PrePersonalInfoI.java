/*
 * Presenter contract for the personal-info screen: load the member record, upload chosen images,
 * then submit the edited profile fields.
 */
package materials.building.chengdu.com.myapplication.activity.comPersonalInfo;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface PrePersonalInfoI {
    void queryMemberInfoById();

    void uploadUEImg(ArrayList<ImageItem> images);

    void updateMember(String head, String nickname, String mobile, String sex, String bir);
}
