// Stand-in for Umeng's share image; the stand-in share service shows no image.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {}
}
