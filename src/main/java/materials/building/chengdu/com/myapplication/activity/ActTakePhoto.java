/*
 * Hosts a two-page pager of order lists, with unprocessed orders on the first page and processed
 * orders on the second, under a white toolbar with a back icon and a title. The overridden hooks
 * set the layout, build the pages and style the toolbar. findViews depends on the pager field
 * already being bound. Tapping a header and swiping to a page both lead to updateNav, which moves
 * the coloured underline to the selected header so the tabs and the pager stay in step.
 */
package materials.building.chengdu.com.myapplication.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import java.util.ArrayList;
import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.adapter.AdapterActHomeFragment;

public class ActTakePhoto extends TempActivity {
    @Bind(R.id.act_up_shelves)
    RelativeLayout act_up_shelves;
    @Bind(R.id.act_down_shelves)
    RelativeLayout act_down_shelves;
    @Bind(R.id.act_home_index_vp)
    TempSideSlipViewPager act_home_index_vp;
    UnprocessedFragment mMainFragement;
    ProcessedFragment mProcessedFragement;

    @Bind(R.id.act_up_shelves_text)
    TextView act_up_shelves_text;
    @Bind(R.id.act_up_shelves_view)
    View act_up_shelves_view;
    @Bind(R.id.act_down_shelves_text)
    TextView act_down_shelves_text;
    @Bind(R.id.act_down_shelves_view)
    View act_down_shelves_view;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_takephoto);
    }

    @Override
    protected void findViews() {
        initFragment();

    }

    /**
     * Both fragments go to the adapter in list order, so index 0 is the unprocessed page and index
     * 1 is the processed page. The page listener keeps the underline in step when the user swipes
     * instead of tapping a header.
     */
    private void initFragment() {
        mMainFragement = new UnprocessedFragment() ;
        mProcessedFragement = new ProcessedFragment();
        List<Fragment> list = new ArrayList<>();
        list.add(mMainFragement);
        list.add(mProcessedFragement);
        act_home_index_vp.setOffscreenPageLimit(2);
        act_home_index_vp.setAdapter(new AdapterActHomeFragment(getSupportFragmentManager(), this,
                list));
        act_home_index_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                updateNav(position);
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        act_home_index_vp.setOffscreenPageLimit(3);
    }

    /**
     * The two states differ only in the underline colours; both header texts stay black. Position
     * 0 colours the first bar colorPrimaryDark and the second white, and position 1 does the
     * reverse. Any other position leaves the colours unchanged.
     */
    private void updateNav(int position) {
        switch (position) {
            case 0:
                act_up_shelves_text.setTextColor(getResources().getColor(R.color.black));
                act_up_shelves_view.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                act_down_shelves_text.setTextColor(getResources().getColor(R.color.black));
                act_down_shelves_view.setBackgroundColor(getResources().getColor(R.color.white));
                break;

            case 1:
                act_up_shelves_text.setTextColor(getResources().getColor(R.color.black));
                act_up_shelves_view.setBackgroundColor(getResources().getColor(R.color.white));
                act_down_shelves_text.setTextColor(getResources().getColor(R.color.black));
                act_down_shelves_view.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                break;
        }
    }

    @Override
    protected void setListeners() {
        // The toolbar is found by id rather than bound. If it is absent from the layout, all title
        // styling is skipped.
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            // Overwrites the bound toolbar_title with the view found inside this toolbar, then
            // sets its text, dark colour and visibility.
            toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("拍照下单");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void bindValues() {

    }

    /**
     * Sets the page directly and also calls updateNav, so the underline updates without waiting
     * for the page listener.
     */
    @OnClick({R.id.act_up_shelves, R.id.act_down_shelves})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_up_shelves:
                act_home_index_vp.setCurrentItem(0);
                updateNav(0);
                break;
            case R.id.act_down_shelves:
                act_home_index_vp.setCurrentItem(1);
                updateNav(1);
                break;
        }
    }
}
