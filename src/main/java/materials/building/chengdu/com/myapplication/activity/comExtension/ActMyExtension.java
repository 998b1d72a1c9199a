/*
 * Shows the logged-in member's referral screen. It shows a count of referred users and a points
 * total, and a QR image loaded from a URL built from the stored login values. A toolbar button
 * shares a spread link. bindValues creates the presenter and issues the first mySpread request,
 * and onRestart repeats that request so the figures refresh when the user comes back. The
 * presenter replies through mySpreadSucess, toast and showConntectError. Member type "3" changes
 * both whether the points row is shown and how the totals are filled in.
 */
package materials.building.chengdu.com.myapplication.activity.comExtension;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.umeng.socialize.media.UMImage;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comExtension.comDetailed.ActDetailed;
import materials.building.chengdu.com.myapplication.activity.comExtension.comIntegral.ActIntegral;
import materials.building.chengdu.com.myapplication.response.RespMyExtension;

public class ActMyExtension extends TempActivity implements ViewMyExtensionI{


    @Bind(R.id.tuijian)
    TextView tuijian;
    @Bind(R.id.jifen)
    TextView jifen;
    @Bind(R.id.show_ewm)
    SimpleDraweeView show_ewm;
    @Bind(R.id.integral)
    LinearLayout integral;
    /**
     * Created in bindValues and null before then, which is why onRestart checks it before calling.
     */
    private PreMyExtensionI mPreI;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_extension_layout);

    }

    @Override
    protected void onRestart() {
        super.onRestart();//返回时重新请求数据
        if (mPreI != null) {
            mPreI.mySpread();
        }
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            //title
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("我的推广");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
            //分享按钮
            ImageView menu = (ImageView) toolbar_top.findViewById(R.id.toolbar_menu);
            if (menu != null) {
                menu.setImageResource(R.mipmap.wd_wdtg_fx);
                menu.setVisibility(View.VISIBLE);
            }
            // Relies on the toolbar layout containing toolbar_menu, because this line sits outside
            // the menu null check above.
            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a share link keyed by the stored member id and passes it with a fixed
                    // caption string, an empty string and the logo image, then opens the share
                    // panel.
                    TempShareVSCustomHelper mHelper=new TempShareVSCustomHelper(getTempContext(),"http://mall.example/app/public/memberSpread/spread.htm?museId="+TempLoginConfig.sf_getSueid(),"商城买建材，轻松快乐每一天","",new UMImage(ActMyExtension.this, R.mipmap.dl_logo));
                    mHelper.showShare();
                }
            });
        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {


        // The presenter must exist before mySpread is called, and the result arrives later in
        // mySpreadSucess rather than being returned here.
        mPreI=new PreMyExtensionImpl(this);
        mPreI.mySpread();
        // The QR image URL is built from the stored member id, password and online key joined by
        // "&&", so it follows whatever login values are stored at this moment.
        show_ewm.setImageURI("http://mall.example/app/private/memberSpread/mySpreadPng.htm?museId="+ TempLoginConfig.sf_getSueid()+"&&musePassword="+TempLoginConfig.sf_getPassWord()+"&&museOnlineTag="+TempLoginConfig.sf_getOnLineKey());
        // The points row is revealed only for user type "3". equals is called on the stored type,
        // so that value must not be null.
        if (TempLoginConfig.sf_getUserType().equals("3")) {
            integral.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @OnClick({R.id.recommend, R.id.integral})
    protected void OnViewClicked(View view) {
        // Both ids reach here through the listeners wired by the generated binder.
        switch (view.getId()) {

            case R.id.recommend:
                startActivity(new Intent(this, ActDetailed.class));//跳转到推荐人列表

                break;
            case R.id.integral:
                startActivity(new Intent(this, ActIntegral.class));//跳转到积分提现记录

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
        // Converts the API exception into its user-facing message through ExceptionEngine before
        // toasting it.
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
    public void mySpreadSucess(RespMyExtension data) {
       // A response without a result object leaves both text views as they were.
       if(data.getResult()!=null){
           // For types other than "3", a missing total shows as "0". For example, a null
           // total_user sets tuijian to "0".
           if (!TempLoginConfig.sf_getUserType().equals("3")) {
               if(data.getResult().getTotal_user()!=null){
                   tuijian.setText(data.getResult().getTotal_user());
               }else{
                   tuijian.setText("0");
               }
               if(data.getResult().getTotal_integral()!=null){
                   jifen.setText(data.getResult().getTotal_integral());
               }else{
                   jifen.setText("0");
               }
           } else {
               // Type "3" shows the user count as returned, always shows "0" points and turns off
               // clicks on the points row.
               tuijian.setText(data.getResult().getTotal_user() );
               jifen.setText("0");
               integral.setClickable(false);
           }

       }
    }
}
