/*
 * Binds product review rows. Each row shows the reviewer's avatar, name and time, the text and
 * star rating, an optional merchant reply, and a horizontal strip of review photos. The photo
 * field arrives as comma-separated file names, and each name is turned into a download URL. The
 * URL list feeds a nested CommentImageviewAdapter, and tapping a photo opens ActImagePreview at
 * that photo's index. A long press on the row passes the review id to the registered
 * CallBackValue.
 */
package materials.building.chengdu.com.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempModule.previewComponments.activity.ActImagePreview;
import com.lf.tempcore.tempModule.previewComponments.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetailComment;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;
import materials.building.chengdu.com.myapplication.widget.RatingBar;

public class CommentAdapter extends ListBaseAdapter<RespShoppingdetailComment.ResultEntity.SearchsEntity> {

    /**
     * Used to start activities from the adapter. Starting an activity from a non-Activity context
     * without FLAG_ACTIVITY_NEW_TASK throws, so callers should pass an Activity.
     */
    private Context mContext;

    public CommentAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.comment_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        RespShoppingdetailComment.ResultEntity.SearchsEntity item = getDataList().get(position);

        SimpleDraweeView comment_item_icon = holder.getView(R.id.comment_item_icon);
        TextView comment_item_time = holder.getView(R.id.comment_item_time);
        TextView comment_item_name = holder.getView(R.id.comment_item_name);
        TextView comment_item_content = holder.getView(R.id.comment_item_content);
        LinearLayout order_comments_lly = holder.getView(R.id.order_comments_lly);
        LinearLayout business_reply = holder.getView(R.id.business_reply);
        TextView reply = holder.getView(R.id.reply);

        // A new list is built on every bind and captured by the click listener below, so a tap
        // always previews this row's own photos.
        List<String> mCommentimage_list = new ArrayList<>();
        RecyclerView comment_item_image_more = holder.getView(R.id.comment_item_image_more);
        RatingBar comment_item_rating = holder.getView(R.id.comment_item_rating);

        // The reply block is shown when the review has a reply and hidden otherwise, so a reused
        // row does not keep showing a reply from an earlier item.
        if (!TextUtils.isEmpty(item.getMgcoReplyContent())) {
            business_reply.setVisibility(View.VISIBLE);
            reply.setText(item.getMgcoReplyContent());
        } else {
            business_reply.setVisibility(View.GONE);
        }

        // The rating arrives as a string and is parsed to a float before it reaches the custom
        // RatingBar.
        float stars = TempDataUtils.string2Float(item.getMgcoStar());
        comment_item_rating.setStar(stars);


        if (!TextUtils.isEmpty(item.getMgcoImage())) {
            // For "a.jpg,b.jpg" the split gives two names, so two URLs are added in that order. A
            // value without a comma becomes one URL. String.split drops trailing empty parts, so
            // "a.jpg," also yields one.
            if (item.getMgcoImage().contains(",")) {
                String[] images = item.getMgcoImage().split(",");
                for (int i = 0; i < images.length; i++) {
                    mCommentimage_list.add("http://shop.example/common/file/download.htm?storeFileName=" + images[i]);
                }
            } else {
                mCommentimage_list.add("http://shop.example/common/file/download.htm?storeFileName=" + item.getMgcoImage());
            }
        }


        if (!TextUtils.isEmpty(item.getMgcoContent())) {
            comment_item_content.setText(item.getMgcoContent());
        }

        if (!TextUtils.isEmpty(item.getMuseNickName())) {
            comment_item_name.setText(item.getMuseNickName());
        }

        if (!TextUtils.isEmpty(item.getMgcoCreateTime())) {
            comment_item_time.setText(item.getMgcoCreateTime());
        }

        // Loaded only when an avatar is present. The 100x100 ResizeOptions makes Fresco decode a
        // small bitmap. Passing the old controller lets Fresco reuse it when the row is recycled.
        if (!TextUtils.isEmpty(item.getMuseImage())) {
            ImageRequestBuilder requestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(item.getMuseImage()))))
                    .setResizeOptions(new ResizeOptions(100, 100))
                    .setAutoRotateEnabled(true);
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(comment_item_icon.getController()).setImageRequest(requestBuilder.build()).build();
            comment_item_icon.setController(controller);
        }


        // A fresh layout manager and child adapter are attached on every bind, so the photo strip
        // always matches the current item.
        comment_item_image_more.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        CommentImageviewAdapter imageviewAdapter = new CommentImageviewAdapter(mContext, mCommentimage_list);

        comment_item_image_more.setNestedScrollingEnabled(true);
        comment_item_image_more.setAdapter(imageviewAdapter);
        imageviewAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void OnItemClick(View itemView, int position, String s) {
                // The position is the photo's index in mCommentimage_list, which becomes the
                // preview's starting index.
                toBigImage(mCommentimage_list,position);
            }
        });

        // A listener must be registered through setOnCallBackListenr before any row is
        // long-pressed, since mCallBackValue is used as is. Returning false leaves the event
        // unconsumed.
        order_comments_lly.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mCallBackValue.delete(item.getMgcoId());
                return false;
            }
        });

    }

    CallBackValue mCallBackValue;

    public void setOnCallBackListenr(CallBackValue onCallBackListenr) {
        mCallBackValue = onCallBackListenr;
    }

    /**
     * Callback for a long-pressed review; delete receives the value of getMgcoId.
     */
    public interface CallBackValue {
        void delete(String id);

    }



    /**
     * 预览大图
     */
    private void toBigImage(List<String>pics,int position){
        // Each preview entry gets a fixed 1280x720 size; the real image sizes are not read.
        ArrayList<ImageInfo> dataPri = new ArrayList<ImageInfo>();
        for(int i = 0 ; i < pics.size() ; i++) {
            ImageInfo info = new ImageInfo();
            info.url = pics.get(i);
            info.width = (float) (1280);
            info.height = (float) (720);
            dataPri.add(info);
        }
        Intent intent_pre = new Intent(mContext, ActImagePreview.class);
        intent_pre.putExtra("data", dataPri);
        intent_pre.putExtra("index", position);
        // The preview receives the list under "data", the tapped index under "index", and a type
        // of -1.
        intent_pre.putExtra("type", -1);
        mContext.startActivity(intent_pre);

    }

}
