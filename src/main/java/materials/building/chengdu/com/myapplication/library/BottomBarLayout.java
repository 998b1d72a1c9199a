/*
 * Horizontal tab bar tied to a ViewPager. setViewPager creates one equally weighted BottomBarItem
 * per adapter page, titled by getPageTitle, and registers itself as the page-change listener.
 * Tapping a tab calls setCurrentItem, and the pager then calls onPageSelected, which updates every
 * tab's selected state and informs the listener.
 */
package materials.building.chengdu.com.myapplication.library;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部标签栏：setViewPager 按页面标题生成标签，点击标签切换页面，页面切换时选中标签并回调。
 */
public class BottomBarLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    /**
     * Same order as the pager's pages, so a page index is also an index here.
     */
    private final List<BottomBarItem> mItems = new ArrayList<>();
    private OnItemSelectedListener mOnItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int position);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The pager must already have its adapter, because the tab count is read from it once here.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            BottomBarItem item = new BottomBarItem(getContext(), adapter.getPageTitle(i));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 makes tabs share the bar equally. Four pages give each a
            // quarter.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mItems.add(item);
        }
        // Marks the starting tab directly, because onPageSelected is not called for the page
        // already shown.
        mItems.get(viewPager.getCurrentItem()).setSelected(true);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Needs setViewPager first. Switches without animation and relies on onPageSelected to update
     * the tabs.
     */
    public void setCurrentItem(int position) {
        mViewPager.setCurrentItem(position, false);
    }

    /**
     * position indexes the tabs. A value outside the page count throws from the list.
     */
    public void setUnread(int position, int unreadNum) {
        mItems.get(position).setUnread(unreadNum);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        // Selects only the tab at position and clears every other one.
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setSelected(i == position);
        }
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(mItems.get(position), position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
