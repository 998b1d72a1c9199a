/*
 * Lets through at most one click per 500 ms, app-wide, through one static timestamp; it returns
 * true when a click is allowed.
 */
package materials.building.chengdu.com.myapplication.utils;

/**
 * 防止重复点击：距上次点击不足 MIN_DELAY_TIME 毫秒时返回 false。
 */
public class ClickUtils {
    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean allowed = now - lastClickTime >= MIN_DELAY_TIME;
        // Updated even on a rejected click. So after an allowed tap at 0 ms, taps at 300 and 700
        // ms are both refused.
        lastClickTime = now;
        return allowed;
    }
}
