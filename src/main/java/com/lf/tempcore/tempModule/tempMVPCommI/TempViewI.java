/*
 * Callbacks a presenter can invoke on its view: progress, toast, connection error and title.
 */
package com.lf.tempcore.tempModule.tempMVPCommI;

/**
 * MVP 视图的公共回调
 */
public interface TempViewI {
    void showPro();

    void dismissPro();

    void toast(String msg);

    void showConntectError();

    void setTitle(String title);
}
