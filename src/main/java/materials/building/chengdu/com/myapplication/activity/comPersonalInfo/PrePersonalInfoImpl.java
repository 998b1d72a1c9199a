/*
 * Presenter for the profile screen: it loads the member info, uploads images and saves edits, all
 * through call, which shows progress and routes the reply. The two private requests send the
 * stored id, password and online key from TempLoginConfig. A success is told apart by the reply's
 * runtime type, not by which method started the request.
 */
package materials.building.chengdu.com.myapplication.activity.comPersonalInfo;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.lzy.imagepicker.bean.ImageItem;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespGetPersonInfo;
import materials.building.chengdu.com.myapplication.response.ResponseUploadUEImg;
import rx.Observable;

public class PrePersonalInfoImpl implements PrePersonalInfoI {
    private ViewPersonalInfoI mViewI;

    public PrePersonalInfoImpl(ViewPersonalInfoI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void queryMemberInfoById() {
        call(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberInfoById(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()));
    }

    @Override
    public void uploadUEImg(ArrayList<ImageItem> images) {
        // Part keys are built from file names, so two images with the same name from different
        // folders share a key and only the later one is kept.
        Map<String, RequestBody> maps = new HashMap<>();
        for (ImageItem item : images) {
            File file = new File(item.path);
            // Paths with no file behind them are skipped; if none remain, the map is empty and the
            // request is still sent.
            if (file.exists()) {
                // The key lands inside the quoted name of the part's Content-Disposition, so the
                // embedded quote closes it and adds a filename: a.png gives name="files";
                // filename="a.png". Every part is typed image/png, whatever the file holds.
                maps.put("files\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        call(TempRemoteApiFactory.createRemoteApi(TempAction.class).uploadUEImg(maps));
    }

    @Override
    public void updateMember(String head, String nickname, String address, String sex, String bir) {
        call(TempRemoteApiFactory.createRemoteApi(TempAction.class).updateMember(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), head, nickname, address, sex, bir));
    }

    private <T extends TempResponse> void call(Observable<T> observable) {
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(observable, new TempRemoteApiFactory.OnCallBack<T>() {
            @Override
            public void onSucceed(T data) {
                if (mViewI == null) {
                    return;
                }
                // A flag other than 1 toasts the server message, whichever request it answers.
                if (data.getFlag() != 1) {
                    mViewI.toast(data.getMsg());
                } else if (data instanceof RespGetPersonInfo) {
                    mViewI.queryMemberInfoByIdSuccess((RespGetPersonInfo) data);
                } else if (data instanceof ResponseUploadUEImg) {
                    mViewI.uploadUEImgSuccess((ResponseUploadUEImg) data);
                } else {
                    // Any other type, here the base TempResponse from updateMember, is treated as
                    // a saved edit.
                    mViewI.updateMemberSuccess(data);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.disPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.disPro();
                    mViewI.toast(ExceptionEngine.handleException(e).message);
                }
            }
        });
    }
}
