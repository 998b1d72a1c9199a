/*
 * Builds a tabbed screen on top of the subclass layout. After inflating setLayoutId(), it appends
 * a TabLayout and a ViewPager to the root of that layout, which must be a LinearLayout because
 * both views get LinearLayout params. The subclass fills the adapter in onSetupTabAdapter before
 * it is attached, and then the tabs are bound to the pager. Next the page-limit hook runs, and the
 * toolbar_top view is handed to setToolbarTop.
 */
package materials.building.chengdu.com.myapplication.base;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lf.tempcore.tempActivity.TempActivity;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.adapter.ViewPageFragmentAdapter;

/**
 * 带标题栏的多标签页 Activity：setLayoutId 的布局（根为竖直 LinearLayout，含 toolbar_top）下方加标签栏和 ViewPager，
 * 标签页由 onSetupTabAdapter 添加。
 */
public abstract class BaseViewPagerActivity extends TempActivity {
    private ViewPager mPager;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(setLayoutId());
        // The first child of android.R.id.content is the root of the inflated layout; tabs and
        // pager are appended after its existing children, so they sit below the toolbar.
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        TabLayout tabs = new TabLayout(this);
        tabs.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        tabs.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.colorPrimary));
        tabs.setTabTextColors(ContextCompat.getColor(this, R.color.act_select_text_color_444444), ContextCompat.getColor(this, R.color.colorPrimary));
        root.addView(tabs, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mPager = new ViewPager(this);
        // A pager created in code has no id, so it gets a unique one before the fragment adapter
        // is set.
        mPager.setId(View.generateViewId());
        // Height 0 with weight 1 makes the pager fill whatever vertical space the other children
        // leave.
        root.addView(mPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        ViewPageFragmentAdapter adapter = new ViewPageFragmentAdapter(this, getSupportFragmentManager());
        // Pages must be added here, before setAdapter and setupWithViewPager, because
        // setupWithViewPager creates one tab per adapter page when it is called.
        onSetupTabAdapter(adapter);
        mPager.setAdapter(adapter);
        tabs.setupWithViewPager(mPager);
        // A layout id of 0 means plain tabs; otherwise the same custom layout is applied to every
        // tab.
        if (adapter.getLayoutId() != 0) {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                tabs.getTabAt(i).setCustomView(adapter.getLayoutId());
            }
        }
        // Runs after mPager is assigned, so implementations can call getPager().
        setScreenPageLimit();
        setToolbarTop((Toolbar) findViewById(R.id.toolbar_top));
    }

    public ViewPager getPager() {
        return mPager;
    }

    protected abstract void setScreenPageLimit();

    /**
     * Must return a layout whose root is a LinearLayout and which contains a Toolbar with id
     * toolbar_top.
     */
    public abstract int setLayoutId();

    protected abstract void onSetupTabAdapter(ViewPageFragmentAdapter adapter);

    public abstract void setToolbarTop(Toolbar toolbarTop);
}
