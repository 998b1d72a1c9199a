/*
 * Binds product cards for a goods list. Each card shows the picture, title, current price and a
 * struck-through original price. The picture is loaded by Fresco at a 200x200 decode size from the
 * image name after two passes through BaseUriConfig.makeImageUrl, with the default drawable when
 * the name is empty. Title and current price are written only when present, while the original
 * price is always written with a yen sign.
 */
package materials.building.chengdu.com.myapplication.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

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
import materials.building.chengdu.com.myapplication.response.RespGoodsList;

public class FragImageviewAdapter extends ListBaseAdapter<RespGoodsList.ResultEntity.CategoryGoodsListEntity.MallGoodsListEntity>{

    /**
     * mContext is the inherited ListBaseAdapter field, and the given list becomes the adapter's
     * data.
     */
    public FragImageviewAdapter(Context context,List<RespGoodsList.ResultEntity.CategoryGoodsListEntity.MallGoodsListEntity>list) {
        super(context);
        this.mContext = context;
        setDataList(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_home_rec_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        RespGoodsList.ResultEntity.CategoryGoodsListEntity.MallGoodsListEntity data = getDataList().get(position);

        SimpleDraweeView comment_detail_item_img = holder.getView(R.id.comment_detail_item_img);
        TextView title_tv = holder.getView(R.id.title_tv);
        TextView title_price = holder.getView(R.id.title_price);
        TextView shopping_price_old = holder.getView(R.id.shopping_price_old);
        // Paint.setFlags replaces the whole flag set with strike-through. It is applied on every
        // bind, so recycled cards keep the line.
        shopping_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A value of "120" is shown as "¥120", struck through.
        shopping_price_old.setText("¥"+data.getMgooPriceY());
        if (!TextUtils.isEmpty(data.getMgooImg())) {
            ImageRequestBuilder requestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(data.getMgooImg()))))
                    .setResizeOptions(new ResizeOptions(200, 200))
                    .setAutoRotateEnabled(true);
            // Passing the old controller lets Fresco reuse it when the card is recycled.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(comment_detail_item_img.getController()).setImageRequest(requestBuilder.build()).build();
            comment_detail_item_img.setController(controller);
        } else {
            // Without an image name the card shows the bundled default image instead of the
            // previous product's picture.
            comment_detail_item_img.setImageResource(R.drawable.temp_image_default);
        }
        // The title is set only when non-empty.
        if (!TextUtils.isEmpty(data.getMgooTitle())) {
            title_tv.setText(data.getMgooTitle());
        }

        if (!TextUtils.isEmpty(data.getMgooPrice())) {
            // The current price gets the same "¥" prefix as the original price, without the
            // strike-through.
            title_price.setText("¥"+data.getMgooPrice());
        }



    }

}
