/*
 * Builds a home-page section for each goods category: a banner image, a title framed by dashes,
 * and a horizontally scrolling nested list of that category's goods. Tapping a good in the nested
 * list opens the product detail screen with that good's id. The stored context is shared by the
 * nested list's layout manager, its adapter and the launch intent.
 */
package materials.building.chengdu.com.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import materials.building.chengdu.com.myapplication.comShoopingdetail.ActShoppingDetail;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespGoodsList;

public class HomeWaterGoodsAdapter extends ListBaseAdapter<RespGoodsList.ResultEntity.CategoryGoodsListEntity> {

    /**
     * Kept because the nested layout manager, the FragImageviewAdapter and the detail Intent all
     * need a Context after construction.
     */
    private Context mContext;

    public HomeWaterGoodsAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_home_list_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        //这个可以获取本条Item的数据
        RespGoodsList.ResultEntity.CategoryGoodsListEntity data = getDataList().get(position);
        SimpleDraweeView item_takeout_order_layout_icon = holder.getView(R.id.item_takeout_order_layout_icon);
        RecyclerView electric_goods_rv = holder.getView(R.id.electric_goods_rv);
        ImageView view = holder.getView(R.id.imageiv);
        TextView water_goods_prices = holder.getView(R.id.title);
        // Every bind creates a fresh horizontal LinearLayoutManager and a fresh
        // FragImageviewAdapter. A recycled row therefore drops its previous category's goods list
        // and shows only data.getMallGoodsList().
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        electric_goods_rv.setLayoutManager(mLinearLayoutManager);
        FragImageviewAdapter imageviewAdapter = new FragImageviewAdapter(mContext, data.getMallGoodsList());
        electric_goods_rv.setNestedScrollingEnabled(true);
        electric_goods_rv.setAdapter(imageviewAdapter);
        // The listener opens ActShoppingDetail and passes the tapped good's id under the "mgooid"
        // extra key. The receiving screen has to read that same key.
        imageviewAdapter.setOnItemClickListener(new OnItemClickListener<RespGoodsList.ResultEntity.CategoryGoodsListEntity.MallGoodsListEntity>() {

            @Override
            public void OnItemClick(View itemView, int position,
                                    RespGoodsList.ResultEntity.CategoryGoodsListEntity.MallGoodsListEntity mallGoodsListEntity) {
                Intent intent = new Intent(mContext, ActShoppingDetail.class);
                intent.putExtra("mgooid", mallGoodsListEntity.getMgooId());
                mContext.startActivity(intent);

            }
        });
        // An empty category image falls back to temp_image_default, so recycled rows don't keep an
        // old banner.
        if (!TextUtils.isEmpty(data.getMgcaImg())) {
            // The path is wrapped twice by makeImageUrl, the same way the category adapter wraps
            // its logos. Decoding is capped at 500×250, which fits a wide banner rather than a
            // square icon.
            ImageRequest imagerequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(
                    BaseUriConfig.makeImageUrl(data.getMgcaImg()))))
                    .setResizeOptions(new ResizeOptions(500, 250))
                    .setAutoRotateEnabled(true)
                    .build();
            // setOldController reuses the view's existing controller across rebinds.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(item_takeout_order_layout_icon.getController())
                    .setImageRequest(imagerequest)
                    .build();
            item_takeout_order_layout_icon.setController(controller);
        } else {
            item_takeout_order_layout_icon.setImageResource(R.drawable.temp_image_default);
        }

        // The view id is title despite the variable's name. A title of "Tiles" is shown as "—
        // Tiles   —", and an empty title leaves whatever text the recycled row already had.
        if (!TextUtils.isEmpty(data.getMgcaTitle())) {
            water_goods_prices.setText("—" + "   " + data.getMgcaTitle() + "   " + "—");
        }

    }


}
