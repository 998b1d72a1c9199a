/*
 * Shows a paged list of mall orders filtered by a status code taken from the host activity's
 * intent, and lets the user act on each order. bundleValues creates the presenter and the outer
 * order adapter, and registers a page listener that asks the presenter for each page. Results
 * return through getMallOrderPageSuccess, which appends or replaces rows. Each row is drawn from
 * its order state id and gets its own nested adapter for the goods lines. Its buttons either call
 * the presenter to cancel, refund or confirm receipt, or open the payment, detail, map or review
 * screens. Every presenter success callback, and every onResume, reloads the list.
 */
package materials.building.chengdu.com.myapplication.fragment.ViewOrder;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comComments.comAddComments.ActMeSunSingle;
import materials.building.chengdu.com.myapplication.activity.comOrder.ActOrderDetail;
import materials.building.chengdu.com.myapplication.activity.comShowAmap.ActShowAmap;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.comShopping.comChoosePay.ActChoosePay;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespAllOrderPage;
import materials.building.chengdu.com.myapplication.utils.NullUtils;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

/**
 * Implements ViewOrderI so the presenter's load, toast, page and action callbacks land here. Each
 * callback that touches the list checks it for null first, because the view binder's unbind clears
 * that field.
 */
public class FragPendingGoods extends TempFragment implements ViewOrderI {

    /**
     * Status filter sent with every page request. It starts empty and is only given its real value
     * in bundleValues, which runs before any page is requested.
     */
    String orderStatus="";
    /**
     * Assigned by FragPendingGoods$$ViewBinder, which is why the field is not private. It is null
     * after unbind.
     */
    @Bind(R.id.act_page_list_rcv)
    TempRecyclerView act_page_list_rcv;

    /**
     * Presenter that all row buttons and the page listener call into. It is created in
     * bundleValues before either of those can fire.
     */
    private PreOrderI mPreI;
    /**
     * Most recent logistics dialog built by showDialog. It is kept as a field so the dialog's
     * confirm listener can dismiss it. Each call to showDialog replaces it.
     */
    private AlertDialog wuliuDialog;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.act_page_list, container, false);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {
        // The filter comes from the hosting activity's intent extra "order_status", not from
        // fragment arguments. It is then normalised by TempDataUtils.initOrderStatus1.
        orderStatus = getActivity().getIntent().getStringExtra("order_status");
        orderStatus = TempDataUtils.initOrderStatus1(orderStatus);
        // Only an exact empty string triggers the fallback. In that case "3" becomes the status
        // passed to getMallOrderPage for every page.
        if (orderStatus.equals("")) {
            orderStatus = "3";
        }
        // The fragment passes itself as the view, so the presenter's results come back through the
        // ViewOrderI methods below.
        mPreI = new PreOrderImpl(this);
        act_page_list_rcv.setLayoutManager(new LinearLayoutManager(
                getContext(), LinearLayoutManager.VERTICAL, false));
        // Outer adapter: one item_my_order row per order. onBindItemHolder chooses texts,
        // visibility and button actions from the order's state id.
        mSourceBeanListBaseAdapter = new ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean>(getContext()) {
            @Override
            public int getLayoutId() {
                return R.layout.item_my_order;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                // Final so the click listeners created below capture this exact order. Every bind
                // installs fresh listeners, so a recycled row always acts on the order it
                // currently shows.
                final RespAllOrderPage.ResultBean.SourceBean resultbean = getDataList().get(position);
                // Only the state "7" block touches this view, and it hides it.
                ImageView checkbox_order = holder.getView(R.id.checkbox_order);
                TextView act_shopping_bag_shop_name = holder.getView(R.id.act_shopping_bag_shop_name);//订单号
                TextView item_order_center_status = holder.getView(R.id.item_order_center_status);//订单状态
                RecyclerView order_detail_rec = holder.getView(R.id.order_detail_rec);//订单商品列表
                TextView maorItegrationAmount = holder.getView(R.id.maorItegrationAmount);//积分抵扣金额
                TextView maorPayAmount = holder.getView(R.id.maorPayAmount);//支付金额
                TextView maorDeliveryFee = holder.getView(R.id.maorDeliveryFee);//运费
                // These two layouts are always shown or hidden together with the colour number,
                // colour and colour money texts below.
                LinearLayout tiaose_id = holder.getView(R.id.tiaose_id);
                LinearLayout tiaose_detail = holder.getView(R.id.tiaose_detail);
                TextView mallOrderColorNo = holder.getView(R.id.mallOrderColorNo);
                TextView mcolColor = holder.getView(R.id.mcolColor);
                TextView mcolMoney = holder.getView(R.id.mcolMoney);

                // The two action buttons. Each state block below decides their visibility, and
                // where it makes them act, their text and click listener.
                TextView gra_btn = holder.getView(R.id.gra_btn);
                TextView blue_btn = holder.getView(R.id.blue_btn);

                LinearLayout ly = holder.getView(R.id.ly);
                // A tap anywhere on the row opens ActOrderDetail, which identifies the order by
                // its "maorId" extra.
                ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ActOrderDetail.class);
                        intent.putExtra("maorId", resultbean.getMaorId());
                        startActivity(intent);
                    }
                });

                // The state checks are separate if statements compared as strings, not an else-if
                // chain. An id that matches none of 1–9 or 13 leaves the status, amounts and
                // buttons as this method found them.
                if (resultbean.getMallOrderState_id().equals("1")) {//等待付款
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待付款");

                    // TextUtils.isEmpty treats both null and "" as empty. So a missing amount
                    // shows "积分抵扣:0.00元", and "12.50" shows "积分抵扣:12.50元".
                    if(!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else{
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    // The pay amount is shown exactly as the server string, with no formatting or
                    // currency sign added here.
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    // The freight label is only shown for delivery mode "1". Other modes hide it.
                    maorDeliveryFee.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if(resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            // With delivery fee "5.00" the label reads "(含运费¥5.00)". The fee
                            // string is inserted unformatted.
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    // In this state the colour number must be non-empty, so null or "" skips the
                    // section. The later states only check it for null. A null colour bean hides
                    // both colour layouts.
                    if(resultbean.getMallOrderColor()!=null){
                        if(!TextUtils.isEmpty(resultbean.getMallOrderColor().getMallOrderColorNo())){
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:"+resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }


                    // Awaiting payment shows both buttons: the blue one goes to payment and the
                    // grey one cancels the order.
                    gra_btn.setVisibility(View.VISIBLE);
                    blue_btn.setVisibility(View.VISIBLE);

                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The payment screen gets the order number and pay amount as strings.
                            // It identifies the order by "maorNo", while cancel, refund and
                            // confirm use maorId.
                            Intent fukuanIntent = new Intent(getContext(), ActChoosePay.class);
                            fukuanIntent.putExtra("maorNo",resultbean.getMaorNo());
                            fukuanIntent.putExtra("maorPayAmount",resultbean.getMaorPayAmount());
                            startActivity(fukuanIntent);

                        }
                    });
                    gra_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When cancellation succeeds, saveCancelOrderSuccess reloads the list
                            // from the presenter, which drops or updates this row.
                            mPreI.saveCancelOrder(resultbean.getMaorId());
                        }
                    });
                }

                // States "2" and "3" share one block labelled awaiting shipment. "3" is also the
                // default filter from bundleValues.
                if (resultbean.getMallOrderState_id().equals("2") || resultbean.getMallOrderState_id().equals("3")) {//等待发货
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待发货");

                    if(!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else{
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if(!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if(resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    if(resultbean.getMallOrderColor()!=null){
                        if(resultbean.getMallOrderColor().getMallOrderColorNo()!=null){
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:"+resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    // Only a refund action is offered here: the grey button is hidden and the blue
                    // one is relabelled "退款".
                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.VISIBLE);
                    blue_btn.setText("退款");
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // On success, saveMallOrderReturnSuccess reloads the list.
                            mPreI.saveMallOrderReturn(resultbean.getMaorId());
                        }
                    });
                }
                // Courier accepted. This block hides both buttons, so the "查看物流" text and map
                // listener set on the blue button below sit on a hidden view.
                if (resultbean.getMallOrderState_id().equals("4")) {//配送员接单
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("配送员接单");

                    if(!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else{
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if(!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if(resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    if(resultbean.getMallOrderColor()!=null){
                        if(resultbean.getMallOrderColor().getMallOrderColorNo()!=null){
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:"+resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                    blue_btn.setText("查看物流");
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // ActShowAmap reads these exact extra keys: the courier's phone and
                            // coordinates, and the receiving address coordinates. Both nested
                            // beans are read only when the button is tapped.
                            startActivity(new Intent(getActivity(), ActShowAmap.class)
                                    .putExtra("phone", resultbean.getDelivier().getPhone())
                                    .putExtra("MsadLng", resultbean.getReceivingAddress().getMsadLng())
                                    .putExtra("MsadLat", resultbean.getReceivingAddress().getMsadLat())
                                    .putExtra("museLat",resultbean.getDelivier().getMuseLat())
                                    .putExtra("museLng",resultbean.getDelivier().getMuseLng())
                            );
                        }
                    });
                }

                // Awaiting courier pickup. The button handling is identical to the
                // courier-accepted state; only the status label differs.
                if (resultbean.getMallOrderState_id().equals("5")) {//等待配送员取货
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待配送员取货");

                    if(!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else{
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if(!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if(resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    if(resultbean.getMallOrderColor()!=null){
                        if(resultbean.getMallOrderColor().getMallOrderColorNo()!=null){
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:"+resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                    blue_btn.setText("查看物流");
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), ActShowAmap.class)
                                    .putExtra("phone", resultbean.getDelivier().getPhone())
                                    .putExtra("MsadLng", resultbean.getReceivingAddress().getMsadLng())
                                    .putExtra("MsadLat", resultbean.getReceivingAddress().getMsadLat())
                                    .putExtra("museLat",resultbean.getDelivier().getMuseLat())
                                    .putExtra("museLng",resultbean.getDelivier().getMuseLng())
                            );
                        }
                    });
                }

                // In delivery. Both buttons are shown, and both branches below give the blue
                // button confirm receipt. They differ only in what "查看物流" on the grey button
                // opens.
                if (resultbean.getMallOrderState_id().equals("6")) {//6配送中
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("配送中");

                    if(!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else{
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if(!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if(resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    if(resultbean.getMallOrderColor()!=null){
                        if(resultbean.getMallOrderColor().getMallOrderColorNo()!=null){
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:"+resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    gra_btn.setVisibility(View.VISIBLE);
                    blue_btn.setVisibility(View.VISIBLE);
                    // A missing delivery mode takes the carrier dialog branch.
                    if ("1".equals(resultbean.getMaorDeliveryMode())) {
                        // The label is set on every bind because recycled rows may carry button
                        // text from another state.
                        blue_btn.setText("确认收货");
                        blue_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // On success, confirmReceiptSuccess reloads the list, so the row
                                // moves to its next state.
                                mPreI.confirmReceipt(resultbean.getMaorId());
                            }
                        });
                        gra_btn.setText("查看物流");
                        gra_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Delivery mode "1" tracks a courier, so logistics opens the map
                                // with the courier's and the receiver's positions.
                                startActivity(new Intent(getActivity(), ActShowAmap.class)
                                        .putExtra("phone", resultbean.getDelivier().getPhone())
                                        .putExtra("MsadLng", resultbean.getReceivingAddress().getMsadLng())
                                        .putExtra("MsadLat", resultbean.getReceivingAddress().getMsadLat())
                                        .putExtra("museLat",resultbean.getDelivier().getMuseLat())
                                        .putExtra("museLng",resultbean.getDelivier().getMuseLng())
                                );
                            }
                        });
                    } else {
                        blue_btn.setText("确认收货");
                        blue_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPreI.confirmReceipt(resultbean.getMaorId());
                            }
                        });
                        gra_btn.setText("查看物流");
                        gra_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // For any other mode, logistics shows the carrier dialog, but only
                                // when a delivery number exists. With no number the tap does
                                // nothing.
                                if(!TextUtils.isEmpty(resultbean.getDeliverNo())){
                                    showDialog(resultbean.getDeliverNo(),resultbean.getMaoDeliveryName(),resultbean.getMaoDeliveryPhone(),resultbean.getMaoDeliveryAdrr());
                                }
                            }
                        });
                    }
                }

                // Delivered. This is the only state that hides the order checkbox.
                if (resultbean.getMallOrderState_id().equals("7")) {//7已送达
                    checkbox_order.setVisibility(View.GONE);
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("已送达");
                   // A missing delivery mode keeps the delivered label.
                   if("3".equals(resultbean.getMaorDeliveryMode())){
                       item_order_center_status.setText("自提订单");
                   }

                    if(!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else{
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    // The mode "3" branch here is repeated by the visibility reset and mode chain
                    // further down. For self-pickup the grey button therefore still ends hidden,
                    // with confirm receipt on blue.
                    if(!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if(resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }else if(resultbean.getMaorDeliveryMode().equals("3")){
                            gra_btn.setVisibility(View.GONE);
                            blue_btn.setText("确认收货");
                            blue_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mPreI.confirmReceipt(resultbean.getMaorId());
                                }
                            });
                        }
                    }
                    // Unlike the other states, both null checks sit in one condition. If the
                    // colour bean or its number is null, the colour layouts are hidden.
                    if(resultbean.getMallOrderColor()!=null && resultbean.getMallOrderColor().getMallOrderColorNo()!=null){
                        tiaose_id.setVisibility(View.VISIBLE);
                        tiaose_detail.setVisibility(View.VISIBLE);
                        mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                        mcolColor.setText("色号:"+resultbean.getMallOrderColor().getMcolColor());
                        mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    // Both buttons are reset to visible here. The mode chain below then hides the
                    // grey one again for mode "3".
                    gra_btn.setVisibility(View.VISIBLE);
                    blue_btn.setVisibility(View.VISIBLE);
                    // Three-way choice. Mode "1" gives confirm plus the map, mode "3" gives
                    // confirm only, and any other mode, including null, gives confirm plus the
                    // carrier dialog.
                    if ("1".equals(resultbean.getMaorDeliveryMode())) {
                        blue_btn.setText("确认收货");
                        blue_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPreI.confirmReceipt(resultbean.getMaorId());
                            }
                        });
                        gra_btn.setText("查看物流");
                        gra_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(getActivity(), ActShowAmap.class)
                                        .putExtra("phone", resultbean.getDelivier().getPhone())
                                        .putExtra("MsadLng", resultbean.getReceivingAddress().getMsadLng())
                                        .putExtra("MsadLat", resultbean.getReceivingAddress().getMsadLat())
                                        .putExtra("museLat",resultbean.getDelivier().getMuseLat())
                                        .putExtra("museLng",resultbean.getDelivier().getMuseLng())
                                );
                            }
                        });
                    } else if("3".equals(resultbean.getMaorDeliveryMode())){
                        gra_btn.setVisibility(View.GONE);
                        blue_btn.setText("确认收货");
                        blue_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPreI.confirmReceipt(resultbean.getMaorId());
                            }
                        });
                    } else {
                        blue_btn.setText("确认收货");
                        blue_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPreI.confirmReceipt(resultbean.getMaorId());
                            }
                        });
                        gra_btn.setText("查看物流");
                        gra_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // As in the in-delivery state, an empty delivery number makes this
                                // logistics tap a no-op.
                                if(!TextUtils.isEmpty(resultbean.getDeliverNo())){
                                    showDialog(resultbean.getDeliverNo(),resultbean.getMaoDeliveryName(),resultbean.getMaoDeliveryPhone(),resultbean.getMaoDeliveryAdrr());
                                }
                            }
                        });
                    }
                }

                // Awaiting review. The grey button is hidden, and the blue "去评价" button opens the
                // review screen.
                if (resultbean.getMallOrderState_id().equals("8")) {//等待评价
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待评价");

                    if(!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else{
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if(!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if(resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    if(resultbean.getMallOrderColor()!=null){
                        if(resultbean.getMallOrderColor().getMallOrderColorNo()!=null){
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:"+resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.VISIBLE);
                    blue_btn.setText("去评价");
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The review screen receives the first line's detail id as "orderId".
                            if (NullUtils.isNotEmpty(resultbean.getMallOrderDetailList()))
                                startActivity(new Intent(getContext(), ActMeSunSingle.class).putExtra("orderId", resultbean.getMallOrderDetailList().get(0).getModeId()));
                        }
                    });
                }

                // Completed. The status text turns grey and both buttons are hidden, leaving only
                // the row tap into order details.
                if (resultbean.getMallOrderState_id().equals("9")) {//已完成
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("已完成");
                    // Color.parseColor turns "#cccccc" into an opaque light grey. The colour is
                    // also set in the cancelled state.
                    item_order_center_status.setTextColor(Color.parseColor("#cccccc"));

                    if(!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else{
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if(!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if(resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    if(resultbean.getMallOrderColor()!=null){
                        if(resultbean.getMallOrderColor().getMallOrderColorNo()!=null){
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:"+resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                }

                // Cancelled. Shown like the completed state: grey status and no action buttons.
                if (resultbean.getMallOrderState_id().equals("13")) {//已取消
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("已取消");
                    item_order_center_status.setTextColor(Color.parseColor("#cccccc"));

                    if(!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else{
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if(!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if(resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    if(resultbean.getMallOrderColor()!=null){
                        if(resultbean.getMallOrderColor().getMallOrderColorNo()!=null){
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:"+resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                }

                // Each order row holds its own vertical list of goods lines. On every bind it gets
                // a new layout manager and a new adapter.
                order_detail_rec.setLayoutManager(new LinearLayoutManager(
                        getContext(), LinearLayoutManager.VERTICAL, false));
                // Each bind reassigns this field, so afterwards it refers only to the adapter of
                // the most recently bound row.
                mAdapter = new ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean.MallOrderDetailListBean>(getContext()) {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_order_goods_layout;
                    }

                    @Override
                    public void onBindItemHolder(SuperViewHolder holder, int position) {
                        // This resultbean is a goods line and shadows the outer order of the same
                        // name inside this method.
                        final RespAllOrderPage.ResultBean.SourceBean.MallOrderDetailListBean resultbean = getDataList().get(position);
                        SimpleDraweeView item_act_shopping_bag_goods_image = holder.getView(R.id.item_act_shopping_bag_goods_image);

                        TextView item_act_shopping_bag_goods_name = holder.getView(R.id.item_act_shopping_bag_goods_name);
                        TextView item_act_shopping_bag_goods_time = holder.getView(R.id.item_act_shopping_bag_goods_time);
                        TextView price = holder.getView(R.id.price);
                        TextView old_prices = holder.getView(R.id.old_prices);
                        TextView item_act_shopping_bag_goods_sale_number = holder.getView(R.id.item_act_shopping_bag_goods_sale_number);

                        if(!TextUtils.isEmpty(resultbean.getMgooImg())){
                            // The image is decoded at 250x250 and rotated automatically from its
                            // orientation data. The path is turned into a full URL by
                            // BaseUriConfig.makeImageUrl before Uri.parse.
                            ImageRequestBuilder requestBuilder = ImageRequestBuilder
                                    .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(resultbean.getMgooImg()))))
                                    .setResizeOptions(new ResizeOptions(250, 250))
                                    .setAutoRotateEnabled(true);
                            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                                    .setOldController(item_act_shopping_bag_goods_image.getController())
                                    .setImageRequest(requestBuilder.build())
                                    .build();
                            item_act_shopping_bag_goods_image.setController(controller);
                        }else{
                            // An empty or null image path shows the local default drawable.
                            item_act_shopping_bag_goods_image.setImageResource(R.drawable.temp_image_default);
                        }
                        item_act_shopping_bag_goods_name.setText(resultbean.getMgooTitle());
                        item_act_shopping_bag_goods_time.setText(resultbean.getMgspName());
                        // Despite the view's id, this text holds the quantity, so a count of "2"
                        // shows "x2".
                        price.setText("x"+resultbean.getModeCount());
                        // The original price string is converted to a double by
                        // TempDataUtils.string2Double. It is then formatted by
                        // TempFormatUtil.doubleToString with 2 as the digit count, and prefixed
                        // with "¥".
                        old_prices.setText("¥"+ TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getModePriceY()),2));
                        // setFlags replaces the paint's whole flag set with strike-through, rather
                        // than adding it to the flags already there.
                        old_prices.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//删除线
                        // This view shows the current unit price, modePrice, inserted unformatted
                        // after "¥".
                        item_act_shopping_bag_goods_sale_number.setText("¥"+resultbean.getModePrice());
                    }
                };
                order_detail_rec.setAdapter(mAdapter);
                // A null goods list is skipped instead of being passed to setDataList.
                if (resultbean.getMallOrderDetailList() != null) {
                    mAdapter.setDataList(resultbean.getMallOrderDetailList());
                }

            }
        };
        // TempRecyclerView calls this for each page it wants. The page number and size are sent as
        // strings alongside orderStatus; for example, page 2 of size 10 sends "2" and "10".
        act_page_list_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreI.getMallOrderPage(orderStatus, "" + currentPage, "" + pageSize);
            }
        });
        act_page_list_rcv.setAdapter(mSourceBeanListBaseAdapter);
        // Replaces the no-network image of the list's error layout with the zwjl mipmap.
        act_page_list_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
    }

    @Override
    public void onResume() {
        // The list is reloaded every time the fragment resumes, including when the user returns
        // from the payment, detail, map or review screens it opens.
        super.onResume();
        act_page_list_rcv.refreshing();
        act_page_list_rcv.forceToRefresh();
    }

    @Override
    protected void OnViewClicked(View v) {
    }

    @Override
    public void onLoadFinish() {
        if (act_page_list_rcv != null) {
            act_page_list_rcv.executeOnLoadFinish();
        }
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        if (act_page_list_rcv != null) {
            act_page_list_rcv.executeOnLoadDataError();
        }
    }

    @Override
    public void onLoadDataSuccess() {
        if (act_page_list_rcv != null) {
            act_page_list_rcv.executeOnLoadDataSuccess();
        }
    }

    @Override
    public void toast(String message) {
        // Lets the presenter surface messages through TempFragment.showToast.
        showToast(message);
    }

    @Override
    public void getMallOrderPageSuccess(RespAllOrderPage data) {
        if (data.getResult().getSource() != null && act_page_list_rcv != null) {
            if (act_page_list_rcv.isMore()) {
                mSourceBeanListBaseAdapter.addAll(data.getResult().getSource());
            } else {
                act_page_list_rcv.totalPage = data.getResult().getPageLength();
                mSourceBeanListBaseAdapter.setDataList(data.getResult().getSource());
            }
        }
    }

    @Override
    public void confirmReceiptSuccess(TempResponse data) {
        if (act_page_list_rcv != null) {
            act_page_list_rcv.refreshing();
        }
    }

    @Override
    public void saveCancelOrderSuccess(TempResponse data) {
        if (act_page_list_rcv != null) {
            act_page_list_rcv.refreshing();
        }
    }

    @Override
    public void saveMallOrderReturnSuccess(TempResponse data) {
        if (act_page_list_rcv != null) {
            act_page_list_rcv.refreshing();
        }
    }

    private ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean.MallOrderDetailListBean> mAdapter;
    /**
     * Outer order adapter. It is built in bundleValues and fed only by getMallOrderPageSuccess.
     */
    private ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean> mSourceBeanListBaseAdapter;


    /**
     * Builds and shows a new logistics dialog on each call. Name, phone and address are set only
     * when non-empty, so the layout's own texts remain otherwise. The delivery number is always
     * set, and both callers make sure it is non-empty.
     */
    private void showDialog(String deliverNo,String name,String phone,String adress) {
        // Inflated with a null parent because the dialog, not a view group, hosts this view.
        View view = getLayoutInflater().inflate(R.layout.pop_wuliu_dialog, null);
        TextView context_tv = (TextView) view.findViewById(R.id.context_tv01);
        TextView wallet_sure = (TextView) view.findViewById(R.id.wallet_sure01);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        TextView tv_adress = view.findViewById(R.id.tv_adress);
        if(!TextUtils.isEmpty(name)){
            tv_name.setText(name);
        }
        if(!TextUtils.isEmpty(phone)){
            tv_phone.setText(phone);
        }
        if(!TextUtils.isEmpty(adress)){
            tv_adress.setText(adress);
        }
        context_tv.setText(deliverNo);
        wuliuDialog = new AlertDialog.Builder(getContext()).setView(view).create();
        wuliuDialog.show();
        wallet_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses whatever dialog the field holds when tapped. Since each call replaces
                // the field, that is the most recently created dialog.
                wuliuDialog.dismiss();
            }
        });
    }

}
