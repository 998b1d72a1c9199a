/*
 * Collects a new payment password through a PIN view and sends it to the server. findViews links
 * the PIN view to its on-screen keypad and registers this activity as its finish callback, so
 * onInputFinish receives the entered digits and passes them to the presenter. bindValues reads the
 * caller's extras. setUserPayPwdSuccess uses them to decide where to go once the server accepts
 * the password.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPayPassWord;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.PayPwdView;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.PwdInputMethodView;
import materials.building.chengdu.com.myapplication.comShopping.comChoosePay.ActChoosePay;
import materials.building.chengdu.com.myapplication.comShopping.comPayResult.ActPasswardResult;
import materials.building.chengdu.com.myapplication.response.RespModifyPayWord;

/**
 * 钱包 设置支付密码
 */

public class ActManagerPayPassWord extends TempActivity implements PayPwdView.InputCallBack, ViewPayPassWordI {
    private PayPwdView psw_input;
    private PayPwdView.InputCallBack inputCallBack;


    private String password;// 支付密码
    private PrePayPassWordI mPreI;
    /**
     * bindValues replaces the "0" default with the ispass extra, which is null when the caller
     * sent none.
     */
    private String ispass = "0";
    /**
     * The order id and amount are forwarded to the payment screen only when ispass is "2".
     */
    private String maorNo;
    private String maorPayAmount;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_pay_password_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("设置支付密码");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);

            }

        }
        psw_input = (PayPwdView) findViewById(R.id.payPwdView);
        PwdInputMethodView textInputMethod = (PwdInputMethodView) findViewById(R.id.inputMethodView);
        psw_input.setInputMethodView(textInputMethod);
        psw_input.setInputCallBack(inputCallBack);
        // Registering this activity routes the finished PIN entry to onInputFinish.
        psw_input.setInputCallBack(this);


    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        mPreI = new PrePayPassWordImpl(this);
        mPreI.getIsSetPwd();


        ispass = getIntent().getStringExtra("ispass");// 来源页面标记，"2" 时设置完成后跳转支付
        maorNo = getIntent().getStringExtra("maorNo");//订单id
        maorPayAmount = getIntent().getStringExtra("maorPayAmount");//订单金额
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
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

    /************************
     * 设置支付密码
     ************************************************/
    @Override
    public void onInputFinish(String result) {
        // Each completed entry sends a request at once; the user does not enter the digits a
        // second time to confirm them.
        password = result;
        mPreI.setUserPayPwd(password);
    }

    public void setPaySuccessCallBack(PayPwdView.InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }


    @Override
    public void setUserPayPwdSuccess(TempResponse data) {
        // ispass decides the route. "2" opens the payment screen with the order id and amount,
        // stores the pay state and shows the server message. "1" only closes this screen,
        // returning to the caller. Anything else, including null or empty, opens the result
        // screen. For example, a caller passing ispass "2" with maorNo and maorPayAmount lands on
        // ActChoosePay with both values.
        if (!TextUtils.isEmpty(ispass)) {
            if (ispass.equals("2")) {
                Intent intent = new Intent(this, ActChoosePay.class);
                intent.putExtra("maorNo", maorNo);
                intent.putExtra("maorPayAmount", maorPayAmount);
                startActivity(intent);

                // Only this branch stores the pay state and shows the message; the other branches
                // leave the stored state unchanged.
                TempLoginConfig.sf_savePayState(true);
                showToast(data.getMsg());
                // finish removes this screen, so pressing back on the next screen skips the PIN
                // entry.
                finish();
            } else if (ispass.equals("1")) {
                finish();
            } else {
                startActivity(new Intent(this, ActPasswardResult.class));
                finish();
            }
        } else {
            startActivity(new Intent(this, ActPasswardResult.class));
            finish();
        }
    }

    @Override
    public void getIsSetPwdSuccess(RespModifyPayWord data) {

    }
}
