/*
 * Binds each entry of a take-order confirmation response into the same row layout the cart
 * confirmation adapter uses. It fills in the image, name, spec name, a struck-through original
 * price, the current price and the quantity. The base adapter keeps the rows and calls
 * onBindItemHolder for each position.
 */
package materials.building.chengdu.com.myapplication.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespMallTakeToConfirmOrder;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

public class GoodsTokenDetailToAdapter extends ListBaseAdapter<RespMallTakeToConfirmOrder.ResultEntity.ListEntity> {
    public GoodsTokenDetailToAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // This adapter shares its layout with GoodsDetailToAdapter, so both rely on the same view
        // ids. Renaming an id in that layout breaks both adapters.
        return R.layout.item_act_apply_for_sale;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        // The row reads a ListEntity, whose getters differ from the cart bean's: the name comes
        // from getMgooName, the current price from getMgspPrice and the quantity from getMgooNum.
        final  RespMallTakeToConfirmOrder.ResultEntity.ListEntity resultBean = getDataList().get(position);
        final  SimpleDraweeView item_act_shopping_bag_goods_image=holder.getView(R.id.item_act_shopping_bag_goods_image);
        TextView item_act_shopping_bag_goods_name=holder.getView(R.id.item_act_shopping_bag_goods_name);
        final   TextView item_act_shopping_bag_goods_color=holder.getView(R.id.item_act_shopping_bag_goods_color);
        TextView item_act_shopping_bag_goods_sale_price=holder.getView(R.id.item_act_shopping_bag_goods_sale_price);
        TextView item_act_shopping_bag_goods_sale_price_old=holder.getView(R.id.item_act_shopping_bag_goods_sale_price_old);
        TextView item_act_shopping_bag_goods_num=holder.getView(R.id.item_act_shopping_bag_goods_num);

        item_act_shopping_bag_goods_image.setImageURI(BaseUriConfig.makeImageUrl(resultBean.getMgooImg()));
        item_act_shopping_bag_goods_name.setText(resultBean.getMgooName());
        item_act_shopping_bag_goods_color.setText(resultBean.getMgspName());
        // setFlags overwrites every existing paint flag with strike-through only, and it is
        // reapplied on each bind because row views are recycled.
        item_act_shopping_bag_goods_sale_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The original price comes from getMgooPriceY. Appending "" turns it into a String,
        // string2Double parses it, it is formatted with 2 as the digit count, and the fullwidth ￥
        // sign is prepended.
        item_act_shopping_bag_goods_sale_price_old.setText("￥"+TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultBean.getMgooPriceY()+""),2)+"");
        // The current price comes from the spec price, not the goods price, and is shown without a
        // currency sign.
        item_act_shopping_bag_goods_sale_price.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultBean.getMgspPrice()+""),2)+"");
        item_act_shopping_bag_goods_num.setText(resultBean.getMgooNum());
    }
}
