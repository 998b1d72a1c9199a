/*
 * Shows a list of image address strings as thumbnails. Each non-empty string goes through
 * BaseUriConfig.makeImageUrl twice and is loaded by Fresco at a 200x200 decode size. An empty
 * string shows the default placeholder image.
 */
package materials.building.chengdu.com.myapplication.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;

import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;

public class CommentImageviewAdapter extends ListBaseAdapter<String>{

    public CommentImageviewAdapter(Context context, List<String>list) {
        super(context);
        // mContext is the field inherited from ListBaseAdapter; it is set here as well as in
        // super.
        this.mContext = context;
        // The caller's list becomes the adapter's data.
        setDataList(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.comment_detail_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        String data = getDataList().get(position);

        SimpleDraweeView comment_detail_item_img = holder.getView(R.id.comment_detail_item_img);
        // The else branch sets the placeholder so a recycled cell does not keep the previous
        // item's picture.
        if (!TextUtils.isEmpty(data)) {
            ImageRequestBuilder requestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(data))))
                    .setResizeOptions(new ResizeOptions(200, 200))
                    .setAutoRotateEnabled(true);
            // Reusing the old controller lets Fresco swap the request in place when the cell is
            // rebound.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(comment_detail_item_img.getController()).setImageRequest(requestBuilder.build()).build();
            comment_detail_item_img.setController(controller);
        } else {
            comment_detail_item_img.setImageResource(R.drawable.temp_image_default);
        }


    }


}
