/*
 * Screen helpers. getStateBarHeight reads the system status bar height.
 */
package com.lf.tempcore.tempConfig;

import android.content.Context;

/**
 * 屏幕相关工具
 */
public class Sutqin {
    /** 状态栏高度（像素） */
    public static int getStateBarHeight(Context context) {
        // Looks up the framework dimension by name. A result of 0 means it doesn't exist, and then
        // the method returns 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
