/*
 * Registration screen. It checks the name, phone, verification code and password the user typed,
 * asks the presenter to send a code and to register, and on success logs in with the same phone
 * and password before opening the home screen. Each request goes through the presenter, which
 * reports back through the view callbacks below. The phone and password read at submit time are
 * kept in fields so the follow-up login can reuse them.
 */
package materials.building.chengdu.com.myapplication.activity.comRegister;

import android.content.Intent;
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
import com.lf.tempcore.tempResponse.RespUserLogin;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.ActHome;
import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.ActWeb;

public class ActRegister extends TempActivity implements ViewRegisterI {
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.phone_number)
    EditText phone_number;
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.Verification_Code)
    TextView Verification_Code;
    private TempRegexUtil tempRegexUtil = new TempRegexUtil();
    String sname = "";
    /**
     * phone, registercheck and mpassword are read again on each confirm click;
     * appUserRegisterSuccess and userLoginSuccess use the phone and mpassword values from that
     * click.
     */
    String phone;
    String registercheck;
    String mpassword;
    /**
     * Number from the last code request, kept apart from phone, which confirm reads again from the
     * field.
     */
    String phonecode = "";

    private PreRegisterI mPreI;
    private TempTimeUtil mTempTimeUtil;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_register_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        // The toolbar is looked up at runtime, so the styling is skipped when the layout has no
        // toolbar.
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (title != null) {
                title.setText("注册");
                title.setTextColor(Color.parseColor("#1C1C1C"));
            }
        }

    }

    @Override
    protected void setListeners() {
        // The countdown runs for 60 * 1000 ms and ticks every 1000 ms, so it lasts 60 seconds with
        // one tick per second on the code button; it is only started in registerCodeSuccess.
        mTempTimeUtil = new TempTimeUtil(60 * 1000, 1000, Verification_Code);
        mTempTimeUtil.setTickString(getString(R.string.Send));
        mTempTimeUtil.setFinishString(getString(R.string.Retrieve_verification_code));
    }

    @Override
    protected void bindValues() {
        // Every click branch and success callback below uses the mPreI created here.
        mPreI = new PreRegisterImpl(this);
    }


    @Override
    @OnClick({R.id.confirm, R.id.Verification_Code, R.id.user_registration_protocol
    })
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.Verification_Code:
                phonecode = phone_number.getText().toString();
                // An empty number stops before any request is sent; unlike confirm, this branch
                // does not check the number's format.
                if (TextUtils.isEmpty(phonecode)) {
                    showToast("请输入电话号码");
                    return;
                } else {
                    // Focus moves to the code field as the request goes out, so the user can type
                    // the code straight away.
                    code.requestFocus();
                    mPreI.registerCode(phonecode);
                }
                break;
            case R.id.confirm:
                sname = name.getText().toString();
                phone = phone_number.getText().toString();
                registercheck = code.getText().toString();
                mpassword = password.getText().toString();
                // Checks run in a fixed order, and the first failure shows its toast and returns:
                // phone empty, phone format, password empty, password length, code empty, name
                // empty.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入电话号码");
                    return;
                } else if (!tempRegexUtil.checkMobile(phone)) {
                    showToast("请输入正确的电话号码");
                    return;
                }
                if (TextUtils.isEmpty(mpassword)) {
                    showToast("请输入密码");
                    return;
                } else if (mpassword.length() < 6 || mpassword.length() > 20) {
                    showToast("密码6到20位");
                    return;
                }

                if (TextUtils.isEmpty(registercheck)) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(sname)) {
                    showToast("请输入真实姓名");
                    return;
                }


                // The argument order follows PreRegisterI: phone as username, then password, real
                // name and code.
                mPreI.appUserRegister(phone, mpassword, sname, registercheck);
                break;
            case R.id.user_registration_protocol:
//我已阅读并同意《用户协议》
                Intent intent3 = new Intent(getTempContext(), ActWeb.class);
                intent3.putExtra("web_title", "用户协议");
                intent3.putExtra("web_url", "http://mall.example/app/public/mall/registerRule.htm");
                startActivity(intent3);
                break;
            default:
                break;
        }
    }


    @Override
    public void toast(String message) {
        showToast(message);
    }


    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        // The raw API exception is mapped through ExceptionEngine to a message before it is shown.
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
    public void appUserRegisterSuccess(TempResponse data) {
        // A successful registration is followed by a login that uses the phone and password
        // captured on the confirm click.
        mPreI.userLogin(phone, mpassword);
    }

    @Override
    public void registerCodeSuccess(com.lf.tempcore.tempResponse.TempResponse data) {
        // The countdown starts only after the code request succeeds, so a failed request does not
        // start it.
        mTempTimeUtil.start();
    }

    @Override
    public void userLoginSuccess(RespUserLogin data) {
        //保存密码
        TempLoginConfig.sf_savePassword(mpassword);
        // finish removes the registration screen from the back stack, so pressing back on home
        // does not return here.
        startActivity(new Intent(this, ActHome.class));
        finish();
    }
}
