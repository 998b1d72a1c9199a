/*
 * Pager adapter that serves a fixed list of fragments handed in by the caller, in list order.
 * FragmentStatePagerAdapter saves and drops the state of pages that leave the pager's range.
 */
package materials.building.chengdu.com.myapplication.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class AdapterActHomeFragment extends FragmentStatePagerAdapter {
    private List<Fragment> mListItems;
    private Context mContext;

    public AdapterActHomeFragment(FragmentManager fm, Context mContext, List<Fragment> mListItems) {
        super(fm);
        this.mContext = mContext;
        this.mListItems = mListItems;

    }
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance instead of building a new one, so position must be a valid
        // index into mListItems.
        return mListItems.get(position);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero pages.
        return mListItems == null ? 0 : mListItems.size();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The super call saves the fragment's state and removes it; dropping it would leave
        // detached pages in the manager.
        super.destroyItem(container, position, object);
    }
}
