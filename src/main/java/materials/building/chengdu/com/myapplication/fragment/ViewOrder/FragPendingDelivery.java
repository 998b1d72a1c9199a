/*
 * Shows a paged list of mall orders filtered by an order status taken from the host activity's
 * intent, with per-state buttons that pay, cancel, refund, confirm receipt, show delivery info or
 * open the review screen. bundleValues builds the outer adapter. Its row binding picks a branch by
 * getMallOrderState_id and nests an inner adapter for the order's detail lines. The list's loader
 * asks the PreOrderI presenter for pages, and the ViewOrderI callbacks put results into the
 * adapter or refresh the list after an action succeeds. When choose_color is set, rows can be
 * ticked, and each row bind sends the ticked orders' numbers and ids to the host activity through
 * CallBackValue.
 */
package materials.building.chengdu.com.myapplication.fragment.ViewOrder;

import android.app.Activity;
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
import materials.building.chengdu.com.myapplication.activity.comShowAmap.ActShowAmap;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.comShopping.comChoosePay.ActChoosePay;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespAllOrderPage;
import materials.building.chengdu.com.myapplication.utils.NullUtils;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

public class FragPendingDelivery extends TempFragment implements ViewOrderI {
    /**
     * Status filter sent with every page request; bundleValues sets it from the "order_status"
     * extra and falls back to "2" when the normalised value is empty.
     */
    String orderStatus = "";
    @Bind(R.id.act_page_list_rcv)
    TempRecyclerView act_page_list_rcv;
    /**
     * Presenter
     */
    private PreOrderI mPreI;
    /**
     * Outer adapter over the orders. Its data list is also what every row bind scans to collect
     * the ticked orders.
     */
    private ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean> mSourceBeanListBaseAdapter;
    /**
     * Read from the "choose_color" intent extra and false when absent; only when true can state-2
     * rows without a colour order number show the tick box.
     */
    private boolean choose_color = false;

    /**
     * Comma-joined maorNo values of ticked rows; null when nothing is ticked.
     */
    private String mcolOrderNo;
    /**
     * Comma-joined maorId values of ticked rows, in list order, or null when nothing is ticked;
     * sent to the host together with mcolOrderNo.
     */
    private String mcolOrderId;
    /**
     * Host activity, cast in onAttach; it receives the ticked numbers and ids on every row bind.
     */
    CallBackValue callBackValue;
    /**
     * Last dialog created by showDialog; the confirm button in its layout dismisses it.
     */
    private AlertDialog wuliuDialog;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false, so the returned view is not added to container here.
        return inflater.inflate(R.layout.act_page_list, container, false);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {
        choose_color = getActivity().getIntent().getBooleanExtra("choose_color", false);
        orderStatus = getActivity().getIntent().getStringExtra("order_status");
        orderStatus = TempDataUtils.initOrderStatus1(orderStatus);
        // initOrderStatus1 must return a non-null value for this check. An empty result makes the
        // filter "2".
        if(orderStatus.equals("")){
            orderStatus = "2";
        }
        // The presenter is created with this fragment as its view, so its results come back
        // through the ViewOrderI methods below.
        mPreI = new PreOrderImpl(this);
        act_page_list_rcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Row binding of the outer list. Each bind hides the tick box, recomputes the ticked
        // selection from the whole data list, sends it to the host, and then fills the row
        // according to its state id.
        mSourceBeanListBaseAdapter = new ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean>(getContext()) {
            @Override
            public int getLayoutId() {
                return R.layout.item_my_order;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                // The order for this row; final so the click listeners below act on this row's
                // order when tapped.
                final RespAllOrderPage.ResultBean.SourceBean resultbean = getDataList().get(position);
                ImageView checkbox_order = holder.getView(R.id.checkbox_order);
                // Hidden on every bind because row views are reused; only the state "2" branch
                // with choose_color can show it again.
                checkbox_order.setVisibility(View.GONE);
                TextView act_shopping_bag_shop_name = holder.getView(R.id.act_shopping_bag_shop_name);
                TextView item_order_center_status = holder.getView(R.id.item_order_center_status);
                RecyclerView order_detail_rec = holder.getView(R.id.order_detail_rec);
                TextView maorItegrationAmount = holder.getView(R.id.maorItegrationAmount);
                TextView maorPayAmount = holder.getView(R.id.maorPayAmount);//实付金额
                TextView maorDeliveryFee = holder.getView(R.id.maorDeliveryFee);//运费
                LinearLayout tiaose_id = holder.getView(R.id.tiaose_id);//调色单号
                LinearLayout tiaose_detail = holder.getView(R.id.tiaose_detail);//色号详情
                TextView mallOrderColorNo = holder.getView(R.id.mallOrderColorNo);//调色单号
                TextView mcolColor = holder.getView(R.id.mcolColor);//色号详情
                TextView mcolMoney = holder.getView(R.id.mcolMoney);//附加费用
                TextView gra_btn = holder.getView(R.id.gra_btn);
                TextView blue_btn = holder.getView(R.id.blue_btn);
                LinearLayout ly = holder.getView(R.id.ly);
                // Tapping the row body opens ActOrderDetail with the order's maorId.
                ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ActOrderDetail.class);
                        intent.putExtra("maorId", resultbean.getMaorId());
                        startActivity(intent);
                    }
                });
                // Toggles the order's isClicek between "1" and "" and rebinds the rows, so the
                // tick images and the joined selection sent to the host are updated.
                checkbox_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(resultbean.getIsClicek())) {

                            resultbean.setIsClicek("1");
                            notifyDataSetChanged();

                        } else {
                            resultbean.setIsClicek("");
                            notifyDataSetChanged();
                        }
                    }
                });
                // Scans the full data list, not just this row, so any single bind yields the
                // complete selection, with one "maorNo," entry per ticked row in list order.
                StringBuilder sbname = new StringBuilder();
                for (int i = 0; mSourceBeanListBaseAdapter.getDataList().size() > i; i++) {
                    if (!TextUtils.isEmpty(mSourceBeanListBaseAdapter.getDataList().get(i).getIsClicek())) {
                        sbname.append(mSourceBeanListBaseAdapter.getDataList().get(i).getMaorNo() + ",");
                    }
                }
                String fff = sbname.toString();
                // Drops the trailing comma, e.g. "A1,B2," becomes "A1,B2"; with no ticks the field
                // is cleared.
                if (fff.endsWith(",")) {
                    mcolOrderNo = fff.substring(0, fff.length() - 1);
                } else {
                    mcolOrderNo = null;
                }

                // Same scan for maorId: ticked ids 11 and 12 give "11,12," and then "11,12"; no
                // ticks leave an empty string and a null field.
                StringBuilder sbname01 = new StringBuilder();
                for (int i = 0; mSourceBeanListBaseAdapter.getDataList().size() > i; i++) {
                    if (!TextUtils.isEmpty(mSourceBeanListBaseAdapter.getDataList().get(i).getIsClicek())) {
                        sbname01.append(mSourceBeanListBaseAdapter.getDataList().get(i).getMaorId() + ",");
                    }
                }
                String fff01 = sbname01.toString();
                if (fff01.endsWith(",")) {
                    mcolOrderId = fff01.substring(0, fff01.length() - 1);
                } else {
                    mcolOrderId = null;
                }
                // Runs on every row bind, so the host receives the latest selection after each
                // toggle; both values are null when nothing is ticked.
                callBackValue.SendMessageValue(mcolOrderNo, mcolOrderId);

                //待付款
                if (resultbean.getMallOrderState_id().equals("1")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待付款");
                    // A blank points amount is shown as 0.00; the same rule repeats in every
                    // branch.
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount() + "元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    // The delivery fee line shows when the delivery mode is "1"; for example, fee
                    // "5.00" gives "(含运费¥5.00)".
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())) {
                        if (resultbean.getMaorDeliveryMode().equals("1")) {
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() + ")");
                        }
                    }
                    // In this branch the colour rows show only when the colour object has a
                    // non-empty colour order number. A null colour object hides both rows.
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
                    gra_btn.setVisibility(View.VISIBLE);//取消
                    blue_btn.setVisibility(View.VISIBLE);//付款
                    // Pay opens ActChoosePay with the order number and the pay amount.
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent fukuanIntent = new Intent(getContext(), ActChoosePay.class);
                            fukuanIntent.putExtra("maorNo", resultbean.getMaorNo());
                            fukuanIntent.putExtra("maorPayAmount", resultbean.getMaorPayAmount());
                            startActivity(fukuanIntent);
                        }
                    });
                    // Cancel asks the presenter to cancel by maorId; saveCancelOrderSuccess then
                    // refreshes the list.
                    gra_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPreI.saveCancelOrder(resultbean.getMaorId());

                        }
                    });
                }
                //待发货
                if (resultbean.getMallOrderState_id().equals("2") || resultbean.getMallOrderState_id().equals("3")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待发货");
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount() + "元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    // Only this branch hides the fee line when the mode is not "1".
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())) {
                        if (resultbean.getMaorDeliveryMode().equals("1")) {
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() + ")");
                        } else {
                            maorDeliveryFee.setVisibility(View.GONE);
                        }
                    }
                    if (resultbean.getMallOrderColor() != null) {
                        // From here on, the colour rows test the colour number only for null, not
                        // for emptiness as state "1" does.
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
                    // An order without a colour object counts as having no colour order number.
                    if (resultbean.getMallOrderColor() == null || TextUtils.isEmpty(resultbean.getMallOrderColor().getMallOrderColorNo())) {
                        blue_btn.setVisibility(View.VISIBLE);
                    } else {
                        blue_btn.setVisibility(View.GONE);
                    }
                    blue_btn.setText("退款");
                    // Refund asks the presenter for a return by maorId; saveMallOrderReturnSuccess
                    // then refreshes the list.
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPreI.saveMallOrderReturn(resultbean.getMaorId());
                        }
                    });
                    // Only orders without a colour order number and not in state "3" can be
                    // ticked; otherwise the tick box stays hidden.
                    if (choose_color) {
                        if (resultbean.getMallOrderColor() == null || TextUtils.isEmpty(resultbean.getMallOrderColor().getMallOrderColorNo())) {
                            if (!resultbean.getMallOrderState_id().equals("3")) {
                                checkbox_order.setVisibility(View.VISIBLE);

                                // A non-empty isClicek shows the ticked image; an empty one shows
                                // the unticked image.
                                if (!TextUtils.isEmpty(resultbean.getIsClicek())) {
                                    checkbox_order.setImageResource(R.mipmap.sy_xzdd_ts_yzt);
                                } else {
                                    checkbox_order.setImageResource(R.mipmap.sy_xzdd_ts_wzt);
                                }
                            }
                        }


                    }
                }
                //等待配送员接单
                if (resultbean.getMallOrderState_id().equals("4")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("配送员接单");
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount() + "元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())) {
                        if (resultbean.getMaorDeliveryMode().equals("1")) {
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
                    } else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }
                    // Both buttons are set to GONE in this state. The listener opens ActShowAmap
                    // with the "phone" extra from getDelivier(), which must be non-null at tap
                    // time.
                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                    blue_btn.setText("查看物流");
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), ActShowAmap.class).putExtra("phone", resultbean.getDelivier().getPhone()));
                        }
                    });

                }
                //等待配送员取货
                if (resultbean.getMallOrderState_id().equals("5")) {
                    // Same handling as state "4" apart from the status text.
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("等待配送员取货");
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount() + "元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())) {
                        if (resultbean.getMaorDeliveryMode().equals("1")) {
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
                    } else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }
                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                    blue_btn.setText("查看物流");
                    blue_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), ActShowAmap.class).putExtra("phone", resultbean.getDelivier().getPhone()));
                        }
                    });

                }
                //配送中
                if (resultbean.getMallOrderState_id().equals("6")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("配送中");
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount() + "元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())) {
                        if (resultbean.getMaorDeliveryMode().equals("1")) {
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
                    } else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }
                    gra_btn.setVisibility(View.VISIBLE);
                    blue_btn.setVisibility(View.VISIBLE);
                    // Delivery mode "1" opens ActShowAmap with the delivery person's phone. Any
                    // other mode, including null, opens the deliverNo dialog, and nothing happens
                    // when deliverNo is empty. In both cases the grey button confirms receipt.
                    if ("1".equals(resultbean.getMaorDeliveryMode())) {
                        blue_btn.setText("查看物流");
                        blue_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(getActivity(), ActShowAmap.class).putExtra("phone", resultbean.getDelivier().getPhone()));
                            }
                        });
                        gra_btn.setText("确认收货");
                        gra_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // confirmReceiptSuccess refreshes the list once the presenter
                                // reports success.
                                mPreI.confirmReceipt(resultbean.getMaorId());
                            }
                        });
                    } else {
                        blue_btn.setText("查看物流");
                        blue_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!TextUtils.isEmpty(resultbean.getDeliverNo())) {
                                    showDialog(resultbean.getDeliverNo());
                                }
                            }
                        });
                        gra_btn.setText("确认收货");
                        gra_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPreI.confirmReceipt(resultbean.getMaorId());
                            }
                        });
                    }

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
                        if (resultbean.getMaorDeliveryMode().equals("1")) {
                            maorDeliveryFee.setVisibility(View.VISIBLE);
                            maorDeliveryFee.setText("(含运费¥" + resultbean.getMaorDeliveryFee() + ")");
                        }
                    }
                    // An order without a colour object hides the colour rows.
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
                    // Here the roles swap: the grey button opens the deliverNo dialog and the blue
                    // one confirms receipt.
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
                        if (resultbean.getMaorDeliveryMode().equals("1")) {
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
                    } else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }
                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.VISIBLE);
                    // The review button is the only action in this state; the grey button is
                    // hidden.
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
                //已完成
                if (resultbean.getMallOrderState_id().equals("9")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("已完成");
                    // Finished orders grey the status text with #cccccc and hide both buttons.
                    item_order_center_status.setTextColor(Color.parseColor("#cccccc"));
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount() + "元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())) {
                        if (resultbean.getMaorDeliveryMode().equals("1")) {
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
                    } else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }
                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                }
                //已取消
                if (resultbean.getMallOrderState_id().equals("13")) {
                    act_shopping_bag_shop_name.setText(resultbean.getMaorNo());
                    item_order_center_status.setText("已取消");
                    // Cancelled orders are shown the same way as finished ones, with greyed status
                    // text and no buttons.
                    item_order_center_status.setTextColor(Color.parseColor("#cccccc"));
                    if (!TextUtils.isEmpty(resultbean.getMaorItegrationAmount())) {
                        maorItegrationAmount.setText("积分抵扣:" + resultbean.getMaorItegrationAmount() + "元");
                    } else {
                        maorItegrationAmount.setText("积分抵扣:0.00元");
                    }
                    maorPayAmount.setText(resultbean.getMaorPayAmount());
                    if (!TextUtils.isEmpty(resultbean.getMaorDeliveryMode())) {
                        if (resultbean.getMaorDeliveryMode().equals("1")) {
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
                    } else {
                        tiaose_id.setVisibility(View.GONE);
                        tiaose_detail.setVisibility(View.GONE);
                    }
                    gra_btn.setVisibility(View.GONE);
                    blue_btn.setVisibility(View.GONE);
                }
                // Each bind builds a new inner adapter for this row's detail lines and stores it
                // in the shared mAdapter field, so that field holds only the most recently bound
                // row's adapter.
                order_detail_rec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                mAdapter = new ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean.MallOrderDetailListBean>(getContext()) {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_order_goods_layout;
                    }

                    @Override
                    public void onBindItemHolder(SuperViewHolder holder, int position) {
                        // A detail line of the order, which shadows the outer resultbean inside
                        // this method.
                        RespAllOrderPage.ResultBean.SourceBean.MallOrderDetailListBean resultbean = getDataList().get(position);
                        SimpleDraweeView item_act_shopping_bag_goods_image = holder.getView(R.id.item_act_shopping_bag_goods_image);
                        TextView item_act_shopping_bag_goods_name = holder.getView(R.id.item_act_shopping_bag_goods_name);
                        TextView item_act_shopping_bag_goods_time = holder.getView(R.id.item_act_shopping_bag_goods_time);
                        TextView price = holder.getView(R.id.price);
                        TextView old_prices = holder.getView(R.id.old_prices);//原价
                        TextView item_act_shopping_bag_goods_sale_number = holder.getView(R.id.item_act_shopping_bag_goods_sale_number);

                        // With an image path, Fresco loads the URL built by
                        // BaseUriConfig.makeImageUrl, resized to 250 by 250 and auto-rotated.
                        // Passing the old controller lets Fresco reuse it for a recycled view.
                        // Without a path, the default drawable is shown.
                        if (!TextUtils.isEmpty(resultbean.getMgooImg())) {
                            ImageRequest request =
                                    ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(resultbean.getMgooImg()))))
                                            .setResizeOptions(new ResizeOptions(250, 250))
                                            .setAutoRotateEnabled(true)
                                            .build();
                            PipelineDraweeController controller = (PipelineDraweeController)
                                    Fresco.newDraweeControllerBuilder()
                                            .setOldController(item_act_shopping_bag_goods_image.getController())
                                            .setImageRequest(request)
                                            .build();
                            item_act_shopping_bag_goods_image.setController(controller);
                        } else {
                            item_act_shopping_bag_goods_image.setImageResource(R.drawable.temp_image_default);
                        }
                        item_act_shopping_bag_goods_name.setText(resultbean.getMgooTitle());
                        item_act_shopping_bag_goods_time.setText(resultbean.getMgspName());
                        // The view named price shows the quantity; for example, count 3 gives
                        // "x3".
                        price.setText("x" + resultbean.getModeCount());
                        // The original price string is parsed with string2Double, formatted by
                        // doubleToString with 2, and then drawn struck through. The current price
                        // below is shown as received.
                        old_prices.setText("¥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getModePriceY()), 2));//原价
                        old_prices.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        item_act_shopping_bag_goods_sale_number.setText("¥" + resultbean.getModePrice());//现价

                    }
                };
                order_detail_rec.setAdapter(mAdapter);
                // A null detail list leaves the new inner adapter empty.
                if (resultbean.getMallOrderDetailList() != null) {
                    mAdapter.setDataList(resultbean.getMallOrderDetailList());
                }

            }
        };
        // Page loader: the list supplies the page number and page size, which are sent as strings
        // with orderStatus. For example, page 2 of size 10 gives "2" and "10".
        act_page_list_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int currentPageCount) {
                mPreI.getMallOrderPage(orderStatus, currentPage + "", currentPageCount + "");
            }
        });
        act_page_list_rcv.setAdapter(mSourceBeanListBaseAdapter);
        // Image used by the list's error layout for the no-network view.
        act_page_list_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);

    }

    /**
     * Inner adapter of the latest bound row; replaced on every outer bind.
     */
    private ListBaseAdapter<RespAllOrderPage.ResultBean.SourceBean.MallOrderDetailListBean> mAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // Both refresh calls run on every resume, not only when the fragment is first shown.
        act_page_list_rcv.refreshing();
        act_page_list_rcv.forceToRefresh();
    }


    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void onLoadFinish() {
        // The binder's unbind sets act_page_list_rcv to null, so this guard and the ones below
        // skip list updates that arrive after that.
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
        showToast(message);
    }


    @Override
    public void getMallOrderPageSuccess(RespAllOrderPage data) {
        // data.getResult() must be non-null, and a null source list changes nothing. With isMore
        // the page is appended to the current orders; otherwise it replaces them and totalPage
        // takes the result's page length.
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
        // Like the cancel and return callbacks below, this only asks the list to refresh so the
        // order's new state is requested again.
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
     * Shows deliverNo in a newly created dialog stored in wuliuDialog. The confirm button's
     * listener dismisses whatever dialog that field holds when it is clicked.
     */
    private void showDialog(String deliverNo) {
        View view = getLayoutInflater().inflate(R.layout.pop_wuliu_dialog, null);
        TextView context_tv = (TextView) view.findViewById(R.id.context_tv01);
        TextView wallet_sure = (TextView) view.findViewById(R.id.wallet_sure01);
        context_tv.setText(deliverNo);
        wuliuDialog = new AlertDialog.Builder(getContext()).setView(view).create();
        wuliuDialog.show();
        wallet_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wuliuDialog.dismiss();
            }
        });
    }

    /**
     * Implemented by the host activity; receives mcolOrderNo and mcolOrderId, which are both null
     * when nothing is ticked.
     */
    public interface CallBackValue {


        void SendMessageValue(String mcolOrderNo, String mcolOrderId);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement CallBackValue, or this cast throws ClassCastException
        // when the fragment attaches.
        callBackValue = (CallBackValue) getActivity();
    }

}
