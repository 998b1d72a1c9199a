/*
 * Draws five stars: each is first painted grey, then a clipped coloured copy is drawn on top to
 * show whole or partial values. When the view is clickable, touch picks a whole star count.
 */
package materials.building.chengdu.com.myapplication.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分：setStar 显示星数（可有小数），android:clickable="true" 时可点选整颗星，getStarStep 取选中的星数。
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mStar;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        // Clamps to 0..5, so touches past either edge settle on 0 or 5.
        mStar = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public int getStarStep() {
        // Truncates, so 3.7 stars gives 3.
        return (int) mStar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star cell is 20 dp. At density 2 that is 40 px, so the view asks for 200 by 40 px
        // unless the measure spec forces other sizes.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) return super.onTouchEvent(event);
        // Maps x to a 1-based star count. With width 200 and x 50, 50*5/200 = 1.25 truncates to 1,
        // plus 1 gives 2 stars. Every event in the gesture updates it, so dragging follows the
        // finger.
        setStar((int) (event.getX() * STAR_COUNT / getWidth()) + 1);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STAR_COUNT, r = Math.min(cell, getHeight()) * 0.45f, cy = getHeight() / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = cell * i + cell / 2;
            mPaint.setColor(Color.LTGRAY);
            drawStar(canvas, cx, cy, r);
            // The share of star i to colour. At 3.5 stars, star 3 gets 0.5 (its left half) and
            // star 4 gets a negative value and is skipped.
            float fill = Math.min(1, mStar - i);
            if (fill > 0) {
                // save and restore keep this clip from narrowing the stars drawn after it.
                canvas.save();
                canvas.clipRect(cx - r, 0, cx - r + 2 * r * fill, getHeight());
                mPaint.setColor(0xFFFFB400);
                drawStar(canvas, cx, cy, r);
                canvas.restore();
            }
        }
    }

    private void drawStar(Canvas canvas, float cx, float cy, float r) {
        mPath.reset();
        // Ten points alternate between outer radius r and inner radius 0.4r, 36 degrees apart,
        // starting at the top.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (radius * Math.cos(angle)), y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) mPath.moveTo(x, y);
            else mPath.lineTo(x, y);
        }
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
