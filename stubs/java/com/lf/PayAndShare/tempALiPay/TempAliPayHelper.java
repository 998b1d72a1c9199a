// Stand-in for Alipay billing: answers unpaid (status 6001, cancelled) to the caller's handler; only a test's
// setPaidForTest(true) makes it answer paid (9000).
package com.lf.PayAndShare.tempALiPay;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class TempAliPayHelper {
    private static boolean paid;
    private final Handler handler;
    private final int what;
    private final String subject, price, orderNo;

    public TempAliPayHelper(Context context, Handler handler, int what, String subject, String body, String price,
                            String partner, String appId, String orderNo, String notifyUrl, String privateKey) {
        this.handler = handler;
        this.what = what;
        this.subject = subject;
        this.price = price;
        this.orderNo = orderNo;
    }

    public static void setPaidForTest(boolean isPaid) { paid = isPaid; }

    public void pay() {
        Log.i("AliPay", subject + " " + orderNo + " " + price + (paid ? " paid" : " not paid"));
        String result = paid ? "resultStatus={9000};memo={};result={out_trade_no=" + orderNo + "&total_fee=" + price + "}"
                : "resultStatus={6001};memo={用户取消};result={}";
        handler.sendMessage(handler.obtainMessage(what, result));
    }
}
