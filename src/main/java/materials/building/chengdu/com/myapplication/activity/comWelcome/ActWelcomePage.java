/*
 * Splash screen that leads into ActHome. The setContentView(Bundle) hook asks for any missing
 * permissions and switches to full screen. It then inflates the layout and posts a delayed task on
 * mHandler. After SPLASH_DISPLAY_LENGHT milliseconds the task marks the first start as done in the
 * "isfirst" preferences, opens ActHome and finishes this activity. onDestroy clears the handler,
 * so leaving early cancels the jump.
 */
package materials.building.chengdu.com.myapplication.activity.comWelcome;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lf.tempcore.tempActivity.TempActivity;

import materials.building.chengdu.com.myapplication.ActHome;
import materials.building.chengdu.com.myapplication.R;

import pub.devrel.easypermissions.EasyPermissions;

public class ActWelcomePage extends TempActivity{

    /**
     * Delay in milliseconds before ActHome opens; 10000 ms is ten seconds.
     */
    private final int SPLASH_DISPLAY_LENGHT = 10000;
    /**
     * Request code passed to EasyPermissions; it identifies this request when the result comes
     * back to the activity.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 0x01;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * The handler is created on the main thread with the activity, so the delayed task runs on the
     * UI thread, where startActivity and finish may be called.
     */
    private final Handler mHandler = new Handler();
    //需要的权限
    String[] mPermissionList = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.GET_TASKS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE

    };

    ImageView act_welcome_iv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // hasPermissions is false if any listed permission is missing, and then the whole list is
        // requested again. The request does not block, so the delayed jump below is scheduled
        // whether or not the user answers.
        if(!EasyPermissions.hasPermissions(ActWelcomePage.this, mPermissionList)){
            EasyPermissions.requestPermissions(ActWelcomePage.this, "需要请求权限",
                    REQUEST_PERMISSION_STORAGE, mPermissionList);
        }
        //全屏显示
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This is the int-resource overload, not a recursive call to the Bundle hook it sits in.
        setContentView(R.layout.act_welcome_page_layout);
        playVideoView();
        // Looked up after the layout is set, because findViewById returns null before inflation.
        act_welcome_iv = (ImageView)findViewById(R.id.act_welcome_iv);

        // MODE_PRIVATE keeps this preferences file readable only by the app.
        preferences =this.getSharedPreferences("isfirst", Activity.MODE_PRIVATE);



        //延时后进入主页面
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // A missing key defaults to true, so the first launch after install takes this
                // branch exactly once.
                if (preferences.getBoolean("firststart",true) ) {
                    editor = preferences.edit();
                    // commit writes synchronously, so the flag is stored before this activity
                    // finishes.
                    editor.putBoolean("firststart", false);
                    //不要忘记提交
                    editor.commit();
                    // Both branches open ActHome; the only difference is that the first run also
                    // records the flag.
                    startActivity(new Intent(ActWelcomePage.this, ActHome.class));
                    // finish removes the splash screen from the back stack, so Back from ActHome
                    // does not return here.
                    finish();
                }else {
                    startActivity(new Intent(ActWelcomePage.this,  ActHome.class));
                    finish();

                }

            }
        },SPLASH_DISPLAY_LENGHT);
    }


    @Override
    protected void setListeners() {

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void bindValues() {

    }

    @Nullable
    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, including the delayed task, so
        // ActHome is not opened after the user has left.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void playVideoView() {
    }
}
