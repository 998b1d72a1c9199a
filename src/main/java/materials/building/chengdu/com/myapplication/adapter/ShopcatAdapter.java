/*
 * Fills each shopping-cart row of a flat list from a MallCartListBean: name, spec, current price,
 * struck-through original price, a Fresco-loaded thumbnail, quantity and line total. The flag
 * field picks between editable plus/minus controls and a read-only "x count" label. Apart from the
 * bean's chosen state, the adapter changes no selections or quantities itself. Row taps open the
 * goods detail screen, and checkbox and quantity clicks are passed to CheckInterface and
 * ModifyCountInterface with the row position, so both listeners must be set before a user touches
 * a row.
 */
package materials.building.chengdu.com.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;

import java.util.List;
import java.util.Map;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.comShoopingdetail.ActShoppingDetail;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.entity.GoodsInfo;
import materials.building.chengdu.com.myapplication.entity.StoreInfo;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

/**
 * 购物车Adapter
 */
public class ShopcatAdapter extends ListBaseAdapter<GoodsInfo.ResultBean.MallCartListBean> {
    private List<StoreInfo> groups;
    private Map<String, List<GoodsInfo>> childrens;
    private GroupEditorListener groupEditorListener;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;
    private boolean isChange = false;
    private int count = 0;
    /**
     * Reassigned on every bind, so it holds only the checkbox of the row bound most recently;
     * click handlers use a per-row final copy instead.
     */
    private CheckBox singleCheckBox;
    private Context mcontext;
    /**
     * Like singleCheckBox, this ends up pointing at the last bound row's total view.
     */
    private TextView item_heji;
    /**
     * Set in the constructor and used to start the detail activity from row clicks.
     */
    private Context mContext;
    /**
     * True (the default) shows the quantity controls and false shows the fixed count label; only
     * rows bound after the call pick up the new mode.
     */
    public void hasStableId(boolean flag){
        this.flag=flag;
    }
    private boolean flag=true;

    public ShopcatAdapter(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shopcat_product;
    }

    /**
     * Reads the bean at position, fills the views, and installs click listeners that capture that
     * bean and position, so recycled rows get fresh listeners on each bind.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        final GoodsInfo.ResultBean.MallCartListBean data = getDataList().get(position);
        SimpleDraweeView goods_image     =  holder.getView(R.id.goods_image);
        LinearLayout ly_clic =holder.getView(R.id.ly_clic);
         singleCheckBox =  holder.getView(R.id.single_checkBox);
        // A final local lets the listeners below keep this row's checkbox even after the shared
        // field moves on to another row.
        final CheckBox rowCheckBox = singleCheckBox;
        TextView goodsName =  holder.getView(R.id.goods_name);
        TextView goods_size =  holder.getView(R.id.goods_size);
        TextView goodsPrice =  holder.getView(R.id.goods_price);
        TextView goodsPriceold =  holder.getView(R.id.goods_price_old);

       ImageView  reduceGoodsNum =  holder.getView(R.id.reduce_goodsNum);
        TextView goodsNum =  holder.getView(R.id.goods_Num);
        ImageView increaseGoodsNum =  holder.getView(R.id.increase_goods_Num);

        TextView goodsBuyNum =  holder.getView(R.id.goods_buyNum);
         item_heji=holder.getView(R.id.item_heji);
        LinearLayout ly_jiajian=holder.getView(R.id.ly_jiajian);
        if (flag){
            //显示
            goodsBuyNum.setVisibility(View.GONE);
            ly_jiajian.setVisibility(View.VISIBLE);

        }else {
            goodsBuyNum.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the controls' space in the layout, while GONE on the label in the
            // other branch removes it entirely.
            ly_jiajian.setVisibility(View.INVISIBLE);
        }






        if (data!=null){
            goodsName.setText(data.getMgooTitle());
            goodsNum.setText(data.getMcarCount()+"");
            // The price is turned into text, parsed back by string2Double, and handed to
            // doubleToString with 2 before the ¥ prefix is added.
            goodsPrice.setText("¥"+TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getMcarPrice()+""),2));
            // Draws a line through the getMcarPriceY value shown beside the current price.
            goodsPriceold.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG );
            goodsPriceold.setText("¥"+TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getMcarPriceY()+""),2));
            goods_size.setText(data.getMgspName());

            // Requests are decoded at 300x300 with auto-rotation, and passing the old controller
            // lets Fresco reuse it when a recycled row gets a new image.
            if (!TextUtils.isEmpty(data.getMgooImg())){
                ImageRequestBuilder requestBuilder =
                        ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(data.getMgooImg()))))
                                .setResizeOptions(new ResizeOptions(300, 300))
                                .setAutoRotateEnabled(true);
                PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                        .setOldController(goods_image.getController()).setImageRequest(requestBuilder.build());
                PipelineDraweeController controller = (PipelineDraweeController) controllerBuilder.build();
                goods_image.setController(controller);
            }else {
                // An empty image path sets the default drawable, which also replaces any image
                // left from a recycled row.
                goods_image.setImageResource(R.drawable.temp_image_default);
            }
            ly_clic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(mContext, ActShoppingDetail.class);
                    // The detail screen receives the goods id under the "mgooid" extra.
                    intent.putExtra("mgooid",data.getMgooId());
                    mContext.startActivity(intent);
                }
            });
            goodsBuyNum.setText("x"+data.getMcarCount());
            // Restored from the bean, so the checkbox survives recycling only because the click
            // handler below writes the new state back into the bean.
            rowCheckBox.setChecked(data.isChoosed());
            rowCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.setChoosed(((CheckBox) v).isChecked());
                    rowCheckBox.setChecked(((CheckBox)v).isChecked());
                    checkInterface.checkChild(position,((CheckBox) v).isChecked()); //暴露子选接口
                }
            });
            // The plus, minus and number-tap handlers each pass the flat row position as
            // groupPosition, the count TextView and the current checked state; the listener has to
            // update the count and the view itself.
            increaseGoodsNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modifyCountInterface.doIncrease(position,goodsNum,rowCheckBox.isChecked());//暴露增加接口
                }
            });
            reduceGoodsNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modifyCountInterface.doDecrease(position,goodsNum,rowCheckBox.isChecked());//暴露删减接口
                }
            });
            goodsNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modifyCountInterface.doUpdate(position,goodsNum,rowCheckBox.isChecked());//暴露修改接口
                }
            });


        }
        // Overwrites the count text again from the bean, with the same value as the data branch
        // sets.
        goodsNum.setText(""+ String.valueOf(data.getMcarCount()));
        // The line total is price times count, for example 12.5 × 3 = 37.5, which is then
        // formatted and prefixed with ¥ like the unit price.
        String mtotalPrice=""+data.getMcarPrice() * data.getMcarCount();
        item_heji.setText("¥"+TempFormatUtil.doubleToString(TempDataUtils.string2Double(mtotalPrice+""),2));


    }


    public GroupEditorListener getGroupEditorListener() {
        return groupEditorListener;
    }

    public void setGroupEditorListener(GroupEditorListener groupEditorListener) {
        this.groupEditorListener = groupEditorListener;
    }


    /**
     * Holds the store checkbox, name and edit views; the constructor binds them from the given
     * view through ButterKnife.
     */
    static class GroupViewHolder {
        @Bind(R.id.store_checkBox)
        CheckBox storeCheckBox;
        @Bind(R.id.store_name)
        TextView storeName;
        @Bind(R.id.store_edit)
        TextView storeEdit;

        public GroupViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }



    /**
     * Callback for a store group's edit action, keyed by group position and kept in
     * groupEditorListener.
     */
    public interface GroupEditorListener{
        void groupEditor(int groupPosition);
    }
    public CheckInterface getCheckInterface() {
        return checkInterface;
    }

    /**
     * Row checkbox clicks call this listener directly, so it must be set before any row is
     * clicked.
     */
    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public ModifyCountInterface getModifyCountInterface() {
        return modifyCountInterface;
    }

    /**
     * The plus, minus and number taps call this listener directly, so it must be set before any of
     * them is used.
     */
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * 复选框接口
     */
    public interface CheckInterface{
        /**
         * 组选框状态改变触发的事件
         * @param groupPosition 组元素位置
         * @param isChecked 组元素选中与否
         */
        public void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         * @param childPosition 子元素位置
         * @param isChecked 子元素选中与否
         */
        public void checkChild(int childPosition, boolean isChecked);
    }

    /**
     * 改变数量的接口
     */
    public interface ModifyCountInterface{
        /**
         * 增加操作
         * @param groupPosition 组元素位置
         * @param showCountView 用于展示变化后数量的View
         * @param isChecked 子元素选中与否
         */
        public void doIncrease(int groupPosition, View showCountView, boolean isChecked);

        /**
         * 删减操作
         * @param groupPosition 组元素位置
         * @param showCountView 用于展示变化后数量的View
         * @param isChecked 子元素选中与否
         */
        public void doDecrease(int groupPosition, View showCountView, boolean isChecked);


        /**
         * 软键盘输入
         * @param groupPosition 组元素位置
         * @param showCountView 用于展示变化后数量的View
         * @param isChecked 子元素选中与否
         */
        public void doUpdate(int groupPosition, View showCountView, boolean isChecked);

        /**
         * 删除子item
         * @param groupPosition
         * @param childPosition
         *
         */
        public void childDelete(int groupPosition, int childPosition);
    }
}
