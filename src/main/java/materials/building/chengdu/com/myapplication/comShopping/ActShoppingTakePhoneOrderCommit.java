/*
 * Confirms a purchase either for one item bought directly (state 1) or for a set of cart items
 * (state 2), then places the order and moves on to payment. bindValues creates the presenter and
 * fires the points-rate, pay-password and goods requests; the presenter answers through the
 * ViewConfirmOrderI callbacks, which fill in the address and goods, store the goods total, and
 * request the delivery fee for the address. The fee and rate callbacks both end in initMaorPrice,
 * which rebuilds the shown total from totlePrice minus any points deduction. A bottom sheet lets
 * the user deduct no points, all points or part of them, updating sumMoney, deScoreMooney and
 * maorIntegration. Choosing another address in Actaddress triggers a new fee request, and
 * submitting sends the address, items, remark and points count.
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
import materials.building.chengdu.com.myapplication.adapter.GoodsTokenDetailToAdapter;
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

public class ActShoppingTakePhoneOrderCommit extends TempActivity implements ViewConfirmOrderI {
    @Bind(R.id.ly)
    LinearLayout ly;
    @Bind(R.id.single_layout)
    LinearLayout single_layout;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    // 收货地址
    @Bind(R.id.act_order_commit_address_layout)
    LinearLayout act_order_commit_address_layout;
    @Bind(R.id.act_order_shipping_fee)
    TextView act_order_shipping_fee;
    @Bind(R.id.act_order_commit_add_address)
    TextView act_order_commit_add_address;   // 添加地址
    @Bind(R.id.act_order_commit_receiver_name)
    TextView act_order_commit_receiver_name;  // 收货人姓名
    @Bind(R.id.act_order_commit_receiver_phone)
    TextView act_order_commit_receiver_phone; // 收货人手机号
    @Bind(R.id.act_order_commit_receiver_address)
    TextView act_order_commit_receiver_address;   // 收货人地址
    @Bind(R.id.order_detail_rec)
    RecyclerView order_detail_rec;
    @Bind(R.id.item_act_shopping_bag_goods_image)
    SimpleDraweeView item_act_shopping_bag_goods_image;  //图片
    @Bind(R.id.item_act_shopping_bag_goods_name)
    TextView item_act_shopping_bag_goods_name;    // 商品名字
    @Bind(R.id.item_act_shopping_bag_goods_color)
    TextView item_act_shopping_bag_goods_color;    // 商品的属性（颜色）
    @Bind(R.id.item_act_shopping_bag_goods_sale_price)
    TextView item_act_shopping_bag_goods_sale_price;      // 商品的售价
    @Bind(R.id.item_act_shopping_bag_goods_num)
    TextView item_act_shopping_bag_goods_num;      // 商品的数量
    @Bind(R.id.act_order_commit_score_rule)
    TextView act_order_commit_score_rule;    // 积分抵扣规则
    @Bind(R.id.act_order_commit_remark)
    EditText act_order_commit_remark;    // 用户备注
    @Bind(R.id.total_price)
    TextView total_price;    // 总额
    @Bind(R.id.item_act_shopping_bag_goods_sale_price_old)
    TextView item_act_shopping_bag_goods_sale_price_old;
    /**
     * Goods id from the "spid" extra; only the single-item path uses it, passing it with num to
     * findMallGoodsDetail.
     */
    private String spid;
    private String num;
    private String museIntegration;
    private String IntegrationFee;
    /**
     * Cart ids from the "mcarIds" extra; the cart path uses them both to load the order preview
     * and to submit it.
     */
    private String mcarIds;
    /**
     * Created in bindValues, so it is null before that; onRestart checks for this before using it.
     */
    private PreConfirmOrder mPreI;
    /**
     * Read from the "state" extra and defaults to 0 when the extra is missing, in which case
     * neither goods request is sent and neither goods view is switched.
     */
    private int state;  // 1立即购买 2加入购物车
    private GoodsTokenDetailToAdapter mGoodsTokenDetailToAdapter;
    @Bind(R.id.act_order_commit_ticket)
    TextView act_order_commit_ticket;     // 优惠券
    @Bind(R.id.act_order_commit_score_check)
    CheckBox act_order_commit_score_check;     // 积分使用
    @Bind(R.id.total_deductible_price)
    TextView total_deductible_price;     // 抵扣积分
    @Bind(R.id.act_firm_order_integral)
    View act_firm_order_integral; // 用户类型为 "3" 时隐藏
    /**
     * Becomes true when the pay-password check returns anything other than "0"; an empty result
     * leaves it unchanged.
     */
    private boolean isPass = false;
    private String mipuShoppAmount;
    private String mipuShoppMoney;
    /**
     * Goods total plus any known delivery fee, kept as a two-decimal string; it starts at "0" so
     * initMaorPrice can parse it before any response arrives.
     */
    private String totlePrice = "0";
    private String mealsFee = "0";
    private String msadId;
    private String mgspId;
    private String maorDisPrice = "0";
    private String maorDinersPeople = "1";
    private String maorRemark;
    private String maorDistributionTime;
    /**
     * Point count sent with the order for users whose type is not "3"; it is "" when no points are
     * to be deducted.
     */
    private String maorIntegration = "0";
    /**
     * Money deducted by points as a two-decimal string; initMaorPrice subtracts it from the total
     * and hides the deduction label when it rounds to 0.00.
     */
    private String maorItegrationAmount = "0";
    /**
     * Filled in the cart path from getMuseIntegration, and it is this value, not mCurrentScore,
     * that the points sheet finally shows as the available points.
     */
    private double MipuLimitIntegration;
    private String maorPrice;

    /**
     * Points used for the "use all" amount and the input filter; in the cart path it is the
     * smaller of the user's points and the limit.
     */
    private double mCurrentScore = 0.0;
    /**
     * The undeducted order total as a BigDecimal; the points sheet caps the "use all" amount at
     * this value.
     */
    private BigDecimal orginPrice = new BigDecimal("0");
    /**
     * Delivery fee string from the server; "0" means free delivery, so it is added to the totals
     * only when it is non-empty and not "0".
     */
    String yunfei = "0";


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_order_commitl_index_layout);
    }

    @Override
    protected void findViews() {
        Toolbar mToolBar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolBar != null) {
            mToolBar.setBackgroundColor(Color.parseColor("#ffffff"));
            mToolBar.setNavigationIcon(R.mipmap.fh);
            TextView mTvTitle = (TextView) mToolBar.findViewById(R.id.toolbar_title);
            if (mTvTitle != null) {
                mTvTitle.setText("确认订单");
                mTvTitle.setTextColor(Color.parseColor("#1C1C1C"));
                mTvTitle.setVisibility(View.VISIBLE);
            }
        }
        // User type "3" never sees the points row, and OnViewClicked also sends null points on
        // submit for that type.
        if (TempLoginConfig.sf_getUserType().equals("3")){
            act_firm_order_integral.setVisibility(View.GONE);
        }
        // Unchecking gives back any deduction already applied: for example, with sumMoney 80 and
        // deScoreMooney 20, sumMoney becomes 100, the deduction becomes 0, the choice resets to
        // "none" and the total is recomputed. Checking the switch opens the points sheet instead.
        act_order_commit_score_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked){
                    Juge = "0";
                    markCheckBox = 0;
                    integral = "";
                    maorIntegration = integral;
                    sumMoney = sumMoney.add(deScoreMooney);
                    deScoreMooney = new BigDecimal("0");
                    maorItegrationAmount = TempFormatUtil.doubleToString(deScoreMooney.floatValue(), 2);
                    initMaorPrice();
                }else {
                    initPopScore();
                }
            }
        });
    }

    /**
     * Asks again whether a pay password is set each time the activity comes back, so isPass
     * follows changes made while the screen was in the background.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if(mPreI!=null){
            mPreI.getIsSetPwd();
        }
    }

    @Override
    protected void setListeners() {
    }

    /**
     * The rate and pay-password requests are sent before the goods request, and each answer
     * arrives through its own callback.
     */
    @Override
    protected void bindValues() {
        // 初始化请求接口
        mPreI = new PreConfirmOrderImpl(this);
        mPreI.findIntegration();  //积分比例
        mPreI.getIsSetPwd(); //判断支付密码
        spid = getIntent().getStringExtra("spid");
        num = getIntent().getStringExtra("num");
        state = getIntent().getIntExtra("state", 0);
        mcarIds = getIntent().getStringExtra("mcarIds");
        // Single-item mode loads one product with its quantity and shows the fixed single-item
        // layout instead of the list.
        if (state == 1) {    // 1立即购买
            mPreI.findMallGoodsDetail(spid, num); // 商品详情
            single_layout.setVisibility(View.VISIBLE);
            order_detail_rec.setVisibility(View.GONE);
        } else if (state == 2) {      // 2加入购物车
            mPreI.turnMallGoodsDetail(mcarIds);
            single_layout.setVisibility(View.GONE);
            order_detail_rec.setVisibility(View.VISIBLE);
        }
        // The adapter gets data only in turnMallGoodsDetailSuccess, so in single-item mode the
        // hidden list stays empty.
        mGoodsTokenDetailToAdapter = new GoodsTokenDetailToAdapter(this);
        order_detail_rec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        order_detail_rec.setAdapter(mGoodsTokenDetailToAdapter);
    }

    @OnClick({R.id.act_order_commit_address_layout, R.id.act_order_commit_ticket_layout, R.id.act_order_commit_check,
            R.id.act_order_commit_add_address, R.id.ly, R.id.act_firm_order_integral})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            // The points row opens the sheet only while the points switch is on; otherwise it just
            // shows a hint.
            case R.id.act_firm_order_integral:
            if(act_order_commit_score_check.isChecked()){
                initPopScore();
            } else {
                showToast("请开启积分开关");
            }
                break;
            // All three address views open the picker in select mode with request code 1;
            // onActivityResult acts on result code 22 rather than checking the request code.
            case R.id.ly:    // 收货地址  添加收货地址
            case R.id.act_order_commit_address_layout:    // 收货地址
            case R.id.act_order_commit_add_address:        // 写入新的收货地址
                Intent addressIntent = new Intent(this, Actaddress.class);
                addressIntent.putExtra("isSelect", true);
                startActivityForResult(addressIntent, 1);
                break;
            // The coupon row opens the same points sheet as the points row.
            case R.id.act_order_commit_ticket_layout:
                initPopScore();
                break;
            case R.id.act_order_commit_check:    // 提交订单
                // The quantity is read back from the label that findMallGoodsDetailSuccess filled,
                // and mgspId comes from that same response.
                if (state == 1) {     // 立即购买获取值
                    String modeCount = item_act_shopping_bag_goods_num.getText().toString();
                    String maorBuyerMessage = act_order_commit_remark.getText().toString();
                    if (TempLoginConfig.sf_getUserType().equals("3")) {
                        mPreI.saveGoodsOrder(mgspId, modeCount, maorBuyerMessage, msadId, null);
                    } else {
                        mPreI.saveGoodsOrder(mgspId, modeCount, maorBuyerMessage, msadId, maorIntegration);
                    }
                } else if (state == 2) {         // 确认获取值
                    String maorBuyerMessage = act_order_commit_remark.getText().toString();
                    // As for a single item, user type "3" submits null points, while other users
                    // submit maorIntegration, which is "" when no deduction was chosen.
                    if (TempLoginConfig.sf_getUserType().equals("3")) {
                        mPreI.getsaveOrder(msadId, mcarIds, maorBuyerMessage, null);
                    } else {
                        mPreI.getsaveOrder(msadId, mcarIds, maorBuyerMessage, maorIntegration);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the shown total and resets orginPrice and sumMoney to the undeducted total
     * maorPrice (totlePrice plus maorDisPrice). For example, totlePrice "105.00" with a deduction
     * of "12.50" gives maorPrice 105 and a shown total of "92.50". The second setText on
     * total_price replaces the first, so the final text has no currency sign.
     */
    private void initMaorPrice() {
        maorPrice = TempDataUtils.doubleSubDouble(TempDataUtils.doubleAddDouble(totlePrice, maorDisPrice), "0");
        orginPrice = new BigDecimal(maorPrice);
        sumMoney = new BigDecimal(maorPrice);
        total_price.setText("￥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(maorPrice), 2));//总计
        // INVISIBLE keeps the label's space in the layout while hiding a zero deduction.
        if (TempFormatUtil.doubleToString(TempDataUtils.string2Double(maorItegrationAmount), 2).equals("0.00")) {
            total_deductible_price.setVisibility(View.INVISIBLE);
        } else {
            total_deductible_price.setVisibility(View.VISIBLE);
        }
        total_deductible_price.setText("积分抵扣￥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(maorItegrationAmount), 2));//积分抵扣
        double ff = TempBigDecimalUtils.sub(Double.valueOf(TempFormatUtil.doubleToString(TempDataUtils.string2Double(maorPrice), 2)), Double.valueOf(TempFormatUtil.doubleToString(TempDataUtils.string2Double(maorItegrationAmount), 2)));
        total_price.setText("" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(ff + ""), 2));
    }

    // 积分弹出框
    private void initPopScore() {
        View view = getLayoutInflater().inflate(R.layout.pop_act_order_commit_score_layout, null);
        currentScore = (TextView) view.findViewById(R.id.pop_act_order_commit_score_num);
        scoreRule = (TextView) view.findViewById(R.id.pop_act_order_commit_score_rule);
        allScore = (TextView) view.findViewById(R.id.pop_act_order_commit_score_use_all_score);
        scoreUse = (EditText) view.findViewById(R.id.pop_act_order_commit_score_use_score);
        checkBoxNoUse = (CheckBox) view.findViewById(R.id.pop_act_order_commit_score_no);
        checkBoxAllUse = (CheckBox) view.findViewById(R.id.pop_act_order_commit_score_personal);
        checkBoxPartUse = (CheckBox) view.findViewById(R.id.pop_act_order_commit_score_company);
        LinearLayout layNoUse = (LinearLayout) view.findViewById(R.id.pop_act_order_commit_score_no_layout);
        LinearLayout layAllUse = (LinearLayout) view.findViewById(R.id.pop_act_order_commit_score_all_layout);
        LinearLayout layPartUse = (LinearLayout) view.findViewById(R.id.pop_act_order_commit_score_part_layout);
        Button mCommit = (Button) view.findViewById(R.id.pop_act_order_commit_score_commit);
        InputFilter[] filters = {new InputFiltor(getTempContext(), mCurrentScore + "", "0")};
        scoreUse.setFilters(filters);
        // The second setText replaces the first, so the sheet shows MipuLimitIntegration as the
        // available points.
        currentScore.setText((int) mCurrentScore + "");
        currentScore.setText((int) MipuLimitIntegration + "");
        scoreRule.setText(scoreExchange + "积分抵" + moneyExchange + "元");//积分抵扣规则
        try {
            // When both rate parts are "0", the division is skipped and 0.00 is shown.
            if (moneyExchange.equals("0") && scoreExchange.equals("0")) {
                allScore.setText("0.00");
            } else {
                // The "use all" amount is points times money per point, capped at the order total.
                // For example, 500 points at 100 points per 1 yuan gives 5.00; with an order total
                // of 3.20, the sheet shows 3.20. Any parse failure, such as a rate that has not
                // arrived yet, lands in the catch and leaves the label with its layout text.
                double deMoney = mCurrentScore * (Float.valueOf(moneyExchange) / Integer.valueOf(scoreExchange));
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                if (deMoney > orginPrice.floatValue()) {
                    allScore.setText(decimalFormat.format(orginPrice.floatValue()));
                } else {
                    allScore.setText(decimalFormat.format(deMoney));//全部可抵扣积分
                }
            }
        } catch (Exception e) {
        }

        // Brings back the last confirmed choice, where 0 is none, 1 is all and 2 is part.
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
        // Replaces the reference to any earlier sheet; the listener and the close button act only
        // on the newest one.
        mPopScore = new BottomSheetDialog(this);
        mPopScore.contentView(view).cancelable(true).canceledOnTouchOutside(true).show();
    }

    private BottomSheetDialog mPopScore;
    private BottomSheetDialog mPopTicket;
    private TextView currentScore;
    private TextView scoreRule;
    private TextView allScore;
    private EditText scoreUse;
    private CheckBox checkBoxNoUse;
    private CheckBox checkBoxAllUse;
    private CheckBox checkBoxPartUse;
    private EditText companyShibiema;


    /**
     * The three rows act as a radio group by checking one box and clearing the other two; the
     * commit button applies the choice, and the close button cancels it.
     */
    private View.OnClickListener viewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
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
                    if(!checkBoxPartUse.isChecked()&&!checkBoxAllUse.isChecked()&&!checkBoxNoUse.isChecked()){
                        showToast("请选择积分抵扣方式");
                        break;
                    }
                    // For part use, the old deduction is first added back into sumMoney, then
                    // replaced by typed points times the rate when the value differs. For example,
                    // 300 points at 100 points per 1 yuan gives 3.00; the new deduction is
                    // subtracted further down.
                    if (checkBoxPartUse.isChecked()) {
                        try{

                            // Empty input throws and lands in the catch, which clears the
                            // deduction and keeps the sheet open.
                            if(deScoreMooney.compareTo(new BigDecimal(scoreUse.getText().toString()).multiply(new BigDecimal(moneyExchange).divide(new BigDecimal(scoreExchange), MathContext.DECIMAL64)))==0){
                                Debug.error("------6-deScoreMooney.doubleValue()------"+deScoreMooney.doubleValue());
                                sumMoney = sumMoney.add(deScoreMooney);
                            }else {
                                sumMoney = sumMoney.add(deScoreMooney);
                                deScoreMooney = new BigDecimal(scoreUse.getText().toString()).multiply(new BigDecimal(moneyExchange).divide(new BigDecimal(scoreExchange), MathContext.DECIMAL64));
                                Debug.error("------7-deScoreMooney.doubleValue()------"+deScoreMooney.doubleValue());
                            }
                        } catch (Exception e) {
                            deScoreMooney = new BigDecimal("0");
                            showToast("请输入正确的抵扣积分数");
                            break;
                        }
                        // The typed points may not exceed the available points shown in the sheet.
                        if (TempDataUtils.string2Int(currentScore.getText().toString()) < TempDataUtils.string2Int(scoreUse.getText().toString())) {
                            showToast("请输入正确的抵扣积分数");
                            break;
                        }
                        // The typed points also may not exceed the points needed to cover the "use
                        // all" amount. For example, 3.20 yuan at 100 points per yuan is 320
                        // points, so typing 400 is rejected.
                        if (TempDataUtils.string2Double(scoreUse.getText().toString()) > (int) TempBigDecimalUtils.mul(Double.valueOf(scoreExchange), Double.valueOf(allScore.getText().toString()))) {
                            showToast("不需要这么多积分哟~");
                            break;
                        }
                        integral = scoreUse.getText().toString();
                        markCheckBox = 2;
                        Juge = "";
                    }
                    // For all-use, the points sent are those needed for the capped "use all"
                    // amount, while the deduction is computed from the whole mCurrentScore and
                    // only trimmed by the clamp below.
                    if (checkBoxAllUse.isChecked()) {
                        integral = (int) TempBigDecimalUtils.mul(Double.valueOf(scoreExchange), Double.valueOf(allScore.getText().toString())) + "";
                        markCheckBox = 1;
                        Juge = "";
                        Debug.error("-----1-deScoreMooney.doubleValue()------"+deScoreMooney.doubleValue());
                        if(deScoreMooney.compareTo(new BigDecimal(mCurrentScore).multiply(new BigDecimal(moneyExchange).divide(new BigDecimal(scoreExchange), MathContext.DECIMAL64)))==0){
                            Debug.error("-----------------tttttt----------------------");
                            Debug.error("------2-deScoreMooney.doubleValue()------"+deScoreMooney.doubleValue());
                            sumMoney = sumMoney.add(deScoreMooney);
                        }else {
                            Debug.error("----------------ffffff-----------------------");
                            deScoreMooney = new BigDecimal(mCurrentScore).multiply(new BigDecimal(moneyExchange).divide(new BigDecimal(scoreExchange), MathContext.DECIMAL64));
                            Debug.error("------3-deScoreMooney.doubleValue()------"+deScoreMooney.doubleValue());
                        }
                    }
                    // No points means the old deduction goes back into sumMoney and is zeroed.
                    if (checkBoxNoUse.isChecked()) {
                        markCheckBox = 0;
                        sumMoney = sumMoney.add(deScoreMooney);
                        deScoreMooney = new BigDecimal("0");
                        Juge = "";
                        integral = "";
                    }
                    Debug.error("------4-deScoreMooney.doubleValue()------"+deScoreMooney.doubleValue());
                    // With the switch off, any choice made in the sheet is overridden and no
                    // deduction is kept.
                    if (!act_order_commit_score_check.isChecked()) {      //积分开关已关闭
                        deScoreMooney = new BigDecimal("0");
                        integral = "";
                    }
                    sumMoney = sumMoney.subtract(deScoreMooney);
                    Debug.error("------5-deScoreMooney.doubleValue()------"+deScoreMooney.doubleValue());
                    // If the deduction exceeds the total, it is reduced by the overshoot. For
                    // example, sumMoney 3.20 minus a deduction of 5.00 gives -1.80, so the
                    // deduction becomes 3.20 and sumMoney becomes 0.
                    if(sumMoney.doubleValue()<0) {
                        deScoreMooney = deScoreMooney.add(sumMoney);
                        sumMoney = new BigDecimal("0");
                    }
                    maorItegrationAmount = TempFormatUtil.doubleToString(deScoreMooney.floatValue(), 2);
                    maorIntegration = integral;
                    total_deductible_price.setText("￥" + TempFormatUtil.doubleToString(deScoreMooney.floatValue(), 2));
                    total_price.setText("￥" + TempFormatUtil.doubleToString(sumMoney.floatValue(), 2));
                    // initMaorPrice overwrites both labels just set, computing them from
                    // totlePrice and maorItegrationAmount, and resets sumMoney to the undeducted
                    // total.
                    initMaorPrice();
                    if (mPopScore != null && mPopScore.isShowing())
                        mPopScore.dismiss();
                    break;
                case R.id.pop_act_order_commit_discount_ticket_close:
                    // Turning the switch off here fires its listener, which removes any deduction,
                    // when the switch was on.
                    mPopScore.dismiss();
                    act_order_commit_score_check.setChecked(false);
                    break;
            }
        }
    };
    private String integral;
    private String Juge;
    private int markCheckBox = 0;    //用户选择标志  0- null   1- checkBoxAllUse  2- checkBoxPartUse
    private int markFirst = 0;
    private BigDecimal sumMoney = new BigDecimal("0");    // 计算用户积分使用，订单总金额
    private BigDecimal deScoreMooney = new BigDecimal("0");    // 计算用户积分使用，抵扣积分金额
    /**
     * The rate is moneyExchange yuan per scoreExchange points, both filled by
     * findIntegrationSuccess and null until that response arrives.
     */
    private String moneyExchange;
    private String scoreExchange;
    /**
     * TotalPrices is the goods total plus any fee already known; TotalPrices01 is the goods-only
     * total that the fee requests send.
     */
    private double TotalPrices;
    private double TotalPrices01;

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {

    }

    @Override
    public void showPro() {
        showProgressDialog(false);
    }


    /**
     * Fills the address from the default address, which must be non-null; a null address id
     * switches the screen to the add-address prompt.
     */
    @Override
    public void mallCartToConfirmOrderSuccess(RespMallCartToConfirmOrder data) {
        if (data.getResult() != null) {
            if (data.getResult().getDefaultAddress().getMsadId() != null) {
                act_order_commit_address_layout.setVisibility(View.VISIBLE);
                act_order_commit_add_address.setVisibility(View.GONE);
                act_order_commit_receiver_name.setText(data.getResult().getDefaultAddress().getMsadReceiverName());
                act_order_commit_receiver_phone.setText(data.getResult().getDefaultAddress().getMsadPhone());
                act_order_commit_receiver_address.setText(data.getResult().getDefaultAddress().getMsadAddrName().replace(",", "") + data.getResult().getDefaultAddress().getMsadDetailedAddr());
            } else {
                act_order_commit_address_layout.setVisibility(View.GONE);
                act_order_commit_add_address.setVisibility(View.VISIBLE);
            }
            // The goods-only total is kept in TotalPrices01 before any fee already known from
            // yunfei is added into TotalPrices.
            TotalPrices = TempDataUtils.string2Double(data.getResult().getTotalFee());
            TotalPrices01 = TotalPrices;
            TotalPrices = TempDataUtils.string2Double(data.getResult().getTotalFee());
            if(!TextUtils.isEmpty(yunfei)){
                if(!yunfei.equals("0")){
                    TotalPrices += TempDataUtils.string2Double(yunfei);
                }
            }
            total_price.setText(TempFormatUtil.doubleToString(TotalPrices, 2));
            totlePrice = TempFormatUtil.doubleToString(TotalPrices,2);
            msadId = data.getResult().getDefaultAddress().getMsadId();

            // The fee is requested only when there is an address; otherwise totlePrice keeps the
            // goods total plus any earlier fee.
            if (!TextUtils.isEmpty(msadId)) {
                mPreI.getDeliveryFee(msadId,TotalPrices01 + "");
            }
            museIntegration = data.getResult().getMuseIntegration();
            mCurrentScore = TempDataUtils.string2Double(museIntegration);
        }
    }

    /**
     * A non-zero amount to pay opens the payment chooser with the order number and amount; a zero
     * amount goes straight to the result screen. Both paths finish this activity, so going back
     * does not return to the confirmed order.
     */
    @Override
    public void saveMallOrderSuccess(RespSaveGoodsOrder data) {
        if (data.getResult() != null) {
            if (TempDataUtils.string2Double(data.getResult().getMaorPayAmount()) != 0) {// 需要付钱
                Intent intent = new Intent(this, ActChoosePay.class);
                intent.putExtra("maorNo", data.getResult().getMaorNo());
                intent.putExtra("maorPayAmount", data.getResult().getMaorPayAmount());
                startActivity(intent);
                finish();
            } else {   // 跳转支付结果
                startActivity(new Intent(this, ActPayResult.class));
                finish();
            }

        }
    }

    /**
     * Rebuilds totlePrice from the goods-only total so the fee is never counted twice. For
     * example, goods 100 and fee "8" give "108.00", while "0" shows free delivery with totlePrice
     * "100.00". An empty result leaves the labels as they were, but the total is still recomputed.
     */
    @Override
    public void getDeliveryFeeSuccess(RespModifyPayWord data) {
        if (!TextUtils.isEmpty(data.getResult())){
            if (!data.getResult().equals("0")){
                act_order_shipping_fee.setText(data.getResult());
                yunfei = data.getResult();
                if(!TextUtils.isEmpty(yunfei)){
                    if(!yunfei.equals("0")){
                       totlePrice = TempFormatUtil.doubleToString(TotalPrices01+ TempDataUtils.string2Double(yunfei),2);
                    }
                }
            }else {
                act_order_shipping_fee.setText("免费配送");
                totlePrice = TempFormatUtil.doubleToString(TotalPrices01,2);
            }
        }
        initMaorPrice();
    }

    @Override
    public void getIsSetPwdSuccess(RespModifyPayWord data) {
        if (!TextUtils.isEmpty(data.getResult())){
            if (data.getResult().equals("0")){
                isPass = false;
            }else {
                isPass = true;
            }
        }
    }

    /**
     * Cart-mode preview: it fills the address, totals and item list, and caps the usable points at
     * the limit. For example, 800 points against a limit of 500 leaves mCurrentScore at 500, but
     * the value is left unchanged when the point balance is empty.
     */
    @Override
    public void turnMallGoodsDetailSuccess(RespMallTakeToConfirmOrder data) {
        if (data.getResult() != null) {
            if (data.getResult().getMsadId() != null) {
                act_order_commit_address_layout.setVisibility(View.VISIBLE);
                act_order_commit_add_address.setVisibility(View.GONE);
                act_order_commit_receiver_name.setText(data.getResult().getMsadReceiverName());
                act_order_commit_receiver_phone.setText(data.getResult().getMsadPhone());
                act_order_commit_receiver_address.setText(data.getResult().getMsadAddrName().replace(",", "") + data.getResult().getMsadDetailedAddr());
            } else {
                act_order_commit_address_layout.setVisibility(View.GONE);
                act_order_commit_add_address.setVisibility(View.VISIBLE);
            }
            TotalPrices = TempDataUtils.string2Double(data.getResult().getMaor_total_amount());
            TotalPrices01 = TotalPrices;
            TotalPrices = TempDataUtils.string2Double(data.getResult().getMaor_total_amount());
            if(!TextUtils.isEmpty(yunfei)){
                if(!yunfei.equals("0")){
                    TotalPrices += TempDataUtils.string2Double(yunfei);
                }
            }
            total_price.setText(TempFormatUtil.doubleToString(TotalPrices,2));
            totlePrice = TempFormatUtil.doubleToString(TotalPrices,2);
            msadId = data.getResult().getMsadId();
            if (!TextUtils.isEmpty(msadId)) {
                mPreI.getDeliveryFee(msadId,TotalPrices01 + "");
            }
            mGoodsTokenDetailToAdapter.setDataList(data.getResult().getList());
            data.getResult().getMipuLimitIntegration();
            String ff = data.getResult().getMuseIntegration();
            if(!TextUtils.isEmpty(ff)){
                if(Double.valueOf(ff) < Double.valueOf(data.getResult().getMipuLimitIntegration())){
                    museIntegration = data.getResult().getMuseIntegration();
                    mCurrentScore = TempDataUtils.string2Double(museIntegration);
                }else {
                    museIntegration = data.getResult().getMipuLimitIntegration();
                    mCurrentScore = TempDataUtils.string2Double(museIntegration);
                }
            }
            MipuLimitIntegration = TempDataUtils.string2Double(data.getResult().getMuseIntegration());
        }
    }

    /**
     * Stores the rate that the points sheet uses and redraws the total; the rule label is set even
     * when the result is null.
     */
    @Override
    public void findIntegrationSuccess(RespIntegration data) {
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
    public void disPro() {
        dismissProgressDialog();
    }

    /**
     * Single-item preview: the total is unit price times quantity. For example, price "25.5" and
     * quantity "4" give 102.00. The old price is shown struck through, and mgspId is kept for
     * submitting the order.
     */
    @Override
    public void findMallGoodsDetailSuccess(RespMallGoodsDetail data) {
        if (data.getResult() != null) {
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
            item_act_shopping_bag_goods_name.setText(data.getResult().getMgooName());  // 商品名字
            item_act_shopping_bag_goods_color.setText(data.getResult().getMgspName());  // 商品属性
            item_act_shopping_bag_goods_sale_price.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getResult().getMgspPrice()), 2)+"");//计算  商品价格
            item_act_shopping_bag_goods_num.setText(data.getResult().getMgooNum()); // 商品数量
            item_act_shopping_bag_goods_sale_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 变为删除线
            item_act_shopping_bag_goods_sale_price_old.setText("￥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getResult().getMgooPriceY()), 2));//计算  商品原价
            TotalPrices = TempDataUtils.string2Double(data.getResult().getMgspPrice())*TempDataUtils.string2Int(data.getResult().getMgooNum());
            TotalPrices01 = TotalPrices;
            if(!TextUtils.isEmpty(yunfei)){
                if(!yunfei.equals("0")){
                    TotalPrices += TempDataUtils.string2Double(yunfei);
                }
            }
            total_price.setText(TempFormatUtil.doubleToString(Double.valueOf(TotalPrices), 2));
            totlePrice = TempFormatUtil.doubleToString(Double.valueOf(TotalPrices),2);
            msadId = data.getResult().getMsadId();
            mgspId = data.getResult().getMgspId();
            if (!TextUtils.isEmpty(msadId)) {
                mPreI.getDeliveryFee(msadId,TotalPrices01 + "");
            }
            museIntegration = data.getResult().getMuseIntegration();
            mCurrentScore = TempDataUtils.string2Double(museIntegration);
        }
    }

    /**
     * Routes the same way as saveMallOrderSuccess: an amount to pay opens the payment chooser, a
     * zero amount opens the result screen, and both finish this activity.
     */
    @Override
    public void saveGoodsOrderSuccess(RespSaveGoodsOrder data) {
        if (data.getResult() != null) {
            if (TempDataUtils.string2Double(data.getResult().getMaorPayAmount()) != 0) {// 需要付钱
                Intent intent = new Intent(this, ActChoosePay.class);
                intent.putExtra("maorNo", data.getResult().getMaorNo());
                intent.putExtra("maorPayAmount", data.getResult().getMaorPayAmount());
                startActivity(intent);
                finish();
            } else {   // 跳转支付结果
                startActivity(new Intent(this, ActPayResult.class));
                finish();
            }

        }
    }

    /**
     * Result code 22 carries the chosen address; the screen shows it, stores its id for
     * submitting, and asks for the delivery fee using TotalPrices.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 22:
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
                    msadId = mSelectId;
                    mPreI.getDeliveryFee(msadId,"" + TotalPrices);
                }
                break;
            default:
                break;
        }
    }
}
