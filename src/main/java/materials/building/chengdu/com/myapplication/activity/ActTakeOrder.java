/*
 * Runs the photo-order screen. setListeners fills in the taker's name and phone from saved login
 * data, sets up the toolbar and an ImagePickerHelper on the recycler view, and loads a count into
 * tv_point. Tapping commit checks name and phone and opens a loading dialog. It then either sends
 * the order at once or first lets the helper upload the picked images, whose titles upImgsSuccess
 * joins into images before sending. A successful save opens ShowOptionShuruDialog; failures
 * re-enable the commit button and show a toast.
 */
package materials.building.chengdu.com.myapplication.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.helper.ImagePickerHelper;
import materials.building.chengdu.com.myapplication.response.RespListBrand;
import materials.building.chengdu.com.myapplication.response.RespNumber;
import materials.building.chengdu.com.myapplication.response.ResponseUploadUEImg;
import materials.building.chengdu.com.myapplication.widget.WeiboDialogUtils;

public class ActTakeOrder extends TempActivity implements ImagePickerHelper.uploadUEImgsResult {

    @Bind(R.id.act_me_sun_single_rcv)
    RecyclerView act_me_sun_single_rcv;
    @Bind(R.id.act_order_commit_check)
    Button act_order_commit_check;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.start_lly)
    LinearLayout start_lly;
    @Bind(R.id.tv_point)
    TextView tv_point;
    @Bind(R.id.name_take)
    EditText name_take;
    @Bind(R.id.phone_taken)
    EditText phone_taken;

    /**
     * Created in setListeners with this activity, the recycler view and 9; it keeps the picked
     * images and reports finished uploads back to this activity.
     */
    private ImagePickerHelper mImagePickerHelper;
    String takeUserPhone;//上传图片的用户电话
    String takeUserName;//上传图片的用户名字

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_take_order);
    }

    @Override
    protected void findViews() {

    }

    /**
     * Loading dialog created on each commit tap; xiadanOrder closes it on a saved order, in
     * onCompleted and in onError.
     */
    private Dialog mWeiboDialog;

    @Override
    protected void setListeners() {
        // The saved name and phone are only defaults; the user may edit both, and OnViewClicked
        // reads the edited values back before sending.
        takeUserPhone = TempLoginConfig.sf_getPhone();
        takeUserName = TempLoginConfig.sf_getPUsernamebaocun();
        name_take.setText(takeUserName);
        phone_taken.setText(takeUserPhone);
        //让用户的名字默认光标移动到末尾
        name_take.setSelection(takeUserName.length());
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            // Replaces the bound toolbar_title with the title found inside toolbar_top, so later
            // uses of the field point at that view.
            toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("拍照下单");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
        start_lly.setVisibility(View.VISIBLE);
        mImagePickerHelper = new ImagePickerHelper(this, act_me_sun_single_rcv, 9);
        // Registering this activity is what routes finished uploads to upImgsSuccess.
        mImagePickerHelper.setUploadUEImgsResult(this);
        // Loads the number for tv_point as soon as the screen is set up; its result touches only
        // tv_point.
        xiadanNumberOrder();
    }

    /**
     * Comma-joined image titles sent with the order; while no upload has finished it stays empty
     * and the order carries an empty images value.
     */
    private String images = "";

    @Override
    protected void bindValues() {

    }

    @OnClick({R.id.act_order_commit_check, R.id.start_lly})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_order_commit_check:
                // Trimmed field values replace takeUserName and takeUserPhone, so xiadanOrder
                // sends what is in the fields now; a blank name or phone shows a toast and stops.
                takeUserName = name_take.getText().toString().trim();
                takeUserPhone = phone_taken.getText().toString().trim();
                if (TextUtils.isEmpty(takeUserName)){
                    showToast("名字不还能为空");
                    return;
                }
                if (TextUtils.isEmpty(takeUserPhone)){
                    showToast("电话号码不还能为空");
                    return;
                }
                // The dialog opens before either path, so both the direct send and the upload path
                // run under it until a callback closes it.
                mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ActTakeOrder.this, "加载中...");
                // When uploadCommentImg returns false, the order goes out at once with the current
                // images; when it returns true, sending is left to upImgsSuccess.
                if (!mImagePickerHelper.uploadCommentImg()) {
                    xiadanOrder();
                }
                break;
            case R.id.start_lly:
                // Opens ActTakePhoto without finishing this screen, so the form stays behind it.
                Intent itent = new Intent(ActTakeOrder.this, ActTakePhoto.class);
                startActivity(itent);
                break;
        }
    }

    private void xiadanOrder() {
        // One save call carries the user id, the joined image titles, the trimmed remark from
        // content, and the taker's name and phone.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .save(TempLoginConfig.sf_getSueid(), images, content.getText().toString().trim(),takeUserName,takeUserPhone), new TempRemoteApiFactory.OnCallBack<RespListBrand>() {
            @Override
            public void onSucceed(RespListBrand data) {
                // A flag of 1 means the order was saved: the loading dialog closes and the
                // confirmation dialog opens. Any other flag re-enables the commit button and
                // reports failure.
                if (data.getFlag() == 1) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    showQuickOptionShuru("", "");
                } else {
                    act_order_commit_check.setEnabled(true);
                    showToast("下单失败");
                }
            }

            @Override
            public void onCompleted() {
                // Closing here also covers a flag other than 1, where onSucceed leaves the dialog
                // open.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onError(Throwable e) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                act_order_commit_check.setEnabled(true);
                showToast("下单失败");
            }
        });
    }

    private void xiadanNumberOrder() {
        // Sends the saved user id, password and online key; only a flag of 1 changes the view, and
        // errors leave tv_point as it was.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .getAllList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<RespNumber>() {
            @Override
            public void onSucceed(RespNumber data) {
                if (data.getFlag() == 1) {
                    // A result of "0" hides tv_point; any other string is shown as is, e.g. "3"
                    // becomes the text 3.
                    if (data.getResult().equals("0")) {
                        tv_point.setVisibility(View.GONE);
                    } else {
                        tv_point.setText(data.getResult());
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void upImgsSuccess(List<ResponseUploadUEImg> ueImgs) {
        // Reset first so a later upload round does not append to the previous titles. It takes the
        // first result's title from each response and puts commas only between items, e.g. a.jpg
        // and b.jpg give "a.jpg,b.jpg".
        images = "";
        for (int i = 0; i < ueImgs.size(); i++) {
            if (i == ueImgs.size() - 1) {
                images += ueImgs.get(i).getResult().get(0).getTitle();
            } else {
                images += ueImgs.get(i).getResult().get(0).getTitle() + ",";
            }
        }
        // The commit button is disabled before sending; only xiadanOrder's failure paths enable it
        // again.
        act_order_commit_check.setEnabled(false);
        xiadanOrder();
    }

    /**
     * These callbacks do nothing here, so messages, errors and progress signals sent to them are
     * not shown.
     */
    @Override
    public void toast(String message) {

    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void disPro() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper is created in setListeners, hence the null check; picked images reach it only
        // through this forwarding.
        if (mImagePickerHelper != null) {
            mImagePickerHelper.onResult(requestCode, resultCode, data);
        }
    }

    ShowOptionShuruDialog dialogshuru;

    /**
     * Keeps the dialog in dialogshuru; it can be cancelled with back or by a touch outside.
     */
    private void showQuickOptionShuru(String url, String adid) {
        dialogshuru = new ShowOptionShuruDialog(this, url, adid);
        dialogshuru.setCancelable(true);
        dialogshuru.setCanceledOnTouchOutside(true);
        dialogshuru.show();
    }

    /**
     * Confirmation dialog shown after a saved order; its layout, style and width are set up here
     * rather than by the caller.
     */
    public class ShowOptionShuruDialog extends Dialog implements View.OnClickListener {
        private Context context;
        private TextView act_store_baodan_edit_price;

        private ShowOptionShuruDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        @SuppressLint("InflateParams")
        private ShowOptionShuruDialog(Context context, int defStyle, final String url, String adid) {
            super(context, defStyle);
            this.context = context;
            // Inflated with a null parent, which the SuppressLint on this constructor allows.
            View contentView = getLayoutInflater().inflate(R.layout.pop_monony_taken_layout, null);
            bt_ok = (com.rey.material.widget.Button) contentView.findViewById(R.id.pop_notice_btn_ok);
            act_store_baodan_edit_price = (TextView) contentView.findViewById(R.id.act_store_baodan_edit_price);
            // OK opens ActTakePhoto, finishes ActTakeOrder and dismisses the dialog, so the
            // submitted form is not returned to.
            bt_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent itent = new Intent(ActTakeOrder.this, ActTakePhoto.class);
                    startActivity(itent);
                    finish();
                    dismiss();
                }
            });
            // requestWindowFeature must come before content is set, which is why it runs ahead of
            // setContentView below.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A touch anywhere on the content view closes the dialog and returns true to consume
            // the event.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismiss();
                    return true;
                }
            });
            super.setContentView(contentView);
        }

        public ShowOptionShuruDialog(Context context, String url, String adid) {
            // Public entry point that applies the quick_option_dialog style and passes url and
            // adid through.
            this(context, R.style.quick_option_dialog, url, adid);
        }

        private ImageView mCloseDelete;
        private com.rey.material.widget.Button bt_ok;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // 指定窗口的位置
            Window w = getWindow();
            w.setGravity(Gravity.CENTER);
            // 设置窗口的大小
            WindowManager m = getWindow().getWindowManager();
            Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
            // Sets the dialog's width to the full display width after creation, while CENTER
            // gravity keeps it centred.
            p.width = d.getWidth(); // 宽度设置为屏幕
            getWindow().setAttributes(p); // 设置生效
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

            }
        }
    }
}
