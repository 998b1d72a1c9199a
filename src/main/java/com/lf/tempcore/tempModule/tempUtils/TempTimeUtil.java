/*
 * Countdown for a verification-code button. Each tick disables the view and shows the tick text
 * with the seconds left. onFinish enables the view again and shows the finish text. Both texts
 * default to "" until their setters are called.
 */
package com.lf.tempcore.tempModule.tempUtils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：计时中按钮不可点，显示剩余秒数，结束后恢复
 */
public class TempTimeUtil extends CountDownTimer {
    private final TextView mView;
    private String mTickString = "";
    private String mFinishString = "";

    public TempTimeUtil(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        mView = view;
    }

    public void setTickString(String tickString) {
        mTickString = tickString;
    }

    public void setFinishString(String finishString) {
        mFinishString = finishString;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setEnabled(false);
        // Rounds up: 59001 ms gives (59001+999)/1000 = 60, while 59000 ms gives 59.
        mView.setText(mTickString + "(" + (millisUntilFinished + 999) / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        mView.setEnabled(true);
        mView.setText(mFinishString);
    }
}
