/*
 * Shows an about page. findViews styles the toolbar with a back icon and a fixed title. bindValues
 * then calls findProject with "1" and, when the reply succeeds, fills in the version, description,
 * phone and logo. The phone number from the reply is kept so that tapping the phone text opens the
 * dialer with it.
 */
package materials.building.chengdu.com.myapplication.activity.comAboutUs;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespAboutUs;

public class ActAboutUs extends TempActivity {
    @Bind(R.id.sverVersionNo)
    TextView sverVersionNo;
    @Bind(R.id.proContext)
    TextView proContext;
    @Bind(R.id.proTel)
    TextView proTel;
    @Bind(R.id.my_logo)
    SimpleDraweeView my_logo;
    /**
     * Set only by a successful about reply, and read when the phone text is tapped.
     */
    private String phone_num;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_about_us_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        // Both the toolbar and its title are looked up with null checks, so a layout without them
        // is left unstyled instead of failing.
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("关于我们");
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
        showResponse();
    }

    @Override
    @OnClick({R.id.proTel})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.proTel:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_num)));
                break;
        }
    }


    //获取关于我们信息
    private void showResponse() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class).findProject("1"), new TempRemoteApiFactory.OnCallBack<RespAboutUs>() {
            @Override
            public void onSucceed(RespAboutUs data) {
                // Only flag 1 fills the views; other flags and errors leave them as the layout
                // defines them.
                if (data.getFlag() == 1) {
                    sverVersionNo.setText(data.getResult().getSverVersionNo());
                    proContext.setText(data.getResult().getProContext());
                    proTel.setText(data.getResult().getProTel());
                    phone_num = data.getResult().getProTel();
                    // The image path from the reply goes through BaseUriConfig.makeImageUrl before
                    // the drawee view loads it.
                    my_logo.setImageURI(BaseUriConfig.makeImageUrl(data.getResult().getProImage()));
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
