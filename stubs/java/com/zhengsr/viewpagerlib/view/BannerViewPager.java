// Stand-in for viewpagerlib's banner: a ViewPager that inflates one page per item, moves its indicator and turns
// every 3 s between onReusme and onPause.
package com.zhengsr.viewpagerlib.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;

public class BannerViewPager extends ViewPager {
    private static final long INTERVAL = 3000;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setPageListener(final PageBean bean, final int layoutId, final PageHelperListener listener) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return bean.datas.size(); }

            @Override
            public boolean isViewFromObject(View view, Object object) { return view == object; }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = View.inflate(getContext(), layoutId, null);
                listener.getItemView(page, bean.datas.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
        if (bean.indicator != null) {
            bean.indicator.setCount(bean.datas.size());
            bean.indicator.select(0);
            clearOnPageChangeListeners();
            addOnPageChangeListener(new SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) { bean.indicator.select(position); }
            });
        }
        onReusme();
    }

    public void onReusme() {
        removeCallbacks(turn);
        postDelayed(turn, INTERVAL);
    }

    public void onPause() { removeCallbacks(turn); }
}
