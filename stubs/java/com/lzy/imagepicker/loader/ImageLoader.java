// Stand-in for the image picker's pluggable image loader (the app supplies a Fresco one).
package com.lzy.imagepicker.loader;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;

public interface ImageLoader {
    void fresscoImage(Activity activity, String path, SimpleDraweeView imageView, int width, int height);
}
