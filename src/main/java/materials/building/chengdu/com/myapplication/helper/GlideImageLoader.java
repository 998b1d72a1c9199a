/*
 * Image picker loader that shows a local file in a SimpleDraweeView through Fresco. It downsizes
 * the decoded image to the requested size when both dimensions are known.
 */
package materials.building.chengdu.com.myapplication.helper;

import android.app.Activity;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 图片选择器的图片加载器：用 Fresco 按尺寸缩放显示本地图片
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void fresscoImage(Activity activity, String path, SimpleDraweeView imageView, int width, int height) {
        // The path is read as a local file, so content URIs are not handled.
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(path)));
        // 未布局的视图宽高为 0，此时不缩放
        if (width > 0 && height > 0) {
            request.setResizeOptions(new ResizeOptions(width, height));
        }
        // Passing the old controller lets Fresco reuse it when the view is rebound.
        imageView.setController(Fresco.newDraweeControllerBuilder().setOldController(imageView.getController())
                .setImageRequest(request.build()).build());
    }
}
