/*
 * Draws a pill-shaped two-state toggle: the track fill depends on the state, and a white knob sits
 * at the right end when on and the left end when off, with the matching label in the space beside
 * it. A click flips mStatus, redraws and reports 1 or 0 to the listener, while setStatus only
 * redraws.
 */
package com.lf.tempcore.tempViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 两态开关：开时滑块在右、显示开的文字，关时滑块在左、显示关的文字；点击切换并通知监听（1 开 / 0 关）
 */
public class TempSlideSwitch extends View implements View.OnClickListener {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mStatus;
    private String mOnText = "", mOffText = "";
    private OnSwitchChangedListener mListener;

    public TempSlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 14 times scaledDensity gives a text size that follows the system font scale, as 14sp
        // would.
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setOnClickListener(this);
    }

    public void setStatus(boolean on) {
        mStatus = on;
        invalidate();
    }

    public void setText(String onText, String offText) {
        mOnText = onText;
        mOffText = offText;
        invalidate();
    }

    public void setOnSwitchChangedListener(OnSwitchChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        setStatus(!mStatus);
        if (mListener != null) mListener.onSwitchChanged(this, mStatus ? 1 : 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Asks for 64x30 dp, e.g. 128x60 px at density 2; resolveSize keeps that unless the
        // parent's spec is exact or caps it smaller.
        setMeasuredDimension(resolveSize((int) (64 * d), widthMeasureSpec), resolveSize((int) (30 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        mRect.set(0, 0, w, h);
        mPaint.setColor(mStatus ? Color.parseColor("#578FFA") : Color.parseColor("#FF8FA3"));
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob radius r - 3 leaves a 3 px rim of track colour around the knob.
        canvas.drawCircle(mStatus ? w - r : r, r, r - 3, mPaint);
        float textY = r - (mPaint.descent() + mPaint.ascent()) / 2;
        // Label x is the centre of the w - h wide strip the knob does not cover: with w=128 and
        // h=60 it is 34 when on and 94 when off.
        canvas.drawText(mStatus ? mOnText : mOffText, mStatus ? (w - h) / 2 : h + (w - h) / 2, textY, mPaint);
    }

    public interface OnSwitchChangedListener {
        void onSwitchChanged(TempSlideSwitch obj, int status);
    }
}
