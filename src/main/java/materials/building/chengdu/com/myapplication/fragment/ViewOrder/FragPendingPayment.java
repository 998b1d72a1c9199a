/*
 * Shows a paged list of mall orders, filtered by a status read from the host activity's intent,
 * and lets the user act on each order according to its state. bundleValues creates the presenter
 * and a two-level adapter. Each outer row draws one order's totals, its color-mix block and
 * buttons chosen by the order's state id, and holds a nested list of the order's goods lines.
 * TempRecyclerView's refresh listener asks the presenter for a page, and the ViewOrderI callbacks
 * append or replace rows and pass the load outcome back to the list. Cancel, refund and
 * confirm-receipt go through the presenter, and their success callbacks call refreshing() on the
 * list again.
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
import com.facebook.imagepipeline.request.ImageRequest;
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
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.comShopping.comChoosePay.ActChoosePay;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespAllOrderPage;
import materials.building.chengdu.com.myapplication.utils.NullUtils;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

/**
 * Implements ViewOrderI so the presenter built in bundleValues can report back to it. Each
 * callback that touches the list checks the bound view for null first, because the view binder's
 * unbind sets that field to null.
 */
public class FragPendingPayment extends TempFragment implements ViewOrderI {
    /**
     * Status filter sent with every page request. It starts empty and is replaced in bundleValues.
     */
    String orderStatus = "";

    //订单列表
    @Bind(R.id.act_page_list_rcv)
    TempRecyclerView act_page_list_rcv;

    /**
     * Adapter for one order's goods lines. A new one is created on every outer row bind, so this
     * field refers only to the adapter of the row bound most recently.
     */
    private ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean.MallOrderDetailListBean> mAdapter;
    /**
     * Presenter that loads pages and runs the order actions. It is assigned in bundleValues, so no
     * listener or callback that uses it can run usefully before then.
     */
    private PreOrderI mPreI;
    /**
     * Outer adapter with one SourceBean per order row. getMallOrderPageSuccess fills it, either by
     * replacing its data or by appending to it.
     */
    private ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean> mSourceBeanListBaseAdapter;

    /**
     * Kept in a field so the dialog's own button can dismiss it. Each showDialog call overwrites
     * it with a new dialog.
     */
    private AlertDialog wuliuDialog;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned to the caller instead of being added to
        // the container here.
        return inflater.inflate(R.layout.act_page_list, container, false);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {
            // The raw "order_status" extra comes from the activity's intent, not from fragment
            // arguments, and is then converted by TempDataUtils.initOrderStatus1.
            orderStatus = getActivity().getIntent().getStringExtra("order_status");
        orderStatus = TempDataUtils.initOrderStatus1(orderStatus);
        // An empty converted status falls back to "1", the state id that the row binder below
        // labels as awaiting payment.
        if(orderStatus.equals("")){
            orderStatus = "1";
        }

        // The presenter gets this fragment as its ViewOrderI, the interface whose callbacks are
        // implemented further down.
        mPreI = new PreOrderImpl(this);
        act_page_list_rcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //订单列表
        mSourceBeanListBaseAdapter = new ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean>(getContext()) {
            @Override
            public int getLayoutId() {
                return R.layout.item_my_order;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                // The bean is captured by the click listeners set below. Those listeners are set
                // again on every bind, so a recycled row acts on the order it currently shows.
                RespAllOrderPage.ResultBean.SourceBean resultbean = getDataList().get(position);

                ImageView checkbox_order = holder.getView(R.id.checkbox_order);
                TextView act_shopping_bag_shop_name = holder.getView(R.id.act_shopping_bag_shop_name);
                TextView item_order_center_status = holder.getView(R.id.item_order_center_status);
                RecyclerView order_detail_rec = holder.getView(R.id.order_detail_rec);
                TextView maorItegrationAmount = holder.getView(R.id.maorItegrationAmount);
                TextView maorPayAmount = holder.getView(R.id.maorPayAmount);
                TextView maorDeliveryFee = holder.getView(R.id.maorDeliveryFee);

                LinearLayout tiaose_id = holder.getView(R.id.tiaose_id);
                LinearLayout tiaose_detail = holder.getView(R.id.tiaose_detail);
                TextView mallOrderColorNo = holder.getView(R.id.mallOrderColorNo);
                TextView mcolColor = holder.getView(R.id.mcolColor);
                TextView mcolMoney = holder.getView(R.id.mcolMoney);

                TextView gra_btn = holder.getView(R.id.gra_btn);
                TextView blue_btn = holder.getView(R.id.blue_btn);
                LinearLayout ly = holder.getView(R.id.ly);

                // Tapping anywhere in the row opens the order detail screen and passes the order's
                // maorId.
                ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ActOrderDetail.class);
                        intent.putExtra("maorId", resultbean.getMaorId());
                        startActivity(intent);
                    }
                });

                //等待付款
                if (resultbean.getMallOrderState_id().equals("1")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待付款");
                    // Only the awaiting-payment branch hides the selection checkbox.
                    checkbox_order.setVisibility(View.GONE);

                    // An empty deduction amount gets a fixed zero text. For example, an empty
                    // value shows 积分抵扣:0.00元, while "3.5" shows 积分抵扣:3.5元.
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount() + "元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    // The payable amount is shown as the raw response string, with no formatting.
                    maorPayAmount.setText(resultbean.getMaorPayAmount());

                    // The delivery fee is only shown when the mode is "1". It is hidden first, so a
                    // recycled row does not keep showing a fee it no longer has.
                    maorDeliveryFee.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())) {
                        if(resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() + ")");
                        }
                    }
                    // In this state the color-mix rows are shown only when a color record exists
                    // and its number is non-empty. A missing record hides both rows.
                    if (resultbean.getMallOrderColor() != null) {
                        if (!TextUtils.isEmpty(resultbean.getMallOrderColor().getMallOrderColorNo())) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:" + resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    // Awaiting payment is the only state that uses both buttons: gray cancels
                    // through the presenter and blue opens the payment chooser.
                    gra_btn.setVisibility(View.VISIBLE);
                    blue_btn.setVisibility(View.VISIBLE);
                    gra_btn.setText("取消订单");
                    blue_btn.setText("去付款");
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ActChoosePay receives the order number and the payable amount as the
                            // extras "maorNo" and "maorPayAmount". The amount is the same string
                            // shown in the row.
                            Intent fukuanIntent = new Intent(getContext(), ActChoosePay.class);
                            fukuanIntent.putExtra("maorNo", resultbean.getMaorNo());
                            fukuanIntent.putExtra("maorPayAmount", resultbean.getMaorPayAmount());
                            startActivity(fukuanIntent);
                        }
                    });
                    gra_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A successful cancel arrives in saveCancelOrderSuccess, which calls
                            // refreshing() on the list.
                            mPreI.saveCancelOrder(resultbean.getMaorId());
                        }
                    });
                }

                // States 2 through 5 share one presentation: the row is labeled as awaiting
                // shipment, the gray button is hidden and only the blue refund button is shown.
                if (resultbean.getMallOrderState_id().equals("2") || resultbean.getMallOrderState_id().equals("3") || resultbean.getMallOrderState_id().equals("4") || resultbean.getMallOrderState_id().equals("5")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待发货");

                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount() + "元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());

                    // The fee string is inserted unchanged. For example, a fee of "5" with mode
                    // "1" is rendered as (含运费¥5).
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())) {
                        if(resultbean.getMaorDeliveryMode().equals("1")) {
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() + ")");
                        }
                    }
                    if (resultbean.getMallOrderColor() != null) {
                        // In this and the later states, a non-null color number is enough to show
                        // the rows. The awaiting-payment branch also rejects an empty one.
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:" + resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.VISIBLE);
                    blue_btn.setText("退款");

                    // Refund requests go to saveMallOrderReturn. Its success callback,
                    // saveMallOrderReturnSuccess, calls refreshing() on the list.
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //退款
                            mPreI.saveMallOrderReturn(resultbean.getMaorId());
                        }
                    });
                }
                //配送中
                if (resultbean.getMallOrderState_id().equals("6")) {
                    // State 6, in delivery, hides the gray button and turns the blue one into a
                    // logistics viewer.
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("正在配送");

                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount() + "元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());

                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())) {
                        if(resultbean.getMaorDeliveryMode().equals("1")) {
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() + ")");
                        }
                    }
                    if (resultbean.getMallOrderColor() != null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:" + resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.VISIBLE);
                    blue_btn.setText("查看物流");

                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog opens only when a delivery number is present. With an
                            // empty or null number the tap does nothing.
                            if(!TextUtils.isEmpty(resultbean.getDeliverNo())) {
                                showDialog(resultbean.getDeliverNo());
                            }
                        }
                    });
                }
                //已送达
                if (resultbean.getMallOrderState_id().equals("7")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("已送达");

                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount() + "元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());

                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())) {
                        if(resultbean.getMaorDeliveryMode().equals("1")) {
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() + ")");
                        }
                    }
                    // This branch combines both checks, so, unlike the other states, a color
                    // record whose number is null also hides the color rows.
                    if (resultbean.getMallOrderColor() != null && resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                        tiaose_id.setVisibility(View.VISIBLE);
                        tiaose_detail.setVisibility(View.VISIBLE);
                        mallOrderColorNo.setText("调色订单号:" + resultbean.getMallOrderColor().getMallOrderColorNo());
                        mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                        mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    // Delivered orders show both buttons: gray opens the same logistics dialog as
                    // state 6, and blue confirms receipt.
                    gra_btn.setVisibility(View.VISIBLE);
                    blue_btn.setVisibility(View.VISIBLE);
                    blue_btn.setText("确认收货");
                    gra_btn.setText("查看物流");

                    gra_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(!TextUtils.isEmpty(resultbean.getDeliverNo())) {
                                showDialog(resultbean.getDeliverNo());
                            }
                        }
                    });

                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The result arrives in confirmReceiptSuccess, which calls
                            // refreshing() on the list so the row is redrawn from the state the
                            // next page response carries.
                            mPreI.confirmReceipt(resultbean.getMaorId());
                        }
                    });
                }
                //等待评价
                if (resultbean.getMallOrderState_id().equals("8")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待评价");

                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount() + "元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());

                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())) {
                        if(resultbean.getMaorDeliveryMode().equals("1")) {
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() + ")");
                        }
                    }
                    if (resultbean.getMallOrderColor() != null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:" + resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.VISIBLE);
                    // State 8 hides the gray button and offers only the review action on the blue
                    // one.
                    blue_btn.setText("去评价");

                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The review screen receives the first line's detail id as "orderId".
                            if (NullUtils.isNotEmpty(resultbean.getMallOrderDetailList()))
                                startActivity(new Intent(getContext(), ActMeSunSingle.class).putExtra("orderId", resultbean.getMallOrderDetailList().get(0).getModeId()));
                        }
                    });
                }
                //已完成
                if (resultbean.getMallOrderState_id().equals("9")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("已完成");
                    // Completed and cancelled rows set the status text to #cccccc and hide both
                    // buttons, which leaves the row tap as their only action.
                    item_order_center_status.setTextColor(Color.parseColor("#cccccc"));

                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount() + "元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());

                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())) {
                        if(resultbean.getMaorDeliveryMode().equals("1")) {
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() + ")");
                        }
                    }
                    if (resultbean.getMallOrderColor() != null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:" + resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                }
                //已取消
                if (resultbean.getMallOrderState_id().equals("13")) {
                    // State 13, cancelled, is drawn the same way as the completed state except for
                    // its label.
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("已取消");
                    item_order_center_status.setTextColor(Color.parseColor("#cccccc"));

                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount() + "元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())) {
                        if(resultbean.getMaorDeliveryMode().equals("1")) {
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() + ")");
                        }
                    }
                    if (resultbean.getMallOrderColor() != null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:" + resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else{
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                }

                // Every outer bind gives the nested list a new vertical layout manager, followed
                // by a new goods adapter.
                order_detail_rec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

                // Anonymous goods adapter for this row only. Its holder, position and resultbean
                // shadow the outer ones, so inside it they refer to the goods line, not the order.
                mAdapter = new ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean.MallOrderDetailListBean>(getContext()) {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_order_goods_layout;
                    }

                    @Override
                    public void onBindItemHolder(SuperViewHolder holder, int position) {
                        RespAllOrderPage.ResultBean.SourceBean.MallOrderDetailListBean resultbean = getDataList().get(position);

                        SimpleDraweeView item_act_shopping_bag_goods_image = holder.getView(R.id.item_act_shopping_bag_goods_image);
                        TextView item_act_shopping_bag_goods_name = holder.getView(R.id.item_act_shopping_bag_goods_name);
                        TextView item_act_shopping_bag_goods_time = holder.getView(R.id.item_act_shopping_bag_goods_time);
                        TextView old_prices = holder.getView(R.id.old_prices);
                        TextView price = holder.getView(R.id.price);
                        TextView item_act_shopping_bag_goods_sale_number = holder.getView(R.id.item_act_shopping_bag_goods_sale_number);

                        // Goods with no image path get the bundled default drawable instead of a
                        // network request.
                        if (!TextUtils.isEmpty(resultbean.getMgooImg())) {

                            // ResizeOptions(250, 250) asks Fresco to downsample the decoded image
                            // toward 250 by 250 pixels, and auto-rotate applies the image's
                            // orientation metadata. The path is turned into a full address by
                            // BaseUriConfig.makeImageUrl.
                            ImageRequest imageRequest = ImageRequestBuilder
                                    .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(resultbean.getMgooImg()))))
                                    .setResizeOptions(new ResizeOptions(250, 250))
                                    .setAutoRotateEnabled(true)
                                    .build();
                            // Passing the view's current controller as the old controller lets
                            // Fresco reuse it on rebind instead of discarding it.
                            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                                    .setOldController(item_act_shopping_bag_goods_image.getController()).setImageRequest(imageRequest).build();

                            item_act_shopping_bag_goods_image.setController(controller);
                        } else {
                            item_act_shopping_bag_goods_image.setImageResource(R.drawable.temp_image_default);
                        }

                        // The spec name is shown in the view whose id says time.
                        item_act_shopping_bag_goods_name.setText(resultbean.getMgooTitle());
                        item_act_shopping_bag_goods_time.setText(resultbean.getMgspName());
                        // The view named price holds the quantity, so a count of 3 shows x3. The
                        // sale price goes into the sale-number view further down.
                        price.setText("x" + resultbean.getModeCount());
                        // The list price string goes through TempDataUtils.string2Double and
                        // TempFormatUtil.doubleToString with argument 2 before display. It is then
                        // drawn struck through to set it apart from the sale price.
                        old_prices.setText("¥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getModePriceY()), 2));
                        old_prices.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        item_act_shopping_bag_goods_sale_number.setText("¥" + resultbean.getModePrice());
                    }
                };
                order_detail_rec.setAdapter(mAdapter);
                // With a null goods list the new adapter is given no data, so the nested list
                // shows no lines.
                if (resultbean.getMallOrderDetailList() != null) {
                    mAdapter.setDataList(resultbean.getMallOrderDetailList());
                }
            }
        };

        // TempRecyclerView calls this with the page to load. The page numbers are sent as strings
        // together with the current status filter.
        act_page_list_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreI.getMallOrderPage(orderStatus, currentPage + "", pageSize + "");
            }
        });
        act_page_list_rcv.setAdapter(mSourceBeanListBaseAdapter);
        // Sets the picture shown by the list's error layout, through setNotNetImg.
        act_page_list_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the detail, payment and review
        // screens this fragment starts. refreshing() and then forceToRefresh() are both called on
        // the list.
        act_page_list_rcv.refreshing();
        act_page_list_rcv.forceToRefresh();
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void onLoadFinish() {
        // The guard keeps a late response from touching a list field that unbind has already set
        // to null.
        if (act_page_list_rcv != null) {
            act_page_list_rcv.executeOnLoadFinish();
        }
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException throwable) {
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
        showToast(message);
    }

    @Override
    public void getMallOrderPageSuccess(RespAllOrderPage data) {
        // A null source leaves the rows unchanged. If the list reports isMore, the page is
        // appended. Otherwise totalPage is taken from pageLength and the rows are replaced. For
        // example, a first response with pageLength 4 sets totalPage to 4 and shows only its own
        // rows, and a later page with isMore true adds its rows below them.
        if (data.getResult().getSource() != null && act_page_list_rcv != null) {
            if (act_page_list_rcv.isMore()) {
                mSourceBeanListBaseAdapter.addAll(data.getResult().getSource());
            } else {
                act_page_list_rcv.totalPage = data.getResult().getPageLength();
                mSourceBeanListBaseAdapter.setDataList(data.getResult().getSource());
            }
        }

    }

    /**
     * Like the cancel and refund callbacks below, this ignores the response body and only calls
     * refreshing() on the list.
     */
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

    /**
     * Builds a new dialog from pop_wuliu_dialog on each call, shows the delivery number as its
     * text, and stores the dialog in wuliuDialog so its button can close it.
     */
    private void showDialog(String deliverNo) {
        // A null parent is passed because the view is handed to the AlertDialog through setView.
        View view = getLayoutInflater().inflate(R.layout.pop_wuliu_dialog, null);
        TextView context_tv = view.findViewById(R.id.context_tv01);
        TextView wallet_sure = view.findViewById(R.id.wallet_sure01);
        context_tv.setText(deliverNo);

        wuliuDialog = new AlertDialog.Builder(getContext()).setView(view).create();
        wuliuDialog.show();

        // The listener is attached after show(). It reads the field when tapped, so it dismisses
        // whichever dialog wuliuDialog holds at that moment.
        wallet_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wuliuDialog.dismiss();
            }
        });
    }
}
