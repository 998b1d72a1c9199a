/*
 * Shows a row of image thumbnails, one for each file name in the supplied list. Tapping any
 * thumbnail opens a full-screen preview over the whole list, positioned at the tapped image. The
 * constructor's list serves two roles: it feeds the rows through setDataList and, as mlist, builds
 * the preview.
 */
package materials.building.chengdu.com.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempModule.previewComponments.activity.ActImagePreview;
import com.lf.tempcore.tempModule.previewComponments.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;

import rx.Subscription;

public class SendOrderItemAdapter extends ListBaseAdapter<String> {

    private Subscription subscription;
    private  Context mContext;
    /**
     * This field holds the constructor's list reference. The tap handler builds the preview from
     * mlist, not from getDataList().
     */
    private List<String> mlist;
    public SendOrderItemAdapter(Context context,List<String> list) {
        super(context);
        this.mContext=context;
        this.mlist=list;
        setDataList(list);

    }

    @Override
    public int getLayoutId() {
        return R.layout.statement_item_context;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        //这个可以获取本条Item的数据
             SimpleDraweeView ly_py=holder.getView(R.id.item_takeout_order_layout_icon);


             // An empty file name shows temp_image_default. A non-empty one goes through
             // makeImageUrl twice, is decoded at most 200×200, and reuses the view's existing
             // controller.
             if (!TextUtils.isEmpty( getDataList().get(position))){
                 ImageRequest imagerequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(getDataList().get(position)))))
                         .setResizeOptions(new ResizeOptions(200, 200))
                         .setAutoRotateEnabled(true)
                         .build();
                 PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                         .setOldController(ly_py.getController())
                         .setImageRequest(imagerequest)
                         .build();
                 ly_py.setController(controller);

             }else {
                    ly_py.setImageResource(R.drawable.temp_image_default);

             }

             ly_py.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // One ImageInfo is created per element of mlist, including empty names, so
                     // the preview's indices match the row positions. Each URL is a fixed download
                     // prefix followed by the stored file name. Width and height are set to a
                     // constant 1280×720 rather than the real image size.
                     ArrayList<ImageInfo> dataPri = new ArrayList<>();
                     for (int i = 0; i < mlist.size(); i++) {
                         //传递数据给预览Activity
                         ImageInfo info = new ImageInfo();
                         info.url = "http://shop.example/common/file/download.htm?storeFileName=" + mlist.get(i);
                         info.width = 1280f;
                         info.height = 720f;
                         dataPri.add(info);
                     }
                     Intent intent_pre = new Intent(mContext, ActImagePreview.class);
                     intent_pre.putExtra("data", dataPri);
                     // index is the tapped row's position, captured when the row was bound. type
                     // is passed as -1.
                     intent_pre.putExtra("index", position);
                     intent_pre.putExtra("type", -1);
                     mContext.startActivity(intent_pre);

                 }
             });
    }
}
