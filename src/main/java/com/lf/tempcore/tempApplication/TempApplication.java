/*
 * Application subclass that stores itself for static access and opens the login preferences before
 * any Activity runs. On terminate it asks AppManager to finish all Activities.
 */
package com.lf.tempcore.tempApplication;

import android.app.Application;

import com.lf.tempcore.comApp.AppManager;
import com.lf.tempcore.tempConfig.TempLoginConfig;

/**
 * 基础Application：保存实例，初始化登录配置
 */
public class TempApplication extends Application {
    private static TempApplication instance;

    public static TempApplication getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Preference access in TempLoginConfig needs this init first.
        TempLoginConfig.init(this);
    }

    /** 退出应用：结束所有Activity */
    @Override
    public void onTerminate() {
        AppManager.getAppManager().AppExit();
        super.onTerminate();
    }
}
