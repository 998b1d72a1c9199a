/*
 * Lists the goods of one order, showing each item's image, buyer-facing title, spec name, price
 * and quantity. The caller supplies the list up front through the constructor. Every text field is
 * written only when its value is non-empty, and a missing image falls back to a placeholder.
 */
package materials.building.chengdu.com.myapplication.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;

import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespOrderChuliTake;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

import rx.Subscription;

public class SendOrderChuliItemAdapter extends ListBaseAdapter<RespOrderChuliTake.ResultEntity.SourceEntity.ListEntity> {

    private Subscription subscription;
    private Context mContext;

    /**
     * The list is handed straight to setDataList, so the rows come from the caller's data at
     * construction rather than from a later load.
     */
    public SendOrderChuliItemAdapter(Context context, List<RespOrderChuliTake.ResultEntity.SourceEntity.ListEntity> list) {
        super(context);
        this.mContext = context;
        setDataList(list);

    }

    @Override
    public int getLayoutId() {
        return R.layout.unprocesse_detail_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        //这个可以获取本条Item的数据
        SimpleDraweeView ly_py = holder.getView(R.id.order_layout_icon);
        TextView order_title = holder.getView(R.id.order_title);
        TextView order_content = holder.getView(R.id.order_content);
        TextView order_price = holder.getView(R.id.order_price);
        final TextView order_number = holder.getView(R.id.order_number);
        // Each getter is reached through getDataList().get(position), which reads the same entry
        // again every time. An empty image name shows temp_image_default instead.
        if (!TextUtils.isEmpty(getDataList().get(position).getMgoo_img())) {
            // The image path goes through makeImageUrl twice, decoding is capped at 200×200 with
            // auto-rotation on, and setOldController lets Fresco reuse the view's controller.
            ImageRequest imagerequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(getDataList().get(position).getMgoo_img())))).setResizeOptions(new ResizeOptions(200, 200)).setAutoRotateEnabled(true).build();
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(ly_py.getController()).setImageRequest(imagerequest).build();
            ly_py.setController(controller);
        } else {
            ly_py.setImageResource(R.drawable.temp_image_default);
        }

        // The price string is parsed by string2Double and formatted with 2 as the digit count,
        // then the half-width ¥ sign is prepended. This differs from the fullwidth ￥ used by the
        // confirm-order adapters.
        if (!TextUtils.isEmpty(getDataList().get(position).getMgsp_price())) {
            order_price.setText("¥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(getDataList().get(position).getMgsp_price()), 2));
        }

        if (!TextUtils.isEmpty(getDataList().get(position).getMgsp_name())) {
            order_content.setText(getDataList().get(position).getMgsp_name());
        }
        // The quantity gets an "x" prefix, so a count of "3" shows as "x3".
        if (!TextUtils.isEmpty(getDataList().get(position).getMode_count())) {
            order_number.setText("x" + getDataList().get(position).getMode_count());
        }

        // Like the other fields, the title is left untouched when it is empty, so a recycled row
        // keeps its earlier text.
        if (!TextUtils.isEmpty(getDataList().get(position).getMuse_title())) {
            order_title.setText(getDataList().get(position).getMuse_title());
        }
    }
}
