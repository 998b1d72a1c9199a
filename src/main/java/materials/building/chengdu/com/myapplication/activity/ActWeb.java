/*
 * Shows one web page under a white toolbar. The toolbar title, the page address and an optional
 * POST body all come from the launching intent's extras, and the address and body are handed to
 * TempWebHelper, which does the rewriting and loading. startActivityIntent is the launcher for
 * plain pages.
 */
package materials.building.chengdu.com.myapplication.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempWebComponment.TempWebHelper;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.config.Constants;

/**
 * 网页：标题 + WebView，地址与标题由 web_title / web_url 传入，web_post 有值时以 POST 提交
 */
public class ActWeb extends TempActivity {
    private WebView act_web_view;

    /**
     * Only a title and an address go into the intent, so pages opened this way carry no web_post
     * body and load with GET.
     */
    public static void startActivityIntent(Activity activity, String title, String url) {
        activity.startActivity(new Intent(activity, ActWeb.class)
                .putExtra(Constants.KEY_WEB_TITLE, title).putExtra(Constants.KEY_WEB_URL, url));
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_web_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
        toolbar_top.setNavigationIcon(R.mipmap.fh);
        TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
        // A missing title extra gives null, which a TextView shows as empty text.
        toolbar_title.setText(getIntent().getStringExtra(Constants.KEY_WEB_TITLE));
        toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
        act_web_view = (WebView) findViewById(R.id.act_web_view);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // act_web_view must already be assigned by findViews. A null web_post extra selects
        // loadUrl; any other value is posted as the form body.
        new TempWebHelper(act_web_view, this).loadWeb(getIntent().getStringExtra(Constants.KEY_WEB_URL),
                getIntent().getStringExtra(Constants.KEY_WEB_POST));
    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
