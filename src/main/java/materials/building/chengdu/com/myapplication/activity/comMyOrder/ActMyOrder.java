/*
 * Shows the user's orders as five swipeable tabs, each backed by its own fragment class, and opens
 * on the tab index passed as the int extra "mcolOrderId". When started with "choose_color" set to
 * true, the toolbar also shows a confirm action for picking an order. FragPendingDelivery reports
 * the picked order through SendMessageValue, which stores two strings in this activity. The
 * confirm click returns those strings as the result with code 33 and closes the screen. findViews
 * reads the flag from the intent before it builds the toolbar, because the confirm action depends
 * on it.
 */
package materials.building.chengdu.com.myapplication.activity.comMyOrder;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.adapter.ViewPageFragmentAdapter;
import materials.building.chengdu.com.myapplication.base.BaseViewPagerActivity;
import materials.building.chengdu.com.myapplication.fragment.ViewOrder.FragAllOrder;
import materials.building.chengdu.com.myapplication.fragment.ViewOrder.FragEvaluated;
import materials.building.chengdu.com.myapplication.fragment.ViewOrder.FragPendingDelivery;
import materials.building.chengdu.com.myapplication.fragment.ViewOrder.FragPendingGoods;
import materials.building.chengdu.com.myapplication.fragment.ViewOrder.FragPendingPayment;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

/**
 * 描述：我的订单
 */

public class ActMyOrder extends BaseViewPagerActivity implements FragPendingDelivery.CallBackValue {

    private TextView mTitle;
    /**
     * Tab labels, used by index in onSetupTabAdapter; index i is also pager position i, which
     * bindValues selects.
     */
    private String[] titles = {"全部", "待付款", "待发货", "待收货", "待评价"};

    /**
     * Selection mode flag; false when the extra is absent, in which case no confirm action is
     * wired.
     */
    private boolean choose_color;
    private TextView toolbar_menu_text;
    /**
     * Last order picked in the pending-delivery tab; it stays null until SendMessageValue runs,
     * and a later call overwrites it.
     */
    String mString;
    String mString01;

    /**
     * Starting tab index; it defaults to 0, the first tab added.
     */
    private int mcolOrderId=0;

    @Override
    protected void findViews() {
        choose_color = getIntent().getBooleanExtra("choose_color", false);
        // 设置标题栏
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        // Each lookup is checked for null, so a layout without one of these ids just skips that
        // part.
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            mTitle = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("我的订单");
                mTitle.setTextColor(getResources().getColor(R.color.act_select_text_color_444444));
            }
            ImageView menu = (ImageView) toolbar_top.findViewById(R.id.toolbar_menu);
            if (menu != null) {
                // The image menu is hidden so that only the text action can appear on the right.
                menu.setVisibility(View.GONE);
            }

            toolbar_menu_text = (TextView) toolbar_top.findViewById(R.id.toolbar_menu_text);
            if (toolbar_menu_text != null) {
                // The text action is made visible and clickable only in selection mode.
                if(choose_color){
                    toolbar_menu_text.setVisibility(View.VISIBLE);
                    toolbar_menu_text.setText("确定");
                    toolbar_menu_text.setTextColor(Color.parseColor("#282828"));
                    toolbar_menu_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // For example, after SendMessageValue("12", "A1") the click returns
                            // mcolOrderId="12" and mcolOrderNo="A1". With no pick yet, the click
                            // only shows a toast and the activity stays open.
                            if (!TextUtils.isEmpty(mString)) {
                                Intent intent = new Intent();
                                // The returned "mcolOrderId" extra is a String, while the incoming
                                // extra with the same key is read as an int.
                                intent.putExtra("mcolOrderId",mString);
                                intent.putExtra("mcolOrderNo",mString01);
                                setResult(33, intent);
                                finish();
                            } else {
                                showToast("没有选择调色订单");
                            }
                        }
                    });

                }
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
         mcolOrderId = getIntent().getIntExtra("mcolOrderId",0);
        // An extra of 2 opens the third tab, FragPendingDelivery. ViewPager clamps an index
        // outside 0 to 4 to the nearest valid position.
        getPager().setCurrentItem(mcolOrderId);
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void setScreenPageLimit() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.act_order_center_wait_pay_layout;
    }

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        adapter.setLayoutId(R.layout.tab_item_toolbar);
        TempDataUtils.getOrderTitle(getIntent().getStringExtra("order_status"));
        // The order of these calls fixes the pager positions 0 to 4. The second argument is each
        // tab's tag, and no arguments are passed to the fragments.
        adapter.addTab(titles[0], "sc", FragAllOrder.class, null);
        adapter.addTab(titles[1], "zisu", FragPendingPayment.class, null);
        adapter.addTab(titles[2], "xiaoxi", FragPendingDelivery.class, null);
        adapter.addTab(titles[3], "chuli", FragPendingGoods.class, null);
        adapter.addTab(titles[4], "ff", FragEvaluated.class, null);

    }

    @Override
    public void setToolbarTop(Toolbar toolbarTop) {

    }

    @Override
    public void SendMessageValue(String strValue,String value) {
        mString = strValue;
        mString01=value;
    }
}
