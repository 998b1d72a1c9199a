// Stand-in for Umeng's log helper.
package com.umeng.socialize.utils;

public class Log {
    public static void i(String tag, String msg) { android.util.Log.i(tag, msg); }
}
