/*
 * Shows one category per row, with a logo image and a name. Tapping the row hands the category id
 * to a listener the host registers through setCallBack. Logos load through a Fresco image pipeline
 * request, and rows without a logo show a bundled placeholder.
 */
package materials.building.chengdu.com.myapplication.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespGoodsList;

public class HomeElectricGoodsAdapter extends ListBaseAdapter<RespGoodsList.ResultEntity.CategoriesEntity> {


    public HomeElectricGoodsAdapter(Context context) {
        super(context);
    }

    /***
     * 回调
     */
    public interface OrderCallBack {
        void cancellationOfOrder(String orderid);

    }

    /**
     * Stays null until setCallBack is called. Taps before then do nothing.
     */
    private OrderCallBack mCallBack;

    public void setCallBack(OrderCallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_layout_re;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        //这个可以获取本条Item的数据
        final RespGoodsList.ResultEntity.CategoriesEntity resultbean
                = getDataList().get(position);
        SimpleDraweeView comment_detail_item_img = holder.getView(R.id.comment_detail_item_img);
        TextView title_tv_frag = holder.getView(R.id.title_tv_frag);
        LinearLayout ly = holder.getView(R.id.ly);
        // An empty or null logo skips the network request and shows temp_image_default, so a
        // recycled row never keeps the previous category's picture.
        if (!TextUtils.isEmpty(resultbean.getMgcaLogo())) {
            // The logo path goes through BaseUriConfig.makeImageUrl twice before parsing. Decoding
            // is capped at 200×200 through ResizeOptions, and auto-rotation is on.
            ImageRequest imagerequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(
                    BaseUriConfig.makeImageUrl(resultbean.getMgcaLogo()))))
                    .setResizeOptions(new ResizeOptions(200, 200))
                    .setAutoRotateEnabled(true)
                    .build();
            // Passing the view's current controller through setOldController lets Fresco reuse it
            // when the row is rebound instead of building a fresh one.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(comment_detail_item_img.getController())
                    .setImageRequest(imagerequest)
                    .build();
            comment_detail_item_img.setController(controller);
        } else {
            comment_detail_item_img.setImageResource(R.drawable.temp_image_default);
        }

        // When the name is empty the TextView is left as it was, so a recycled row keeps the text
        // from its last bind.
        if (!TextUtils.isEmpty(resultbean.getMgcaName())) {
            title_tv_frag.setText(resultbean.getMgcaName());
        }
        // A new listener is attached on each bind, so it captures this row's resultbean. mCallBack
        // is read at tap time, which means a callback set after binding still receives the tap.
        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.cancellationOfOrder(resultbean.getMgcaId());
                }
            }
        });

    }


}
