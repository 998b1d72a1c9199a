/*
 * Keeps one process-wide stack of live Activities. addActivity and removeActivity track them, and
 * AppExit finishes every Activity still listed and empties the stack.
 */
package com.lf.tempcore.comApp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理，用于退出应用
 */
public class AppManager {
    /**
     * Created eagerly, so getAppManager never returns null.
     */
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> mActivities = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // The stack does not reject duplicates, so adding the same Activity twice leaves two
        // entries.
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** 结束所有Activity */
    public void AppExit() {
        // The loop runs over a copy, so removals from the stack during finishing can't disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }
}
