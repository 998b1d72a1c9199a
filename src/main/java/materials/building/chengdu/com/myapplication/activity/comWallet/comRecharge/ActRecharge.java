/*
 * Recharges the wallet. The user enters an amount and taps one of two layouts to pick Alipay or
 * WeChat. Confirm asks PreRechargeImpl to create a wallet order. When saveMemberEpurseOrder
 * receives the order back, it records the order number and amount and asks the presenter for the
 * chosen channel's payment settings. The settings callbacks build the matching pay helper and
 * start payment. The Alipay result comes back as a message to mHandler, and WeChat completion is
 * checked through a stored pay flag in onRestart. The settings callbacks must follow
 * saveMemberEpurseOrder, because they read maorNo and maorPayAmount.
 */
package materials.building.chengdu.com.myapplication.activity.comWallet.comRecharge;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.PayAndShare.tempALiPay.PayResult;
import com.lf.PayAndShare.tempALiPay.TempAliPayHelper;
import com.lf.PayAndShare.tempWXPay.TempWXPayHelper;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.throwable.ExceptionEngine;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.ActWeb;
import materials.building.chengdu.com.myapplication.response.RespAlipayConfig;
import materials.building.chengdu.com.myapplication.response.RespRechargel;
import materials.building.chengdu.com.myapplication.response.RespWxpayConfig;

public class ActRecharge extends TempActivity implements ViewRechargeI {
    private PreRechargeI mPreI;
    private TextView tv;
    /**
     * Selected payment channel: 1 picks the Alipay branch and 2 the WeChat branch in
     * saveMemberEpurseOrder. It starts at 1, so confirm uses Alipay until the other layout is
     * tapped.
     */
    private int markCheckBox=1;
    @Bind(R.id.recharge_amount)
    EditText recharge_amount;
    @Bind(R.id.pop_act_order_commit_score_personal)
    CheckBox pop_act_order_commit_score_personal;
    @Bind(R.id.pop_act_order_commit_score_company)
    CheckBox pop_act_order_commit_score_company;
    TempWXPayHelper wxHelper;
    /**
     * Filled by saveMemberEpurseOrder and passed to whichever pay helper is built next.
     */
    private String maorPayAmount;
    private String maorNo;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_recharge_layout);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = ((Toolbar) findViewById(R.id.toolbar_top));
        if (mToolbar != null) {
            mToolbar.setBackgroundColor(Color.parseColor("#ffffff"));
            mToolbar.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("充值");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
            }
        }
        tv = (TextView) mToolbar.findViewById(R.id.toolbar_menu_tv);
        if (tv != null) {
            tv.setText("充值规则");
            tv.setTextColor(Color.parseColor("#282828"));
            tv.setVisibility(View.VISIBLE);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent_help = new Intent(getTempContext(), ActWeb.class);
                    intent_help.putExtra("web_title", "充值规则");
                    intent_help.putExtra("web_url", "http://mall.example/app/public/mallRule/getRuleH5.htm?mruleType=2");
                    startActivity(intent_help);
                }
            });
        }
        tv.setVisibility(View.GONE);
        // onRestart finishes the screen only when this stored flag reads "2". Writing "1" on entry
        // keeps a value left over from an earlier payment from closing the screen.
        TempLoginConfig.sf_savePayWeixin("1");

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        mPreI= new PreRechargeImpl(this);
    }

    @OnClick({R.id.confirm, R.id.pop_act_order_commit_score_all_layout, R.id.pop_act_order_commit_score_part_layout})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.confirm:

                String meorAmount = recharge_amount.getText().toString();
                if (markCheckBox==3){
                    showToast("请选择充值方式");
                    return;
                }
                // Only an empty amount is rejected here. The text is sent to the presenter as
                // typed.
                if (TextUtils.isEmpty(meorAmount)){
                    showToast("请输入充值金额");
                    return;
                }
                mPreI.saveMemberEpurseOrder(meorAmount);
                break;
            // Each layout works like a radio option. A tap checks its own box, clears the other
            // and records the channel in markCheckBox.
            case R.id.pop_act_order_commit_score_all_layout:
                pop_act_order_commit_score_personal.setChecked(true);
                pop_act_order_commit_score_company.setChecked(false);
                markCheckBox=1;
                break;
            case R.id.pop_act_order_commit_score_part_layout:
                pop_act_order_commit_score_personal.setChecked(false);
                pop_act_order_commit_score_company.setChecked(true);
                markCheckBox=2;
                break;
        }
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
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
    public void saveMemberEpurseOrder(RespRechargel data) {
       // The order number comes from the response and the amount is read from the EditText again
       // at this point. If the result is null, both fields keep their earlier values, which are
       // null before the first order.
       if (data.getResult()!=null){
           maorNo = data.getResult().getMeorNo();
           maorPayAmount = recharge_amount.getText().toString();
       }
      // Any markCheckBox value other than 1 or 2 requests no payment settings.
      if (markCheckBox==1){
          mPreI.getAlipayInfo();
      }else if (markCheckBox==2){
          mPreI.getWxpayInfo();
      }
    }
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Receives messages posted with SDK_PAY_FLAG, the code handed to TempAliPayHelper, and reads
     * msg.obj as the result string. Messages with any other what value pass through untouched.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @SuppressWarnings("unused")
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    PayResult payResult = new PayResult((String) msg.obj);
                    Debug.error("payResult" + payResult.toString());
                    String resultInfo = payResult.getResult();
                    Debug.error(resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Debug.error(resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Debug.error("支付成功");
                        // The formatted timestamp is only logged.
                        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        String date = sDateFormat.format(new java.util.Date());
                        Debug.error("payResult.toString()" + payResult.toString());
                        Debug.error("---------支付时间 date--------" + date);
                        if (mPreI==null){
                            mPreI = new PreRechargeImpl(ActRecharge.this);

                        }
                        // Finishing returns to ActMyWallet, and its onStart reloads the list and
                        // balance.
                        finish();
                    } else {
                        // For status "8000" a short toast is shown and the screen stays open. Any
                        // other non-success status ends silently.
                        if (TextUtils.equals(resultStatus, "8000")) {
                           Toast.makeText(ActRecharge.this,"支付结果确认中",Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
            }
            // Returning false lets Android also run the Handler's own handleMessage for the same
            // message.
            return false;
        }
    });


    @Override
    public void getAlipayInfoSuccess(RespAlipayConfig data) {

        // The Alipay helper gets mHandler and SDK_PAY_FLAG so that its result arrives in the
        // handler above. It also receives the merchant id, app id, notify URL and private key from
        // the server response, together with the stored amount and order number.
        TempAliPayHelper tempAliPayHelper = new TempAliPayHelper(getTempContext(),mHandler,SDK_PAY_FLAG,"充值钱包","商品购买详情",
                maorPayAmount,data.getResult().getOptyMchId(),data.getResult().getOptyAppId(),maorNo,
                data.getResult().getOptyNotifyUrl(),data.getResult().getOptyPrivateKey());
        tempAliPayHelper.pay();
    }


    @Override
    public void getWxpayInfoSuccess(RespWxpayConfig data) {

        // The WeChat helper is kept in a field. It is built from the server's app id, app key,
        // merchant id and notify URL, plus the stored amount and order number.
        wxHelper = new TempWXPayHelper(getTempContext(),data.getResult().getOptyAppId(),data.getResult().
                getOptyAppKey(),data.getResult().getOptyMchId(),data.getResult().getOptyNotifyUrl()

                ,maorPayAmount,"商品购买","商品购买详情",maorNo);

        wxHelper.pay();




    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // This runs when the activity comes back from being stopped. A flag of "2" is reset to "1"
        // before the screen finishes, so the next recharge visit starts clean. Any other value
        // leaves the screen open.
        if (TempLoginConfig.sf_getPayWeixin().equals("2")){
            SimpleDateFormat sDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sDateFormat.format(new java.util.Date());
            if (mPreI==null){
                mPreI = new PreRechargeImpl(this);

            }

            TempLoginConfig.sf_savePayWeixin("1");
            finish();
        }


    }

}
