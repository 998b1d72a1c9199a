/*
 * Runs the login screen. It checks the typed phone number and password and hands them to a login
 * presenter. Results come back through the ViewUserLoginI callbacks as toasts, a progress dialog
 * and, on success, saved credentials and closing of the screen. The toolbar's back arrow either
 * closes the screen or, when the launching intent set isExitLogin, starts a two-press exit of the
 * whole app timed by mExitTime.
 */
package materials.building.chengdu.com.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.comApp.AppManager;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempResponse.RespUserLogin;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comLogin.PreUserLoginI;
import materials.building.chengdu.com.myapplication.activity.comLogin.PreUserLoginImpl;
import materials.building.chengdu.com.myapplication.activity.comLogin.ViewUserLoginI;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.ActForgetPassword;
import materials.building.chengdu.com.myapplication.activity.comRegister.ActRegister;
import materials.building.chengdu.com.myapplication.utils.ClickUtils;

public class ActLogin extends TempActivity implements ViewUserLoginI {
    @Bind(R.id.phone_number)
    EditText phone_number;
    @Bind(R.id.password)
    EditText password;

    private PreUserLoginI mPreI;
    /**
     * Read from the launching intent's isExitLogin extra, false when absent; it decides whether
     * the back arrow finishes this screen or goes through exit.
     */
    private boolean isExitLogin;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_login_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("登录");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
        isExitLogin = getIntent().getBooleanExtra("isExitLogin", false);
        // The handler reads isExitLogin at click time, so the value read just above is the one it
        // uses.
        toolbar_top.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExitLogin) {
                    exit();
                } else {
                    finish();
                }
            }
        });

    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
        // The presenter gets this activity as its ViewUserLoginI, so its results return through
        // toast, showPro, disPro, showConntectError and userLoginSuccess below.
        mPreI = new PreUserLoginImpl(this);
    }

    /**
     * One handler serves all three ids; the binder attaches it to each view and the switch picks
     * the branch by view id.
     */
    @OnClick({R.id.forget_password, R.id.register, R.id.Sign_in})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.forget_password:
                startActivity(new Intent(ActLogin.this, ActForgetPassword.class));
                break;
            case R.id.register:
                startActivity(new Intent(ActLogin.this, ActRegister.class));
                break;
            case R.id.Sign_in:
                String name_str = phone_number.getText().toString();
                String pass_srr = password.getText().toString();
                // An empty account or password shows a toast and returns before any request. The
                // text is not trimmed, so a value made only of spaces still passes.
                if (TextUtils.isEmpty(name_str)) {
                    showToast("账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pass_srr)) {
                    showToast("密码不能为空");
                    return;
                }
                // The login request is sent only when ClickUtils.isFastClick() returns true;
                // otherwise the tap does nothing.
                if (ClickUtils.isFastClick()){
                    mPreI.userLogin(name_str,pass_srr);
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
        // The API exception is turned into a displayable message by
        // ExceptionEngine.handleException before it is shown.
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
    public void userLoginSuccess(RespUserLogin data) {
        // Saves the password still in the field, not one taken from the response, plus the true
        // name from the result. It then closes the screen; the toast after finish shows the
        // response's message.
        TempLoginConfig.sf_savePassword(password.getText().toString());
        TempLoginConfig.sf_saveUsernamebaocun(data.getResult().getMuseTrueName());
        finish();
        showToast(data.getMsg());
    }

    private void exit() {
        // Two presses within 2000 ms exit. Example: a first press at 10000 ms with mExitTime 0
        // gives a difference of 10000, over 2000, so only the hint shows and mExitTime becomes
        // 10000. A press at 11500 gives 1500 and exits; a press at 12001 or later shows the hint
        // again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            try {
                // AppExit runs first, then this activity finishes; an exception is only printed,
                // and in that case finish is not reached.
                AppManager.getAppManager().AppExit();
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Time of the last hint-showing press, in milliseconds; starting at 0 means the first press
     * always shows the hint.
     */
    long mExitTime = 0;
}
