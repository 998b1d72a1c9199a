/*
 * Shows and edits the member's profile: avatar, nickname, a sex switch, the birthday and a
 * three-part address. bindValues creates the presenter, which loads the stored profile into the
 * views through queryMemberInfoByIdSuccess. Once storage permission allows it, bindValues also
 * starts a background thread that reads the area database into nested lists for the address
 * picker. Tapping the avatar opens a sheet offering camera or gallery; the chosen image returns
 * through the TempPKHandler callbacks and is uploaded at once, and the returned title replaces the
 * stored avatar name. The toolbar's save item checks the form and sends everything through
 * updateMember, and updateMemberSuccess closes the screen.
 */
package materials.building.chengdu.com.myapplication.activity.comPersonalInfo;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempDataBase.TempAreaBean;
import com.lf.tempcore.tempModule.tempDataBase.TempDbAreaHelper;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHandler;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHelper;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKParams;
import com.lf.tempcore.tempModule.tempUtils.TempPermissionUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.TempSlideSwitch;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.lzy.imagepicker.bean.ImageItem;
import com.rey.material.app.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespGetPersonInfo;
import materials.building.chengdu.com.myapplication.response.ResponseUploadUEImg;
import materials.building.chengdu.com.myapplication.utils.NullUtils;

import pub.devrel.easypermissions.EasyPermissions;

public class ActPersonalInfo extends TempActivity
        implements TempPKHandler,
        ViewPersonalInfoI,
        OnDateSetListener{
    private final String TAG = "ActEditAddress";
    /**
     * Request code shared by the EasyPermissions request in onStart and the storage request from
     * the dialog in bindValues; onRequestPermissionsResult only reacts to this code.
     */
    private static final int PERSONINFO_CODE = 100;
    @Bind(R.id.act_person_info_head)
    SimpleDraweeView mHead;                 //头像
    @Bind(R.id.act_person_info_choose_birthday)
    TextView mBirthday;                     //生日
    @Bind(R.id.act_person_info_choose_birthday_lay)
    LinearLayout act_person_info_choose_birthday_lay;              //生日选择布局
    @Bind(R.id.act_person_info_choose_birthday_next)
    ImageView act_person_info_choose_birthday_next;                //生日选择箭头
    @Bind(R.id.act_person_info_nickname)
    EditText mNickName;                     //昵称
    @Bind(R.id.act_person_info_choose_sex_man)
    TempSlideSwitch mMan;                           //男

    @Bind(R.id.body_address_province_text)
         TextView mBodyAddressProvinceText;
    @Bind(R.id.body_address_city_text)
         TextView mBodyAddressCityText;
    private DatePicker DatePicker;

    @Bind(R.id.body_address_area_text)
         TextView mBodyAddressAreaText;
    private int mParentId1=0,mParentId2=0,mParentId3=0;
    private int flag = 0;

    /**
     * Holds 1 while the switch shows male and 0 otherwise; on save it is sent as the sex value, as
     * the string "1" or "0".
     */
    private int manStatus;                       //男
    private int womanStatus;                     //女
    private PrePersonalInfoI mPreI;

    /**
     * Starts as "init" and is replaced by the path of each picked image, or by the value restored
     * in setContentView.
     */
    private String mSaveImagePath = "init";                            //保存到本地的路径
    private String mHeadImageId = "";            //头像图片id

    private TempPKParams params;                                       //图片选择工具包

    private BottomSheetDialog mDialog;                                 //头像选中弹出窗口

    /**
     * Stays null until an upload succeeds; the save handler prefers it over mYImage, the avatar
     * name loaded with the profile.
     */
    private String imageTitle;                                         //上传图片成功获取到的图片标志
    private ArrayList<ImageItem> imageItems;
    private String mYImage;                                            //保存服务器的图片 头像
    private String mEduStr;
    private String mBirthdayStr;
    private String head_image;
    private Calendar mCalendar;
    private String mCity0;
    private String mCity1;
    private String mCity2;
    private BottomSheetDialog mPopChooseAddress;
    private BottomSheetDialog mPopChooseDate;
    private BottomSheetDialog mPopChooseEducation;

    /**
     * Formats picked birthdays with the pattern yyyy-MM-dd: a four-digit year, then a two-digit
     * month and day, joined by hyphens.
     */
    SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_person_info_layout);
        // Asks for the camera permission as soon as the layout is set; onStart separately checks
        // the camera and both storage permissions.
        TempPermissionUtil.requestCameraPermission(this, 0);
        // When the activity is recreated, restores the last picked image path from the key
        // saveImagePath; without a saved state the field keeps its initial value.
        if (savedInstanceState != null) {
            mSaveImagePath = savedInstanceState.getString("saveImagePath");
            Debug.info("ActPersonalInfo", "mSaveImagePath=" + mSaveImagePath);
        }
        setKeyboardAutoHide(true);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so permissions that were refused are asked for again each time the
        // screen comes back to the foreground.
        requestMyPermissions();
    }
    String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private void requestMyPermissions() {
        // 检查权限
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "拍照需要开启相机权限", PERSONINFO_CODE, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Loads the picker data only for this screen's request code, only if no load has begun,
        // and only once both storage permissions are held; the camera permission alone is not
        // enough. The read runs on a new thread because initPicker queries every level of the area
        // table before it touches the UI.
        if (requestCode == PERSONINFO_CODE && !mPickerStarted
                && EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mPickerStarted = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initPicker(0,parent0Id);
                }
            }).start();
        }
    }
    @Override
    protected void findViews() {
        // Compression applies to every image picked here, because getPkParams returns this same
        // object and it is also used to build the camera and gallery intents.
        params = new TempPKParams();
        params.compress = true;

        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("个人资料");
            }
            toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
            TextView menu = (TextView) toolbar_top.findViewById(R.id.toolbar_menu_tv);
            if (menu != null) {
                menu.setText("保 存");
                menu.setTextColor(Color.parseColor("#282828"));
                menu.setVisibility(View.VISIBLE);
            }
            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The avatar sent on save is the newly uploaded title if there is one, and
                    // otherwise the name loaded with the profile; with neither, saving stops at
                    // the first check below.
                    if (imageTitle == null) {
                        head_image=mYImage;
                    } else {
                        //如果上传头像成功则取现在的
                        head_image=imageTitle;
                    }
                    if (NullUtils.isEmpty(head_image)) {
                        showToast("请选择头像");
                    }else if (TextUtils.isEmpty(mBirthday.getText().toString())||"请选择".equals(mBirthday.getText().toString())){
                            showToast("请选择生日");
                    }else if(TextUtils.isEmpty(mBodyAddressProvinceText.getText().toString())){
                            showToast("请选择地址");
                    }else{
                        // Joins the three names chosen in the picker with commas. For example,
                        // names P, C and A give "P,C,A", the same form queryMemberInfoByIdSuccess
                        // splits back into the three address texts.
                        final String addressid_01 = parent1Id + "," +
                                parent2Id + "," +
                                parent3Id;

                        // If the picker has not been used on this screen, at least one of the
                        // three names is empty, so the address string loaded from the server is
                        // sent unchanged instead.
                        if(TextUtils.isEmpty(parent1Id)||TextUtils.isEmpty(parent2Id)||TextUtils.isEmpty(parent3Id)){
                            mPreI.updateMember(head_image,
                                    mNickName.getText().toString(),
                                    addressid,
                                    manStatus+"",
                                    mBirthday.getText().toString());
                        }else{
                            mPreI.updateMember(head_image,
                                    mNickName.getText().toString(),
                                    addressid_01,
                                    manStatus+"",
                                    mBirthday.getText().toString());
                        }
                    }
                }
            });
        }

    }

    @Override
    protected void setListeners() {
        // The listener ignores the status it receives and flips manStatus between 0 and 1 itself,
        // then sets the switch to match and resets both labels; womanStatus follows the same
        // value.
        mMan.setOnSwitchChangedListener(new TempSlideSwitch.OnSwitchChangedListener() {
            @Override
            public void onSwitchChanged(TempSlideSwitch obj, int status) {
                Debug.error("男  status： " + status);
                if (manStatus == 0) {
                    manStatus = 1;
                    womanStatus = 1;
                    mMan.setStatus(true);
                    mMan.setText("男","女");
                } else {
                    manStatus = 0;
                    womanStatus = 0;
                    mMan.setStatus(false);
                    mMan.setText("男","女");
                }
            }
        });
    }

    @Override
    protected void bindValues() {
        // The presenter must exist before the profile query and before any callback that uses
        // mPreI, so it is created first.
        mPreI = new PrePersonalInfoImpl(this);
        //加载信息
        mPreI.queryMemberInfoById();
        // Shows male as the default until queryMemberInfoByIdSuccess sets the switch and manStatus
        // from the loaded sex.
        mMan.setText("男","女");
        mMan.setStatus(true);
        // Builds the date dialog now so that the birthday row can show it when tapped.
        showTime();
        //初始化拾取器
        if(mTempDbAreaHelper==null){
            mTempDbAreaHelper = new TempDbAreaHelper(this);
        }
        // Before Android M, storage permission is granted at install, so the area data is loaded
        // straight away. From M on, it is loaded at once only if both storage permissions are
        // already held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        initPicker(0,parent0Id);
                    }
                }).start();
            } else {
                // When the system would not show a rationale, a dialog explains the need and, on
                // confirm, requests both storage permissions under PERSONINFO_CODE; their result
                // starts the load in onRequestPermissionsResult. Otherwise the load starts without
                // waiting.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)&&
                        !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    new AlertDialog.Builder(this).setMessage("您需要允许内存卡使用权限，才能正常使用当前功能！")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                @TargetApi(Build.VERSION_CODES.M)
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            PERSONINFO_CODE);
                                }
                            }).setNegativeButton("取消", null).create().show();
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            initPicker(0,parent0Id);

                        }
                    }).start();
                }
            }
        }else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initPicker(0,parent0Id);
                }
            }).start();
        }
    }

    @Override
    @OnClick({R.id.body_address_area_text,R.id.body_address_city_text,R.id.body_address_province_text,R.id.act_person_info_head,R.id.act_person_info_choose_birthday_lay})
    protected void OnViewClicked(View v) {
        switch (v.getId()){
            case R.id.act_person_info_head:
                initDialog();
                break;
            case R.id.act_person_info_choose_birthday_lay:
                // Shows the dialog built in showTime; the chosen date comes back through
                // onDateSet.
                mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.body_address_province_text:
                // All three address texts open the same picker. It stays null until the background
                // load has posted its setup to the UI thread, and a second show is skipped while
                // it is open; in both cases the "initializing database" toast appears instead.
                if (pvOptions != null && !pvOptions.isShowing()) {
                    pvOptions.show();
                } else {
                    showToast("正在初始化数据库");
                }
                break;
            case  R.id.body_address_city_text:
                Debug.info(TAG, "市点击");

                    if (pvOptions != null && !pvOptions.isShowing()) {
                        pvOptions.show();
                    } else {
                        showToast("正在初始化数据库");
                    }
                break;
            case R.id.body_address_area_text:
                Debug.info(TAG, "区点击");

                    if (pvOptions != null && !pvOptions.isShowing()) {
                        pvOptions.show();
                    } else {
                        showToast("正在初始化数据库");
                    }
                break;
            default:
                break;
        }
    }
    @Override
    public void onSucceed(Uri uri) {
        Debug.info("ActPersonalInfo", "Uri in path=" + uri.getPath());
        // The path of the picked file is wrapped as the single item of a fresh list, so each
        // upload sends only the latest image.
        mSaveImagePath = uri.getPath();
        Debug.info("ActPersonalInfo", "Uri in path=" + uri.getPath());
        Log.i("照片",mSaveImagePath);
        imageItems = new ArrayList<>();
        ImageItem itemImg = new ImageItem();
        itemImg.path = uri.getPath();
        imageItems.add(itemImg);

        //拍照或从相册选择完毕后弹出窗口关闭
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // The list holds exactly one item here, so the upload is requested every time; its title
        // arrives in uploadUEImgSuccess.
        if (NullUtils.isNotEmpty(imageItems)) {
            mPreI.uploadUEImg(imageItems);
        }
    }

    @Override
    public void onCancel() {
        showToast("已取消当前操作！");
        Debug.info("ActPersonalInfo", "onCancel");
    }

    @Override
    public void onFailed(String message) {
        // Failures show the same cancelled message as onCancel; only the log line carries the
        // failure text.
        showToast("已取消当前操作！");
        Debug.info("ActPersonalInfo", message);
    }

    @Override
    public TempPKParams getPkParams() {
        return params;
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the cached file for the picker's uri and closes the area database helper;
        // initPicker may already have closed the helper after a load error.
        if (getPkParams() != null) {
            TempPKHelper.clearCachedByUri(getPkParams().uri);
        }
        if(mTempDbAreaHelper!=null){
            mTempDbAreaHelper.destory();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results, requested with codes 86 and 87, are handed to TempPKHelper
        // with this activity as the handler.
        TempPKHelper.onResult(this, requestCode, resultCode, data);
    }

    /**
     * 底部弹出窗口
     */
    private void initDialog() {
        // A new sheet is built on every avatar tap and kept in mDialog, so that onSucceed and the
        // quit option can dismiss it.
        mDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.act_pick_photos_layout, null);
        mDialog.contentView(view).cancelable(true).canceledOnTouchOutside(true).show();
        view.findViewById(R.id.pop_quit_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_take_pic_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_choose_pic_layout).setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_quit_layout:
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    break;
                case R.id.pop_take_pic_layout:
                    startActivityForResult(TempPKHelper.makeCaptureIntent(params), 86);
                    break;
                case R.id.pop_choose_pic_layout:
                    startActivityForResult(TempPKHelper.makeGalleryIntent(params), 87);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        showToast(e.message);
    }

    @Override
    public void showPro() {
        showProgressDialog(false);
    }

    @Override
    public void disPro() {
        dismissProgressDialog();
    }

    @Override
    public void uploadUEImgSuccess(ResponseUploadUEImg data) {
        // Only the title is kept for saving; just the displayed image uses the full address from
        // BaseUriConfig.makeImageUrl.
        imageTitle = data.getTitle();
        mHead.setImageURI(BaseUriConfig.makeImageUrl(data.getTitle()));
        showToast(  "头像上传成功!");
    }

    @Override
    public void queryMemberInfoByIdSuccess(RespGetPersonInfo data) {
       // Without a result nothing is filled in, and the defaults set in bindValues remain.
       if(data.getResult()!=null){
           mHead.setImageURI(BaseUriConfig.makeImageUrl(data.getResult().getMuseImage()));
           mYImage=data.getResult().getMuseImage();
           mNickName.setText(data.getResult().getMuseNickName());
           mNickName.setSelection(mNickName.length());
           // Sex "1" shows male and sets manStatus to 1; any other value shows female and sets it
           // to 0.
           if(data.getResult().getMuseSex().equals("1")){
               mMan.setStatus(true);
               manStatus=1;
                mMan.setText("男","女");
           }else{
               mMan.setStatus(false);
               manStatus=0;
               mMan.setText("男","女");
           }

            if(!TextUtils.isEmpty(data.getResult().getMuseAddress())){
                // The stored address is kept whole in addressid for a save made without the
                // picker, and is split on commas into the province, city and area texts.
                addressid=data.getResult().getMuseAddress();
                mAddressid = addressid.split(",");
                mBodyAddressProvinceText.setText(TextUtils.isEmpty(mAddressid[0])?"":mAddressid[0]);
                mBodyAddressCityText.setText(TextUtils.isEmpty(mAddressid[1])?"":mAddressid[1]);
                mBodyAddressAreaText.setText(TextUtils.isEmpty(mAddressid[2])?"":mAddressid[2]);
                mBodyAddressProvinceText.setTextColor(Color.parseColor("#282828"));
                mBodyAddressCityText.setTextColor(Color.parseColor("#282828"));
                mBodyAddressAreaText.setTextColor(Color.parseColor("#282828"));

            }else{
                mBodyAddressAreaText.setText("请选择");
            }

           if(!TextUtils.isEmpty(data.getResult().getMuseBirthday())){
               mBirthday.setText(data.getResult().getMuseBirthday());
               mBirthday.setTextColor(Color.parseColor("#282828"));
           }else{
               mBirthday.setText("请选择");
           }
        }
    }
    private String addressid;
    private String[] mAddressid;

    @Override
    public void updateMemberSuccess(TempResponse data) {

        showToast(data.getMsg());
        finish();
    }
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        String text = getDateToString(millseconds);
        mBirthday.setText(text);
    }

    public  String getDateToString(long time) {
        Date d=new Date(time);
        return sf.format(d);
    }

    TimePickerDialog mDialogYearMonthDay;
    private void showTime() {
        // Ten 365-day years in milliseconds, which is 315,360,000,000. The selectable range runs
        // from a hundred such years before now to ten years after now.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId(" ")
                .setMinMillseconds(System.currentTimeMillis() - 10L * tenYears)
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setThemeColor(getResources().getColor(R.color.timepicker_line))   //设置线的颜色
                .setToolBarTextColor(Color.parseColor("#578ffa"))
                .build();
    }
    private OptionsPickerView pvOptions;
    /**
     * Declared volatile because the loading thread sets it and the permission callback on the main
     * thread reads it.
     */
    private volatile boolean mPickerStarted;
    private List<TempAreaBean> options0Items = new ArrayList<>();
    //三级联动效果
    private TempDbAreaHelper mTempDbAreaHelper;
    /**
     * Root parent id whose children form the first picker column.
     */
    private String parent0Id = "2";
    /**
     * These hold the area names chosen in the picker, not ids; they stay empty until a selection
     * is confirmed.
     */
    private String parent1Id = "",parent2Id = "",parent3Id = "";
    /**
     * Parallel lists for the picker: item1[i] is a first-level area, items2[i][j] is its j-th
     * child, and items3[i][j][k] is that child's k-th child. The three selected indexes therefore
     * address all three levels.
     */
    private ArrayList<TempAreaBean> item1 = new ArrayList<>();
    private ArrayList<ArrayList<TempAreaBean>> items2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<TempAreaBean>>> items3 = new ArrayList<>();
    /**
     * Only position 0 does any work. It runs on a worker thread, queries the helper for the
     * children of every first- and second-level area, and then posts the picker setup to the UI
     * thread. The lists are only appended to and never cleared.
     */
    private void initPicker(final int position,String id) {
        switch (position) {
            case 0:
                mPickerStarted = true;

                try {

                    Debug.error("-----------item1------0-");
                    options0Items = mTempDbAreaHelper.getCityDataByParentId(id);
                    Debug.error("-----------item1------1-");
                    item1.addAll(new ArrayList<TempAreaBean>(options0Items));

                    Debug.error("-----------item1-size------" + item1.size());
                    for (int i = 0; i < item1.size(); i++) {
                        Debug.error("-----------item1-------" + item1.get(i).getA_name());
                        //二级地址
                        ArrayList<TempAreaBean> item2T = new ArrayList<>();
                        item2T.addAll(mTempDbAreaHelper.getCityDataByParentId(item1.get(i).getA_id() + ""));
                        for (int m = 0; m < mTempDbAreaHelper.getCityDataByParentId(item1.get(i).getA_id() + "").size(); m++) {
                        }
                        items2.add(item2T);
                    }
                    // Each first-level area gets one inner list per child, and each of those is
                    // filled with that child's own children, which keeps the nesting aligned with
                    // items2.
                    for (int i = 0; i < items2.size(); i++) {
                        ArrayList<ArrayList<TempAreaBean>> items3T = new ArrayList<>();
                        for (int j = 0; j < items2.get(i).size(); j++) {
                            ArrayList<TempAreaBean> item3S = new ArrayList<>();
                            //得到每个二级地址下的三级地址
                            item3S.addAll(mTempDbAreaHelper.getCityDataByParentId(items2.get(i).get(j).getA_id() + ""));
                            items3T.add(item3S);
                        }
                        items3.add(new ArrayList<ArrayList<TempAreaBean>>(items3T));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Debug.error("---------错误---------");
                    if(mTempDbAreaHelper!=null){
                        mTempDbAreaHelper.destory();
                    }
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Debug.error("-----------------准备好数据库--------------------");
                        if (pvOptions == null) {
                            // The picker is created once with getTempContext and reused if this
                            // setup runs again.
                            pvOptions = new OptionsPickerView(getTempContext());
                        }
                        if (pvOptions != null) {
                            //条件选择器
                            pvOptions.setPicker(item1, items2, items3, true);
                            //不循环滚动(全部设置为false)
                            pvOptions.setCyclic(false, false, false);
                        }

                        //设置选择的默认值
                        pvOptions.setSelectOptions(0, 0,0);
                        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3) {
                                Debug.error(TAG, "options0Items选中名称=" + item1.get(options1).getPickerViewText());
                                    // Fills the three texts from the chosen indexes; the same
                                    // indexes into the parallel lists give the names saved below.
                                    mBodyAddressProvinceText.setText(item1.get(options1).getPickerViewText());
                                    mBodyAddressCityText.setText(items2.get(options1).get(option2).getPickerViewText());
                                    mBodyAddressAreaText.setText(items3.get(options1).get(option2).get(options3).getPickerViewText());

                                    //保存当前选中的名称
                                    parent1Id = item1.get(options1).getA_name() + "";
                                    parent2Id = items2.get(options1).get(option2).getA_name() + "";
                                    parent3Id = items3.get(options1).get(option2).get(options3).getA_name() + "";
                                    Debug.error("-------parent1Id--------------" + parent1Id);
                                    Debug.error("-------parent2Id--------------" + parent2Id);
                                    Debug.error("-------parent3Id--------------" + parent3Id);

                                    // Makes the city text clickable unless the first-level name is
                                    // "-1".
                                    if (!parent1Id.equals("-1")) {
                                        Debug.info(TAG, "解锁市点击");
                                        mBodyAddressCityText.setClickable(true);
                                    }

                                // Closes the picker once a choice is applied if it is still open.
                                if (pvOptions.isShowing()) {
                                    pvOptions.dismiss();
                                }
                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
    }

}
