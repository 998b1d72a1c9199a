/*
 * Screen for changing the payment password. The phone field is prefilled from the login store, the
 * code button asks the presenter to send a verification code for that number, and confirm sends
 * the entered code and new payment password. PreModifyPayWordImpl reports back through
 * ViewModifyPayWordI: a successful code request starts the timer on the code button, and a
 * successful change shows a toast and closes the screen. Refusals and errors appear as toasts.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comModifyPayWord;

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
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempModule.tempUtils.TempTimeUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;

/**
 * 修改支付密码
 */
public class ActModifyPayWord extends TempActivity implements ViewModifyPayWordI {


    @Bind(R.id.phone_number)
    EditText phone_number;
    @Bind(R.id.Code)
    EditText code;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.Verification_Code)
    TextView Verification_Code;

    private PreModifyPayWordI mPreI;

    /**
     * Built in setListeners around the bound Verification_Code view, so binding must be done
     * first; only sendUpdPayPwdCodeSuccess starts it.
     */
    private TempTimeUtil mTempTimeUtil;

    private TempRegexUtil tempRegexUtil = new TempRegexUtil();
    /**
     * These hold the last values read from the inputs when a button was clicked; the code button
     * rewrites only phone.
     */
    String phone;
    String mpassword;
    String registercheck;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_modify_pay_word_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if(toolbar_title!=null){
                toolbar_title.setText("修改支付密码");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners() {
        // 60000 and 1000 are passed together with the code button; the tick and finish strings are
        // set here, before any success callback can call start().
        mTempTimeUtil = new TempTimeUtil(60000, 1000, Verification_Code);
        mTempTimeUtil.setTickString(getString(R.string.Send));
        mTempTimeUtil.setFinishString(getString(R.string.Retrieve_verification_code));

    }

    @Override
    protected void bindValues() {
        mPreI = new PreModifyPayWordImpl(this);
        // Prefilled from TempLoginConfig.sf_getPhone(); the user can still edit it before
        // requesting a code.
        phone_number.setText(TempLoginConfig.sf_getPhone());
    }

    @Override
    @OnClick({R.id.confirm, R.id.Verification_Code})
    protected void OnViewClicked(View view) {

        switch (view.getId()) {
            case R.id.confirm:
                registercheck = code.getText().toString();
                mpassword = password.getText().toString();
                phone = phone_number.getText().toString();
                // Validation stops at the first failure in this order: empty phone, phone rejected
                // by checkMobile, empty code, empty password.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                    return;
                }
                if (!tempRegexUtil.checkMobile(phone)) {
                    showToast("请输入正确的电话号码");
                    return;
                }
                if (TextUtils.isEmpty(registercheck)) {
                    showToast("请输入验证码");
                    return;
                }
                // Only the code and new password reach updUserPayPwd; the phone is checked above,
                // but the presenter identifies the user by the stored credentials.
                if (TextUtils.isEmpty(mpassword)) {
                    showToast("请输入六位支付密码");
                    return;
                }
                /**
                 * 提交验证码和新支付密码
                 */
                mPreI.updUserPayPwd(registercheck, mpassword);
                break;


            case R.id.Verification_Code:
                /**
                 * 发送验证码
                 */
                phone = phone_number.getText().toString();
                // Requesting a code checks only that the phone is non-empty, not its format.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                    return;
                }
                // Focus moves to the code input as soon as the request is sent, whatever its
                // outcome.
                code.requestFocus();
                mPreI.sendUpdPayPwdCode(phone);
                break;
        }

    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException throwable) {
        showToast(ExceptionEngine.handleException(throwable).message);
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
    public void sendUpdPayPwdCodeSuccess(TempResponse data) {
        // The timer starts only after the server accepts the code request, so a refused request
        // leaves the button as it was.
        mTempTimeUtil.start();
    }

    @Override
    public void updUserPayPwdSuccess(TempResponse data) {
        showToast("修改密码成功");
        finish();
    }
}
