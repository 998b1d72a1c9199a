/*
 * Thin wrappers over android.util.Log. The one-argument versions use the fixed tag TempDebug, and
 * the two-argument versions take a tag from the caller.
 */
package com.lf.tempcore.tempModule.tempDebuger;

import android.util.Log;

/**
 * 日志输出
 */
public class Debug {
    private static final String TAG = "TempDebug";

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
