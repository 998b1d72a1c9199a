/*
 * Options for one pick, shared with TempPKHelper through the handler.
 */
package com.lf.tempcore.tempModule.tempPhotoPick;

import android.net.Uri;

/**
 * 拍照/选图参数：compress 为真时压缩结果图片；uri 为结果图片的缓存文件
 */
public class TempPKParams {
    public boolean compress;
    public Uri uri;
}
