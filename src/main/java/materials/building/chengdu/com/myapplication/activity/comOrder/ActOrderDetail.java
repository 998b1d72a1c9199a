/*
 * Shows one mall order: its items, receiver address, payment figures, colour surcharge, delivery
 * status, and the action buttons that fit that status. findViews reads the order id from the
 * intent, creates a PreOrderDetailImpl with this activity and requests the details; onRestart
 * repeats the request when the user comes back. getMallOrderDetailsSucess fills the screen and
 * decides which buttons appear and what they do, branching first on delivery mode and then on the
 * numeric order state. Actions either go through mPreOrderDetailI (cancel, refund), call the
 * remote API directly (confirm receipt, add to cart), or open other activities. The cancel, refund
 * and confirm success paths close this screen.
 */
package materials.building.chengdu.com.myapplication.activity.comOrder;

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
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;

import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comCar.ActCar;
import materials.building.chengdu.com.myapplication.activity.comComments.comAddComments.ActMeSunSingle;
import materials.building.chengdu.com.myapplication.activity.comShowAmap.ActShowAmap;
import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.comShopping.comChoosePay.ActChoosePay;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.entity.ResOrder;
import materials.building.chengdu.com.myapplication.utils.NullUtils;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

/**
 * 我的订单详情
 */
public class ActOrderDetail extends TempActivity implements ViewOrderDetailI {
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.tv_adress)
    TextView tv_adress;
    @Bind(R.id.order_detail_rec)
    RecyclerView order_detail_rec;
    @Bind(R.id.imageview_im)
    ImageView imageview_im;

    /**
     * toolbar_title is not bound by ButterKnife. findViews looks it up by hand inside the toolbar,
     * and it stays null when no toolbar was found.
     */
    TextView toolbar_title;
    @Bind(R.id.maorPayAmount)
    TextView maorPayAmount;
    @Bind(R.id.oreder_jifen)
    TextView oreder_jifen;
    @Bind(R.id.maorItegrationAmount)
    TextView maorItegrationAmount;
    @Bind(R.id.tv_order_id)
    TextView tv_order_id;
    @Bind(R.id.tv_pay_time)
    TextView tv_pay_time;
    @Bind(R.id.tv_pay_menthod)
    TextView tv_pay_menthod;

    @Bind(R.id.yunfei_lly)
    LinearLayout yunfei_lly;
    @Bind(R.id.tv_pay_liuyan)
    TextView tv_pay_liuyan;

    /**
     * A new adapter is created for every detail response, so a reload from onRestart replaces the
     * adapter instead of updating the old one.
     */
    private ListBaseAdapter<ResOrder.ResultEntity.MallOrderDetailListEntity> mAdapter;
    /**
     * Set once in findViews. onRestart checks it for null before reloading.
     */
    private PreOrderDetailI mPreOrderDetailI;
    private String order_id;
    @Bind(R.id.oreder_color_prices)
    TextView oreder_color_prices;
    @Bind(R.id.tv_order_color_id)
    TextView tv_order_color_id;
    @Bind(R.id.tv_color_name)
    TextView tv_color_name;
    @Bind(R.id.tuikuan)
    LinearLayout tuikuan;
    @Bind(R.id.wuliu)
    LinearLayout wuliu;
    @Bind(R.id.commimtt)
    LinearLayout commimtt;
    @Bind(R.id.queren)
    LinearLayout queren;
    @Bind(R.id.evaluate)
    LinearLayout evaluate;
    @Bind(R.id.ly_comm)
    LinearLayout ly_comm;
    @Bind(R.id.wuludingdan)
    LinearLayout wuludingdan;
    @Bind(R.id.shouhuo_tv)
    TextView shouhuo_tv;
    @Bind(R.id.wuludingdan_01)
    TextView wuludingdan_01;
    @Bind(R.id.shouhuo)
    LinearLayout shouhuo;
    @Bind(R.id.ll_order_color)
    LinearLayout ll_order_color;
    @Bind(R.id.color_price_lly)
    LinearLayout color_price_lly;
    @Bind(R.id.color_line)
    View color_line;
    /**
     * Holds the most recently created logistics dialog so that its OK button can dismiss it.
     */
    private AlertDialog wuliuDialog;
    @Bind(R.id.tv_color_beizhu)
    TextView tv_color_beizhu;
    /**
     * Starts as the "maorId" intent extra and is used for the detail requests. Each response then
     * overwrites it with the order id the server returned, and confirm receipt uses that value.
     */
    private String maorId = "";
    @Bind(R.id.fukuai_tv)
    TextView fukuai_tv;
    /**
     * Empty until a response sets it. The logistics dialog only opens when it is non-empty, so
     * clicks before loading do nothing.
     */
    String deliverNo = "";
    /**
     * Item list from the last response, kept only when that response had a non-null list. The
     * commimtt branch of OnViewClicked iterates it.
     */
    private List<ResOrder.ResultEntity.MallOrderDetailListEntity> mlist;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Inflates the order-detail layout. The bound view fields can only be filled once this
        // layout is in place.
        setContentView(R.layout.frag_home_order_detail_layout);
    }

    @Override
    protected void findViews() {

        // The toolbar is treated as optional: colouring, the navigation icon and the title lookup
        // happen only when it exists.
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);

            if (toolbar_title != null) {
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
            }
        }
        // The caller must supply this extra. It is sent unchanged as the order id in the detail
        // request.
        maorId = getIntent().getStringExtra("maorId");
        mPreOrderDetailI = new PreOrderDetailImpl(this);

        // The request carries the stored user id, password and online key from TempLoginConfig.
        // The activity receives the result through its ViewOrderDetailI callbacks rather than as a
        // return value.
        mPreOrderDetailI.getMallOrderDetails(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), maorId);
    }

    @Override
    protected void onRestart() {
        // This reloads the order whenever the activity returns from being stopped, for example
        // after the payment screen opened from here. The state-dependent buttons are then rebuilt
        // from the latest response.
        super.onRestart();
        if (mPreOrderDetailI != null) {
            mPreOrderDetailI.getMallOrderDetails(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), maorId);
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
    }

    @OnClick({R.id.shouhuo, R.id.wuliu, R.id.wuludingdan, R.id.commimtt})
    @Override
    protected void OnViewClicked(View v) {
        // Handles the four ids listed in @OnClick. The binder's listeners forward clicks here, and
        // the manual commimtt listener in getMallOrderDetailsSucess also routes back into this
        // method.
        switch (v.getId()) {
            case R.id.shouhuo:
                //确认收货
                confirmReceipt(maorId);
                break;
            case R.id.wuliu:
                //物流订单
                if (!TextUtils.isEmpty(deliverNo)) {
                    showDialog(deliverNo);
                }
                break;
            case R.id.wuludingdan:
                //物流订单
                if (!TextUtils.isEmpty(deliverNo)) {
                    showDialog(deliverNo);
                }
                break;
            case R.id.commimtt:
                //添加购物车
                String mgspId = "";
                String Count = "";
                StringBuilder sb = new StringBuilder();
                StringBuilder sb1 = new StringBuilder();
                for (int i = 0; i < mlist.size(); i++) {
                    sb.append(mlist.get(i).getMgspMgspId() + ",");
                    sb1.append(mlist.get(i).getModeCount() + ",");
                }
                String fff = sb.toString();
                // Strips the single trailing comma. With an empty list nothing was appended, so
                // both strings stay empty.
                if (fff.endsWith(",")) {
                    mgspId = fff.substring(0, fff.length() - 1);
                }
                String dd = sb1.toString();
                if (dd.endsWith(",")) {
                    Count = dd.substring(0, dd.length() - 1);
                }

                // Adds every item of this order back to the cart in one request. Only a response
                // flag of 1 opens the cart prompt; other flags and errors produce no feedback on
                // screen.
                TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                        .createRemoteApi(TempAction.class)
                        .addMallCartZ(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mgspId, Count), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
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
                break;
        }
    }

    /**
     * Builds a fresh dialog on each call, with the text p. The OK button dismisses whichever
     * dialog wuliuDialog holds at click time, which is this one unless another was opened
     * meanwhile.
     */
    private void showDialog(String p) {
        //物流
        View wuliuView = getLayoutInflater().inflate(R.layout.pop_wuliu_dialog, null);
        TextView context_tv = (TextView) wuliuView.findViewById(R.id.context_tv01);
        TextView wallet_sure = (TextView) wuliuView.findViewById(R.id.wallet_sure01);
        context_tv.setText(p);
        wuliuDialog = new AlertDialog.Builder(this)
                .setView(wuliuView)
                .create();
        wuliuDialog.show();
        wallet_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wuliuDialog.dismiss();
            }
        });
    }

    /**
     * The ViewOrderDetailI feedback hooks are empty. Title, progress, toast and connection-error
     * calls made on this view therefore have no visible effect.
     */
    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void showConntectError() {

    }


    /**
     * Expects getResult(), its receiving address and its order colour to be present, because they
     * are dereferenced without checks. Each call only sets texts and visibilities for the branches
     * it takes and never resets the rest. The resulting layout is therefore the layout defaults
     * plus whatever earlier calls changed.
     */
    @Override
    public void getMallOrderDetailsSucess(final ResOrder data) {
        //获取订单详情返回

        order_detail_rec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Binds each detail item to the goods-row layout. The adapter reads rows from
        // getDataList(), which setDataList fills further down.
        mAdapter = new ListBaseAdapter<ResOrder.ResultEntity.MallOrderDetailListEntity>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.item_order_goods_detail_layout;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                ResOrder.ResultEntity.MallOrderDetailListEntity resultbean = getDataList().get(position);
                SimpleDraweeView item_act_shopping_bag_goods_image = holder.getView(R.id.item_act_shopping_bag_goods_image);
                TextView item_act_shopping_bag_goods_name = holder.getView(R.id.item_act_shopping_bag_goods_name);
                TextView item_act_shopping_bag_goods_time = holder.getView(R.id.item_act_shopping_bag_goods_time);
                TextView price = holder.getView(R.id.price);
                TextView item_act_shopping_bag_goods_sale_number = holder.getView(R.id.item_act_shopping_bag_goods_sale_number);
                TextView old_prices = holder.getView(R.id.old_prices);

                // An item with an image path loads it through Fresco, decoded at 250x250 and
                // auto-rotated; setOldController lets a recycled row reuse its previous
                // controller. An item without a path shows the default drawable.
                if (!TextUtils.isEmpty(resultbean.getMgooImg())) {
                    ImageRequestBuilder requestBuilder =
                            ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl
                                    (BaseUriConfig.makeImageUrl(resultbean.getMgooImg()))))
                                    .setResizeOptions(new ResizeOptions(250, 250))
                                    .setAutoRotateEnabled(true);
                    PipelineDraweeController controller = (PipelineDraweeController) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                            .setOldController(item_act_shopping_bag_goods_image.getController()))
                            .setImageRequest(requestBuilder.build())
                            .build();
                    item_act_shopping_bag_goods_image.setController(controller);
                } else {
                    item_act_shopping_bag_goods_image.setImageResource(R.drawable.temp_image_default);
                }
                item_act_shopping_bag_goods_name.setText(resultbean.getMgooTitle());
                item_act_shopping_bag_goods_time.setText(resultbean.getMgspName());
                // Despite the view names, price shows the quantity, for example "x2" for a count
                // of 2. The sale-number view shows the ModePrice value.
                price.setText("x" + resultbean.getModeCount());
                // ModePriceY is parsed to a double and formatted with 2 as the digits argument.
                // The next line then draws it with a strike-through beside the current price.
                old_prices.setText("¥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getModePriceY()), 2));
                old_prices.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加删除线
                item_act_shopping_bag_goods_sale_number.setText("¥" + resultbean.getModePrice());
            }
        };
        order_detail_rec.setAdapter(mAdapter);
        // A null item list leaves the new adapter empty and mlist unchanged. mlist then keeps the
        // previous response's list, or null on the first load.
        if (data.getResult().getMallOrderDetailList() != null) {
            mAdapter.setDataList(data.getResult().getMallOrderDetailList());
            mlist = data.getResult().getMallOrderDetailList();
        }

        tv_name.setText(data.getResult().getReceivingAddress().getMsadReceiverName());
        tv_phone.setText(data.getResult().getReceivingAddress().getMsadPhone());
        // The area name and the detailed address are joined with no separator.
        tv_adress.setText(data.getResult().getReceivingAddress().getMsadAddrName() +
                data.getResult().getReceivingAddress().getMsadDetailedAddr());
        tv_order_id.setText(data.getResult().getMaorNo());
        tv_pay_time.setText(data.getResult().getMaorPayDate());
        tv_pay_menthod.setText(data.getResult().getOptyName());
        tv_pay_liuyan.setText(data.getResult().getMaorBuyerMessage());
        order_id = data.getResult().getMaorId();
        // The delivery-fee text is only written when present. Otherwise the view keeps its layout
        // text or the value from an earlier response.
        if (!TextUtils.isEmpty(data.getResult().getMaorDeliveryFee())) {
            maorPayAmount.setText("¥" + data.getResult().getMaorDeliveryFee());
        }
        // A non-empty colour order number shows the colour block, and then number, colour name and
        // money are each filled only if non-empty. With no number, only ll_order_color is hidden.
        if (!TextUtils.isEmpty(data.getResult().getMallOrderColor().getMallOrderColorNo())) {
            ll_order_color.setVisibility(View.VISIBLE);
            color_price_lly.setVisibility(View.VISIBLE);
            color_line.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getResult().getMallOrderColor().getMallOrderColorNo())) {
                tv_order_color_id.setText(data.getResult().getMallOrderColor().getMallOrderColorNo());
            }
            if (!TextUtils.isEmpty(data.getResult().getMallOrderColor().getMcolColor())) {
                tv_color_name.setText(data.getResult().getMallOrderColor().getMcolColor());
            }
            if (!TextUtils.isEmpty(data.getResult().getMallOrderColor().getMcolMoney())) {
                oreder_color_prices.setText("¥" + data.getResult().getMallOrderColor().getMcolMoney());
            }
        } else {
            ll_order_color.setVisibility(View.GONE);
        }

        // Stored for the logistics dialog. An empty or null value is treated as absent, because
        // TextUtils.isEmpty accepts both.
        deliverNo = data.getResult().getDeliverNo();

        // Replaces the intent's id with the server's, so later actions that read maorId target the
        // order the server returned.
        maorId = data.getResult().getMaorId();
        // Note the pairing: maorItegrationAmount shows the pay amount, and oreder_jifen shows the
        // integration amount.
        maorItegrationAmount.setText("¥" + data.getResult().getMaorPayAmount());
        oreder_jifen.setText("¥" + data.getResult().getMaorItegrationAmount());
        // The state id is turned into a decimal string for the lookup in initOrderStatusToString.
        // For example, 7 becomes "7" and maps to "已送达".
        String title = initOrderStatusToString(data.getResult().getMallOrderState_id() + "");

        // A null delivery mode is treated as not self-pickup here; the same value is checked
        // again further down.
        if ("3".equals(data.getResult().getMaorDeliveryMode())) {
            // In self-pickup mode, state 7's text "已送达" is replaced by the pickup label in the
            // toolbar. Every other state shows its own text in brackets.
            if ("已送达".equals(title)) {
                toolbar_title.setText("订单详情（自提订单)");
            } else {
                toolbar_title.setText("订单详情（" + title + ")");
            }
        } else {
            toolbar_title.setText("订单详情（" + title + ")");
        }

        tv_color_beizhu.setText(data.getResult().getMallOrderColor().getMcolMsg());
        // Only state 1 maps to "等待付款", so only unpaid orders get this relabel.
        if (title.equals("等待付款")) {
            fukuai_tv.setText("应付款");
        }
        //等待付款
        if (data.getResult().getMallOrderState_id() == 1) {
            imageview_im.setImageResource(R.mipmap.ddxx_dfkbg);
            tv_type.setText(title);
        }

        //当订单状态为配送方式为自提订单时需要显示的状态
        if (!TextUtils.isEmpty(data.getResult().getMaorDeliveryMode())) {
            if (data.getResult().getMaorDeliveryMode().equals("3")) {
                // Mode 3 uses the same header image for every state.
                imageview_im.setImageResource(R.mipmap.ddxx_ywcbg);
                // State 7 offers confirm receipt: shouhuo is shown, and its click goes through
                // OnViewClicked to confirmReceipt(maorId).
                if (data.getResult().getMallOrderState_id() == 7) {
                    tv_type.setText("确认收货");
                    queren.setVisibility(View.VISIBLE);
                    shouhuo.setVisibility(View.VISIBLE);
                    wuludingdan.setVisibility(View.GONE);
                    shouhuo_tv.setText("确认收货");
                }
                // States 8, 9 and 14 show the ly_comm row. States 9 and 14 hide evaluate, while
                // state 8 leaves evaluate at whatever visibility it already has.
                if (data.getResult().getMallOrderState_id() == 8) {
                    tv_type.setText(title);
                    ly_comm.setVisibility(View.VISIBLE);

                } else if (data.getResult().getMallOrderState_id() == 9 || data.getResult().getMallOrderState_id() == 14) {
                    tv_type.setText(title);
                    ly_comm.setVisibility(View.VISIBLE);
                    evaluate.setVisibility(View.GONE);

                }
                // The evaluate listener is attached for every mode-3 state, including those where
                // the row stays hidden. A click opens the review screen for the first item and
                // finishes this activity.
                evaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the first detail item's id only; an order without detail items has
                        // nothing to review.
                        if (NullUtils.isEmpty(data.getResult().getMallOrderDetailList())) return;
                        Intent intent = new Intent();
                        intent.setClass(ActOrderDetail.this, ActMeSunSingle.class);
                        // orderId carries the first detail item's ModeId, while maorId1 carries
                        // the whole order's id.
                        intent.putExtra("orderId", data.getResult().getMallOrderDetailList().get(0).getModeId());
                        intent.putExtra("maorId1", data.getResult().getMaorId());
                        intent.putExtra("is_evaluate", true);
                        Log.i("获取的ID", data.getResult().getMallOrderDetailList().get(0).getModeId());
                        startActivity(intent);
                        finish();
                    }
                });
            }


            // Mode 2 hides the freight row. It splits states below 6 from 6 and above, and its
            // courier actions dial a phone number instead of opening a map as mode 1 does.
            if (data.getResult().getMaorDeliveryMode().equals("2")) {
                yunfei_lly.setVisibility(View.GONE);
                // queren is hidden first and shown again only for states 1, 4 and 5 inside this
                // block, so the other states below 6 get no queren row.
                if (data.getResult().getMallOrderState_id() < 6) {
                    queren.setVisibility(View.GONE);
                    // State 1: the secondary text cancels through
                    // mPreOrderDetailI.saveCancelOrder, whose success callback finishes this
                    // screen. shouhuo_tv opens ActChoosePay with the order number and pay amount.
                    if (data.getResult().getMallOrderState_id() == 1) {
                        imageview_im.setImageResource(R.mipmap.ddxx_dfkbg);

                        queren.setVisibility(View.VISIBLE);
                        wuludingdan_01.setText("取消订单");
                        shouhuo_tv.setText("付款");
                        wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPreOrderDetailI.saveCancelOrder(data.getResult().getMaorId());
                            }
                        });
                        shouhuo_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent fukuanIntent = new Intent(ActOrderDetail.this, ActChoosePay.class);
                                fukuanIntent.putExtra("maorNo", data.getResult().getMaorNo());
                                fukuanIntent.putExtra("maorPayAmount", data.getResult().getMaorPayAmount());
                                startActivity(fukuanIntent);
                            }
                        });
                    } else if (data.getResult().getMallOrderState_id() == 4) {
                        // States 4 and 5 hide shouhuo and turn the secondary text into a dial
                        // action.
                        imageview_im.setImageResource(R.mipmap.ddxx_dfhbg);
                        tv_type.setText(title);

                        queren.setVisibility(View.VISIBLE);
                        shouhuo.setVisibility(View.GONE);
                        shouhuo_tv.setText("确认收货");
                        wuludingdan_01.setText("联系配送员");
                        wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Dials the phone of the courier assigned to the order.
                                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getResult().getDelivier().getPhone())));
                            }
                        });

                    } else if (data.getResult().getMallOrderState_id() == 5) {
                        imageview_im.setImageResource(R.mipmap.ddxx_dfhbg);
                        tv_type.setText(title);
                        queren.setVisibility(View.VISIBLE);
                        shouhuo.setVisibility(View.GONE);
                        shouhuo_tv.setText("确认收货");
                        wuludingdan_01.setText("联系配送员");
                        wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getResult().getDelivier().getPhone())));
                            }
                        });
                    } else {
                        // The remaining states below 6 (2, 3, or any other value such as 0) offer
                        // a refund, but only when the order has no colour order number.
                        imageview_im.setImageResource(R.mipmap.ddxx_dfhbg);
                        tv_type.setText(title);
                        if (!TextUtils.isEmpty(data.getResult().getMallOrderColor().getMallOrderColorNo())) {
                            tuikuan.setVisibility(View.GONE);
                        } else {
                            tuikuan.setVisibility(View.VISIBLE);
                        }
                        tuikuan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //申请退款
                                mPreOrderDetailI.saveMallOrderReturn(data.getResult().getMaorId());
                            }
                        });
                    }
                } else {
                    if (data.getResult().getMallOrderState_id() < 7) {
                        // Only state 6 can reach this point, since the state is at least 6 and
                        // below 7. "查看物流" opens the tracking-number dialog when deliverNo is set.
                        if (data.getResult().getMallOrderState_id() == 6) {
                            imageview_im.setImageResource(R.mipmap.ddxx_dshbg);
                            tv_type.setText(title);
                            queren.setVisibility(View.VISIBLE);
                            shouhuo_tv.setText("确认收货");
                            wuludingdan_01.setText("查看物流");
                            wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!TextUtils.isEmpty(deliverNo)) {
                                        showDialog(deliverNo);
                                    }
                                }
                            });

                        } else {
                            imageview_im.setImageResource(R.mipmap.ddxx_dshbg);
                            tv_type.setText(title);
                        }
                    } else {

                        // State 7 gets the same confirm-receipt and logistics options as state 6.
                        if (data.getResult().getMallOrderState_id() == 7) {
                            imageview_im.setImageResource(R.mipmap.ddxx_dshbg);
                            tv_type.setText(title);
                            queren.setVisibility(View.VISIBLE);
                            shouhuo_tv.setText("确认收货");
                            wuludingdan_01.setText("查看物流");
                            wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!TextUtils.isEmpty(deliverNo)) {
                                        showDialog(deliverNo);
                                    }
                                }
                            });
                        } else {
                            // States 8 and above get the completed header. States 8, 9 and 14 add
                            // the comment row; others such as 10 to 13 show only the header and
                            // title.
                            imageview_im.setImageResource(R.mipmap.ddxx_ywcbg);
                            tv_type.setText(title);

                            // State 8 shows commimtt and evaluate. commimtt keeps the binder's
                            // forwarding listener, so its clicks also reach OnViewClicked.
                            if (data.getResult().getMallOrderState_id() == 8) {
                                ly_comm.setVisibility(View.VISIBLE);
                                commimtt.setVisibility(View.VISIBLE);
                                evaluate.setVisibility(View.VISIBLE);
                                evaluate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (NullUtils.isEmpty(data.getResult().getMallOrderDetailList())) return;
                                        Intent intent = new Intent();
                                        intent.setClass(ActOrderDetail.this, ActMeSunSingle.class);
                                        intent.putExtra("orderId", data.getResult().getMallOrderDetailList().get(0).getModeId());
                                        intent.putExtra("maorId1", data.getResult().getMaorId());
                                        intent.putExtra("is_evaluate", true);
                                        Log.i("获取的ID", data.getResult().getMallOrderDetailList().get(0).getModeId());
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            }
                            if (data.getResult().getMallOrderState_id() == 9 || data.getResult().getMallOrderState_id() == 14) {
                                ly_comm.setVisibility(View.VISIBLE);
                                commimtt.setVisibility(View.VISIBLE);
                                evaluate.setVisibility(View.GONE);
                                // Replaces the binder's debounced listener on commimtt with a
                                // plain listener.
                                commimtt.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Sends the add-to-cart request, which then opens the cart prompt.
                                        OnViewClicked(view);
                                    }
                                });

                            }
                        }
                    }
                }
            }

            // Mode 1 shows the freight row. Its courier actions open ActShowAmap with the
            // courier's phone, the receiving address coordinates and the courier's coordinates.
            if (data.getResult().getMaorDeliveryMode().equals("1")) {
                yunfei_lly.setVisibility(View.VISIBLE);
                //如果为物流配送订单状态的显示状态
                if (data.getResult().getMallOrderState_id() < 6) {
                    queren.setVisibility(View.GONE);

                    // State 1 offers cancel and pay exactly as in mode 2. tv_type was already set
                    // by the state-1 block above.
                    if (data.getResult().getMallOrderState_id() == 1) {
                        imageview_im.setImageResource(R.mipmap.ddxx_dfkbg);
                        queren.setVisibility(View.VISIBLE);
                        wuludingdan_01.setText("取消订单");
                        shouhuo_tv.setText("付款");
                        wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPreOrderDetailI.saveCancelOrder(data.getResult().getMaorId());
                            }

                        });
                        shouhuo_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent fukuanIntent = new Intent(ActOrderDetail.this, ActChoosePay.class);
                                fukuanIntent.putExtra("maorNo", data.getResult().getMaorNo());
                                fukuanIntent.putExtra("maorPayAmount", data.getResult().getMaorPayAmount());
                                startActivity(fukuanIntent);
                            }
                        });
                    } else if (data.getResult().getMallOrderState_id() == 4) {
                        imageview_im.setImageResource(R.mipmap.ddxx_dfhbg);
                        tv_type.setText(title);
                        // wuliu is hidden in states 4 and 5, and the map listener is attached to
                        // it anyway.
                        wuliu.setVisibility(View.GONE);
                        wuliu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //查看配送员信息
                                startActivity(new Intent(ActOrderDetail.this, ActShowAmap.class).putExtra("phone", data.getResult().getDelivier().getPhone())
                                        .putExtra("MsadLng", data.getResult().getReceivingAddress().getMsadLng())
                                        .putExtra("MsadLat", data.getResult().getReceivingAddress().getMsadLat())
                                        .putExtra("museLat", data.getResult().getDelivier().getMuseLat())
                                        .putExtra("museLng", data.getResult().getDelivier().getMuseLng()));
                            }
                        });
                    } else if (data.getResult().getMallOrderState_id() == 5) {
                        imageview_im.setImageResource(R.mipmap.ddxx_dfhbg);
                        tv_type.setText(title);
                        wuliu.setVisibility(View.GONE);
                        wuliu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //查看配送员信息
                                startActivity(new Intent(ActOrderDetail.this, ActShowAmap.class).putExtra("phone", data.getResult().getDelivier().getPhone())
                                        .putExtra("MsadLng", data.getResult().getReceivingAddress().getMsadLng())
                                        .putExtra("MsadLat", data.getResult().getReceivingAddress().getMsadLat())
                                        .putExtra("museLat", data.getResult().getDelivier().getMuseLat())
                                        .putExtra("museLng", data.getResult().getDelivier().getMuseLng()));
                            }
                        });
                    } else {
                        // A refund is offered for the remaining states below 6, but only when
                        // there is no colour order number, as in mode 2.
                        imageview_im.setImageResource(R.mipmap.ddxx_dfhbg);
                        tv_type.setText(title);
                        if (!TextUtils.isEmpty(data.getResult().getMallOrderColor().getMallOrderColorNo())) {
                            tuikuan.setVisibility(View.GONE);
                        } else {
                            tuikuan.setVisibility(View.VISIBLE);
                        }
                        tuikuan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //申请退款
                                mPreOrderDetailI.saveMallOrderReturn(data.getResult().getMaorId());
                            }
                        });
                    }


                } else {
                    if (data.getResult().getMallOrderState_id() < 7) {
                        // In mode 1, state 6 opens the map instead of the logistics dialog used in
                        // mode 2.
                        if (data.getResult().getMallOrderState_id() == 6) {
                            imageview_im.setImageResource(R.mipmap.ddxx_dshbg);
                            tv_type.setText(title);
                            queren.setVisibility(View.VISIBLE);
                            shouhuo_tv.setText("确认收货");
                            wuludingdan_01.setText("查看物流");
                            wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //查看配送员信息
                                    startActivity(new Intent(ActOrderDetail.this, ActShowAmap.class).putExtra("phone", data.getResult().getDelivier().getPhone())
                                            .putExtra("MsadLng", data.getResult().getReceivingAddress().getMsadLng())
                                            .putExtra("MsadLat", data.getResult().getReceivingAddress().getMsadLat())
                                            .putExtra("museLat", data.getResult().getDelivier().getMuseLat())
                                            .putExtra("museLng", data.getResult().getDelivier().getMuseLng()));
                                }
                            });
                        } else {
                            imageview_im.setImageResource(R.mipmap.ddxx_dshbg);
                            tv_type.setText(title);
                        }
                    } else {
                        if (data.getResult().getMallOrderState_id() == 7) {
                            imageview_im.setImageResource(R.mipmap.ddxx_dshbg);
                            tv_type.setText(title);
                            queren.setVisibility(View.VISIBLE);
                            shouhuo_tv.setText("确认收货");
                            wuludingdan_01.setText("查看物流");
                            wuludingdan_01.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //查看配送员信息
                                    startActivity(new Intent(ActOrderDetail.this, ActShowAmap.class).putExtra("phone", data.getResult().getDelivier().getPhone())
                                            .putExtra("MsadLng", data.getResult().getReceivingAddress().getMsadLng())
                                            .putExtra("MsadLat", data.getResult().getReceivingAddress().getMsadLat())
                                            .putExtra("museLat", data.getResult().getDelivier().getMuseLat())
                                            .putExtra("museLng", data.getResult().getDelivier().getMuseLng()));

                                }
                            });
                        } else {
                            imageview_im.setImageResource(R.mipmap.ddxx_ywcbg);
                            tv_type.setText(title);
                            // In mode 1, state 8 shows evaluate but not commimtt. States 9 and 14
                            // get no extra row in this mode.
                            if (data.getResult().getMallOrderState_id() == 8) {
                                ly_comm.setVisibility(View.VISIBLE);
                                evaluate.setVisibility(View.VISIBLE);
                                evaluate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (NullUtils.isEmpty(data.getResult().getMallOrderDetailList())) return;
                                        Intent intent = new Intent();
                                        intent.setClass(ActOrderDetail.this, ActMeSunSingle.class);
                                        intent.putExtra("orderId", data.getResult().getMallOrderDetailList().get(0).getModeId());
                                        intent.putExtra("is_evaluate", true);
                                        intent.putExtra("maorId1", data.getResult().getMaorId());
                                        Log.i("获取的ID", data.getResult().getMallOrderDetailList().get(0).getModeId());
                                        startActivity(intent);
                                        finish();
                                    }
                                });

                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void confirmReceiptSuccess(TempResponse data) {
        // Cancel, refund and confirm successes all finish this activity rather than reloading it.
        finish();
    }

    @Override
    public void saveCancelOrderSuccess(TempResponse data) {
        finish();
    }

    @Override
    public void saveMallOrderReturnSuccess(TempResponse data) {
        finish();
    }


    /**
     * 将订单状态编号转换为显示文字
     */
    public String initOrderStatusToString(String orderState) {
        String orderStateString = "";
        switch (orderState) {
            case "1":
                orderStateString = "等待付款";
                break;
            case "2":
                orderStateString = "等待发货";
                break;
            case "3":
                orderStateString = "等待发货";
                break;
            case "4":
                orderStateString = "配送员接单";
                break;
            case "5":
                orderStateString = "等待配送员取货";
                break;
            case "6":
                orderStateString = "配送中";
                break;
            case "7":
                orderStateString = "已送达";
                break;
            case "8":
                orderStateString = "等待评价";
                break;
            case "9":
                orderStateString = "已完成";
                break;
            case "10":
                orderStateString = "申请退货";
                break;
            case "11":
                orderStateString = "退款中";
                break;
            case "12":
                orderStateString = "退货完成";
                break;
            case "14":
                orderStateString = "系统确认收货";
                break;
            case "13":
                orderStateString = "未支付取消订单";
                break;
            default:
                orderStateString = "订单状态未知";
                break;
        }
        return orderStateString;
    }


    /**
     * 确认收货
     */

    public void confirmReceipt(String orderId) {
        // Calls the remote API directly instead of going through mPreOrderDetailI, and on flag 1
        // closes the screen itself. A flag other than 1 keeps the user here with no message.
        // onCompleted and onError both dismiss the progress dialog, so it is cleared whatever the
        // outcome.
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .confirmReceipt(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), orderId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse tempResponse) {
                if (tempResponse.getFlag() == 1) {
                    dismissProgressDialog();
                    finish();
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Holds the last cart prompt. A new prompt is created for every successful add-to-cart.
     */
    ShowOptionShuruDialog dialogshuru;

    /**
     * url and adid are passed to the dialog constructor, and the only caller passes empty strings.
     */
    private void showQuickOptionShuru(String url, String adid) {
        dialogshuru = new ShowOptionShuruDialog(this, url, adid);
        dialogshuru.setCancelable(true);
        dialogshuru.setCanceledOnTouchOutside(true);
        dialogshuru.show();
    }

    /**
     * A non-static inner class, so its buttons can start ActCar and finish the enclosing activity.
     */
    public class ShowOptionShuruDialog extends Dialog implements View.OnClickListener {

        private Context context;
        private ImageView mCloseDelete;
        private Button bt_ok;
        private Button pop_notice_btn_quxiao;


        private TextView act_store_baodan_edit_price;

        private ShowOptionShuruDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        @SuppressLint("InflateParams")
        private ShowOptionShuruDialog(Context context, int theme, String url, String adid) {
            super(context, theme);

            this.context = context;
            // The content is inflated with no parent, so the root's layout attributes are dropped;
            // onCreate sets the width instead.
            View contentView = getLayoutInflater().inflate(R.layout.pop_order_buy_car_layout, null);
            bt_ok = (Button) contentView.findViewById(R.id.pop_notice_btn_ok);
            act_store_baodan_edit_price = (TextView) contentView.findViewById(R.id.act_store_baodan_edit_price);
            pop_notice_btn_quxiao = (Button) contentView.findViewById(R.id.pop_notice_btn_quxiao);

            pop_notice_btn_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();

                }
            });
            bt_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // OK dismisses the prompt, opens the cart and closes the order-detail screen.
                    dismiss();
                    //跳转购物车
                    Intent itennt = new Intent(ActOrderDetail.this, ActCar.class);
                    startActivity(itennt);
                    finish();
                }
            });
            // requestWindowFeature must run before setContentView below, because Android throws
            // when a window feature is requested after content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A touch that reaches the content view itself, rather than one of its buttons with
            // their own click listeners, dismisses the prompt. Returning true consumes the event.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    dismiss();
                    return true;
                }
            });

            super.setContentView(contentView);


        }

        public ShowOptionShuruDialog(Context context, String url, String adid) {
            // The public entry point, which applies the quick_option_dialog style.
            this(context, R.style.quick_option_dialog, url, adid);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // The window attributes are changed here, once the window exists, to centre the prompt
            // and make it as wide as the display. d.getWidth() * 1 is the full display width in
            // pixels.
            Window dialogWindow = getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager m = dialogWindow.getWindowManager();
            Display d = m.getDefaultDisplay();  // 获取屏幕宽、高度
            WindowManager.LayoutParams p = dialogWindow.getAttributes();  // 获取对话框当前的参数值
            p.width = d.getWidth() * 1;    // 宽度设置为屏幕宽度
            dialogWindow.setAttributes(p);     //设置生效
        }

        @Override
        public void onClick(View v) {
            v.getId();
        }
    }


}
