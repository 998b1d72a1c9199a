/*
 * Settings screen. It shows the logout control only to a logged-in user, displays the total cache
 * size, and sends every row tap through OnViewClicked, which switches on the view id. Feedback,
 * address management and version check need a login and otherwise open ActLogin. Help opens ActWeb
 * with a title and URL, and about-us opens directly. Clearing the cache goes through the inner
 * confirmation dialog, which recomputes the size with the same "0K" rule as bindValues. The
 * PreSettingI presenter gets this activity as its ViewSettingI, whose callbacks map onto the
 * activity's toast and progress helpers.
 */
package materials.building.chengdu.com.myapplication.activity.comSettings;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.ActLogin;
import materials.building.chengdu.com.myapplication.activity.ActWeb;
import materials.building.chengdu.com.myapplication.activity.comAboutUs.ActAboutUs;
import materials.building.chengdu.com.myapplication.activity.comAddress.Actaddress;
import materials.building.chengdu.com.myapplication.activity.comSettings.comFeedBack.ActFeedBack;
import materials.building.chengdu.com.myapplication.response.RespSetVersion;
import materials.building.chengdu.com.myapplication.utils.CacheUtil;
import materials.building.chengdu.com.myapplication.utils.UpdadeChecker;

/**
 * 类描述：设置首页
 */

public class ActSettings extends TempActivity implements ViewSettingI {

    /**
     * Presenter for the settings calls, created in bindValues with this activity passed as its
     * view.
     */
    private PreSettingI mPreI;

    /**
     * Logout control; bindValues makes it visible only while TempLoginConfig reports a logged-in
     * user.
     */
    @Bind(R.id.confirm)
    TextView confirm;
    /**
     * Shows the text returned by CacheUtil.getTotalCacheSize, or is hidden when that text is
     * exactly "0K".
     */
    @Bind(R.id.size_tv)
    TextView size_tv;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_set_up);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        // Both the toolbar and its title view are null-checked, so a layout without them leaves
        // the screen without a styled header instead of crashing.
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("设置");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
        // The login state is read once here, so logging in or out elsewhere does not change the
        // control's visibility until bindValues runs again.
        if(TempLoginConfig.sf_getLoginState()){
            confirm.setVisibility(View.VISIBLE);
        }else {
            confirm.setVisibility(View.GONE);
        }
        mPreI = new PreSettingImpl(this);
        // Any exception from the cache size lookup is printed and skipped, leaving size_tv as the
        // layout defines it.
        try {
            // The size is compared as a string. For example, "0K" hides the label, while any other
            // value, such as "12K", is written into it by a second lookup.
            if (CacheUtil.getTotalCacheSize(ActSettings.this).equals("0K")){
                size_tv.setVisibility(View.GONE);
            }else {
                size_tv.setText(CacheUtil.getTotalCacheSize(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id list must match the views the binder attaches listeners to, since every one of them
     * lands in this switch.
     */
    @OnClick({R.id.confirm, R.id.act_set_up_feedback, R.id.act_set_up_address, R.id.act_set_up_help, R.id.act_set_up_aboutus, R.id.act_set_up_clean,R.id.act_settings_up})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // The login state is cleared before ActLogin starts. The isExitLogin extra tells
                // that screen it was reached by logout, and finish removes this screen so Back
                // does not return to a logged-in settings page.
                TempLoginConfig.sf_saveLoginState(false);
                TempLoginConfig.sf_clearLoginInfo();
                Intent intent = new Intent(ActSettings.this, ActLogin.class);
                intent.putExtra("isExitLogin", true);
                startActivity(intent);
                finish();
                break;
            case R.id.act_set_up_feedback:
                /**
                 * 意見反饋
                 */
                if(TempLoginConfig.sf_getLoginState()){
                    startActivity(new Intent(ActSettings.this, ActFeedBack.class));
                }else {
                    startActivity(new Intent(ActSettings.this, ActLogin.class));
                }
                break;
            case R.id.act_set_up_address:
                /**
                 * 地址管理
                 */
                if(TempLoginConfig.sf_getLoginState()){
                    startActivity(new Intent(ActSettings.this, Actaddress.class));
                }else {
                    startActivity(new Intent(ActSettings.this, ActLogin.class));
                }
                break;
            case R.id.act_set_up_help:
                /**
                 * 帮助中心
                 */
                Intent intent_help = new Intent(getTempContext(), ActWeb.class);
                intent_help.putExtra("web_title", "帮助中心");
                intent_help.putExtra("web_url", "http://mall.example/app/public/helpCenter/toFindHelpCenter.htm");
                startActivity(intent_help);
                break;
            case R.id.act_set_up_aboutus:
                /**
                 * 关于我们
                 */
                startActivity(new Intent(ActSettings.this, ActAboutUs.class));
                break;
            case R.id.act_set_up_clean:
                // Nothing is cleared here; the cache is cleared only when the user confirms in the
                // dialog.
                showQuickOptionShuru("", "");
                break;
            case R.id.act_settings_up:
                /**
                 * 版本更新
                 */
                if(TempLoginConfig.sf_getLoginState()){
                    // checkForUpdate is called with true, and the cancel listener set afterwards
                    // does nothing when the update prompt is cancelled.
                    UpdadeChecker checker = new UpdadeChecker(ActSettings.this);
                    checker.checkForUpdate(true);
                    checker.setOnCancelLister(new UpdadeChecker.onCancelLister() {
                        @Override
                        public void onCancel() {
                        }
                    });
                }else {
                    startActivity(new Intent(ActSettings.this, ActLogin.class));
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
        // The incoming ApiException is passed through handleException again, and only its message
        // reaches the user as a toast.
        ExceptionEngine.ApiException exception = ExceptionEngine.handleException(e);
        showToast(exception.message);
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
    public void updateLoginByIdSuccess(TempResponse data) {

    }

    @Override
    public void findAppVersionSuccess(RespSetVersion data) {
    }

    /**
     * Holds the most recently shown cache dialog; each tap on the clean row replaces it with a new
     * instance.
     */
    ShowOptionShuruDialog dialogshuru;

    private void showQuickOptionShuru(String url, String adid) {
        dialogshuru = new ShowOptionShuruDialog(this, url, adid);
        // Both Back and a touch outside the window close the dialog without clearing anything.
        dialogshuru.setCancelable(true);
        dialogshuru.setCanceledOnTouchOutside(true);
        dialogshuru.show();
    }

    /**
     * Inner, non-static dialog so its buttons can reach the activity's size_tv and getTempContext
     * after clearing.
     */
    public class ShowOptionShuruDialog extends Dialog implements View.OnClickListener {

        private Context context;

        private ShowOptionShuruDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        private ImageView mCloseDelete;

        @SuppressLint("InflateParams")
        private ShowOptionShuruDialog(final Context context, int defStyle, String url, final String adId) {
            super(context, defStyle);
            this.context = context;
            View view = getLayoutInflater().inflate(R.layout.pop_common_dialog, null);
            TextView context_tv = (TextView) view.findViewById(R.id.context_tv01);
            TextView title_tv01 = (TextView) view.findViewById(R.id.title_tv01);
            TextView wallet_sure = (TextView) view.findViewById(R.id.wallet_sure01);
            TextView wallet_back = (TextView) view.findViewById(R.id.wallet_back01);
            title_tv01.setText("清理缓存");
            context_tv.setText("尊敬的用户，您确定要清除缓存吗？");
            wallet_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            wallet_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CacheUtil.clearAllCache(context);
                    Toast.makeText(getTempContext(), "缓存清理成功！", Toast.LENGTH_SHORT).show();
                    try {
                        // The same "0K" check as bindValues, so after a full clear the label is
                        // normally hidden rather than showing a zero size.
                        if (CacheUtil.getTotalCacheSize(context).equals("0K")){
                            size_tv.setVisibility(View.GONE);
                        }else {
                            size_tv.setText(CacheUtil.getTotalCacheSize(context));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
            });
            // Window features must be requested before content is set, or Android throws; this is
            // why it comes before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A touch on the inflated layout that the two buttons do not consume dismisses the
            // dialog, so tapping its body acts like cancel.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismiss();
                    return true;
                }
            });
            super.setContentView(view);
        }

        /**
         * Public entry point that applies the quick_option_dialog style; url and adId are only
         * passed through to the styled constructor.
         */
        public ShowOptionShuruDialog(Context context, String url, String adId) {
            this(context, R.style.quick_option_dialog, url, adId);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // 设置与屏幕宽度相同，这样dialog内容可以占满宽度
            getWindow().setGravity(Gravity.CENTER);
            WindowManager m = getWindow().getWindowManager();
            Display d = m.getDefaultDisplay();
            WindowManager.LayoutParams p = getWindow().getAttributes();
            p.width = d.getWidth();
            getWindow().setAttributes(p);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            }
        }
    }
}
