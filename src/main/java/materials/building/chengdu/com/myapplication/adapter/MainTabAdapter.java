/*
 * Pages over a fragment list owned by the caller; positions index that list directly, so the list
 * must not change without notifying the adapter.
 */
package materials.building.chengdu.com.myapplication.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lf.tempcore.tempFragment.TempFragment;

import java.util.List;

/**
 * 首页底部标签的页面适配器，标题取各 Fragment 参数里的 "_mmessage_content"。
 */
public class MainTabAdapter extends FragmentPagerAdapter {
    private final List<TempFragment> mFragments;

    public MainTabAdapter(List<TempFragment> fragments, FragmentManager fm) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each fragment needs arguments holding this title key; a fragment without arguments makes
        // getArguments return null, and this line throws.
        return mFragments.get(position).getArguments().getString("_mmessage_content");
    }
}
