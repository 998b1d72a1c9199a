/*
 * Screen where a signed-in user changes the login password: it styles the toolbar, checks that the
 * old, new and repeated password fields are not empty, and hands the three strings to
 * PreModifyPassWordImpl. The presenter reports back through the ViewModifyPassWordI callbacks. On
 * success the new password is stored locally and the screen closes, and on a refused or failed
 * request a toast shows the message.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comModifyPassWord;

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
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.utils.ClickUtils;

/**
 * 修改密码
 */
public class ActModifyPassWord extends TempActivity implements ViewModifyPassWordI {

    @Bind(R.id.old_password)
    EditText old_password;
    @Bind(R.id.new_password)
    EditText new_password;
    @Bind(R.id.re_password)
    EditText re_password;

    /**
     * Created in bindValues and used by OnViewClicked, which therefore needs bindValues to have
     * run first.
     */
    private PreModifyPassWordI mPreI;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_modify_password_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        // Both toolbar lookups are null-checked, so a layout without the toolbar or its title view
        // still opens.
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if(toolbar_title!=null){
                toolbar_title.setText("修改密码");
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
        mPreI = new PreModifyPassWordImpl(this);
    }

    @Override
    @OnClick({R.id.confirm})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // Checks run in field order and stop at the first empty one, so one click shows
                // only one toast; e.g. empty old and new fields give only the original-password
                // prompt.
                if (TextUtils.isEmpty(old_password.getText().toString())) {
                    showToast("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(new_password.getText().toString())) {
                    showToast("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(re_password.getText().toString())) {
                    showToast("请再次输入密码");
                    return;
                }
                // The request is sent only when ClickUtils.isFastClick() returns true; otherwise a
                // click that passed validation does nothing.
                if (ClickUtils.isFastClick()) {
                    mPreI.updateUserPassword(old_password.getText().toString(), new_password.getText().toString(), re_password.getText().toString());
                }
                break;
        }


    }

    @Override
    public void updateUserPasswordSuccess(TempResponse data) {
        // Writes the text now in new_password to TempLoginConfig, the store from which the
        // presenter takes sf_getPassWord for the credentials of later requests.
        TempLoginConfig.sf_savePassword(new_password.getText().toString());//保存新密码
        showToast(data.getMsg());
        finish();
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
}
