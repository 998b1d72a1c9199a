/*
 * Screen for adding an address: the user picks a region through a map-search screen, types
 * details, name and phone, may tick a checkbox, and submits everything through a presenter. The
 * methods overridden from TempActivity set the layout, style the toolbar, choose which of two
 * buttons shows, create the presenter and area-database helper, and check storage permissions.
 * Tapping quyu opens ActMapSearch02 with request code 10, and onActivityResult copies the returned
 * address into quyu. Submitting validates the fields in a fixed order and calls addAddress. The
 * presenter answers through the ViewAddAddressI callbacks, and a successful add closes the screen.
 */
package materials.building.chengdu.com.myapplication.activity.comAddress;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDataBase.TempAreaBean;
import com.lf.tempcore.tempModule.tempDataBase.TempDbAreaHelper;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.rey.material.widget.Button;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comAddress.comAddAddress.PreAddAddressI;
import materials.building.chengdu.com.myapplication.activity.comAddress.comAddAddress.PreAddAddressImpl;
import materials.building.chengdu.com.myapplication.activity.comAddress.comAddAddress.ViewAddAddressI;
import materials.building.chengdu.com.myapplication.activity.comMapSearch.ActMapSearch02;
import materials.building.chengdu.com.myapplication.utils.ClickUtils;
import materials.building.chengdu.com.myapplication.utils.NullUtils;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

public class ActAddAddresses extends TempActivity implements ViewAddAddressI {

    private final String TAG = "ActEditAddress";

    @Bind(R.id.province)
    TextView province;
    @Bind(R.id.city)
    TextView city;
    @Bind(R.id.area)
    TextView area;
    @Bind(R.id.body_address_detail_text)
    EditText body_address_detail_text;
    @Bind(R.id.body_address_name_text)
    EditText body_address_name_text;
    @Bind(R.id.body_address_phone_text)
    EditText body_address_phone_text;
    @Bind(R.id.act_address_check)
    CheckBox act_address_check;
    @Bind(R.id.quyu)
    TextView quyu;
    @Bind(R.id.act_addAdress_btn_01)
    Button act_addAdress_btn_01;
    @Bind(R.id.act_addAdress_btn)
    Button act_addAdress_btn;

    /**
     * msadLat and msadLng start as empty strings but are overwritten from intent extras in
     * bindValues, so they become null when an extra is absent. They are only logged; the
     * coordinates submitted come from TempLoginConfig.
     */
    private String my_address;
    private String addressid;
    private String msadLng = "";
    private String msadLat = "";

    /**
     * Created lazily in bindValues. The null check keeps a single instance if bindValues runs more
     * than once.
     */
    private TempDbAreaHelper mTempDbAreaHelper;
    private PreAddAddressI mPreI;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_addaddrss_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("添加收货地址");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
        // Only act_addAdress_btn_01 has a click handler, so it is the button shown; the other is
        // removed from layout with GONE.
        act_addAdress_btn_01.setVisibility(View.VISIBLE);
        act_addAdress_btn.setVisibility(View.GONE);

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // The presenter receives this activity as its ViewAddAddressI, so its results come back
        // through toast, showPro, disPro, showConntectError and addAddressSuccess.
        mPreI = new PreAddAddressImpl(this);
        msadLat = getIntent().getStringExtra("lat");
        msadLng = getIntent().getStringExtra("lon");
        if (null == mTempDbAreaHelper) {
            mTempDbAreaHelper = new TempDbAreaHelper(this);
        }
        // Runtime permission checks exist from API 23 onward. On older versions the else branch
        // runs without asking.
        if (Build.VERSION.SDK_INT >= 23) {
            int perMissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int perMissionCheck1 = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            // If either storage permission is missing, the user is either prompted or the else
            // branch runs.
            if (perMissionCheck != PackageManager.PERMISSION_GRANTED || perMissionCheck1 != PackageManager.PERMISSION_GRANTED) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The dialog's positive button requests both storage permissions together with
                    // request code 100. The negative button dismisses the dialog without
                    // requesting anything.
                    new AlertDialog.Builder(this).setMessage("您需要允许内存卡使用权限，才能正常使用当前功能！")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                // requestPermissions exists only from API 23, and this listener is
                                // created only inside the SDK_INT >= 23 branch.
                                @TargetApi(Build.VERSION_CODES.M)
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPermissions(new String[]{Manifest.permission
                                            .READ_EXTERNAL_STORAGE, Manifest
                                            .permission.WRITE_EXTERNAL_STORAGE}, 100);
                                }
                            }).setNegativeButton("取消", null).create().show();

                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }).start();


                }
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                    }
                }).start();

            }

        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                }
            }).start();
        }
    }

    /**
     * The ids match the five listeners attached in the binder. province, city and area have no
     * case in the switch, so their clicks do nothing here.
     */
    @Override
    @OnClick({R.id.province, R.id.city, R.id.area, R.id.act_addAdress_btn_01, R.id.quyu})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.quyu:
                Intent intent = new Intent(this, ActMapSearch02.class);
                // Request code 10 is the value onActivityResult checks to recognise the map-search
                // result.
                startActivityForResult(intent, 10);
                break;
            case R.id.act_addAdress_btn_01:
                // The save logic runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    // The checks run in order and stop at the first failure, so one tap shows at
                    // most one toast. TextUtils.isEmpty is true only for empty text, so a field
                    // holding just spaces passes its check.
                    if (NullUtils.isEmpty(quyu.getText().toString())) {
                        showToast("请选择地址");
                    } else if (TextUtils.isEmpty(body_address_detail_text.getText().toString())) {
                        showToast("请输入详细地址");
                    } else if (TextUtils.isEmpty(body_address_name_text.getText().toString())) {
                        showToast("请输入姓名");
                    } else if (TextUtils.isEmpty(body_address_phone_text.getText().toString())) {
                        showToast("请输入电话");
                    } else if (!TempDataUtils.isMobileNO(body_address_phone_text.getText().toString())) {
                        showToast("请输入正确手机号");
                    } else {
                        String activeId;
                        // The checkbox is sent as the string "1" when ticked and "0" otherwise.
                        if (act_address_check.isChecked()) {
                            activeId = "1";
                        } else {
                            activeId = "0";
                        }
                        // Argument order: phone, detail, name, region text, checkbox flag, then
                        // longitude and latitude from TempLoginConfig rather than the lat and lon
                        // intent extras.
                        mPreI.addAddress(
                                body_address_phone_text.getText().toString(),
                                body_address_detail_text.getText().toString(),
                                body_address_name_text.getText().toString(),
                                quyu.getText().toString(),
                                activeId,
                                TempLoginConfig.sf_getLon(),
                                TempLoginConfig.sf_getLat());
                    }
                }
                break;

        }
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        // ExceptionEngine.handleException converts the ApiException into an object whose message
        // is shown as a toast.
        showToast(ExceptionEngine.handleException(e).message);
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
    public void addAddressSuccess(TempResponse data) {
        showToast(data.getMsg());
        // The screen closes only on success. Validation failures and errors leave it open so the
        // user can retry.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any non-null result for request 10 updates quyu. If the
        // address extra is missing, setText(null) leaves quyu empty, and the next submit stops at
        // the first check.
        if (requestCode == 10) {
            if (data != null) {
                String distance = data.getStringExtra("distance");
                String address = data.getStringExtra("address");
                Log.i("经纬度", msadLat + "  " + msadLng);
                quyu.setText(address);
            }
        }
    }

    private List<TempAreaBean> options0Items = new ArrayList<>();

    private OptionsPickerView pvOptions;
    private String parent0Id = "2";
    private String parent1Id = "";
    private String parent2Id = "";
    private String parent3Id = "";

    private ArrayList<TempAreaBean> item1 = new ArrayList<>();
    private ArrayList<ArrayList<TempAreaBean>> items2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<TempAreaBean>>> items3 = new ArrayList<>();
}
