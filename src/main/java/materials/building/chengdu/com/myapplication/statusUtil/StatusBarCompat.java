/*
 * Turns dark status-bar icons on or off on Android 6.0 and later, leaving all other system UI
 * flags as they were.
 */
package materials.building.chengdu.com.myapplication.statusUtil;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * 状态栏样式：浅色状态栏用深色图标文字（Android 6.0 起）。
 */
public class StatusBarCompat {

    public static void setLightStatusBar(Window window, boolean lightStatusBar) {
        // The light-status-bar flag exists only from API 23, so older versions are left unchanged.
        if (Build.VERSION.SDK_INT < 23) return;
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
