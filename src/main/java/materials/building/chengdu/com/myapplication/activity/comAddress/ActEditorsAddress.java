/*
 * Screen for editing one saved delivery address, pre-filled from intent extras. findViews sets up
 * the toolbar and shows the delete button in place of act_addAdress_btn_01. bindValues copies the
 * extras into fields and views and creates the presenter mPreI, which OnViewClicked needs. In
 * OnViewClicked, the delete button and the toolbar save text send the address to the presenter,
 * and quyu opens ActMapSearch02 for a result. onActivityResult stores the picked address and
 * coordinates from that result. The presenter talks back through the ViewEditorsAddressI
 * callbacks, and each success callback shows the server message and closes the screen.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDataBase.TempAreaBean;
import com.lf.tempcore.tempModule.tempDataBase.TempDbAreaHelper;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKParams;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comAddress.comEditorsAddress.PreEditorsAddressI;
import materials.building.chengdu.com.myapplication.activity.comAddress.comEditorsAddress.PreEditorsAddressImpl;
import materials.building.chengdu.com.myapplication.activity.comAddress.comEditorsAddress.ViewEditorsAddressI;
import materials.building.chengdu.com.myapplication.activity.comMapSearch.ActMapSearch02;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

public class ActEditorsAddress extends TempActivity implements ViewEditorsAddressI {
    private final String TAG = "ActEditAddress";

    @Bind(R.id.province)
    TextView province;
    @Bind(R.id.city)
    TextView city;
    @Bind(R.id.area)
    TextView area;
    @Bind(R.id.body_address_detail_text)
    TextView body_address_detail_text;
    @Bind(R.id.body_address_name_text)
    TextView body_address_name_text;
    @Bind(R.id.body_address_phone_text)
    TextView body_address_phone_text;
    @Bind(R.id.act_address_check)
    CheckBox act_address_check;
    @Bind(R.id.quyu)
    TextView quyu;
    @Bind(R.id.act_addAdress_btn_01)
    Button act_addAdress_btn_01;
    @Bind(R.id.act_addAdress_btn)
    Button act_addAdress_btn;

    /**
     * Address values as received in the intent. On save, msadAddrName and msadAddrId are the
     * fallbacks when the screen holds no other value.
     */
    private String msadAddrId;
    private String msadAddrName;
    private String msadDetailedAddr;
    private String msadReceiverName;
    private String msadPhone;
    private String msadIsDefault;
    private String museId;
    /**
     * addressname and addressid are set only in the save branch. addressid is never taken from the
     * map result, so once empty it becomes msadAddrId.
     */
    private String addressname;
    private String addressid;
    /**
     * bindValues overwrites these empty defaults with the intent extras, which may be null. The
     * save branch treats a null or empty msadLat as no picked location.
     */
    private String msadLng="";
    private String msadLat="";

    private TempPKParams params;
    private TempDbAreaHelper mTempDbAreaHelper;
    private OptionsPickerView pvOptions;
    private List<TempAreaBean> options0Items = new ArrayList<>();
    private PreEditorsAddressI mPreI;
    private String parent0Id = "2";
    private String parent1Id = "";
    private String parent2Id = "";
    private String parent3Id = "";
    private ArrayList<TempAreaBean> item1 = new ArrayList<>();
    private ArrayList<ArrayList<TempAreaBean>> items2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<TempAreaBean>>> items3 = new ArrayList<>();

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_addaddrss_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        // The toolbar and its title and menu views are null-checked, so their setup is skipped
        // when they are missing from the layout.
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);

            TextView toolbar_title = ((TextView) toolbar_top.findViewById(R.id.toolbar_title));
            if (toolbar_title != null) {
                toolbar_title.setText("编辑收货地址");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
            TextView tv = ((TextView) toolbar_top.findViewById(R.id.toolbar_menu_text));
            if (tv != null) {
                tv.setText("保存");
                tv.setVisibility(View.VISIBLE);
                tv.setTextColor(Color.parseColor("#282828"));
            }

        }
        // When editing, act_addAdress_btn is shown, and OnViewClicked handles it as delete.
        act_addAdress_btn_01.setVisibility(View.GONE);
        act_addAdress_btn.setVisibility(View.VISIBLE);
    }


    @Override
    protected void setListeners() {


    }

    @Override
    protected void bindValues() {
        // The presenter is created before anything else here; every call in OnViewClicked goes
        // through it.
        mPreI = new PreEditorsAddressImpl(this);
        // The Intent keys are "lat" and "lon", the same keys ActMapSearch02 sends back in
        // onActivityResult.
        msadLat = getIntent().getStringExtra("lat");
        msadLng = getIntent().getStringExtra("lon");

        // museId comes from the msadId extra and is the id passed to both the update and the
        // delete call.
        museId = getIntent().getStringExtra("msadId");
        msadPhone = getIntent().getStringExtra("msadPhone");
        msadDetailedAddr = getIntent().getStringExtra("msadDetailedAddr");
        msadReceiverName = getIntent().getStringExtra("msadReceiverName");
        msadAddrId = getIntent().getStringExtra("msadAddrId");
        msadAddrName = getIntent().getStringExtra("msadAddrName");
        msadIsDefault = getIntent().getStringExtra("msadIsDefault");

        // quyu starts with the saved region name; the save branch reads this text back as the
        // region name.
        quyu.setText(msadAddrName);
        body_address_detail_text.setText(msadDetailedAddr);
        body_address_name_text.setText(msadReceiverName);
        body_address_phone_text.setText(msadPhone);
        // msadIsDefault is dereferenced directly, so the extra must be present. Only the exact
        // string "1" checks the default box.
        if (msadIsDefault.equals("1")) {
            act_address_check.setChecked(true);
        } else {
            act_address_check.setChecked(false);
        }
        if (mTempDbAreaHelper == null) {
            mTempDbAreaHelper = new TempDbAreaHelper(this);
        }
        /**
         *
         * Android 6.0 运行时权限申请
         */

        if (Build.VERSION.SDK_INT >= 23)
        {

            // Both storage permissions must already be granted for this branch. Otherwise the
            // dialog below lets the user request them.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                    }


                }).start();
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // The confirm button requests read and write storage together with request code
                // 100; the cancel button only closes the dialog.
                new AlertDialog.Builder(this)
                        .setMessage("您需要允许内存卡使用权限，才能正常使用当前功能！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            // requestPermissions exists from API 23. The annotation marks that,
                            // and the enclosing SDK_INT check already guarantees it.
                            @TargetApi(Build.VERSION_CODES.M)
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                requestPermissions(new String[]{
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

                            }
                        }).setNegativeButton("取消", null).create().show();
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                    }
                }).start();
            }
        }else {
            new Thread(new Runnable() {
                @Override
                public void run() {

                }
            }).start();
        }
    }

    @Override
    @OnClick({R.id.province, R.id.act_addAdress_btn, R.id.toolbar_menu_text, R.id.city, R.id.area, R.id.quyu})
    protected void OnViewClicked(View v) {
        Intent intent;
        // Each case matches an id listed in @OnClick. The province, city and area ids also arrive
        // here but match no case, so nothing happens for them.
        switch (v.getId()) {
            case R.id.act_addAdress_btn://删除地址

                  // Deletes the address identified by museId, which came from the msadId extra.
                  mPreI.deleteAddress(museId);

                break;

            case R.id.quyu://选择地区


                intent = new Intent(this, ActMapSearch02.class);

                // Request code 10 is the code onActivityResult checks before taking the picked
                // address and coordinates.
                startActivityForResult(intent, 10);
                break;
            case R.id.toolbar_menu_text://保存

                // The quyu text holds either the intent's region name or the map pick. If it is
                // empty, msadAddrName is used instead.
                addressname = quyu.getText().toString();
                if (TextUtils.isEmpty(addressname)) {
                    addressname = msadAddrName;
                }
                if (TextUtils.isEmpty(addressid)) {
                    addressid = msadAddrId;
                }
                // The checks run in order: detail, name, phone, then phone format. The first
                // failure shows a toast and returns before any presenter call.
                if (TextUtils.isEmpty(body_address_detail_text.getText().toString())) {
                    showToast("请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(body_address_name_text.getText().toString())) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(body_address_phone_text.getText().toString())) {
                    showToast("请输入电话");
                    return;
                }
                // A non-empty phone still has to pass TempDataUtils.isMobileNO before saving goes
                // on.
                if (!TempDataUtils.isMobileNO(body_address_phone_text.getText().toString())) {
                    showToast("请输入正确手机号");
                    return;
                }
                String state;
                // The checkbox becomes "1" for default and "0" otherwise, the same encoding
                // bindValues reads from msadIsDefault.
                if (act_address_check.isChecked()) {
                    state = "1";
                }
                else {
                    state = "0";
                }
                // A non-empty msadLat, from the intent or a map pick, means the screen's own
                // coordinates are sent. Otherwise the location stored in TempLoginConfig is used.
                if (!TextUtils.isEmpty(msadLat)) {
                    mPreI.updateAddress(museId,body_address_phone_text.getText().toString(),
                            body_address_detail_text.getText().toString(), body_address_name_text.getText().toString(),
                            addressid, addressname, state, msadLng, msadLat);
                } else {
                    // Longitude goes before latitude here, as in the call above.
                    mPreI.updateAddress(museId,body_address_phone_text.getText().toString(),
                            body_address_detail_text.getText().toString(), body_address_name_text.getText().toString(),
                            addressid, addressname, state,TempLoginConfig.sf_getLon(),TempLoginConfig.sf_getLat());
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
        // ExceptionEngine.handleException turns the API error into an object whose message is
        // shown to the user.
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
    public void updateAddressSuccess(TempResponse data) {
        // The screen closes without calling setResult, so the caller gets no result data back.
        showToast(data.getMsg());
        finish();
    }

    @Override
    public void deleteAddressSuccess(TempResponse data) {
        showToast(data.getMsg());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with non-null data is handled, whatever the result code is.
        if (requestCode == 10 && data != null) {
            String distance = data.getStringExtra("distance");
            String address = data.getStringExtra("address");
            // The picked lat and lon replace the intent values, so the next save sends them
            // through the first updateAddress call.
            msadLat = data.getStringExtra("lat");
            msadLng = data.getStringExtra("lon");

            // Putting the picked address into quyu makes it the region name that the save branch
            // reads.
            quyu.setText(address);

        }

    }
}
