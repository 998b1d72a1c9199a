// Stand-in for the share service: no share platforms exist, so a share is logged and confirmed with a toast.
package com.lf.PayAndShare.tempShare;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.media.UMImage;

public class TempShareVSCustomHelper {
    private final Context context;
    private final String url, title, text;

    public TempShareVSCustomHelper(Context context, String url, String title, String text, UMImage image) {
        this.context = context;
        this.url = url;
        this.title = title;
        this.text = text;
    }

    public void showShare() {
        Log.i("share", title + " " + text + " " + url);
        Toast.makeText(context, "已分享: " + title, Toast.LENGTH_SHORT).show();
    }
}
