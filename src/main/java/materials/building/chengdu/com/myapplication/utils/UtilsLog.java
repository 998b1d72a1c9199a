/*
 * Writes info-level logcat messages under one fixed tag.
 */
package materials.building.chengdu.com.myapplication.utils;

import android.util.Log;

public class UtilsLog {
    private static final String TAG = "UtilsLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
