/*
 * Runs the app's main screen: a four-page pager (home, classification, cart, personal center)
 * driven by a bottom bar whose cart tab carries a badge with the count fetched from the server.
 * setContentView applies the theme, the status bar and an update check. findViews then fills the
 * fragment list and calls initFragment to attach the adapter and the bar. Each onResume refreshes
 * the badge and registers the user id as the JPush alias, retrying through mHandler on timeout.
 * Picking the cart tab opens a separate cart or login activity.
 */
package materials.building.chengdu.com.myapplication;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lf.tempcore.tempActivity.TempMainActivity;
import com.lf.tempcore.tempApplication.TempApplication;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import materials.building.chengdu.com.myapplication.activity.ActLogin;
import materials.building.chengdu.com.myapplication.activity.comCar.ActCar;
import materials.building.chengdu.com.myapplication.adapter.MainTabAdapter;
import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.fragment.viewCar.FragCar;
import materials.building.chengdu.com.myapplication.fragment.viewClassification.FragClassification;
import materials.building.chengdu.com.myapplication.fragment.viewPersonalCenter.FragPersonalCenter;
import materials.building.chengdu.com.myapplication.fragment.viewhome.FragHome;
import materials.building.chengdu.com.myapplication.library.BottomBarItem;
import materials.building.chengdu.com.myapplication.library.BottomBarLayout;
import materials.building.chengdu.com.myapplication.response.RespmallCartCount;
import materials.building.chengdu.com.myapplication.utils.NoScrollViewPager;
import materials.building.chengdu.com.myapplication.utils.UpdadeChecker;

public class ActHome extends TempMainActivity {

    /**
     * The what value that mHandler treats as a request to retry setting the JPush alias.
     */
    private static final int MSG_SET_ALIAS = 1001;

    @Bind(R.id.vp_content)
    NoScrollViewPager mVpContent;
    @Bind(R.id.bottom_bar)
    public BottomBarLayout mBottomBarLayout;


    private List<TempFragment> mFragments;
    private MainTabAdapter mTabAdapter;
    private AMap aMap;
    private Marker marker;
    private LatLng latlng;
    private MarkerOptions markerOption;
    private String country;
    /**
     * Pages are added in this field order, so the positions are 0 home, 1 classification, 2 cart
     * and 3 personal center; setlet, the tab listener and the badge code rely on these indices.
     */
    FragHome mFragehome = new FragHome();
    FragClassification mFragClassification = new FragClassification();
    FragCar mFragCar = new FragCar();
    FragPersonalCenter mFragPersonalCenter = new FragPersonalCenter();

    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 makes the first
     * press always fall outside the 2000 ms window.
     */
    private long firstTime = 0;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Last tab position reported by the bottom bar; onResume treats 2 as the signal to move the
     * pager back to page 0.
     */
    private int mposition = 0;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // The theme is set before the layout is inflated so the inflated views pick it up.
        setTheme(R.style.MyAppTheme);
        setContentView(R.layout.act_homepage_layout);

        if (Build.VERSION.SDK_INT >= 21) {
            // Transparent status bar
            Window window = getWindow();
            // Content is laid out behind the status bar; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
            // needed for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        UpdadeChecker updadeChecker = new UpdadeChecker(this);
        updadeChecker.checkForUpdate(false);
        updadeChecker.setOnCancelLister(new UpdadeChecker.onCancelLister() {
            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void findViews() {
        // Each fragment gets a Bundle whose _mmessage_content entry carries its tab label.
        mFragments = new ArrayList<>(4);
        //首页
        Bundle boundle = new Bundle();
        boundle.putString("_mmessage_content", "首页");
        mFragehome.setArguments(boundle);
        mFragments.add(mFragehome);
        //分类
        Bundle boundlee = new Bundle();
        boundlee.putString("_mmessage_content", "分类");
        mFragClassification.setArguments(boundlee);
        mFragments.add(mFragClassification);

        //购物车
        Bundle boundlee2 = new Bundle();
        boundlee2.putString("_mmessage_content", "购物车");
        mFragCar.setArguments(boundlee2);
        mFragments.add(mFragCar);

        //个人中心
        Bundle boundleee = new Bundle();
        boundleee.putString("_mmessage_content", "我的");
        mFragPersonalCenter.setArguments(boundleee);
        mFragments.add(mFragPersonalCenter);

        // Must run after the list is complete, because the adapter is built from mFragments.
        initFragment();

    }

    /**
     * Switches the bottom bar to tab 1 (classification) and passes both arguments to that
     * fragment's typeInte.
     */
    public void setlet(int ypeInti, String timess) {
        mBottomBarLayout.setCurrentItem(1);
        mFragClassification.typeInte(ypeInti, timess);
    }

    private void initFragment() {
        mTabAdapter = new MainTabAdapter(mFragments, getSupportFragmentManager());
        mVpContent.setAdapter(mTabAdapter);
        mBottomBarLayout.setViewPager(mVpContent);
        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int position) {
                mposition = position;
                // Selecting position 2 also launches a separate screen: ActCar when logged in,
                // otherwise ActLogin. Other positions only record mposition.
                if (position == 2) {
                    if (TempLoginConfig.sf_getLoginState()) {
                        Intent i = new Intent(ActHome.this, ActCar.class);
                        startActivity(i);
                    } else {
                        startActivity(new Intent(ActHome.this, ActLogin.class));
                    }
                }
            }
        });
        // With four pages, a limit of 4 covers every neighbour, so no fragment is destroyed while
        // switching tabs.
        mVpContent.setOffscreenPageLimit(4);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from the cart or login screen, the pager shows page 0 instead of the
        // cart page. mposition is not reset, so this repeats on each resume until another tab is
        // picked.
        if (mposition == 2) {
            mVpContent.setCurrentItem(0);
        }
        // Badge and alias are refreshed on every resume, so a login or cart change made in another
        // activity is picked up on return.
        number();
        //极光推送
        JPushInterface.onResume(this);
        // Registers the stored user id as the alias with no tags; the outcome arrives in
        // mAliasCallback.
        JPushInterface.setAliasAndTags(getApplicationContext(), TempLoginConfig.sf_getSueid(), null, mAliasCallback);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    //****************************************极光推送start*************************************************************

    String type = "1";
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            Log.i("alias", "gotResult: code = " + code + ",alias=" + alias);
            String logs;
            // Code 0 records the alias as set; 6002 queues a delayed retry through mHandler with
            // the alias as msg.obj; any other code is only logged.
            switch (code) {
                case 0:
                    TempLoginConfig.setJpshAlias(alias, true);
                    Log.d("alias01", "set alias result is" + code);
                    if (type.equals("2")) {
                        showProgressDialog(false);
                    }
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Debug.error(logs);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 60 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Debug.error(logs);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
            Log.e("ActHome", "finalize: 极光推送完成");
        }
    };

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Debug.error("Set alias in handler.");
                    // The retry reuses the same callback, so repeated 6002 results keep
                    // rescheduling until another code returns.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Debug.error("Unhandled msg - " + msg.what);
            }
        }
    };
    //****************************************极光推送end*************************************************************

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Trace: a press at 10000 ms gives 10000 - 0 > 2000, so the toast shows, firstTime becomes
        // 10000 and the key is consumed. A second press at 11500 gives 1500, so the application is
        // terminated.
        boolean flag = false;
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                    flag = true;
                    break;
                }
                TempApplication.getInstance().onTerminate();
                // falls through to the default handling
            default:
                flag = super.onKeyUp(keyCode, event);
                break;
        }
        return flag;
    }


    /**
     * Public entry for other classes to refresh the cart badge.
     */
    public void chanxun() {
        number();
    }

    private void number() {
        // Requests the cart count using the stored user id, password and online key.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction
                .class)
                        .mallCartCount(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<RespmallCartCount>() {
                    @Override
                    public void onSucceed(RespmallCartCount data) {
                        // With flag 1, the result string becomes the badge count on tab 2, but
                        // only while logged in. Any other flag resets the badge to 0, and errors
                        // leave it unchanged.
                        if (data.getFlag() == 1) {
                            if (TempLoginConfig.sf_getLoginState()) {
                                mBottomBarLayout.setUnread(2, Integer.parseInt(data.getResult()));
                            }
                        } else {
                            mBottomBarLayout.setUnread(2, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

}
