/*
 * Uploads selected images for a view implementing ViewImagePickerHelperI. uploadCommentImg turns
 * each existing file into a multipart body, shows progress and sends one request, reporting a
 * flag-1 response to uploadUEImgSuccess. Other flags and errors produce a toast, and progress is
 * hidden when the call completes or fails.
 */
package materials.building.chengdu.com.myapplication.helper;

import android.util.Log;

import com.google.gson.Gson;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lzy.imagepicker.bean.ImageItem;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.ResponseUploadUEImg;

public class PreImagePickerHelperImpl implements PreImagePickerHelperI {
    private ViewImagePickerHelperI mViewI;

    public PreImagePickerHelperImpl(ViewImagePickerHelperI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void uploadUEImg(ArrayList<ImageItem> filePath) {


    }

    @Override
    public void uploadCommentImg(ArrayList<ImageItem> filePath) {
        Map<String, RequestBody> maps = new HashMap<>();
        for (int i = 0; i < filePath.size(); i++) {
            Debug.error("filePath" + i + " :" + filePath.get(i).path);
            File file = new File(filePath.get(i).path);
            // A missing file is toasted and skipped; the request is still sent with the remaining
            // parts, even when none are left.
            if (file.exists()) {
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                // The file name is the last segment after '/', so a path ending in DCIM/a.jpg
                // gives a.jpg.
                String[] arraypath = filePath.get(i).path.split("/");
                String name = arraypath[arraypath.length - 1];
                Debug.info("file name=" + name);
                // The key closes the part name and adds a filename attribute, so the part header
                // carries the name files with this file's name as filename. Images with the same
                // file name overwrite each other in the map.
                maps.put("files\"; filename=\"" + name, body);
            } else {
                if (mViewI != null) {
                    mViewI.toast(filePath.get(i).path + "文件不存在");
                }
            }
        }
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempAction api = TempRemoteApiFactory.createRemoteApi1(TempAction.class, 30);
        TempRemoteApiFactory.executeMethod(api.uploadCommentImg(maps), new TempRemoteApiFactory.OnCallBack<ResponseUploadUEImg>() {
            @Override
            public void onSucceed(ResponseUploadUEImg data) {
                if (data.getFlag() == 1) {
                    Log.i("uploadUEImg", "onSucceed: " + new Gson().toJson(data));
                    if (mViewI != null) {
                        mViewI.uploadUEImgSuccess(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast("操作失败，请重试！");
                    }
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
                    mViewI.toast("上传出错，请重试");
                }
            }
        });
    }
}
