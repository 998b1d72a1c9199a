/*
 * Callbacks and inputs that TempPKHelper.onResult needs: the result outcomes, the shared
 * parameters and an Activity.
 */
package com.lf.tempcore.tempModule.tempPhotoPick;

import android.app.Activity;
import android.net.Uri;

/**
 * 拍照/选图结果回调
 */
public interface TempPKHandler {
    void onSucceed(Uri uri);

    void onCancel();

    void onFailed(String message);

    /**
     * This must return the same object given to makeCaptureIntent, because the capture URI is
     * stored in it.
     */
    TempPKParams getPkParams();

    Activity getContext();
}
