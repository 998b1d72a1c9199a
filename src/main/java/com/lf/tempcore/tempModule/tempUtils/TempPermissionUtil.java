/*
 * Asks for the camera permission only when it isn't granted yet.
 */
package com.lf.tempcore.tempModule.tempUtils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限申请
 */
public class TempPermissionUtil {
    public static void requestCameraPermission(Activity activity, int requestCode) {
        // When the permission is already granted, nothing happens and no result callback follows.
        // Otherwise the grant result comes back with the same requestCode.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
        }
    }
}
