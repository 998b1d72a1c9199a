/*
 * Builds tabs one at a time: addTab appends a title, a fragment class and an argument Bundle to
 * three lists at the same index, and getItem creates a fragment from the class name and Bundle at
 * that index.
 */
package materials.building.chengdu.com.myapplication.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页适配器：addTab 依次添加标题和页面 Fragment，layoutId 为标签的自定义布局（含 @android:id/text1）。
 */
public class ViewPageFragmentAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    private final List<String> mTitles = new ArrayList<>();
    private final List<Class<?>> mClasses = new ArrayList<>();
    private final List<Bundle> mArgs = new ArrayList<>();
    private int mLayoutId;

    public ViewPageFragmentAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    public void setLayoutId(int layoutId) {
        mLayoutId = layoutId;
    }

    public int getLayoutId() {
        return mLayoutId;
    }

    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        mTitles.add(title);
        mClasses.add(clss);
        mArgs.add(args);
        // Lets an attached ViewPager pick up the new page count.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position;
        // Fragment.instantiate builds it by reflection, so the class needs a public no-argument
        // constructor.
        return Fragment.instantiate(mContext, mClasses.get(position).getName(), mArgs.get(position));
    }

    @Override
    public int getCount() {
        return mClasses.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
