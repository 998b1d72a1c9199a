/*
 * Runs the order-confirmation screen for either one goods item (state 1) or a set of cart items
 * (state 2): it shows the delivery address, prices, shipping fee and an optional points deduction,
 * then submits the order. bindValues creates the presenter and fires its requests, and the results
 * come back through the ViewConfirmOrderI callbacks. Those callbacks fill the views and prices
 * and, once an address id is known, ask for the shipping fee. Amounts are shared through fields:
 * totlePrice holds goods plus shipping, and initMaorPrice derives the displayed payable amount
 * from it and maorItegrationAmount. The points dialog's commit handler moves money between
 * sumMoney and deScoreMooney before storing the points to submit, and a save response with a
 * result leaves this screen for payment or the result page.
 */
package materials.building.chengdu.com.myapplication.comShopping;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempUtils.InputFiltor;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.rey.material.app.BottomSheetDialog;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comAddress.Actaddress;
import materials.building.chengdu.com.myapplication.adapter.GoodsDetailToAdapter;
import materials.building.chengdu.com.myapplication.comShopping.comChoosePay.ActChoosePay;
import materials.building.chengdu.com.myapplication.comShopping.comPayResult.ActPayResult;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespIntegration;
import materials.building.chengdu.com.myapplication.response.RespMallCartToConfirmOrder;
import materials.building.chengdu.com.myapplication.response.RespMallGoodsDetail;
import materials.building.chengdu.com.myapplication.response.RespMallTakeToConfirmOrder;
import materials.building.chengdu.com.myapplication.response.RespModifyPayWord;
import materials.building.chengdu.com.myapplication.response.RespSaveGoodsOrder;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;
import materials.building.chengdu.com.myapplication.widget.TempBigDecimalUtils;

/**
 * Desc：商城 | 提交订单页
 */
public class ActShoppingOrderCommit extends TempActivity implements ViewConfirmOrderI {

    @Bind(R.id.act_order_commit_address_layout)
    LinearLayout act_order_commit_address_layout;//订单详情选择收货地址的layout

    @Bind(R.id.act_order_commit_add_address)
    TextView act_order_commit_add_address;//添加地址

    @Bind(R.id.act_order_commit_receiver_name)
    TextView act_order_commit_receiver_name;//收货人姓名
    @Bind(R.id.act_order_commit_receiver_phone)
    TextView act_order_commit_receiver_phone;//收货人电话

    @Bind(R.id.act_order_commit_receiver_address)
    TextView act_order_commit_receiver_address;//收货人收获地址

    /**
     * Holds the cart item list; bindValues shows it only for state 2 and shows single_layout only
     * for state 1.
     */
    @Bind(R.id.order_detail_rec)
    RecyclerView order_detail_rec;

    @Bind(R.id.single_layout)
    LinearLayout single_layout;

    // 商品线
    @Bind(R.id.item_act_shopping_bag_goods_image)
    SimpleDraweeView item_act_shopping_bag_goods_image;//商品图片
    @Bind(R.id.item_act_shopping_bag_goods_name)
    TextView item_act_shopping_bag_goods_name;//商品名称
    @Bind(R.id.item_act_shopping_bag_goods_color)
    TextView item_act_shopping_bag_goods_color;//商品规格
    @Bind(R.id.item_act_shopping_bag_goods_sale_price)
    TextView item_act_shopping_bag_goods_sale_price;//商品价格
    @Bind(R.id.item_act_shopping_bag_goods_num)
    TextView item_act_shopping_bag_goods_num;//商品数量

    @Bind(R.id.act_order_commit_score_rule)
    TextView act_order_commit_score_rule;//积分抵扣规则

    @Bind(R.id.act_order_commit_remark)
    EditText act_order_commit_remark;//给卖家留言
    @Bind(R.id.act_order_shipping_fee)
    TextView act_order_shipping_fee;//运费

    @Bind(R.id.total_price)
    TextView total_price;//总额

    @Bind(R.id.item_act_shopping_bag_goods_sale_price_old)
    TextView item_act_shopping_bag_goods_sale_price_old;//以前的价格

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;//标题

    @Bind(R.id.act_order_commit_ticket)
    TextView act_order_commit_ticket;//优惠券选择

    @Bind(R.id.act_order_commit_score_check)
    CheckBox act_order_commit_score_check;//积分开关

    @Bind(R.id.total_deductible_price)
    TextView total_deductible_price;//总积分抵扣

    /**
     * Hidden in findViews for user type 3, and OnViewClicked also sends no points for that type.
     */
    @Bind(R.id.act_firm_order_integral)
    View act_firm_order_integral;//积分抵扣栏

    /**
     * Taken from the single-item details response and sent with saveGoodsOrder; it stays null for
     * cart orders.
     */
    private String mgspId;//商品ID
    /**
     * Set from a details response or from the address picker; while it is empty, no shipping fee
     * is requested.
     */
    private String msadId;//收货地址msadId
    /**
     * Read from the intent and passed to the single-item details request; the submitted count
     * comes from the displayed quantity instead.
     */
    private String num;//商品数量

    /**
     * Filled by findIntegrationSuccess and then copied to moneyExchange and scoreExchange; null
     * until that response arrives.
     */
    private String mipuShoppMoney;//每多少元钱
    private String mipuShoppAmount;//抵扣多少积分

    private BottomSheetDialog mPopTicket;//优惠券弹窗
    private BottomSheetDialog mPopScore;//积分弹窗
    private TextView currentScore;//当前积分数
    private TextView allScore;//积分上限
    private TextView scoreRule;//抵扣规则
    private EditText scoreUse;//请输入抵扣积分
    private CheckBox checkBoxNoUse;//不用
    private CheckBox checkBoxAllUse;//全部
    private CheckBox checkBoxPartUse;//部分
    private EditText companyShibiema;

    /**
     * Conversion rate used by the dialog: scoreExchange points buy moneyExchange yuan, so "100"
     * and "1" give 0.01 yuan per point.
     */
    private String scoreExchange;//积分兑换数
    private String moneyExchange;//金额兑换数

    /**
     * Points chosen in the dialog, as a string; empty means none. The commit handler copies it
     * into maorIntegration.
     */
    private String integral;

    private GoodsDetailToAdapter mGoodsDetailToAdapter;

    /**
     * maorPrice is totlePrice plus maorDisPrice; because maorDisPrice stays "0" in this class, it
     * equals totlePrice.
     */
    private String maorPrice;//实付总价
    private String maorDistributionTime;//寄送时间
    private String maorDisPrice = "0";
    private String maorDinersPeople = "1";//使用人数
    /**
     * Sent as the points argument of both save calls for users whose type is not 3.
     */
    private String maorIntegration = "0";//积分
    /**
     * Two-decimal deduction in yuan, which initMaorPrice subtracts from maorPrice for the
     * displayed total.
     */
    private String maorItegrationAmount = "0";//积分抵扣总额
    private String maorRemark;//备注

    /**
     * The smaller of the user's points and the order's limit, as returned by either details
     * response.
     */
    private String museIntegration;//使用多少积分

    /**
     * Cart ids from the intent, used for both the cart request and saveMallOrder.
     */
    private String mcarIds;
    /**
     * 1 means a single item and 2 a cart order; any other value loads nothing, and submit then
     * does nothing.
     */
    private int state;

    /**
     * Usable points after the limit is applied; it drives the dialog's input filter and the "all"
     * deduction.
     */
    private double mCurrentScore = 0.0;//当前的积分数量
    /**
     * TotalPrices is the goods total plus any shipping known when the details arrived.
     * TotalPrices01 is the goods total alone, and the first fee request and the fee callback build
     * on it.
     */
    private double TotalPrices;//总价钱
    private double TotalPrices01;//总价钱
    /**
     * Reset to maorPrice by initMaorPrice, and used to cap the "all" amount shown in the dialog.
     */
    private BigDecimal orginPrice = new BigDecimal("0");//原价格
    /**
     * Money currently deducted by points, in yuan; the dialog adds it back to sumMoney before
     * replacing it.
     */
    private BigDecimal deScoreMooney = new BigDecimal("0");//抵扣金额
    private String spid;

    /**
     * Goods plus shipping as a two-decimal string; every initMaorPrice recomputation starts from
     * it.
     */
    private String totlePrice = "0";
    private String mealsFee = "0";

    /**
     * True once the server reports a pay password; set by getIsSetPwdSuccess.
     */
    private boolean isPass = false;
    /**
     * Created in bindValues, which is why onRestart checks it for null.
     */
    private PreConfirmOrder mPreI;
    /**
     * Last committed dialog choice: 0 none, 1 all, 2 part. initPopScore restores the checkboxes
     * from it.
     */
    private int markCheckBox = 0;
    private int markFirst = 0;
    /**
     * Payable amount after the deduction; initMaorPrice resets it to maorPrice.
     */
    private BigDecimal sumMoney = new BigDecimal("0");//实付金额
    private String Juge;
    /**
     * Set from the raw getMuseIntegration value, before the limit is applied. The dialog displays
     * it, and the part-use check compares input against it.
     */
    private double MipuLimitIntegration;//当前的积分数量
    private String IntegrationFee;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_order_commitl_index_layout);
    }

    @Override
    protected void findViews() {

        // Both lookups are null-checked, so a layout without the toolbar or title just keeps its
        // defaults.
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);

            // This local title view is looked up inside the toolbar and hides the bound
            // toolbar_title field within this block.
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("确认订单");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }

        //用户类型为3时隐藏积分抵扣
        if (TempLoginConfig.sf_getUserType().equals("3")) {
            act_firm_order_integral.setVisibility(View.GONE);
        }

        // Turning the switch off returns the deduction to sumMoney and zeroes it and the points to
        // send, then recomputes; turning it on opens the points dialog. For example, sumMoney 95
        // with deScoreMooney 5 becomes 100 with 0, and maorItegrationAmount becomes "0.00".
        act_order_commit_score_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    Juge = "0";
                    markCheckBox = 0;
                    integral = "";
                    maorIntegration = integral;
                    sumMoney = sumMoney.add(deScoreMooney);
                    deScoreMooney = new BigDecimal("0");
                    maorItegrationAmount = TempFormatUtil.doubleToString(deScoreMooney.floatValue(), 2);

                    // initMaorPrice then rebuilds sumMoney from maorPrice and hides the deduction
                    // label, since the amount is now "0.00".
                    initMaorPrice();
                } else {
                    initPopScore();
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        // Rechecks the pay password each time the activity returns to the foreground, once
        // bindValues has created the presenter.
        super.onRestart();
        if (mPreI != null)
            mPreI.getIsSetPwd();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

        // The three requests each answer through their own callback; the rate callback and the fee
        // callback each rerun initMaorPrice with whatever totals are known at that moment.
        mPreI = new PreConfirmOrderImpl(this);
        mPreI.findIntegration();
        mPreI.getIsSetPwd();

        //上个界面传过来的值
        spid = getIntent().getStringExtra("spid");
        num = getIntent().getStringExtra("num");
        state = getIntent().getIntExtra("state", 0);
        mcarIds = getIntent().getStringExtra("mcarIds");
        // State 1 loads one item by spid and num and shows the single-item layout; state 2 loads
        // the cart by mcarIds and shows the list.
        if (state == 1) {
            mPreI.findMallGoodsDetail(spid, num);
            single_layout.setVisibility(View.VISIBLE);
            order_detail_rec.setVisibility(View.GONE);
        } else if (state == 2) {
            mPreI.mallCartToConfirmOrder(mcarIds);
            single_layout.setVisibility(View.GONE);
            order_detail_rec.setVisibility(View.VISIBLE);
        }

        // 商品列表adapter
        mGoodsDetailToAdapter = new GoodsDetailToAdapter(this);
        order_detail_rec.setLayoutManager(new LinearLayoutManager(ActShoppingOrderCommit.this, LinearLayoutManager.VERTICAL, false));
        order_detail_rec.setAdapter(mGoodsDetailToAdapter);
    }

    @OnClick({
            R.id.act_order_commit_check,
            R.id.act_order_commit_add_address,
            R.id.act_order_commit_ticket_layout,
            R.id.act_order_commit_address_layout,
            R.id.act_firm_order_integral,
    })
    @Override
    protected void OnViewClicked(View v) {
        // Branches on the tapped view's id, which comes from the click bindings listed above.
        switch (v.getId()) {
            case R.id.act_order_commit_add_address:
                // 跳转收货地址管理
                Intent addressIntent = new Intent(this, Actaddress.class);
                addressIntent.putExtra("isSelect", true);//是下单进去地址管理页面
                startActivityForResult(addressIntent, 1);
                break;
            case R.id.act_order_commit_address_layout:
                // 跳转收货地址管理
                Intent addressIntent01 = new Intent(this, Actaddress.class);
                addressIntent01.putExtra("isSelect", true);//是下单进去地址管理页面
                startActivityForResult(addressIntent01, 1);
                break;
            case R.id.ly:
                // 跳转收货地址管理
                Intent addressIntent02 = new Intent(this, Actaddress.class);
                addressIntent02.putExtra("isSelect", true);//是下单进去地址管理页面
                startActivityForResult(addressIntent02, 1);
                break;
            // The coupon row opens the same points dialog without checking the switch.
            case R.id.act_order_commit_ticket_layout:
                initPopScore();
                break;
            // For a single item, the count is read back from the displayed quantity text rather
            // than from num. For user type 3 the points argument is null, so no deduction is sent.
            // msadId is passed as it stands, which is null until an address is known.
            case R.id.act_order_commit_check://提交订单
                if (state == 1) {
                    String modeCount = item_act_shopping_bag_goods_num.getText().toString();
                    String maorBuyerMessage = act_order_commit_remark.getText().toString();
                    if (TempLoginConfig.sf_getUserType().equals("3")) {
                        mPreI.saveGoodsOrder(mgspId, modeCount, maorBuyerMessage, msadId, null);
                    } else {
                        mPreI.saveGoodsOrder(mgspId, modeCount, maorBuyerMessage, msadId, maorIntegration);
                    }
                } else if (state == 2) {
                    String maorBuyerMessage = act_order_commit_remark.getText().toString();
                    if (TempLoginConfig.sf_getUserType().equals("3")) {
                        mPreI.saveMallOrder(msadId, mcarIds, maorBuyerMessage, null);
                    } else {
                        mPreI.saveMallOrder(msadId, mcarIds, maorBuyerMessage, maorIntegration);
                    }
                }
                break;
            // The integral row opens the dialog only while the switch is on.
            case R.id.act_firm_order_integral:
                if (act_order_commit_score_check.isChecked()) {
                    initPopScore();
                } else {
                    showToast("请开启积分开关");
                }
                break;
        }
    }

    /**
     * 计算价钱
     */
    private void initMaorPrice() {
        // maorPrice = totlePrice + maorDisPrice − 0, so totlePrice "105.00" gives 105.00.
        // orginPrice and sumMoney are both reset to it, which undoes any subtraction made in the
        // dialog.
        maorPrice = TempDataUtils.doubleSubDouble(TempDataUtils.doubleAddDouble(totlePrice, maorDisPrice), "0");
        orginPrice = new BigDecimal(maorPrice);
        sumMoney = new BigDecimal(maorPrice);
        total_price.setText("￥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(maorPrice), 2));

        // The deduction label is hidden when the amount formats to "0.00" and shown otherwise.
        if (TempFormatUtil.doubleToString(TempDataUtils.string2Double(maorItegrationAmount), 2).equals("0.00")) {
            total_deductible_price.setVisibility(View.INVISIBLE);
        } else {
            total_deductible_price.setVisibility(View.VISIBLE);
        }

        total_deductible_price.setText("积分抵扣￥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(maorItegrationAmount), 2));

        // Displayed total = rounded price minus rounded deduction, e.g. 105.00 − 5.00 = 100.00.
        // This second setText replaces the first one and carries no ￥ sign.
        double ff = TempBigDecimalUtils.sub(Double.valueOf(TempFormatUtil.doubleToString(TempDataUtils.string2Double(maorPrice), 2)), Double.valueOf(TempFormatUtil.doubleToString(TempDataUtils.string2Double(maorItegrationAmount), 2)));
        total_price.setText("" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(ff + ""), 2));
    }

    /**
     * 积分弹窗
     */
    private void initPopScore() {
        // Each call inflates a fresh dialog and rebinds the dialog fields to its views, so
        // viewListener always reads the most recently opened dialog.
        final View view = getLayoutInflater().inflate(R.layout.pop_act_order_commit_score_layout, null);
        currentScore = (TextView) view.findViewById(R.id.pop_act_order_commit_score_num);
        scoreRule = (TextView) view.findViewById(R.id.pop_act_order_commit_score_rule);
        allScore = (TextView) view.findViewById(R.id.pop_act_order_commit_score_use_all_score);
        scoreUse = (EditText) view.findViewById(R.id.pop_act_order_commit_score_use_score);

        checkBoxNoUse = (CheckBox) view.findViewById(R.id.pop_act_order_commit_score_no);//不使用
        checkBoxAllUse = (CheckBox) view.findViewById(R.id.pop_act_order_commit_score_personal);//全部
        checkBoxPartUse = (CheckBox) view.findViewById(R.id.pop_act_order_commit_score_company);//部分

        LinearLayout layNoUse = (LinearLayout) view.findViewById(R.id.pop_act_order_commit_score_no_layout);
        LinearLayout layAllUse = (LinearLayout) view.findViewById(R.id.pop_act_order_commit_score_all_layout);
        LinearLayout layPartUse = (LinearLayout) view.findViewById(R.id.pop_act_order_commit_score_part_layout);

        Button mCommit = (Button) view.findViewById(R.id.pop_act_order_commit_score_commit);

        // The input filter is built from mCurrentScore, the usable points after the limit.
        InputFilter[] filters = {new InputFiltor(getTempContext(), mCurrentScore + "", "0")};
        scoreUse.setFilters(filters);
        // currentScore is written twice; the second value, MipuLimitIntegration, is the one shown
        // and the one the part-use check reads later.
        currentScore.setText((int) mCurrentScore + "");
        currentScore.setText((int) MipuLimitIntegration + "");
        scoreRule.setText(scoreExchange + "积分抵" + moneyExchange + "元");
        try {
            // Both rates "0" show 0.00. Otherwise allScore shows what the usable points are worth,
            // capped at orginPrice: 500 points at 1 yuan per 100 gives 5.00, and with orginPrice 3
            // it shows 3.00. If the rates are not loaded yet, the exception is swallowed and
            // allScore keeps its layout text.
            if (moneyExchange.equals("0") && scoreExchange.equals("0")) {
                allScore.setText("0.00");
            } else {
                double deMoney = mCurrentScore * (Float.valueOf(moneyExchange) / Integer.valueOf(scoreExchange));
                DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                if (deMoney > orginPrice.floatValue()) {
                    allScore.setText("" + decimalFormat.format(orginPrice.floatValue()));
                } else {
                    allScore.setText("" + decimalFormat.format(deMoney));
                }
            }
        } catch (Exception er) {
        }

        // Restores the boxes from markCheckBox, so reopening the dialog shows the last committed
        // choice.
        if (markCheckBox == 0) {
            checkBoxNoUse.setChecked(true);
            checkBoxAllUse.setChecked(false);
            checkBoxPartUse.setChecked(false);
        } else if (markCheckBox == 1) {
            checkBoxNoUse.setChecked(false);
            checkBoxAllUse.setChecked(true);
            checkBoxPartUse.setChecked(false);
        } else if (markCheckBox == 2) {
            checkBoxNoUse.setChecked(false);
            checkBoxAllUse.setChecked(false);
            checkBoxPartUse.setChecked(true);
        }
        Debug.error("--------------------0----deScoreMooney.doubleValue()-----" + deScoreMooney.doubleValue());
        layNoUse.setOnClickListener(viewListener);
        layAllUse.setOnClickListener(viewListener);
        layPartUse.setOnClickListener(viewListener);
        mCommit.setOnClickListener(viewListener);
        view.findViewById(R.id.pop_act_order_commit_discount_ticket_close).setOnClickListener(viewListener);

        // A new dialog is created on every call; back or an outside tap closes it without
        // committing and without turning the switch off.
        mPopScore = new BottomSheetDialog(this);
        mPopScore.contentView(view).cancelable(true).canceledOnTouchOutside(true).show();
    }

    /**
     * 单击事件
     */
    private View.OnClickListener viewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The three row layouts act as one choice group: each tap checks its own box and
            // unchecks the other two.
            switch (v.getId()) {
                case R.id.pop_act_order_commit_score_no_layout:
                    checkBoxPartUse.setChecked(false);
                    checkBoxAllUse.setChecked(false);
                    checkBoxNoUse.setChecked(true);
                    break;
                case R.id.pop_act_order_commit_score_all_layout:
                    checkBoxPartUse.setChecked(false);
                    checkBoxAllUse.setChecked(true);
                    checkBoxNoUse.setChecked(false);
                    break;
                case R.id.pop_act_order_commit_score_part_layout:
                    checkBoxPartUse.setChecked(true);
                    checkBoxAllUse.setChecked(false);
                    checkBoxNoUse.setChecked(false);
                    break;
                case R.id.pop_act_order_commit_score_commit:
                    // Commit runs the part, all and none branches in that order, on whichever
                    // boxes are checked.
                    if (!(checkBoxPartUse.isChecked() || checkBoxAllUse.isChecked() || checkBoxNoUse.isChecked())) {
                        showToast("请选择积分抵扣方式");
                    } else {
                        // Part use deducts points × (moneyExchange / scoreExchange), divided to 16
                        // significant digits. Both branches add the old deduction back to
                        // sumMoney, so after the later subtraction only the new one counts:
                        // sumMoney 95 with old deduction 5, and 300 points at 1 per 100, gives 100
                        // and then 97.
                        if (checkBoxPartUse.isChecked()) {
                            try {
                                // An empty or non-numeric entry throws and lands in the catch,
                                // which clears the deduction.
                                if (!(deScoreMooney.compareTo(new BigDecimal(scoreUse.getText().toString()).multiply((new BigDecimal(moneyExchange)).divide(new BigDecimal(scoreExchange), MathContext.DECIMAL64))) == 0)) {
                                    sumMoney = sumMoney.add(deScoreMooney);
                                    deScoreMooney = new BigDecimal(scoreUse.getText().toString()).multiply((new BigDecimal(moneyExchange)).divide(new BigDecimal(scoreExchange), MathContext.DECIMAL64));
                                    Debug.error("------7-deScoreMooney.doubleValue()------" + deScoreMooney.doubleValue());
                                } else {
                                    Debug.error("------6-deScoreMooney.doubleValue()------" + deScoreMooney.doubleValue());
                                    sumMoney = sumMoney.add(deScoreMooney);
                                }
                            } catch (Exception e) {
                                deScoreMooney = new BigDecimal("0");
                                showToast("请输入正确的抵扣积分数");
                                break;
                            }
                            // More points than the displayed point count gives a toast, and the
                            // break skips the subtraction below and leaves the dialog open.
                            if (TempDataUtils.string2Int((currentScore.getText()).toString()) < TempDataUtils.string2Int(scoreUse.getText().toString())) {
                                showToast("请输入正确的抵扣积分数");
                                break;
                            } else {
                                // Also refuses more points than the capped money needs, which is
                                // scoreExchange × allScore: 100 × 3.00 = 300, so 350 is refused.
                                if ((TempDataUtils.string2Double(scoreUse.getText().toString())) > (int) TempBigDecimalUtils.mul(Double.valueOf(scoreExchange), Double.valueOf((allScore.getText().toString()).toString()))) {
                                    showToast("不需要这么多积分哟~");
                                    break;
                                } else {
                                    integral = scoreUse.getText().toString();
                                    markCheckBox = 2;
                                    Juge = "";

                                }
                            }
                        }
                        if (checkBoxAllUse.isChecked()) {
                            // All use sends the points worth the capped amount, truncated to an
                            // int: 100 × 3.00 gives "300".
                            integral = (int) TempBigDecimalUtils.mul(Double.valueOf(scoreExchange), Double.valueOf((allScore.getText().toString()).toString())) + "";
                            markCheckBox = 1;
                            Juge = "";
                            Debug.error("-----1-deScoreMooney.doubleValue()------" + deScoreMooney.doubleValue());
                            // The deduction here is mCurrentScore × rate without the orginPrice
                            // cap, and the clamp below limits it against sumMoney. If the value is
                            // unchanged, the current deduction is added back to sumMoney;
                            // otherwise the new value replaces it directly.
                            if (deScoreMooney.compareTo(new BigDecimal(mCurrentScore).multiply((new BigDecimal(moneyExchange)).divide(new BigDecimal(scoreExchange), MathContext.DECIMAL64))) == 0) {
                                Debug.error("-----------------tttttt----------------------");
                                Debug.error("------2-deScoreMooney.doubleValue()------" + deScoreMooney.doubleValue());
                                sumMoney = sumMoney.add(deScoreMooney);
                            } else {
                                Debug.error("----------------ffffff-----------------------");
                                deScoreMooney = new BigDecimal(mCurrentScore).multiply((new BigDecimal(moneyExchange)).divide(new BigDecimal(scoreExchange), MathContext.DECIMAL64));
                                Debug.error("------3-deScoreMooney.doubleValue()------" + deScoreMooney.doubleValue());
                            }
                        }
                        // None returns the deduction to sumMoney and clears the points to send.
                        if (checkBoxNoUse.isChecked()) {
                            markCheckBox = 0;
                            sumMoney = sumMoney.add(deScoreMooney);
                            deScoreMooney = new BigDecimal("0");
                            Juge = "";
                            integral = "";
                        }
                        Debug.error("------4-deScoreMooney.doubleValue()------" + deScoreMooney.doubleValue());
                        // With the switch off, nothing is deducted, whatever the boxes say.
                        if (!act_order_commit_score_check.isChecked()) {
                            deScoreMooney = new BigDecimal("0");
                            integral = "";
                        }
                        sumMoney = sumMoney.subtract(deScoreMooney);
                        Debug.error("------5-deScoreMooney.doubleValue()------" + deScoreMooney.doubleValue());
                        // If the deduction exceeds the payable amount, it is cut to fit and the
                        // payable amount becomes 0: sumMoney 3 minus deduction 5 gives −2, so the
                        // deduction becomes 3 and sumMoney 0.
                        if (sumMoney.doubleValue() < 0) {
                            deScoreMooney = deScoreMooney.add(sumMoney);
                            sumMoney = new BigDecimal("0");
                        }
                        // These two fields carry the result to initMaorPrice and to the save call.
                        maorItegrationAmount = TempFormatUtil.doubleToString(deScoreMooney.floatValue(), 2);
                        maorIntegration = integral;

                        total_deductible_price.setText("￥" + TempFormatUtil.doubleToString(deScoreMooney.floatValue(), 2));
                        total_price.setText("￥" + TempFormatUtil.doubleToString(sumMoney.floatValue(), 2));

                        // initMaorPrice rebuilds both totals from totlePrice and
                        // maorItegrationAmount, overwriting the texts set just above.
                        initMaorPrice();

                        if (mPopScore != null && mPopScore.isShowing()) {
                            mPopScore.dismiss();
                        }
                    }
                    break;
                case R.id.pop_act_order_commit_discount_ticket_close:
                    // Closing with the button also turns the switch off, which runs its off branch
                    // and clears any deduction.
                    mPopScore.dismiss();
                    act_order_commit_score_check.setChecked(false);
                    break;
            }
        }
    };


    //
    // Order Interface
    //

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        // ExceptionEngine turns the API error into the message shown to the user.
        showToast(ExceptionEngine.handleException(e).message);
    }

    @Override
    public void showPro() {
        showProgressDialog(false);
    }

    @Override
    public void disPro() {
        dismissProgressDialog();
    }

    @Override
    public void findMallGoodsDetailSuccess(RespMallGoodsDetail data) {

        if (data.getResult() != null) {
            // A non-empty msadId shows the address block; otherwise the add-address prompt
            // appears. Commas are removed from the region before the detail is appended, so "A,B"
            // and "C" display as "ABC".
            if (!TextUtils.isEmpty(data.getResult().getMsadId())) {
                act_order_commit_address_layout.setVisibility(View.VISIBLE);
                act_order_commit_add_address.setVisibility(View.GONE);

                act_order_commit_receiver_name.setText(data.getResult().getMsadReceiverName());
                act_order_commit_receiver_phone.setText(data.getResult().getMsadPhone());
                act_order_commit_receiver_address.setText(data.getResult().getMsadAddrName().replace(",", "") + data.getResult().getMsadDetailedAddr());
            } else {
                act_order_commit_address_layout.setVisibility(View.GONE);
                act_order_commit_add_address.setVisibility(View.VISIBLE);
            }

            item_act_shopping_bag_goods_image.setImageURI(BaseUriConfig.makeImageUrl(data.getResult().getMgooImg()));
            item_act_shopping_bag_goods_name.setText(data.getResult().getMgooName());
            item_act_shopping_bag_goods_color.setText(data.getResult().getMgspName());
            item_act_shopping_bag_goods_sale_price.setText("" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getResult().getMgspPrice()), 2));
            item_act_shopping_bag_goods_num.setText(data.getResult().getMgooNum());
            item_act_shopping_bag_goods_sale_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
            item_act_shopping_bag_goods_sale_price_old.setText("￥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getResult().getMgooPriceY()), 2));
            // Goods total = unit price × count, e.g. 12.50 × 2 = 25.00. Shipping is added only if
            // a nonzero fee arrived before this response.
            TotalPrices = (TempDataUtils.string2Double(data.getResult().getMgspPrice()) * TempDataUtils.string2Int(data.getResult().getMgooNum()));
            TotalPrices01= TotalPrices;
            if (!TextUtils.isEmpty(yunfei) && !yunfei.equals("0")) {

                TotalPrices = TotalPrices + TempDataUtils.string2Double(yunfei);
            }
            total_price.setText(TempFormatUtil.doubleToString(TotalPrices, 2));

            totlePrice = TempFormatUtil.doubleToString(TotalPrices, 2);

            msadId = data.getResult().getMsadId();
            mgspId = data.getResult().getMgspId();
            if (!TextUtils.isEmpty(msadId)) {
                // The fee request carries the goods-only total as a string, e.g. "25.0".
                mPreI.getDeliveryFee(msadId, TotalPrices01 + "");
            }


            String ff = data.getResult().getMuseIntegration();
            // Usable points are the smaller of the user's points and the limit: 800 and 500 give
            // 500, and equal values take the limit branch with the same result. An empty value
            // leaves mCurrentScore as it was.
            if (!TextUtils.isEmpty(ff)) {
                if (Double.valueOf(ff) < Double.valueOf(data.getResult().getMipuLimitIntegration())) {
                    museIntegration = data.getResult().getMuseIntegration();
                    mCurrentScore =  TempDataUtils.string2Double(museIntegration);
                } else {
                    museIntegration = data.getResult().getMipuLimitIntegration();
                    mCurrentScore =  TempDataUtils.string2Double(museIntegration);
                }
            }
            MipuLimitIntegration = TempDataUtils.string2Double(data.getResult().getMuseIntegration());//当前的积分数量

        }
    }

    @Override
    public void mallCartToConfirmOrderSuccess(RespMallCartToConfirmOrder data) {

        if (data.getResult() != null) {
            // getDefaultAddress must be non-null here; a null msadId shows the add-address prompt.
            if (!(data.getResult().getDefaultAddress().getMsadId() == null)) {
                act_order_commit_address_layout.setVisibility(View.VISIBLE);
                act_order_commit_add_address.setVisibility(View.GONE);

                act_order_commit_receiver_name.setText(data.getResult().getDefaultAddress().getMsadReceiverName());
                act_order_commit_receiver_phone.setText(data.getResult().getDefaultAddress().getMsadPhone());
                act_order_commit_receiver_address.setText(data.getResult().getDefaultAddress().getMsadAddrName().replace(",", "") + data.getResult().getDefaultAddress().getMsadDetailedAddr());
            } else {
                act_order_commit_address_layout.setVisibility(View.GONE);
                act_order_commit_add_address.setVisibility(View.VISIBLE);
            }

            // The cart total comes from getTotalFee instead of being multiplied here, and shipping
            // is added as for a single item.
            TotalPrices = TempDataUtils.string2Double(data.getResult().getTotalFee());
            TotalPrices01 = TotalPrices;
            TotalPrices = TempDataUtils.string2Double(data.getResult().getTotalFee());
            if (!TextUtils.isEmpty(yunfei) && !yunfei.equals("0")) {
                TotalPrices = TotalPrices + TempDataUtils.string2Double(yunfei);
            }
            total_price.setText(TempFormatUtil.doubleToString(TotalPrices, 2));
            totlePrice = TempFormatUtil.doubleToString(TotalPrices, 2);

            msadId = data.getResult().getDefaultAddress().getMsadId();
            if (!TextUtils.isEmpty(msadId)) {
                mPreI.getDeliveryFee(msadId, TotalPrices01 + "");
            }
            // Hands the cart items to the adapter created in bindValues.
            mGoodsDetailToAdapter.setDataList(data.getResult().getMallCarts());


            String ff = data.getResult().getMuseIntegration();
            if (!TextUtils.isEmpty(ff)) {
                if (Double.valueOf(ff) < Double.valueOf(data.getResult().getMipuLimitIntegration())) {
                    museIntegration = data.getResult().getMuseIntegration();
                    mCurrentScore =  TempDataUtils.string2Double(museIntegration);
                } else {
                    museIntegration = data.getResult().getMipuLimitIntegration();
                    mCurrentScore =  TempDataUtils.string2Double(museIntegration);
                }
            }
            MipuLimitIntegration = TempDataUtils.string2Double(data.getResult().getMuseIntegration());//当前的积分数量
        }
    }

    @Override
    public void saveMallOrderSuccess(RespSaveGoodsOrder data) {
        if (data.getResult() != null) {

            // A nonzero pay amount opens the payment chooser with the order number and amount,
            // while zero goes straight to the result page. Both branches finish this activity, so
            // back does not return to the submitted order.
            if (TempDataUtils.string2Double(data.getResult().getMaorPayAmount()) != 0) {
                //代表不是0 元订单 进行充值操作
                Intent intent = new Intent(this, ActChoosePay.class);
                intent.putExtra("maorNo", data.getResult().getMaorNo());
                intent.putExtra("maorPayAmount", data.getResult().getMaorPayAmount());
                startActivity(intent);
                finish();
            } else {
                // 跳转支付结果页
                startActivity(new Intent(this, ActPayResult.class));
                finish();
            }
        }
    }

    /**
     * Shipping fee string; it stays "0" until getDeliveryFeeSuccess reports a fee.
     */
    String yunfei = "0";

    @Override
    public void getDeliveryFeeSuccess(RespModifyPayWord data) {
        // Only the exact string "0" counts as free delivery; any other non-empty result is shown
        // and added, so 25.00 of goods with "8" gives totlePrice "33.00". An empty result leaves
        // totlePrice unchanged, but initMaorPrice still runs.
        if (!TextUtils.isEmpty(data.getResult())) {
            if (!data.getResult().equals("0")) {
                act_order_shipping_fee.setText(data.getResult());
                yunfei = data.getResult();
                if (!TextUtils.isEmpty(yunfei) && !yunfei.equals("0")) {

                    totlePrice = TempFormatUtil.doubleToString(TotalPrices01 + TempDataUtils.string2Double(yunfei), 2);
                }

            } else {
                act_order_shipping_fee.setText("免费配送");
                totlePrice = TempFormatUtil.doubleToString(TotalPrices01, 2);
            }
        }
        initMaorPrice();
    }


    @Override
    public void getIsSetPwdSuccess(RespModifyPayWord data) {
        // "0" means no password and any other non-empty value means one is set; an empty result
        // keeps the previous flag.
        if (!TextUtils.isEmpty(data.getResult())) {

            if (data.getResult().equals("0")) {
                isPass = false;
            } else {
                isPass = true;
            }
        }
    }

    @Override
    public void turnMallGoodsDetailSuccess(RespMallTakeToConfirmOrder data) {
    }

    @Override
    public void findIntegrationSuccess(RespIntegration data) {
        // Both pairs of rate fields are set from one response, then the rule label is updated and
        // initMaorPrice reruns with the current totals.
        if (data.getResult() != null) {
            mipuShoppMoney = data.getResult().getMipuShoppMoney();
            mipuShoppAmount = data.getResult().getMipuShoppAmount();
            scoreExchange = mipuShoppAmount;
            moneyExchange = mipuShoppMoney;
            IntegrationFee = data.getResult().getIntegrationFee();
        }
        act_order_commit_score_rule.setText(mipuShoppAmount + "积分抵" + mipuShoppMoney + "元");
        initMaorPrice();
    }

    @Override
    public void saveGoodsOrderSuccess(RespSaveGoodsOrder data) {
        if (data.getResult() != null) {

            // Same routing as saveMallOrderSuccess: a nonzero amount goes to the payment chooser
            // and zero to the result page, and both finish this activity.
            if (TempDataUtils.string2Double(data.getResult().getMaorPayAmount()) != 0) {
                //代表不是0 元订单 进行充值操作
                Intent intent = new Intent(this, ActChoosePay.class);
                intent.putExtra("maorNo", data.getResult().getMaorNo());
                intent.putExtra("maorPayAmount", data.getResult().getMaorPayAmount());
                startActivity(intent);
                finish();
            } else {
                // 跳转支付结果页
                startActivity(new Intent(this, ActPayResult.class));
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode 22 alone; the request code 1 used when opening the address screen
        // is not checked.
        switch (resultCode) {
            case 22://选择收货地址
                if (data != null) {
                    String mSelectId = data.getStringExtra("select_address_id");

                    String msadMobileNo = TempDataUtils.string2NotNull(data.getStringExtra("select_address_phone"));
                    String receiverName = TempDataUtils.string2NotNull(data.getStringExtra("select_address_name"));
                    String msadAddrName = TempDataUtils.string2NotNull(data.getStringExtra("select_address"));
                    String msadAddrDetailName = TempDataUtils.string2NotNull(data.getStringExtra("select_address_detail"));
                    TempDataUtils.string2NotNull(data.getStringExtra("address_state"));

                    act_order_commit_receiver_name.setText(receiverName);
                    act_order_commit_receiver_phone.setText(msadMobileNo);
                    act_order_commit_receiver_address.setText(msadAddrName.replace(",", "") + msadAddrDetailName);
                    act_order_commit_address_layout.setVisibility(View.VISIBLE);
                    act_order_commit_add_address.setVisibility(View.GONE);

                    // The picked address replaces msadId and triggers a new fee request with
                    // TotalPrices, which already includes any fee added when the details arrived.
                    // getDeliveryFeeSuccess then rebuilds totlePrice from TotalPrices01.
                    msadId = mSelectId;
                    mPreI.getDeliveryFee(msadId, TotalPrices + "");
                }
                break;
        }
    }

}
