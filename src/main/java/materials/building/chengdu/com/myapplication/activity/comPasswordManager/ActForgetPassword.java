/*
 * Password recovery screen: the user enters a phone number, a verification code and a new
 * password. Tapping the code button needs a non-empty phone number and asks the presenter to send
 * a code. Only after the send succeeds does a 60-second countdown run on that button. Confirm
 * checks the inputs in order and stops at the first failure with a toast; if all pass, it calls
 * doForget. On success the screen shows the server's message and closes. The presenter is created
 * in bindValues, so clicks rely on that having run.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempModule.tempUtils.TempTimeUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;

/**
 * 描述: 忘记密码
 */

public class ActForgetPassword extends TempActivity implements ViewForgetPasswordI {

    @Bind(R.id.phone_number)
    EditText phone_number;
    @Bind(R.id.Code)
    EditText code;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.Verification_Code)
    TextView Verification_Code;
    /**
     * Text of the code field, read when confirm is clicked.
     */
    String registercheck;

    private TempRegexUtil tempRegexUtil = new TempRegexUtil();
    /**
     * Countdown on the code button, built in setListeners and started only by
     * sendForgetCodeSuccess.
     */
    private TempTimeUtil mTempTimeUtil;
    private PreForgetPasswordI mPreI;
    String phone;
    String mpassword;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_forget_password);
    }

    @Override
    protected void findViews() {
        // 设置标题栏
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("找回密码");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners() {
        // 60000 ms in total with a 1000 ms tick gives 60 ticks, with the countdown shown on
        // Verification_Code.
        mTempTimeUtil = new TempTimeUtil(60000L, 1000L, Verification_Code);
        // The tick string is shown while the countdown runs, and the finish string when it ends.
        mTempTimeUtil.setTickString(getString(R.string.Send));
        mTempTimeUtil.setFinishString(getString(R.string.Retrieve_verification_code));
    }

    @Override
    protected void bindValues() {
        // The presenter gets this activity as its view, and its results come back through the
        // methods below.
        mPreI = new PreForgetPasswordImpl(this);
    }

    @Override
    @OnClick({R.id.confirm, R.id.Verification_Code})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                registercheck = code.getText().toString();
                mpassword = password.getText().toString();
                phone = phone_number.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                    return;
                }
                // The format check runs only after the empty check has passed, so an empty number
                // gets the first message.
                if (!tempRegexUtil.checkMobile(phone)) {
                    showToast("请输入正确的电话号码");
                    return;
                }
                if (TextUtils.isEmpty(registercheck)) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(mpassword)) {
                    showToast("请输入密码");
                    return;
                }
                // The phone number fills doForget's first parameter, which is named
                // sueLastDynamicPass.
                mPreI.doForget(phone, mpassword, registercheck);
                break;
            case R.id.Verification_Code:
                phone = phone_number.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                } else {
                    // Focus moves to the code field so the user can type the code once it arrives.
                    code.requestFocus();
                    // The countdown is not started here, so if the send fails the button stays
                    // usable.
                    mPreI.sendForgetCode(phone);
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
	// Turns the API exception into a message the user can read.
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
    public void doForgetSuccess(TempResponse data) {
        showToast(data.getMsg());
        // The screen closes right after the success message is shown.
        finish();
    }

    @Override
    public void sendForgetCodeSuccess(TempResponse data) {
        mTempTimeUtil.start();
    }

}
