// Stand-in for WeChat billing: reports unpaid; only a test's setPaidForTest(true) makes pay() record paid
// (TempLoginConfig.sf_savePayWeixin("2"), which the app reads on return).
package com.lf.PayAndShare.tempWXPay;

import android.content.Context;
import android.util.Log;

import com.lf.tempcore.tempConfig.TempLoginConfig;

public class TempWXPayHelper {
    private static boolean paid;
    private final String price, orderNo;

    public TempWXPayHelper(Context context, String appId, String appKey, String mchId, String notifyUrl,
                           String price, String subject, String body, String orderNo) {
        this.price = price;
        this.orderNo = orderNo;
    }

    public static void setPaidForTest(boolean isPaid) { paid = isPaid; }

    public void pay() {
        Log.i("WXPay", orderNo + " " + price + (paid ? " paid" : " not paid"));
        if (paid) TempLoginConfig.sf_savePayWeixin("2");
    }
}
