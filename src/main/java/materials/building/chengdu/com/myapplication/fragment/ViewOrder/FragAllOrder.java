/*
 * Shows a paged list of the user's mall orders, where each row holds a nested goods list and
 * action buttons that depend on the order's state id. The TempRecyclerView's refresh listener asks
 * mPreI, a PreOrderImpl built with this fragment, for a page. Results return through the
 * ViewOrderI methods here: getMallOrderPageSuccess fills or extends the outer adapter, and the
 * confirm, cancel and return success callbacks reload the list. Row buttons call mPreI, open
 * another activity with extras taken from the row's order, or show one of two dialogs. The
 * buy-again action posts the row's spec ids and counts to the cart API. When the response flag is
 * 1 it shows ShowOptionShuruDialog, which can open ActCar and finish the host activity.
 */
package materials.building.chengdu.com.myapplication.fragment.ViewOrder;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.rey.material.widget.Button;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comCar.ActCar;
import materials.building.chengdu.com.myapplication.activity.comComments.comAddComments.ActMeSunSingle;
import materials.building.chengdu.com.myapplication.activity.comOrder.ActOrderDetail;
import materials.building.chengdu.com.myapplication.activity.comShowAmap.ActShowAmap;
import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.comShopping.comChoosePay.ActChoosePay;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespAllOrderPage;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

/**
 * Implements ViewOrderI so that the PreOrderImpl created in bundleValues can hand page data, load
 * status and action results back to this fragment.
 */
public class FragAllOrder extends TempFragment implements ViewOrderI {
    @Bind(R.id.act_page_list_rcv)
    TempRecyclerView act_page_list_rcv;
    /**
     * Holds the dialog built by the most recent showQuickOptionShuru call and is replaced on each
     * call.
     */
    ShowOptionShuruDialog dialogshuru;
    /**
     * Read from the host activity's intent in bundleValues. It is false when the extra is absent.
     */
    private boolean choose_color=false;
    /**
     * Reassigned on every outer row bind, so it refers to the goods adapter of whichever row was
     * bound last. Each row's nested RecyclerView keeps the adapter it was given.
     */
    private ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean.MallOrderDetailListBean> mAdapter;
    /**
     * Outer adapter over the orders of the loaded pages. getMallOrderPageSuccess either replaces
     * its list or appends to it, depending on whether the list is loading more.
     */
    private ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean> mSourceBeanListBaseAdapter;
    /**
     * Created in bundleValues before any refresh or button can use it. Row buttons and the refresh
     * listener send every request through it.
     */
    private PreOrderI mPreI;
    private String mcolOrderId;
    private String mcolOrderNo;
    /**
     * Holds the most recent delivery-number dialog, so its confirm button can dismiss it.
     */
    private AlertDialog wuliuDialog;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.act_page_list, container, false);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {
        // Uses the host activity's intent, so the flag is shared by every fragment in that
        // activity. It defaults to false.
        choose_color=getActivity().getIntent().getBooleanExtra("choose_color",false);
        // Passing this registers the fragment as the ViewOrderI that receives the presenter's
        // results.
        mPreI=new PreOrderImpl(this);
        // Orders are stacked vertically, not reversed.
        act_page_list_rcv.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        // Outer adapter with one row per order. Rows are recycled, so each state branch below sets
        // its own visibility and text. Only blue_by, blue_btn and maorDeliveryFee are reset for
        // every row before the branches run.
        mSourceBeanListBaseAdapter = new ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean>(getContext()) {
            @Override
            public int getLayoutId() {
                return R.layout.item_my_order;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                // Declared final so that the click listeners created below can capture this order.
                // Those listeners read the order's fields when clicked, not when bound.
                final RespAllOrderPage.ResultBean.SourceBean resultbean =  getDataList().get(position);
                ImageView checkbox_order=holder.getView(R.id.checkbox_order);
                TextView act_shopping_bag_shop_name = holder.getView(R.id.act_shopping_bag_shop_name);//订单编号
                TextView item_order_center_status = holder.getView(R.id.item_order_center_status);//状态
                RecyclerView order_detail_rec = holder.getView(R.id.order_detail_rec);//商品
                TextView maorItegrationAmount=holder.getView(R.id.maorItegrationAmount);//优惠价
                TextView maorPayAmount=holder.getView(R.id.maorPayAmount);//合计价
                TextView maorDeliveryFee=holder.getView(R.id.maorDeliveryFee);//运费
                LinearLayout tiaose_id=holder.getView(R.id.tiaose_id);//调色订单号
                LinearLayout tiaose_detail=holder.getView(R.id.tiaose_detail);//订单内容
                TextView mallOrderColorNo=holder.getView(R.id.mallOrderColorNo);//订单号
                TextView mcolColor=holder.getView(R.id.mcolColor);//色号
                TextView mcolMoney=holder.getView(R.id.mcolMoney);//价格
                TextView gra_btn = holder.getView(R.id.gra_btn);
                TextView blue_btn = holder.getView(R.id.blue_btn);
                TextView blue_by =holder.getView(R.id.blue_by);
                LinearLayout ly=holder.getView(R.id.ly);
                // These start hidden for every row. Only the branches that need them make them
                // visible again.
                blue_by.setVisibility(View.GONE);
                blue_btn.setVisibility(View.GONE);
                maorDeliveryFee.setVisibility(View.GONE);
                // Every row, whatever its state, opens the order detail screen keyed by maorId.
                ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ActOrderDetail.class);
                        intent.putExtra("maorId", resultbean.getMaorId());
                        startActivity(intent);
                    }
                });
                // State "1" is awaiting payment. It shows both buttons: blue pays, gray cancels.
                if (resultbean.getMallOrderState_id().equals("1")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待付款");
                    // An integral amount such as "3.50" gives "积分抵扣:3.50元". A null or empty amount
                    // gives the fixed "积分抵扣:0.00元".
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    // Only delivery mode "1" shows the fee. For example, a fee of "8" shows
                    // "(含运费¥8)". Any other mode leaves the fee view hidden by the reset above.
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if (resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    // This state tests the color number with isEmpty, while the other states test
                    // only for null. A color object with an empty number therefore leaves the
                    // tiaose views as they were.
                    if (resultbean.getMallOrderColor()!=null) {
                        if (!TextUtils.isEmpty(resultbean.getMallOrderColor().getMallOrderColorNo())) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }
                    gra_btn.setVisibility(View.VISIBLE);
                    blue_btn.setVisibility(View.VISIBLE);
                    // The pay screen receives the order number and the pay amount as the strings
                    // held by this order.
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent fukuanIntent=new Intent(getContext(), ActChoosePay.class);
                            fukuanIntent.putExtra("maorNo", resultbean.getMaorNo());
                            fukuanIntent.putExtra("maorPayAmount", resultbean.getMaorPayAmount());
                            startActivity(fukuanIntent);
                        }
                    });
                    // The cancel result returns through saveCancelOrderSuccess, which reloads the
                    // list.
                    gra_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPreI.saveCancelOrder(resultbean.getMaorId());
                        }
                    });
                }
                // States "2" and "3" share the waiting-for-shipment label and the same refund
                // handling.
                if (resultbean.getMallOrderState_id().equals("2")||resultbean.getMallOrderState_id().equals("3")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待发货");
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if (resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    if (resultbean.getMallOrderColor()!=null) {
                        // A non-null but empty color number still shows the tiaose views with an
                        // empty number.
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }
                    gra_btn.setVisibility(View.GONE);
                    // The refund button shows only for orders without a color number, whether that
                    // number is null or empty.
                    if (resultbean.getMallOrderColor() == null
                            || TextUtils.isEmpty(resultbean.getMallOrderColor().getMallOrderColorNo())) {
                        blue_btn.setVisibility(View.VISIBLE);
                    }else{
                        blue_btn.setVisibility(View.GONE);
                    }
                    blue_btn.setText("退款");
                    // The refund request returns through saveMallOrderReturnSuccess, which reloads
                    // the list.
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPreI.saveMallOrderReturn(resultbean.getMaorId());
                        }
                    });
                }
                // State "4" shows the courier-accepted label with both buttons hidden.
                if (resultbean.getMallOrderState_id().equals("4")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("配送员接单");
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if (resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    if (resultbean.getMallOrderColor()!=null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }
                    // Both buttons end hidden here, so the text and listener set next on blue_btn
                    // cannot be reached in this state.
                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                    blue_btn.setText("查看物流");
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // At click time getDelivier() and getReceivingAddress() must both be
                            // non-null, because the courier phone and coordinates and the
                            // receiving address coordinates are read from them.
                            startActivity(new Intent(getActivity(), ActShowAmap.class)
                                    .putExtra("phone", resultbean.getDelivier().getPhone())
                                    .putExtra("MsadLng",resultbean.getReceivingAddress().getMsadLng())
                                    .putExtra("MsadLat", resultbean.getReceivingAddress().getMsadLat())
                                    .putExtra("museLat", resultbean.getDelivier().getMuseLat())
                                    .putExtra("museLng", resultbean.getDelivier().getMuseLng())
                                    .putExtra("maorId", resultbean.getMaorId()));
                        }
                    });
                }
                // State "5" shows the waiting-for-pickup label. Its buttons are set up the same
                // way as in state "4".
                if (resultbean.getMallOrderState_id().equals("5")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待配送员取货");
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if (resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    if (resultbean.getMallOrderColor()!=null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else {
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
                                    .putExtra("MsadLng",resultbean.getReceivingAddress().getMsadLng())
                                    .putExtra("MsadLat", resultbean.getReceivingAddress().getMsadLat())
                                    .putExtra("museLat", resultbean.getDelivier().getMuseLat())
                                    .putExtra("museLng", resultbean.getDelivier().getMuseLng())
                                    .putExtra("maorId", resultbean.getMaorId()));
                        }
                    });
                }
                // State "6" shows the delivering label. Both buttons are visible: blue always
                // confirms receipt, and gray shows the route or the delivery number depending on
                // the mode.
                if (resultbean.getMallOrderState_id().equals("6")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("配送中");
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if (resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    if (resultbean.getMallOrderColor()!=null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);

                    }
                    gra_btn.setVisibility(View.VISIBLE);
                    blue_btn.setVisibility(View.VISIBLE);
                    // A missing delivery mode takes the tracking number branch.
                    if ("1".equals(resultbean.getMaorDeliveryMode())) {
                        blue_btn.setText("确认收货");
                        blue_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The confirm result returns through confirmReceiptSuccess, which
                                // reloads the list.
                                mPreI.confirmReceipt(resultbean.getMaorId());
                            }
                        });
                        gra_btn.setText("查看物流");
                        // With mode "1" the gray button opens the map screen with the courier and
                        // receiving address coordinates. The same non-null rules apply as for the
                        // state "4" listener.
                        gra_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(getActivity(), ActShowAmap.class)
                                        .putExtra("phone", resultbean.getDelivier().getPhone())
                                        .putExtra("MsadLng",resultbean.getReceivingAddress().getMsadLng())
                                        .putExtra("MsadLat", resultbean.getReceivingAddress().getMsadLat())
                                        .putExtra("museLat", resultbean.getDelivier().getMuseLat())
                                        .putExtra("museLng", resultbean.getDelivier().getMuseLng())
                                        .putExtra("maorId", resultbean.getMaorId()));
                            }
                        });
                    }else {
                        blue_btn.setText("确认收货");
                        blue_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPreI.confirmReceipt(resultbean.getMaorId());
                            }
                        });
                        gra_btn.setText("查看物流");
                        // For other modes, the gray button shows the delivery number in a dialog.
                        // With a null or empty delivery number the click does nothing.
                        gra_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!TextUtils.isEmpty(resultbean.getDeliverNo())){
                                    showDialog(resultbean.getDeliverNo());
                                }
                            }
                        });
                    }
                }

                // State "7" shows the delivered label and hides the checkbox. The button layout
                // below depends on the delivery mode.
                if (resultbean.getMallOrderState_id().equals("7")) {
                    checkbox_order.setVisibility(View.GONE);
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("已送达");
                    // A missing delivery mode keeps the delivered label.
                    if ("3".equals(resultbean.getMaorDeliveryMode())){
                        item_order_center_status.setText("自提订单");
                    }
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    // Mode "3" is handled here and again further down. The hidden visibility set
                    // here for blue_btn is overridden later, where blue_btn is made visible for
                    // every state "7" row.
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if (resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }else if (resultbean.getMaorDeliveryMode().equals("3")){
                            blue_btn.setVisibility(View.GONE);
                            blue_btn.setText("确认收货");
                            blue_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mPreI.confirmReceipt(resultbean.getMaorId());
                                }
                            });
                        }
                    }
                    // Unlike the nested checks in the other states, this combined check also hides
                    // the tiaose views when the color object exists but its number is null.
                    if (resultbean.getMallOrderColor() != null
                            && resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                        tiaose_id.setVisibility(View.VISIBLE);
                        tiaose_detail.setVisibility(View.VISIBLE);
                        mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                        mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                        mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                    }else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }
                    gra_btn.setVisibility(View.VISIBLE);
                    blue_btn.setVisibility(View.VISIBLE);
                    // Mode "1" shows confirm receipt plus the map route on the gray button.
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
                                        .putExtra("MsadLng",resultbean.getReceivingAddress().getMsadLng())
                                        .putExtra("MsadLat", resultbean.getReceivingAddress().getMsadLat())
                                        .putExtra("museLat", resultbean.getDelivier().getMuseLat())
                                        .putExtra("museLng", resultbean.getDelivier().getMuseLng())
                                        .putExtra("maorId", resultbean.getMaorId()));
                            }
                        });
                    }else if ("3".equals(resultbean.getMaorDeliveryMode())){
                        gra_btn.setVisibility(View.GONE);
                        blue_btn.setText("确认收货");
                        blue_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPreI.confirmReceipt(resultbean.getMaorId());
                            }
                        });
                    }
                    else {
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
                                if (!TextUtils.isEmpty(resultbean.getDeliverNo())){
                                    showDialog(resultbean.getDeliverNo());
                                }
                            }
                        });
                    }
                }
                // State "8" shows blue_by and either the evaluate button or the evaluated label.
                if (resultbean.getMallOrderState_id().equals("8")) {//评价
                    checkbox_order.setVisibility(View.GONE);
                    blue_by.setVisibility(View.VISIBLE);
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待评价");
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if (resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    if (resultbean.getMallOrderColor()!=null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }
                    gra_btn.setVisibility(View.GONE);
                    // Only the first goods line decides whether the order counts as commented, so
                    // the detail list must be non-empty here. "1" switches the label to "已评价" and
                    // hides the button.
                    if (resultbean.getMallOrderDetailList().get(0).getIsCommented().equals("1")){
                        blue_btn.setVisibility(View.GONE);
                        item_order_center_status.setText("已评价");
                    }else {
                        blue_btn.setVisibility(View.VISIBLE);
                        blue_btn.setText("去评价");
                    }
                    // Attached in both cases. It opens ActMeSunSingle with the first goods line's
                    // modeId under the key "orderId".
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getContext(), ActMeSunSingle.class);
                            intent.putExtra("orderId", resultbean.getMallOrderDetailList().get(0).getModeId());
                            startActivity(intent);
                        }
                    });

                }
                // State "9" shows the completed label in gray, with only blue_by (buy again) left
                // as an action.
                if (resultbean.getMallOrderState_id().equals("9")) {//已完成
                    checkbox_order.setVisibility(View.GONE);
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("已完成");
                    blue_by.setVisibility(View.VISIBLE);
                    item_order_center_status.setTextColor(Color.parseColor("#cccccc"));
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    // Here the delivery mode is compared without an empty check, so it must be
                    // non-null for this state.
                    if (resultbean.getMaorDeliveryMode().equals("1")){
                        maorDeliveryFee.setVisibility(View.VISIBLE);
                        maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                    }
                    if (resultbean.getMallOrderColor()!=null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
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
                // State "10" shows the return-requested label in gray with both buttons hidden.
                // Like state "9", it needs a non-null delivery mode.
                if (resultbean.getMallOrderState_id().equals("10")) {
                    checkbox_order.setVisibility(View.GONE);
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("申请退货");
                    item_order_center_status.setTextColor(Color.parseColor("#cccccc"));
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if (resultbean.getMaorDeliveryMode().equals("1")){
                        maorDeliveryFee.setVisibility(View.VISIBLE);
                        maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                    }
                    if (resultbean.getMallOrderColor()!=null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }
                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                }
                // State "11" shows the refunding label in gray with both buttons hidden.
                if (resultbean.getMallOrderState_id().equals("11")) {
                    checkbox_order.setVisibility(View.GONE);
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("退款中");
                    item_order_center_status.setTextColor(Color.parseColor("#cccccc"));
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if (resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    if (resultbean.getMallOrderColor()!=null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }
                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                }
                // State "12" shows the return-completed label in gray with both buttons hidden.
                if (resultbean.getMallOrderState_id().equals("12")) {
                    checkbox_order.setVisibility(View.GONE);
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("退货完成");
                    item_order_center_status.setTextColor(Color.parseColor("#cccccc"));
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if (resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    if (resultbean.getMallOrderColor()!=null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }
                    else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }
                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                }
                // State "13" shows the cancelled label in gray with both buttons hidden.
                if (resultbean.getMallOrderState_id().equals("13")) {
                    checkbox_order.setVisibility(View.GONE);
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("已取消");
                    item_order_center_status.setTextColor(Color.parseColor("#cccccc"));
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())){
                        maorItegrationAmount.setText("积分抵扣:"+resultbean.getMaorItegrationAmount()+"元");
                    }else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())){
                        if (resultbean.getMaorDeliveryMode().equals("1")){
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥"+resultbean.getMaorDeliveryFee()+")");
                        }
                    }
                    if (resultbean.getMallOrderColor()!=null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:"+resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }
                    }else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }
                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                }
                // Attached to every row, but blue_by is visible only for states "8" and "9". It
                // re-adds every goods line of the order to the cart in one request.
                blue_by.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mgspId = "";
                        String Count = "";
                        StringBuilder sb = new StringBuilder();
                        StringBuilder sb1 = new StringBuilder();
                        // Joins spec ids and counts in the same order. For example, lines with ids
                        // 11 and 12 and counts 2 and 5 give "11,12," and "2,5,".
                        for (int i = 0; i < resultbean.getMallOrderDetailList().size(); i++) {
                            sb.append(resultbean.getMallOrderDetailList().get(i).getMgspMgspId() + ",");
                            sb1.append(resultbean.getMallOrderDetailList().get(i).getModeCount() + ",");
                        }
                        String fff = sb.toString();
                        // Drops the trailing comma, so "11,12," becomes "11,12". An empty detail
                        // list leaves both strings as "".
                        if (fff.endsWith(",")) {
                            mgspId = fff.substring(0, fff.length() - 1);
                        }
                        String dd = sb1.toString();
                        if (dd.endsWith(",")) {
                            Count = dd.substring(0, dd.length() - 1);
                        }
                        // Sends the stored login id, password and online key from TempLoginConfig
                        // with the joined ids and counts.
                        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                                addMallCartZ(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig
                                        .sf_getOnLineKey(), mgspId, Count), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                            @Override
                            public void onSucceed(TempResponse data) {
                                // Only flag 1 opens the follow-up dialog. Other flags and failures
                                // show nothing, because onCompleted and onError are empty.
                                if (data.getFlag() == 1) {
                                    showQuickOptionShuru("", "");

                                }
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
                    }
                });
                // State "14" hides blue_by, which is already hidden by the reset at the start of
                // the bind.
                if (resultbean.getMallOrderState_id().equals("14")){
                    blue_by.setVisibility(View.GONE);
                }
                // Each bind gives the nested list a new vertical LinearLayoutManager, so a
                // recycled row does not keep its previous manager.
                order_detail_rec.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
                // A new goods adapter is built for every bound order and set on that row's nested
                // RecyclerView.
                mAdapter = new ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean.MallOrderDetailListBean>(getContext()) {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_order_goods_layout;
                    }

                    @Override
                    public void onBindItemHolder(SuperViewHolder holder, int position) {
                        // This goods line shadows the outer order's name inside this method, so
                        // resultbean here means one MallOrderDetailListBean.
                        RespAllOrderPage.ResultBean.SourceBean.MallOrderDetailListBean resultbean =  getDataList().get(position);
                        SimpleDraweeView item_act_shopping_bag_goods_image = holder.getView(R.id.item_act_shopping_bag_goods_image);//商品图片
                        TextView item_act_shopping_bag_goods_name = holder.getView(R.id.item_act_shopping_bag_goods_name);//商品名称
                        TextView item_act_shopping_bag_goods_time = holder.getView(R.id.item_act_shopping_bag_goods_time);//商品标准
                        TextView price = holder.getView(R.id.price);//数量
                        TextView old_prices = holder.getView(R.id.old_prices);
                        TextView item_act_shopping_bag_goods_sale_number = holder.getView(R.id.item_act_shopping_bag_goods_sale_number);//合计
                        if (!TextUtils.isEmpty(resultbean.getMgooImg())) {
                            // The image path passes through BaseUriConfig.makeImageUrl twice
                            // before parsing. ResizeOptions asks Fresco to decode near 250 by 250
                            // rather than at full size, and auto-rotate applies the image's
                            // orientation.
                            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(resultbean.getMgooImg())))).setResizeOptions(new ResizeOptions(250, 250)).setAutoRotateEnabled(true);//缩放所需量大小和自动旋转图片
                            // setOldController lets Fresco reuse the controller already on the
                            // recycled drawee instead of building another one.
                            PipelineDraweeController controller = (PipelineDraweeController) ((PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                                    .setOldController(item_act_shopping_bag_goods_image.getController())).setImageRequest(requestBuilder.build())).build();
                            item_act_shopping_bag_goods_image.setController(controller);
                        } else {
                            // A null or empty image path shows the default drawable.
                            item_act_shopping_bag_goods_image.setImageResource(R.drawable.temp_image_default);
                        }
                        item_act_shopping_bag_goods_name.setText(resultbean.getMgooTitle());
                        item_act_shopping_bag_goods_time.setText(resultbean.getMgspName());
                        // The original price string is converted with string2Double, then
                        // formatted by doubleToString with 2 as its precision argument.
                        old_prices.setText("¥"+TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getModePriceY()), 2));
                        // setFlags replaces the paint's whole flag set with the strike-through
                        // flag, rather than adding it to the existing flags.
                        old_prices.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        // A count of 3 shows as "x3".
                        price.setText("x" + resultbean.getModeCount());
                        item_act_shopping_bag_goods_sale_number.setText("¥"+resultbean.getModePrice());
                    }
                };
                order_detail_rec.setAdapter(mAdapter);
                // With a null detail list, the new goods adapter stays empty for this row.
                if (resultbean.getMallOrderDetailList() != null) {
                    mAdapter.setDataList(resultbean.getMallOrderDetailList());
                }
            }
        };

        // The list calls this with its current page and maxpage. Both are passed on as strings
        // after an empty first argument: page 2 with maxpage 10 sends ("", "2", "10").
        act_page_list_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int curpage, int maxpage) {
                mPreI.getMallOrderPage("" , curpage + "", maxpage + "");
            }
        });
        act_page_list_rcv.setAdapter(mSourceBeanListBaseAdapter);
        // Sets the image that the list's error layout shows.
        act_page_list_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
    }

    @Override
    public void onResume() {
        super.onResume();
        act_page_list_rcv.refreshing();
        act_page_list_rcv.forceToRefresh();
    }

    @Override
    protected void OnViewClicked(View view) {

    }

    @Override
    public void onLoadFinish() {
        // act_page_list_rcv is null after the binder's unbind, so results that arrive late are
        // ignored.
        if (act_page_list_rcv != null) {
            act_page_list_rcv.executeOnLoadFinish();
        }
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException exception) {
        // Uses the same null guard as onLoadFinish, because a load error can also arrive after the
        // view is unbound.
        if (act_page_list_rcv != null) {
            act_page_list_rcv.executeOnLoadDataError();
        }
    }

    @Override
    public void onLoadDataSuccess() {
        // Uses the same null guard, so the list's success state is set only while the view is
        // still bound.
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
        if (data.getResult().getSource() != null) {
            if (act_page_list_rcv != null) {
                if (act_page_list_rcv.isMore()) {
                    mSourceBeanListBaseAdapter.addAll(data.getResult().getSource());
                } else {
                    act_page_list_rcv.totalPage = data.getResult().getPageLength();
                    mSourceBeanListBaseAdapter.setDataList(data.getResult().getSource());
                }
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

    /**
     * Shows the delivery number in a small dialog with a single confirm button.
     */
    private void showDialog(String str) {
        View view = getLayoutInflater().inflate(R.layout.pop_wuliu_dialog, null);
        TextView context_tv = (TextView) view.findViewById(R.id.context_tv01);
        TextView wallet_sure = (TextView) view.findViewById(R.id.wallet_sure01);
        context_tv.setText(str);
        // A new dialog is created on each call and replaces the one in wuliuDialog.
        wuliuDialog = new AlertDialog.Builder(getContext()).setView(view).create();
        wuliuDialog.show();
        // Reads wuliuDialog at click time, so it dismisses the dialog stored most recently.
        wallet_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wuliuDialog.dismiss();
            }
        });

    }

    /**
     * Builds a new dialog on each call. The back key or a touch outside the dialog cancels it.
     */
    private void showQuickOptionShuru(String url, String adid) {
        dialogshuru = new ShowOptionShuruDialog(getActivity(), url, adid);
        dialogshuru.setCancelable(true);
        dialogshuru.setCanceledOnTouchOutside(true);
        dialogshuru.show();
    }

    /**
     * Full-width, title-less dialog inflated from pop_order_buy_car_layout. Its cancel button only
     * dismisses it, while its ok button opens ActCar and finishes the host activity.
     */
    public class ShowOptionShuruDialog extends Dialog implements View.OnClickListener {
        private Context context;
        private ImageView mCloseDelete;
        private com.rey.material.widget.Button bt_ok;
        private TextView act_store_baodan_edit_price;
        private com.rey.material.widget.Button pop_notice_btn_quxiao;

        /**
         * Passes cancelable and the cancel listener straight to Dialog. It does not inflate or set
         * any content view.
         */
        private ShowOptionShuruDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        @SuppressLint("InflateParams")
        private ShowOptionShuruDialog(Context context, int theme, String url, String adid) {
            super(context, theme);
            this.context = context;
            View contentView = getLayoutInflater().inflate(R.layout.pop_order_buy_car_layout, null);
            bt_ok = (com.rey.material.widget.Button) contentView.findViewById(R.id.pop_notice_btn_ok);
            act_store_baodan_edit_price= (TextView) contentView.findViewById(R.id.act_store_baodan_edit_price);
            pop_notice_btn_quxiao= (com.rey.material.widget.Button) contentView.findViewById(R.id.pop_notice_btn_quxiao);
            pop_notice_btn_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            // Dismisses, starts ActCar from the host activity, then finishes it. getActivity()
            // must still be non-null when the button is clicked.
            bt_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    Intent itennt=new Intent(getActivity(),ActCar.class);
                    startActivity(itennt);
                    getActivity().finish();
                }
            });
            // Must run before setContentView, because Android rejects window feature requests once
            // content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Touches that no child consumes (for example, on the content's background rather than
            // its buttons) dismiss the dialog. Returning true consumes them.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismiss();
                    return true;
                }
            });
            super.setContentView(contentView);
        }

        /**
         * Applies R.style.quick_option_dialog as the dialog theme.
         */
        public ShowOptionShuruDialog(Context context, String url, String adid) {
            this(context, R.style.quick_option_dialog, url, adid);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.getWindow().setGravity(Gravity.CENTER);
							/* 设置Dialg宽度 */
            WindowManager m = getWindow().getWindowManager();
            Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参值
            p.width = d.getWidth(); // 宽度设置为屏幕
            getWindow().setAttributes(p); // 设置生效
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                default:
                    break;
            }
        }
    }

}
