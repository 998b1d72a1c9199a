/*
 * A ViewPager that adds no behaviour of its own.
 */
package com.lf.tempcore.tempViews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 可左右滑动切换页面的 ViewPager
 */
public class TempSideSlipViewPager extends ViewPager {
    /**
     * The only constructor takes attributes, so the class can be inflated from XML.
     */
    public TempSideSlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
