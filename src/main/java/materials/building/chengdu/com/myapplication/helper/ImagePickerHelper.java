/*
 * Drives image selection and upload for a screen. The constructor configures the shared
 * ImagePicker singleton, then wires an ImagePickerAdapter into a horizontal RecyclerView with this
 * object as its click listener. Clicking the add tile opens a camera-or-album dialog that starts
 * ImageGridActivity, and clicking an image opens ImagePreviewDelActivity; the host activity must
 * forward its results to onResult, which updates selImageList and rebuilds the adapter.
 * UploadUeImg or uploadCommentImg then sends one request per image through
 * PreImagePickerHelperImpl, and responses come back through the ViewImagePickerHelperI methods,
 * which report the full batch to uploadUEImgsResult.
 */
package materials.building.chengdu.com.myapplication.helper;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.response.ResponseUploadUEImg;
import materials.building.chengdu.com.myapplication.utils.NullUtils;

public class ImagePickerHelper implements ImagePickerAdapter.OnRecyclerViewItemClickListener, ViewImagePickerHelperI {
    /**
     * Click position the adapter reports for its trailing add tile; a real image never has a
     * negative position.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    /**
     * Request codes that onResult matches against; the picker is started with the literal 100,
     * which equals REQUEST_CODE_SELECT.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    private TempActivity mContext;

    public PreImagePickerHelperI mHelperI;

    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private int maxImgCount = 1;               //允许选择图片最大数

    /**
     * Passed to the adapter as its layout id; 0 keeps the adapter's default item layout.
     */
    public int itemId = 0;
    /**
     * Upload responses collected for the current batch, in the order they arrive.
     */
    public List<ResponseUploadUEImg> uploadUEImgs = new ArrayList<>();


    private ImagePickerAdapter adapter;

    private int outPutX = 1000;
    private int outPutY = 1000;
    private int focusWidth = 800;
    private int focusHeight = 800;
    private boolean crop = true;


    public RecyclerView recyclerView;


    /**
     * Last list read from a picker or preview result in onResult.
     */
    ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Set once uploadUEImgs holds one response per selected image; the next tile click or upload
     * call clears both.
     */
    private boolean isUEImgSuccess = false;

    /**
     * Every constructor assigns its options before calling initImagePicker and initWidget, since
     * those read maxImgCount, crop and itemId. Assigning them afterwards would leave the defaults
     * in place: one image, cropping on, layout 0.
     */
    public ImagePickerHelper(TempActivity mContext, RecyclerView recyclerView) {
        this.mContext = mContext;
        this.recyclerView = recyclerView;
        initImagePicker();
        initWidget(recyclerView);
    }

    public ImagePickerHelper(TempActivity mContext, RecyclerView recyclerView, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        this.recyclerView = recyclerView;
        initImagePicker();
        initWidget(recyclerView);

    }

    public ImagePickerHelper(TempActivity mContext, RecyclerView recyclerView, int maxImgCount, int itemId) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        this.recyclerView = recyclerView;
        this.itemId = itemId;
        initImagePicker();
        initWidget(recyclerView);

    }

    public ImagePickerHelper(TempActivity mContext, RecyclerView recyclerView, int maxImgCount, boolean crop) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        this.recyclerView = recyclerView;
        this.crop = crop;
        initImagePicker();
        initWidget(recyclerView);

    }
    /**
     * No RecyclerView is passed in, so a detached one is created for initWidget.
     */
    public ImagePickerHelper(TempActivity mContext, SimpleDraweeView draweeView) {
        this.mContext = mContext;
        this.recyclerView = new RecyclerView(mContext);
        initImagePicker();
        initWidget(recyclerView);

    }


    /**
     * 手动上传图片
     */
    public boolean UploadUeImg() {
        // Returns false and sends nothing when no image is selected. Otherwise it starts a fresh
        // batch and issues one upload call per image, each wrapped in its own one-element list.
        boolean flag = true;
        if ((NullUtils.isEmpty(adapter.getImages()))) {
            flag = false;
        } else {
            // A new presenter per batch, bound to this helper as its view.
            mHelperI = new PreImagePickerHelperImpl(this);
            uploadUEImgs.clear();
            isUEImgSuccess = false;
            for (ImageItem imge : adapter.getImages()) {
                ArrayList<ImageItem> tiem = new ArrayList<>();
                tiem.add(imge);
                mHelperI.uploadUEImg(tiem);
            }
        }
        return flag;
    }

    /**
     * 上传图片（用于评论）
     */
    public boolean uploadCommentImg() {
        boolean flag = true;
        if ((NullUtils.isEmpty(adapter.getImages()))) {
            flag = false;
        } else {
            // Same batching as UploadUeImg, but through uploadCommentImg; with three images, three
            // requests go out and the batch is reported when the third success arrives.
            mHelperI = new PreImagePickerHelperImpl(this);
            uploadUEImgs.clear();
            isUEImgSuccess = false;
            for (ImageItem imge : adapter.getImages()) {
                ArrayList<ImageItem> tiem = new ArrayList<>();
                tiem.add(imge);
                mHelperI.uploadCommentImg(tiem);
            }
        }
        return flag;
    }

    /**
     * Settings go to the process-wide ImagePicker singleton, so constructing a helper overwrites
     * whatever an earlier helper configured.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(crop);                           //允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(focusWidth);                //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(focusHeight);              //裁剪框的高度。单位像素
        imagePicker.setOutPutX(outPutX);                      //保存文件的宽度。单位像素
        imagePicker.setOutPutY(outPutY);                      //保存文件的高度。单位像素
    }

    private void initWidget(RecyclerView recyclerView) {
        selImageList = new ArrayList<>();
        // The adapter copies selImageList, so changes to selImageList appear only after
        // adapter.setImages is called with it.
        adapter = new ImagePickerAdapter(mContext, selImageList, maxImgCount, itemId);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // A finished batch is discarded on any tile click, because the selection may change and
        // the next upload must collect a full new set.
        if (isUEImgSuccess) {
            uploadUEImgs.clear();
            isUEImgSuccess = false;
        }
        switch (position) {
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Both choices cap this pick at the remaining room: maxImgCount 9 with 3
                        // selected lets 6 more be picked. Case 0 opens the camera directly via
                        // EXTRAS_TAKE_PICKERS.
                        switch (position) {
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(mContext, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                mContext.startActivityForResult(intent, 100);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(mContext, ImageGridActivity.class);
                                mContext.startActivityForResult(intent1, 100);
                                break;
                            default:
                                break;
                        }
                    }
                }, names);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(mContext, ImagePreviewDelActivity.class);
                // The preview gets the images without the add tile plus the clicked index; its
                // result returns to onResult under REQUEST_CODE_PREVIEW.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                mContext.startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }


    @Override
    public void ondetele(ImageItem image, int position) {
        // Removes by equality from the helper's list and hands the remaining list to
        // delImageAfter.
        selImageList.remove(image);
        if (delImageCallBack != null) {
            delImageCallBack.delImageAfter(selImageList);
        }
    }


    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(mContext, R.style.transparentFrameWindowStyle,
                listener, names);
        // The dialog is not shown on a finishing activity, but it is returned either way.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 当前页面的回调方法
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onResult(int requestCode, int resultCode, Intent data) {
        // Picker results append to the current selection, while preview results replace it with
        // what the user kept. Either way the adapter is rebuilt, which re-adds the add tile when
        // below maxImgCount, and selectImageAfter reports the new list.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    if (delImageCallBack != null) {
                        delImageCallBack.selectImageAfter(selImageList);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//预览中删除返回  更新删除文件列表
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    if (delImageCallBack != null) {
                        delImageCallBack.selectImageAfter(selImageList);
                    }
                }
            }
        }
    }

    @Override
    public void toast(String message) {
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        // Errors reach the caller only through uploadUEImgsResult; the progress indicator is
        // hidden first so it does not stay up after a failure.
        if (uploadUEImgsResult != null) {
            disPro();
            uploadUEImgsResult.toast(e.message);
        }
    }

    @Override
    public void showPro() {
        if (uploadUEImgsResult != null) {
            uploadUEImgsResult.showPro();
        }
    }

    @Override
    public void disPro() {
        if (uploadUEImgsResult != null) {
            uploadUEImgsResult.disPro();
        }
    }

    @Override
    public void uploadUEImgSuccess(ResponseUploadUEImg data) {

        // After a batch has completed, a further success re-delivers the collected list without
        // adding to it.
        if (isUEImgSuccess) {//第二次上传
            if (uploadUEImgsResult != null) {
                uploadUEImgsResult.upImgsSuccess(uploadUEImgs);
            }
        } else {
            uploadUEImgs.add(data);
            // The batch is complete when the response count equals the selected image count, e.g.
            // on the second of two successes. A failed image leaves the count short, so the
            // listener is not called.
            if (uploadUEImgs.size() == adapter.getImages().size()) {
                isUEImgSuccess = true;
                if (uploadUEImgsResult != null) {
                    uploadUEImgsResult.upImgsSuccess(uploadUEImgs);
                }
            }
        }

    }

    public void setUploadUEImgsResult(uploadUEImgsResult uploadUEImgsResult) {
        this.uploadUEImgsResult = uploadUEImgsResult;
    }

    public void setDelImageCallBack(DelImageCallBack delImageCallBack) {
        this.delImageCallBack = delImageCallBack;
    }

    public interface uploadUEImgsResult {
        void upImgsSuccess(List<ResponseUploadUEImg> uploadUEImgs);

        void showPro();

        void disPro();

        void toast(String message);

        void showConntectError(ExceptionEngine.ApiException e);
    }

    /**
     * Optional listeners; each use checks them for null.
     */
    private uploadUEImgsResult uploadUEImgsResult;

    private DelImageCallBack delImageCallBack;

    /**
     * delImageAfter follows ondetele; selectImageAfter follows each picker or preview result that
     * returned a list.
     */
    public interface DelImageCallBack {
        void delImageAfter(ArrayList<ImageItem> items);

        void selectImageAfter(ArrayList<ImageItem> items);
    }
}
