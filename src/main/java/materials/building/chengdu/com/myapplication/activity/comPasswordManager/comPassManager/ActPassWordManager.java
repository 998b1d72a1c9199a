/*
 * Shows the wallet password menu, with one row to set or change the payment password and one to
 * change the login password. bindValues creates the presenter and asks the server whether a
 * payment password exists. getIsSetPwdSuccess then relabels the first row and stores the answer in
 * password_state, which OnViewClicked reads to pick the next screen. onStart repeats the query so
 * the label is current after returning from those screens.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPassManager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.comModifyPassWord.ActModifyPassWord;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.comModifyPayWord.ActModifyPayWord;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPayPassWord.ActManagerPayPassWord;
import materials.building.chengdu.com.myapplication.response.RespModifyPayWord;

/**
 * 钱包 修改支付密码
 */

public class ActPassWordManager extends TempActivity implements ViewPassWordManagerI {
    @Bind(R.id.act_my_wallet_password_management_modify)
    LinearLayout act_my_wallet_password_management_modify;
    @Bind(R.id.act_my_wallet_password_management_set_pay)
    LinearLayout act_my_wallet_password_management_set_pay;
    @Bind(R.id.act_my_wallet_password_management_modify_text)
    TextView act_my_wallet_password_management_modify_text;

    private PrePassWordManagerI mPreI;
    /**
     * Holds "0" or "1" once the server answers. It is null before that, and OnViewClicked treats
     * null like "0".
     */
    private String password_state;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_password_management);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("修改密码");
            }
            toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));

        }


    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // The presenter keeps this activity as its view, so its replies arrive in
        // getIsSetPwdSuccess, toast and showConntectError.
        mPreI = new PrePassWordManagerImpl(this);
        mPreI.getIsSetPwd();
    }

    @OnClick({R.id.act_my_wallet_password_management_modify, R.id.act_my_wallet_password_management_set_pay})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_my_wallet_password_management_modify:// 设置/修改 支付密码
                // Putting the literal first keeps a null state from throwing. For example, a tap
                // before the reply arrives, with password_state null, opens the set-password
                // screen.
                if ("1".equals(password_state)) {
                    startActivity(new Intent(this, ActModifyPayWord.class));

                } else {
                    startActivity(new Intent(this, ActManagerPayPassWord.class));
                }

                break;
            case R.id.act_my_wallet_password_management_set_pay:// 修改登陆密码
                startActivity(new Intent(this, ActModifyPassWord.class));
                break;
        }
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

    @Override
    public void getIsSetPwdSuccess(RespModifyPayWord data) {

        // Only result "0" means no payment password exists; any other value, not just "1", is
        // treated as already set.
        if (data.getResult().equals("0")) {
            act_my_wallet_password_management_modify_text.setText("设置支付密码");
            password_state = "0";
        } else {
            act_my_wallet_password_management_modify_text.setText("修改支付密码");
            password_state = "1";
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // mPreI is null until bindValues runs, so the guard skips the query in that case. After
        // returning from a child screen, the query refreshes both the label and the state.
        if (mPreI != null) {
            mPreI.getIsSetPwd();
        }
    }
}
