/*
 * Wraps android.util.Log so that every call is dropped unless the static DEBUG flag is true, and
 * every method except the two-argument log writes under the fixed tag "App", each at its own log
 * level.
 */
package materials.building.chengdu.com.myapplication.base;

import android.util.Log;

public class TLog {

    //log标志
    public static final String LOG_TAG = "App";
    /**
     * 是否调试模式
     */
    public static boolean DEBUG = true;

    public static final void log(String logContent) {
        if (DEBUG) {
            Log.i(LOG_TAG, logContent);
        }
    }
    public static final void analytics(String logContent) {
        if (DEBUG) {
            Log.d(LOG_TAG, logContent);
        }
    }

    public static final void error(String tag) {
        if (DEBUG) {
            // Appending an empty string turns a null message into the text "null".
            Log.e(LOG_TAG, tag + "");
        }
    }

    public static final void warn(String tag) {
        if (DEBUG) {
            Log.w(LOG_TAG, tag);
        }
    }

    public static final void logv(String tag) {
        if (DEBUG) {
            Log.v(LOG_TAG, tag);
        }
    }

    /**
     * The only overload that logs under a tag chosen by the caller, at info level.
     */
    public static final void log(String tag, String logContent) {
        if (DEBUG) {
            Log.i(tag, logContent);
        }
    }
}
