/*
 * Lets the user pick one of three payment modes for the order given by the intent extras maorNo
 * and maorPayAmount, then pays through a PreChoosePayI presenter whose results return in the
 * ViewChoosePayI callbacks. bindValues creates the presenter and requests the payment types, whose
 * response fills the icons, balance and total. Mode 3 checks for a payment password and opens
 * PayFragment, whose password goes to epursePayOrder; mode 1 feeds TempAliPayHelper, answering
 * through mHandler; mode 2 feeds TempWXPayHelper, finished through a stored flag read in
 * onRestart. The handler, onRestart and epursePayOrderSuccess paths each open ActPayResult and
 * finish this activity.
 */
package materials.building.chengdu.com.myapplication.comShopping.comChoosePay;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.PayAndShare.tempALiPay.PayResult;
import com.lf.PayAndShare.tempALiPay.TempAliPayHelper;
import com.lf.PayAndShare.tempWXPay.TempWXPayHelper;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.PayPwdView;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPayPassWord.ActManagerPayPassWord;
import materials.building.chengdu.com.myapplication.comShopping.comPayResult.ActPayResult;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespAlipayConfig;
import materials.building.chengdu.com.myapplication.response.RespModifyPayWord;
import materials.building.chengdu.com.myapplication.response.RespOrderPay;
import materials.building.chengdu.com.myapplication.response.RespWxpayConfig;
import materials.building.chengdu.com.myapplication.utils.ClickUtils;


/**
 * Also serves as the PayPwdView.InputCallBack handed to PayFragment, so the password typed there
 * arrives in onInputFinish.
 */
public class ActChoosePay extends TempActivity implements ViewChoosePayI, PayPwdView.InputCallBack {

    /**********************************提交订单所需数据*******************************************/
    private String maorNo;          //订单编号
    /**
     * Kept as the raw intent string; it is shown in the total, compared with the balance as a
     * double, and passed unchanged as the amount to both payment helpers.
     */
    private String maorPayAmount;   //总价格
    private String total_price_number;

    @Bind(R.id.qianbao)
    SimpleDraweeView qianbao;
    @Bind(R.id.zhifubao)
    SimpleDraweeView zhifubao;
    @Bind(R.id.weixin)
    SimpleDraweeView weixin;
    @Bind(R.id.pay_methed_01)
    TextView pay_methed_01;
    @Bind(R.id.pay_methed_02)
    TextView pay_methed_02;
    @Bind(R.id.pay_methed_03)
    TextView pay_methed_03;
    @Bind(R.id.yue)
    TextView yue;
    @Bind(R.id.total_price)
    TextView total_price;

    @Bind(R.id.pop_act_order_commit_score_no)
    CheckBox pop_act_order_commit_score_no;
    @Bind(R.id.pop_act_order_commit_score_personal)
    CheckBox pop_act_order_commit_score_personal;
    @Bind(R.id.pop_act_order_commit_score_company)
    CheckBox pop_act_order_commit_score_company;

    private PreChoosePayI mPreI;

    /**
     * Written only by the three option rows in OnViewClicked and sent as the pay type string to
     * epursePayOrder. It starts at 3, so confirming without tapping a row takes the password path.
     */
    private int markCheckBox = 3;  //标记选中的支付方式
// 1-支付宝，2-微信，3-钱包
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Receives the payment result of the TempAliPayHelper call, which is given this handler and
     * SDK_PAY_FLAG; built with only a Callback, it runs on the looper of the thread that created
     * the activity.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj must be the raw result string; PayResult wraps it and exposes the
                    // status and result read below.
                    PayResult payResult = new PayResult((String) msg.obj);
                    Debug.error("payResult" + payResult.toString());

                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    Debug.error(resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    Debug.error(resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Debug.error("支付成功");

                        // The formatted time is only written to the debug log.
                        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        String date = sDateFormat.format(new Date());

                        Debug.error("payResult.toString()" + payResult.toString());
                        Debug.error("---------支付时间 date--------" + date);
                        // The presenter is rebuilt if missing, then the order is submitted with
                        // the current markCheckBox, maorNo as both order and pay number, and
                        // dianziPsw, which only onInputFinish sets and so holds the last entered
                        // password or null.
                        if (mPreI == null) {
                            mPreI = new PreChoosePayImpl(ActChoosePay.this);
                        }
                        mPreI.epursePayOrder(markCheckBox + "",
                                maorNo, maorNo, dianziPsw);
                        // Navigation does not wait for epursePayOrder's reply; the result screen
                        // opens and this activity finishes at once.
                        startActivity(new Intent(ActChoosePay.this, ActPayResult.class));
                        finish();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // A status of 8000 only shows a toast that the result is being
                            // confirmed; any other status falls through silently and the screen
                            // stays open.
                            Toast.makeText(ActChoosePay.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
            }
            // Returning false lets the Handler run its own handleMessage as well, which does
            // nothing for a plain Handler.
            return false;
        }
    });
    /**
     * Password from the PayFragment dialog, kept so the handler and onRestart paths can send it
     * too.
     */
    String dianziPsw;
    /**
     * Held in a field, unlike the TempAliPayHelper instance, so the object outlives
     * getWxpayInfoSuccess.
     */
    TempWXPayHelper wxHelper;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_choose_pay_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));//白色
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("选择支付方式");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
        // Resets the stored flag to "1" whenever the views are set up; onRestart treats the order
        // as paid only when it later reads "2".
        TempLoginConfig.sf_savePayWeixin("1");

    }

    @Override
    protected void setListeners() {


    }

    @Override
    protected void bindValues() {
        // The presenter must exist before any click, since OnViewClicked calls mPreI without a
        // null check; the type query answers in queryAppOrderPayMentTypeSuccess.
        mPreI = new PreChoosePayImpl(this);
        maorNo = getIntent().getStringExtra("maorNo");
        maorPayAmount = getIntent().getStringExtra("maorPayAmount");

        mPreI.queryAppOrderPayMentType();

    }

    @Override
    @OnClick({R.id.confirm, R.id.pop_act_order_commit_score_no_layout, R.id.pop_act_order_commit_score_part_layout, R.id.pop_act_order_commit_score_all_layout})
    protected void OnViewClicked(View view) {

        switch (view.getId()) {
            case R.id.confirm:
                //提交支付
                if (ClickUtils.isFastClick()) {
                    // Each mode starts a different request answered in its own callback: mode 3 in
                    // getIsSetPwdSuccess, mode 1 in getAlipayInfoSuccess, mode 2 in
                    // getWxpayInfoSuccess.
                    if (markCheckBox == 3) {
                        mPreI.getIsSetPwd(); //判断钱包是否设置支付密码
                    } else if (markCheckBox == 1) {
                        mPreI.getAlipayInfo();
                    } else if (markCheckBox == 2) {
                        mPreI.getWxpayInfo();
                    }
                }
                break;
            //设置支付方式选择状态
            case R.id.pop_act_order_commit_score_no_layout:
                // The three rows act as one radio group, each unchecking the other two boxes; the
                // box names do not follow the mode numbers: no_layout checks
                // pop_act_order_commit_score_no and sets 3, part_layout checks the company box and
                // sets 2, all_layout checks the personal box and sets 1.
                pop_act_order_commit_score_personal.setChecked(false);
                pop_act_order_commit_score_company.setChecked(false);
                pop_act_order_commit_score_no.setChecked(true);
                markCheckBox = 3;
                break;

            case R.id.pop_act_order_commit_score_part_layout:
                pop_act_order_commit_score_personal.setChecked(false);
                pop_act_order_commit_score_company.setChecked(true);
                pop_act_order_commit_score_no.setChecked(false);
                markCheckBox = 2;
                break;

            case R.id.pop_act_order_commit_score_all_layout:
                pop_act_order_commit_score_personal.setChecked(true);
                pop_act_order_commit_score_company.setChecked(false);
                pop_act_order_commit_score_no.setChecked(false);
                markCheckBox = 1;
                break;

            default:
                break;
        }
    }

    @Override
    public void toast(String msg) {
        showToast(msg);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException ex) {
        showToast(ExceptionEngine.handleException(ex).message);
    }

    @Override
    public void showPro() {
        showProgressDialog(false);
    }

    @Override
    public void disPro() {
        dismissProgressDialog();
    }

    /**
     * The response list is read by fixed position, so it needs at least three entries: index 2
     * supplies qianbao's image, 1 zhifubao's and 0 weixin's; the labels are fixed text.
     */
    @Override
    public void queryAppOrderPayMentTypeSuccess(RespOrderPay data) {
        //设置图片
        qianbao.setImageURI(BaseUriConfig.makeImageUrl(data.getResult().getSearchs().get(2).getOptyImage()));
        zhifubao.setImageURI(BaseUriConfig.makeImageUrl(data.getResult().getSearchs().get(1).getOptyImage()));
        weixin.setImageURI(BaseUriConfig.makeImageUrl(data.getResult().getSearchs().get(0).getOptyImage()));

        //设置说明
        pay_methed_01.setText("钱包");
        pay_methed_02.setText("支付宝");
        pay_methed_03.setText("微信支付");
        yue.setText("(剩余¥" + data.getResult().getMuseEpurse() + "元)");



        // The balance check only warns: with maorPayAmount "120.5" and museEpurse "100", 120.5 >
        // 100 shows a toast, yet every mode stays selectable; both strings go through
        // Double.valueOf, so a non-numeric value throws NumberFormatException.
        if (!TextUtils.isEmpty(maorPayAmount)) {
            if (Double.valueOf(maorPayAmount) > Double.valueOf(data.getResult().getMuseEpurse()))
                showToast("余额不足");
        }

        //显示总价格
        total_price.setText("￥" + maorPayAmount);
    }

    @Override
    public void getIsSetPwdSuccess(RespModifyPayWord data) {
        // A result of "1" opens the password dialog; any other value starts ActManagerPayPassWord
        // with the order number, amount and ispass "2", leaving this screen open underneath.
        if (data.getResult().equals("1")) {//调用弹框
            initpop();
        } else {//跳转页面

            Intent intent = new Intent(this, ActManagerPayPassWord.class);
            intent.putExtra("maorNo", maorNo);
            intent.putExtra("maorPayAmount", maorPayAmount);
            intent.putExtra("ispass", "2");

            startActivity(intent);
        }

    }

    @Override
    public void payOrderSuccess(TempResponse data) {

    }

    @Override
    public void getAlipayInfoSuccess(RespAlipayConfig data) {
        // Amount, order number and the fixed subject and body strings come from this screen;
        // merchant ID, app ID, notify URL and private key come from the server response, and
        // mHandler with SDK_PAY_FLAG is the pair handleMessage switches on.
        TempAliPayHelper tempAliPayHelper = new TempAliPayHelper(getTempContext(), mHandler, SDK_PAY_FLAG,
                "商品购买", "商品购买详情", maorPayAmount, data.getResult().getOptyMchId(),
                data.getResult().getOptyAppId(), maorNo,
                data.getResult().getOptyNotifyUrl(), data.getResult().getOptyPrivateKey());
        tempAliPayHelper.pay();

    }

    @Override
    public void getWxpayInfoSuccess(RespWxpayConfig data) {
         // No result callback is wired here; completion is picked up in onRestart through the
         // stored pay flag.
         wxHelper = new TempWXPayHelper(getTempContext(),
                data.getResult().getOptyAppId(), data.getResult().getOptyAppKey(), data.getResult().getOptyMchId(),
                data.getResult().getOptyNotifyUrl(),
                 maorPayAmount, "商品购买", "商品购买详情", maorNo);
                        wxHelper.pay();

    }

    @Override
    public void epursePayOrderSuccess(TempResponse data) {
        // Reached after epursePayOrder succeeds, whichever path called it.
        startActivity(new Intent(this, ActPayResult.class));
        finish();
    }

    @Override
    public void onInputFinish(String result) {
        dianziPsw = result;
        // The password is stored before the mode check so later submissions from mHandler or
        // onRestart can reuse it; only mode 3 submits here.
        if (markCheckBox == 3) {
            mPreI.epursePayOrder(markCheckBox + "",
                    maorNo, maorNo, dianziPsw);
        }


    }

    /****************初始化弹框*****************/
    private void initpop() {

        // The dialog receives this activity as its callback, which is how the entered password
        // reaches onInputFinish; "Pay" is the fragment manager tag.
        Bundle bundle = new Bundle();
        bundle.putString("extra_content", "");
        PayFragment fragment = new PayFragment();
        fragment.setArguments(bundle);  //数据
        fragment.setPaySuccessCallBack(this);   //回调
        fragment.show(getSupportFragmentManager(), "Pay");
    }


    /**
     * 如果微信支付成功，则需要跳转一个页面
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        // The flag goes back to "1" before submitting so a later restart does not submit the same
        // order again; submission uses the current mode and stored password, and the screen moves
        // on without waiting for the reply.
        if (TempLoginConfig.sf_getPayWeixin().equals("2")) {
            SimpleDateFormat sDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sDateFormat.format(new Date());
            if (mPreI == null) {
                mPreI = new PreChoosePayImpl(this);
            }

            TempLoginConfig.sf_savePayWeixin("1");

            mPreI.epursePayOrder(markCheckBox + "", maorNo, maorNo, dianziPsw);
            startActivity(new Intent(ActChoosePay.this, ActPayResult.class));
            finish();

        }

    }
}
