/*
 * Tab page with no content of its own. initViews returns an empty FrameLayout built in code, and
 * the listener, bundle and click hooks TempFragment requires do nothing.
 */
package materials.building.chengdu.com.myapplication.fragment.viewCar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lf.tempcore.tempFragment.TempFragment;

/**
 * 购物车标签的占位页：点该标签时 ActHome 打开 ActCar，这一页本身不显示内容。
 */
public class FragCar extends TempFragment {

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(getActivity());
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bundleValues() {
    }

    @Override
    protected void OnViewClicked(View v) {
    }
}
