/*
 * Feedback screen: it styles the toolbar, and the submit button posts the trimmed text together
 * with the stored id, password and online key. The server message is always shown, and the screen
 * closes only on flag 1.
 */
package materials.building.chengdu.com.myapplication.activity.comSettings.comFeedBack;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.api.TempAction;

/**
 * 意见反馈
 */
public class ActFeedBack extends TempActivity {
    private EditText act_feedback_content;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_feedback_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
        toolbar_top.setNavigationIcon(R.mipmap.fh);
        TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
        toolbar_title.setText("意见反馈");
        toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
        act_feedback_content = (EditText) findViewById(R.id.act_feedback_content);
    }

    @Override
    protected void setListeners() {
        // Only the submit button is wired here, and it goes through OnViewClicked.
        findViewById(R.id.act_feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnViewClicked(v);
            }
        });
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {
        // The text is trimmed first, so input made only of spaces counts as empty and no request
        // is made.
        String content = act_feedback_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }
        showProgressDialog(false);
        // The private feedback call sends the stored id, password and online key from login before
        // the content.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .saveFeedback(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), content)
                , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Progress is dismissed here and in onError because onCompleted does
                        // nothing.
                        dismissProgressDialog();
                        showToast(data.getMsg());
                        // The server message is shown either way; only flag 1 closes the screen,
                        // so after a rejection the typed text stays for another try.
                        if (data.getFlag() == 1) {
                            finish();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // The failure becomes a short message, e.g. a timeout shows 连接超时，请稍后重试,
                        // and the screen stays open.
                        showToast(ExceptionEngine.handleException(e).message);
                    }
                });
    }
}
