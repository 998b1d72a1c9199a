/*
 * Shows a paged list of the user's orders, filtered by a status code read from the hosting
 * activity's intent. The fragment passes itself to PreOrderImpl and implements the ViewOrderI
 * callbacks that receive each page and the load state; the list's refresh listener asks the
 * presenter for pages. Each order row is bound by an outer adapter that picks the status label,
 * the visible buttons and their click actions from the order's state id, and builds a nested
 * adapter for the order's items. Cancel, refund and confirm-receipt go through the presenter, and
 * their success callbacks reload the list. Buy-again calls the cart API directly and, on success,
 * opens a dialog that can send the user to the cart.
 */
package materials.building.chengdu.com.myapplication.fragment.ViewOrder;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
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
import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.comShopping.comChoosePay.ActChoosePay;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespAllOrderPage;
import materials.building.chengdu.com.myapplication.utils.NullUtils;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

/**
 * 已评价
 */

public class FragEvaluated extends TempFragment implements ViewOrderI {

    /**
     * Status filter sent with every page request; it stays empty until bundleValues resolves it.
     */
    String orderStatus = "";
    /**
     * Filled by the ButterKnife binder and cleared by its unbind, which is why the presenter
     * callbacks below check it for null before use.
     */
    @Bind(R.id.act_page_list_rcv)
    TempRecyclerView act_page_list_rcv;
    /**
     * Reassigned on every outer row bind, so it refers only to the adapter of the most recently
     * bound row; each row's RecyclerView keeps its own adapter through setAdapter.
     */
    private ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean.MallOrderDetailListBean> mAdapter;
    /**
     * Adapter for the order rows; getMallOrderPageSuccess replaces its list for a first page and
     * appends to it for later pages.
     */
    private ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean> mSourceBeanListBaseAdapter;
    /**
     * Created in bundleValues before the refresh listener is registered, since that listener and
     * every row action call it.
     */
    private PreOrderI mPreI;
    /**
     * Holds the newest dialog from showDialog; the close button dismisses whatever this field
     * holds when it is tapped.
     */
    private AlertDialog wuliuDialog;
    /**
     * Replaced by each successful buy-again, which shows a new dialog every time.
     */
    ShowOptionShuruDialog dialogshuru;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the returned view is attached by the fragment machinery,
        // not by the inflater.
        return inflater.inflate(R.layout.act_page_list, container, false);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {

        // The status comes from the hosting activity's intent, not from fragment arguments.
        orderStatus = getActivity().getIntent().getStringExtra("order_status");
        // TempDataUtils normalizes the raw extra; when that yields an empty string the list falls
        // back to code "4".
        orderStatus = TempDataUtils.initOrderStatus1(orderStatus);
        if (orderStatus.equals("")) {
            orderStatus = "4";
        }

        // Must run before setRefreshing below, because the refresh listener calls
        // mPreI.getMallOrderPage.
        mPreI = new PreOrderImpl(this);

        act_page_list_rcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Each order is drawn with item_my_order; the row's look and buttons depend on the order's
        // state id.
        mSourceBeanListBaseAdapter = new ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean>(getContext()) {
            @Override
            public int getLayoutId() {
                return R.layout.item_my_order;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                // Declared final so the click listeners created in this bind capture this row's
                // order; each listener acts on the order bound when it was set.
                final RespAllOrderPage.ResultBean.SourceBean resultbean = getDataList().get(position);
                TextView act_shopping_bag_shop_name = holder.getView(R.id.act_shopping_bag_shop_name);
                TextView blue_by = holder.getView(R.id.blue_by);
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
                // Rows are recycled, so blue_by is hidden on every bind and shown again only in
                // states 8, 9 and 14; otherwise a buy-again button from a previous order would
                // stay on screen.
                blue_by.setVisibility(View.GONE);
                maorDeliveryFee.setVisibility(View.GONE);
                //再次购买
                blue_by.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both strings stay empty when the order has no detail items, because then
                        // the builders never get a trailing comma to strip.
                        String mgspId = "";
                        String Count = "";
                        StringBuilder sb = new StringBuilder();
                        StringBuilder sb1 = new StringBuilder();
                        // Spec ids and counts are appended in the same order, so the two comma
                        // lists line up by position; e.g. items (spec 11, count 2) and (spec 12,
                        // count 1) give "11,12," and "2,1,".
                        for (int i=0;i<resultbean.getMallOrderDetailList().size();i++){
                            sb.append(resultbean.getMallOrderDetailList().get(i).getMgspMgspId()+",");
                            sb1.append(resultbean.getMallOrderDetailList().get(i).getModeCount()+",");

                        }
                        String fff = sb.toString();
                        // Stripping the trailing comma turns "11,12," into "11,12"; the endsWith
                        // check keeps substring from running on an empty string, where length
                        // minus one would be negative.
                        if (fff.endsWith(",")) {
                            mgspId = fff.substring(0, fff.length() - 1);
                        }
                        String dd = sb1.toString();
                        if (dd.endsWith(",")) {
                            Count = dd.substring(0, dd.length() - 1);
                        }

                        // Sends the stored user id, password and online key from TempLoginConfig
                        // together with the two comma lists to addMallCartZ.
                        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                                .addMallCartZ(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),mgspId,Count), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                            @Override
                            public void onSucceed(TempResponse data) {
                                // Only flag 1 opens the dialog; any other flag, and any error,
                                // leaves the screen as it was, since the other callbacks do
                                // nothing.
                                if (data.getFlag() == 1){
                                    showQuickOptionShuru("","");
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

                LinearLayout ly = holder.getView(R.id.ly);
                // Tapping anywhere on the row opens the order detail screen, keyed by the order's
                // maorId.
                ly.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ActOrderDetail.class);
                        intent.putExtra("maorId", resultbean.getMaorId());
                        startActivity(intent);
                    }
                });
                // The state blocks below are separate ifs testing one id against different codes,
                // so at most one runs per bind; the codes handled are 1 through 9, 13 and 14.
                if (resultbean.getMallOrderState_id().equals("1")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待付款");
                    // An empty deduction amount is shown as 0.00; e.g. "12.5" displays as
                    // 积分抵扣:12.5元 and an empty value as 积分抵扣:0.00元.
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount()+"元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:" + "0.00" + "元");
                    }

                    maorPayAmount.setText( resultbean.getMaorPayAmount());
                    // The fee line is hidden at the start of each bind and shown here only for
                    // delivery mode 1.
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())&&resultbean.getMaorDeliveryMode().equals("1")){
                        maorDeliveryFee.setVisibility(View.VISIBLE);
                        maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() +")");
                    }
                    // In this state the colour rows are shown only when the colour object exists
                    // and its number is non-empty; a null colour object hides both rows.
                    if (resultbean.getMallOrderColor() != null) {
                        if (!TextUtils.isEmpty(resultbean.getMallOrderColor().getMallOrderColorNo())) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:" + resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }

                    } else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);

                    }

                    // State 1 shows both buttons: blue_btn opens payment and gra_btn cancels the
                    // order.
                    gra_btn.setVisibility(View.VISIBLE);
                    blue_btn.setVisibility(View.VISIBLE);
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The payment screen gets the order number and the amount to pay as
                            // string extras.
                            Intent fukuanIntent = new Intent(getContext(), ActChoosePay.class);
                            fukuanIntent.putExtra("maorNo", resultbean.getMaorNo());
                            fukuanIntent.putExtra("maorPayAmount", resultbean.getMaorPayAmount());
                            startActivity(fukuanIntent);
                        }
                    });
                    gra_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancellation is handled by the presenter; saveCancelOrderSuccess
                            // then reloads the list.
                            mPreI.saveCancelOrder(
                                    resultbean.getMaorId()
                            );
                        }
                    });
                }
                // Codes 2, 3, 4 and 5 share one presentation: a single blue button offering a
                // refund.
                if (resultbean.getMallOrderState_id().equals("2") || resultbean.getMallOrderState_id().equals("3") || resultbean.getMallOrderState_id().equals("4") || resultbean.getMallOrderState_id().equals("5")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待发货");
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount()+"元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:" + "0.00" +"元");
                    }

                    maorPayAmount.setText( resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())&&resultbean.getMaorDeliveryMode().equals("1")){
                        maorDeliveryFee.setVisibility(View.VISIBLE);
                        maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() +")");
                    }

                    if (resultbean.getMallOrderColor() != null) {
                        // Here a non-null colour number is enough, so an empty number still shows
                        // the colour rows, unlike state 1, which requires it to be non-empty.
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:" + resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }

                    } else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);

                    }

                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.VISIBLE);
                    // Relabels blue_btn because the same recycled button carries other texts in
                    // other states.
                    blue_btn.setText("退款");
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Refund requests go to the presenter; saveMallOrderReturnSuccess
                            // reloads the list.
                            mPreI.saveMallOrderReturn(resultbean.getMaorId()
                            );

                        }
                    });


                }
                // State 6 shows only blue_btn, relabelled to open the tracking dialog.
                if (resultbean.getMallOrderState_id().equals("6")) {

                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("正在配送");
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount()+"元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:" + "0.00" + "元");
                    }

                    maorPayAmount.setText( resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())&&resultbean.getMaorDeliveryMode().equals("1")){
                        maorDeliveryFee.setVisibility(View.VISIBLE);
                        maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() +")");
                    }
                    if (resultbean.getMallOrderColor() != null) {

                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:" + resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }

                    } else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    gra_btn.setVisibility(View.GONE);

                    blue_btn.setVisibility(View.VISIBLE);
                    blue_btn.setText("查看物流");
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Without a tracking number the tap does nothing, so no dialog opens
                            // with an empty text.
                            if (!TextUtils.isEmpty(resultbean.getDeliverNo())) {
                                showDialog(resultbean.getDeliverNo());
                            }


                        }
                    });
                }
                // State 7 uses both buttons: gra_btn shows tracking and blue_btn confirms receipt
                // through the presenter.
                if (resultbean.getMallOrderState_id().equals("7")) {

                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("已送达");

                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount()+"元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:" + "0.00" + "元");
                    }

                    maorPayAmount.setText( resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())&&resultbean.getMaorDeliveryMode().equals("1")){
                        maorDeliveryFee.setVisibility(View.VISIBLE);
                        maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() +")");
                    }
                    // One combined test: if either the colour object or its number is missing,
                    // both colour rows are hidden.
                    if (resultbean.getMallOrderColor() != null && resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                        tiaose_id.setVisibility(View.VISIBLE);
                        tiaose_detail.setVisibility(View.VISIBLE);
                        mallOrderColorNo.setText("调色订单号:" + resultbean.getMallOrderColor().getMallOrderColorNo());
                        mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                        mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                    } else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    gra_btn.setVisibility(View.VISIBLE);
                    blue_btn.setVisibility(View.VISIBLE);
                    blue_btn.setText("确认收货");
                    gra_btn.setText("查看物流");
                    gra_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(resultbean.getDeliverNo())) {
                                showDialog(resultbean.getDeliverNo());
                            }
                        }
                    });
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // confirmReceiptSuccess reloads the list after the presenter reports
                            // success.
                            mPreI.confirmReceipt(resultbean.getMaorId());
                        }
                    });
                }
                // State 8 shows buy-again, and whether evaluation is offered depends on the first
                // item's isCommented flag.
                if (resultbean.getMallOrderState_id().equals("8")) {

                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待评价");
                    blue_by.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount()+"元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:" + "0.00" +"元");
                    }

                    maorPayAmount.setText( resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())&&resultbean.getMaorDeliveryMode().equals("1")){
                        maorDeliveryFee.setVisibility(View.VISIBLE);
                        maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() +")");
                    }

                    if (resultbean.getMallOrderColor() != null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:" + resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }

                    } else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);

                    }


                    // Only the first detail item is consulted; "1" hides blue_btn and relabels the
                    // status, any other non-empty value shows the evaluate button, and a null or
                    // empty flag leaves blue_btn's visibility unchanged.
                    if (resultbean.getMallOrderDetailList().get(0).getIsCommented() != null && !TextUtils.isEmpty(resultbean.getMallOrderDetailList().get(0).getIsCommented())) {
                        if (resultbean.getMallOrderDetailList().get(0).getIsCommented().equals("1")) {
                            blue_btn.setVisibility(View.GONE);
                            item_order_center_status.setText("已评价");
                        } else {
                            blue_btn.setVisibility(View.VISIBLE);
                            blue_btn.setText("去评价");
                        }
                    }
                    gra_btn.setVisibility(View.GONE);

                    //去评价
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        // The listener is attached whether or not blue_btn is visible; it passes
                        // the first item's modeId under the extra name "orderId".
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getContext(), ActMeSunSingle.class);
                            intent.putExtra("orderId", resultbean.getMallOrderDetailList().get(0).getModeId());
                            Log.i("获取的ID", resultbean.getMallOrderDetailList().get(0).getModeId());

                            startActivity(intent);
                        }
                    });
                }
                // State 9 keeps only buy-again; both action buttons are hidden.
                if (resultbean.getMallOrderState_id().equals("9")) {

                    blue_by.setVisibility(View.VISIBLE);
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("已完成");
                    // Finished states grey out the status text with #cccccc; state 13 does the
                    // same and state 14 sets #004a9b.
                    item_order_center_status.setTextColor(Color.parseColor("#cccccc"));
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount()+"元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:" + "0.00" + "元");
                    }

                    maorPayAmount.setText( resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())&&resultbean.getMaorDeliveryMode().equals("1")){
                        maorDeliveryFee.setVisibility(View.VISIBLE);
                        maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() +")");
                    }
                    if (resultbean.getMallOrderColor() != null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:" + resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }

                    } else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);

                }
                // State 13 shows the order with no action buttons at all.
                if (resultbean.getMallOrderState_id().equals("13")) {

                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("已取消");
                    item_order_center_status.setTextColor(Color.parseColor("#cccccc"));
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount()+"元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:" + "0.00" +"元");
                    }

                    maorPayAmount.setText( resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())&&resultbean.getMaorDeliveryMode().equals("1")){
                        maorDeliveryFee.setVisibility(View.VISIBLE);
                        maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() +")");
                    }

                    if (resultbean.getMallOrderColor() != null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:" + resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }

                    } else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }

                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                }
                // State 14 shows buy-again plus an evaluate button on blue_btn.
                if (resultbean.getMallOrderState_id().equals("14")) {
                    blue_by.setVisibility(View.VISIBLE);
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("系统确认收货");
                    item_order_center_status.setTextColor(Color.parseColor("#004a9b"));
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount()+"元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:" + "0.00" + "元");
                    }

                    maorPayAmount.setText( resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())&&resultbean.getMaorDeliveryMode().equals("1")){
                        maorDeliveryFee.setVisibility(View.VISIBLE);
                        maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() +")");
                    }
                    if (resultbean.getMallOrderColor() != null) {
                        if (resultbean.getMallOrderColor().getMallOrderColorNo() != null) {
                            tiaose_id.setVisibility(View.VISIBLE);
                            tiaose_detail.setVisibility(View.VISIBLE);
                            mallOrderColorNo.setText("调色订单号:" + resultbean.getMallOrderColor().getMallOrderColorNo());
                            mcolColor.setText("色号:" + resultbean.getMallOrderColor().getMcolColor());
                            mcolMoney.setText(resultbean.getMallOrderColor().getMcolMoney());
                        }

                    } else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);

                    }

                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.VISIBLE);
                    blue_btn.setText("去评价");
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Returns early when NullUtils.isEmpty reports the detail list empty,
                            // so the get(0) calls below are reached only when a first item exists.
                            if (NullUtils.isEmpty(resultbean.getMallOrderDetailList())) return;
                            Intent intent = new Intent(getContext(), ActMeSunSingle.class);
                            intent.putExtra("orderId", resultbean.getMallOrderDetailList().get(0).getModeId());
                            Log.i("获取的ID", resultbean.getMallOrderDetailList().get(0).getModeId());
                            startActivity(intent);
                        }
                    });
                }

                // 订单商品
                order_detail_rec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                // A new nested adapter is built for every outer bind and lists only this order's
                // items.
                mAdapter = new ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean.MallOrderDetailListBean>(getContext()) {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_order_goods_layout;
                    }

                    @Override
                    public void onBindItemHolder(SuperViewHolder holder, int position) {
                        // This resultbean shadows the outer one and refers to a single item of the
                        // order.
                        RespAllOrderPage.ResultBean.SourceBean.MallOrderDetailListBean resultbean = getDataList().get(position);

                        SimpleDraweeView item_act_shopping_bag_goods_image = holder.getView(R.id.item_act_shopping_bag_goods_image);
                        TextView item_act_shopping_bag_goods_name = holder.getView(R.id.item_act_shopping_bag_goods_name);
                        TextView item_act_shopping_bag_goods_time = holder.getView(R.id.item_act_shopping_bag_goods_time);
                        TextView price = holder.getView(R.id.price);
                        TextView old_prices = holder.getView(R.id.old_prices);
                        TextView item_act_shopping_bag_goods_sale_number = holder.getView(R.id.item_act_shopping_bag_goods_sale_number);

                        // An empty image path shows the default drawable instead of building a
                        // request.
                        if (!TextUtils.isEmpty(resultbean.getMgooImg())) {

                            // The request asks for the image decoded at about 250 by 250 pixels
                            // and rotated by its orientation data.
                            ImageRequest imageRequest =
                                    ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(resultbean.getMgooImg()))))
                                            .setResizeOptions(new ResizeOptions(250, 250))
                                            .setAutoRotateEnabled(true)
                                            .build();

                            // Passing the view's current controller as the old one lets Fresco
                            // reuse it when the recycled view is rebound.
                            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                                    .setOldController(item_act_shopping_bag_goods_image.getController())
                                    .setImageRequest(imageRequest)
                                    .build();

                            item_act_shopping_bag_goods_image.setController(controller);

                        } else {
                            item_act_shopping_bag_goods_image.setImageResource(R.drawable.temp_image_default);
                        }
                        item_act_shopping_bag_goods_name.setText(resultbean.getMgooTitle());
                        item_act_shopping_bag_goods_time.setText(resultbean.getMgspName());
                        // Shows the item count with an x prefix, e.g. 3 becomes "x3".
                        price.setText("x" + resultbean.getModeCount());
                        //原价
                        old_prices.setText("¥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getModePriceY()), 2));
                        // setFlags replaces the paint's whole flag set with strike-through rather
                        // than adding to it.
                        old_prices.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        //特价
                        item_act_shopping_bag_goods_sale_number.setText("¥" + resultbean.getModePrice());
                    }
                };
                order_detail_rec.setAdapter(mAdapter);
                // A null item list leaves the nested adapter empty.
                if (resultbean.getMallOrderDetailList() != null)
                    mAdapter.setDataList(resultbean.getMallOrderDetailList());
            }
        };

        // TempRecyclerView calls this with the page number and page size to load; both are turned
        // into strings for the presenter together with the status filter.
        act_page_list_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreI.getMallOrderPage(orderStatus, currentPage + "", pageSize + "");
            }
        });

        act_page_list_rcv.setAdapter(mSourceBeanListBaseAdapter);
        // Sets the image shown in the list's error layout.
        act_page_list_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from detail, payment, evaluation or cart screens
        // reloads the list.
        act_page_list_rcv.refreshing();

        act_page_list_rcv.forceToRefresh();
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void onLoadFinish() {
        // The view may already be unbound when a late presenter callback arrives, hence the null
        // check; the same holds for the other load-state callbacks.
        if (act_page_list_rcv != null)
            act_page_list_rcv.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        if (act_page_list_rcv != null)
            act_page_list_rcv.executeOnLoadDataError();

    }

    @Override
    public void onLoadDataSuccess() {
        if (act_page_list_rcv != null)
            act_page_list_rcv.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void getMallOrderPageSuccess(RespAllOrderPage data) {
        // A null source list changes nothing. isMore decides between appending and replacing: a
        // first page sets totalPage from pageLength and replaces the rows, while later pages are
        // appended.
        if (null != data.getResult().getSource() && null != act_page_list_rcv)
            if (act_page_list_rcv.isMore()) {
                mSourceBeanListBaseAdapter.addAll(data.getResult().getSource());
            } else {
                act_page_list_rcv.totalPage = data.getResult().getPageLength();
                mSourceBeanListBaseAdapter.setDataList(data.getResult().getSource());
            }
    }

    @Override
    public void confirmReceiptSuccess(TempResponse data) {
        // The three success callbacks all just reload the list so the changed order shows its new
        // state.
        if (null != act_page_list_rcv) act_page_list_rcv.refreshing();
    }

    @Override
    public void saveCancelOrderSuccess(TempResponse data) {
        if (null != act_page_list_rcv) act_page_list_rcv.refreshing();
    }

    @Override
    public void saveMallOrderReturnSuccess(TempResponse data) {
        if (null != act_page_list_rcv) act_page_list_rcv.refreshing();
    }

    /**
     * Builds a fresh dialog each call that shows the given tracking number, with one button to
     * close it.
     */
    private void showDialog(String deliverNo) {
        // No parent is given because the view is handed to the AlertDialog through setView.
        View view = getLayoutInflater().inflate(R
                .layout.pop_wuliu_dialog, null);

        TextView context_tv = (TextView) view.findViewById(R.id.context_tv01);
        TextView wallet_sure = (TextView) view.findViewById(R.id.wallet_sure01);

        context_tv.setText(deliverNo);

        wuliuDialog = new AlertDialog.Builder(getContext()).setView(view).create();

        wuliuDialog.show();

        // The listener reads the wuliuDialog field when tapped, so it dismisses the dialog most
        // recently stored there.
        wallet_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wuliuDialog.dismiss();
            }
        });
    }
    /**
     * Each call creates a new dialog that closes on back or on a touch outside it.
     */
    private void showQuickOptionShuru(String url, final String adid) {

        dialogshuru =
                new ShowOptionShuruDialog(getActivity(), url, adid);
        dialogshuru.setCancelable(true);
        dialogshuru.setCanceledOnTouchOutside(true);
        dialogshuru.show();

    }

    /**
     * A non-static inner class, so its buttons can call the fragment's getActivity and
     * startActivity.
     */
    public class ShowOptionShuruDialog extends Dialog implements View.OnClickListener {
        private Context context;

        private ShowOptionShuruDialog(Context context, boolean flag, OnCancelListener listener) {
            super(context, flag, listener);
        }
        private Button pop_notice_btn_quxiao;

        private Button bt_ok;
        private TextView act_store_baodan_edit_price;

        private ImageView mCloseDelete;

        @SuppressLint("InflateParams")
        private ShowOptionShuruDialog(Context context, int defStyle, String url, final String adid) {
            super(context, defStyle);
            this.context = context;

            View contentView = getLayoutInflater().inflate(R.layout.pop_order_buy_car_layout, null);

            bt_ok = (Button) contentView.findViewById(R.id.pop_notice_btn_ok);
            act_store_baodan_edit_price = (TextView) contentView.findViewById(R.id.act_store_baodan_edit_price);
            //取消
            pop_notice_btn_quxiao = (Button) contentView.findViewById(R.id.pop_notice_btn_quxiao);
            pop_notice_btn_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel only closes the dialog and stays on this screen.
                    dismiss();
                }
            });

            bt_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // OK closes the dialog, opens the cart screen and finishes the hosting
                    // activity, so pressing back from the cart does not return here.
                    dismiss();
                    Intent itennt = new Intent(getActivity(), ActCar.class);
                    startActivity(itennt);
                    getActivity().finish();
                }
            });

            // Android requires window features to be requested before content is set, which is why
            // this comes before setContentView below.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Touches on the content view close the dialog and are consumed; taps on the buttons
            // are handled by the buttons themselves and do not reach this listener.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismiss();
                    return true;
                }
            });

            super.setContentView(contentView);
        }

        public ShowOptionShuruDialog(Context context, String url, final String adid) {
            // The public constructor applies the quick_option_dialog style; the url and adid are
            // handed on to the private constructor.
            this(context, R.style.quick_option_dialog, url, adid);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Centers the window and stretches it to the full display width; this runs in onCreate
            // because the window attributes must be applied when the dialog is created.
            getWindow().setGravity(Gravity.CENTER);
            WindowManager windowManager = getWindow().getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();

            lp.width = display.getWidth();
            getWindow().setAttributes(lp);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

            }

        }
    }

}
