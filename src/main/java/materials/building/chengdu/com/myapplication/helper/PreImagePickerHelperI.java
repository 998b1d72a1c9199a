/*
 * Upload calls the image helper issues; each takes ImageItem entries whose path fields name local
 * files.
 */
package materials.building.chengdu.com.myapplication.helper;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface PreImagePickerHelperI {
    void uploadUEImg(ArrayList<ImageItem> filePath);
    void uploadCommentImg(ArrayList<ImageItem> filePath);
}
