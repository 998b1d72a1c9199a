/*
 * Binds each cart entry of a confirm-order response into one row showing the product image, title,
 * spec name, a struck-through original price, the current price and the count. The base adapter
 * holds the rows and calls getLayoutId for the row layout and onBindItemHolder once per visible
 * position.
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
import materials.building.chengdu.com.myapplication.response.RespMallCartToConfirmOrder;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

public class GoodsDetailToAdapter extends ListBaseAdapter<RespMallCartToConfirmOrder.ResultBean.MallCartsBean> {
    public GoodsDetailToAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_act_apply_for_sale;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        // The entry is read fresh from getDataList() on every bind, so position must lie inside
        // the list the base adapter currently holds.
        final  RespMallCartToConfirmOrder.ResultBean.MallCartsBean resultBean = getDataList().get(position);
        final  SimpleDraweeView item_act_shopping_bag_goods_image=holder.getView(R.id.item_act_shopping_bag_goods_image);
        TextView item_act_shopping_bag_goods_name=holder.getView(R.id.item_act_shopping_bag_goods_name);
        final   TextView item_act_shopping_bag_goods_color=holder.getView(R.id.item_act_shopping_bag_goods_color);
        TextView item_act_shopping_bag_goods_sale_price=holder.getView(R.id.item_act_shopping_bag_goods_sale_price);
        TextView item_act_shopping_bag_goods_sale_price_old=holder.getView(R.id.item_act_shopping_bag_goods_sale_price_old);
        TextView item_act_shopping_bag_goods_num=holder.getView(R.id.item_act_shopping_bag_goods_num);

        item_act_shopping_bag_goods_image.setImageURI(BaseUriConfig.makeImageUrl(resultBean.getMgooImg()));
        item_act_shopping_bag_goods_name.setText(resultBean.getMgooTitle());
        item_act_shopping_bag_goods_color.setText(resultBean.getMgspName());
        // setFlags replaces the paint's whole flag set with the strike-through flag rather than
        // adding to it, and it runs on every bind so a recycled row always shows the old price
        // struck through.
        item_act_shopping_bag_goods_sale_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Appending "" turns whatever getMcarPriceY returns into a String.
        // TempDataUtils.string2Double parses it, and TempFormatUtil.doubleToString formats it with
        // 2 as the digit count before the fullwidth ￥ sign is prepended.
        item_act_shopping_bag_goods_sale_price_old.setText("￥"+TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultBean.getMcarPriceY()+""),2)+"");
        // This is the same parse-and-format path as the original price, but the current price gets
        // no currency sign.
        item_act_shopping_bag_goods_sale_price.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultBean.getMcarPrice()+""),2)+"");
        // The count is passed to setText exactly as the getter returns it, with no formatting or
        // empty check.
        item_act_shopping_bag_goods_num.setText(resultBean.getMcarCount());
    }
}
