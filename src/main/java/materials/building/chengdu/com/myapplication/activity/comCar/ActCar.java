/*
 * Runs the shopping-cart screen. findViews builds the adapter and a PreCarImpl presenter and asks
 * it for the cart, and onRestart asks again. The presenter answers through the ViewCarI callbacks,
 * chiefly getMallCartListSuccess and deleteMallCartSuccess. Row events from ShopcatAdapter (check,
 * +/-, typed count, delete) change the items in childs, after which calulate recomputes the
 * selected total and line count. That count gates the pay, delete, share and collect buttons, and
 * the toolbar menu toggles an edit mode that swaps the order bar for the share bar. Deleting goes
 * through a confirmation dialog, and the list only shrinks once the server reports success.
 */
package materials.building.chengdu.com.myapplication.activity.comCar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.ActLogin;
import materials.building.chengdu.com.myapplication.adapter.ShopcatAdapter;
import materials.building.chengdu.com.myapplication.comShopping.ActShoppingOrderCommit;
import materials.building.chengdu.com.myapplication.entity.GoodsInfo;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;
import materials.building.chengdu.com.myapplication.utils.UtilTool;
import materials.building.chengdu.com.myapplication.utils.UtilsLog;
import materials.building.chengdu.com.myapplication.widget.KeyMapVideoDailog;

/**
 * 购物车
 */
public class ActCar extends TempActivity implements View.OnClickListener, ShopcatAdapter.CheckInterface, ShopcatAdapter.ModifyCountInterface, ShopcatAdapter.GroupEditorListener, ViewCarI {

    @Bind(R.id.listView)
    RecyclerView listView;

    @Bind(R.id.all_checkBox)
    CheckBox allCheckBox;

    @Bind(R.id.total_price)
    TextView totalPrice;

    @Bind(R.id.go_pay)
    TextView goPay;

    @Bind(R.id.order_info)
    LinearLayout orderInfo;

    @Bind(R.id.share_goods)
    TextView shareGoods;

    @Bind(R.id.collect_goods)
    TextView collectGoods;

    @Bind(R.id.del_goods)
    TextView delGoods;

    @Bind(R.id.share_info)
    LinearLayout shareInfo;

    @Bind(R.id.ll_cart)
    LinearLayout llCart;


    @Bind(R.id.car_error)
    LinearLayout car_error;
    /**
     * Filled on each delete click with the selected items; deleteMallCartSuccess removes exactly
     * these from childs, so it must not change between the click and the server reply.
     */
    List<GoodsInfo.ResultBean.MallCartListBean> toBeDeleteGroups;              //待删除的组元素列表
    TextView toolbar_title;
    TextView toolbar_menu_tv;

    private ShopcatAdapter adapter;
    /**
     * Starts as an empty list; after each load it is replaced by adapter.getDataList(), so the
     * totals, the select-all logic and the adapter rows read the same items.
     */
    private List<GoodsInfo.ResultBean.MallCartListBean> childs;
    private Context mcontext;
    private double mtotalPrice = 0.00;        //总价格
    /**
     * Counts selected lines, not units: two selected lines with quantities 3 and 1 give 2. A value
     * of zero blocks pay, delete, share and collect.
     */
    private int mtotalCount = 0;                //总数量
    /**
     * Toggled by the toolbar menu; true shows the share bar and the "完成" label, and the value is
     * passed to the adapter through hasStableId.
     */
    private boolean flag = false;               //是否处于编辑状态的标志


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.frag_home_car_layout);

    }

    @Override
    protected void findViews() {

        // The toolbar is not bound by ButterKnife, so its title and menu views are looked up here
        // and the menu click is wired by hand below.
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            ((Toolbar) toolbar_top).setNavigationIcon(R.mipmap.fh);

            toolbar_title= (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            toolbar_menu_tv = (TextView) toolbar_top.findViewById(R.id.toolbar_menu_tv);

            if (toolbar_title != null) {
                toolbar_title.setText("购物车");
                toolbar_menu_tv.setVisibility(View.VISIBLE);
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_menu_tv.setText("编辑");
                toolbar_menu_tv.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }


        mcontext = this;
        childs = new ArrayList<GoodsInfo.ResultBean.MallCartListBean>();

        mPreCar = new PreCarImpl(this);
        // Loads the cart with the stored login credentials; the rows arrive later in
        // getMallCartListSuccess, and until then childs stays empty.
        mPreCar.getMallCartList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
        toolbar_menu_tv.setOnClickListener(this);
        adapter = new ShopcatAdapter(mcontext);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        // The adapter reports checks, quantity changes, typed counts and row deletes back to this
        // activity through these three interfaces.
        adapter.setCheckInterface(this);
        adapter.setModifyCountInterface(this);
        adapter.setGroupEditorListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the cart whenever the activity returns to the front, for example back from the
        // order screen; mPreCar is only set in findViews, hence the null check.
        if (mPreCar != null) {
            mPreCar.getMallCartList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Forces every line's selection to match the select-all box, then counts lines: 0 switches to
     * the empty state, and 3 shows the list with the title "购物车(3)". Because it overwrites
     * selections, it runs after loads and deletes, and from calulate when nothing is selected.
     */
    private void setCartNum() {
        int count = 0;
        for (int i = 0; i < childs.size(); i++) {
            GoodsInfo.ResultBean.MallCartListBean group = childs.get(i);
            group.setChoosed(allCheckBox.isChecked());
            count++;
        }
        if (count == 0) {
            clearCart();
        } else {
            listView.setVisibility(View.VISIBLE);
            car_error.setVisibility(View.GONE);
            toolbar_title.setText("购物车(" + count + ")");
        }
    }


    /**
     * Empty-cart state: hides the list, shows car_error, zeroes the price text and greys the pay
     * button.
     */
    private void clearCart() {
        toolbar_title.setText("购物车(0)");
        listView.setVisibility(View.GONE);
        car_error.setVisibility(View.VISIBLE);
        totalPrice.setText("￥0.00");
        mtotalPrice = 0.00;
        goPay.setBackgroundColor(Color.parseColor("#757575"));
    }


    @OnClick({R.id.all_checkBox, R.id.go_pay, R.id.share_goods, R.id.collect_goods, R.id.del_goods})
    @Override
    public void onClick(View view) {
        // Handles both the bound buttons and the toolbar menu, which is wired in findViews rather
        // than in the @OnClick list.
        switch (view.getId()) {
            case R.id.all_checkBox:
                doCheckAll();
                break;
            case R.id.collect_goods:
                if (mtotalCount == 0) {
                    UtilTool.toast(mcontext, "请选择要收藏的商品");
                } else {
                    UtilTool.toast(mcontext, "收藏成功");
                }
                break;
            case R.id.del_goods:
                if (mtotalCount == 0) {
                    UtilTool.toast(mcontext, "请选择要删除的商品");
                } else {

                    // Joins the selected ids with commas and strips the trailing one, so ids 5 and
                    // 9 give "5,9," and then "5,9"; the same items go to toBeDeleteGroups for
                    // removal after success.
                    StringBuilder sbnamee = new StringBuilder();
                    toBeDeleteGroups = new ArrayList<>();
                    for (int i = 0; i < childs.size(); i++) {
                        if (childs.get(i).isChoosed()) {
                            sbnamee.append(childs.get(i).getMcarId() + ",");
                            toBeDeleteGroups.add(childs.get(i));
                        }
                    }
                    String ffff = sbnamee.toString();
                    if (ffff.endsWith(",")) {
                        mcarIds = ffff.substring(0, ffff.length() - 1);
                    }


                    // The selected count is passed as the dialog's url argument, which the dialog
                    // compares with childs.size() to choose between the delete-all and the
                    // delete-some message.
                    showQuickOptionShuru("" + toBeDeleteGroups.size(), "");
                }

                break;
            case R.id.go_pay:
                if (mtotalCount == 0) {
                    UtilTool.toast(mcontext, "请选择要支付的商品");
                } else {

                    // Builds mcarIds from the selected lines the same way as delete, and hands it
                    // to the order screen.
                    StringBuilder sbname = new StringBuilder();

                    for (int i = 0; i < childs.size(); i++) {
                        if (childs.get(i).isChoosed()) {
                            sbname.append(childs.get(i).getMcarId() + ",");
                        }
                    }
                    String fff = sbname.toString();
                    if (fff.endsWith(",")) {
                        mcarIds = fff.substring(0, fff.length() - 1);
                    }

                    Intent intent = new Intent(this, ActShoppingOrderCommit.class);
                    intent.putExtra("mcarIds", mcarIds);
                    intent.putExtra("state",2);//从购物车跳转，状态值为2
                    startActivity(intent);

                }
                break;
            case R.id.share_goods:
                if (mtotalCount == 0) {
                    UtilTool.toast(mcontext, "请选择要分享的商品");
                } else {
                    UtilTool.toast(mcontext, "分享成功");
                }
                break;
            case R.id.toolbar_menu_tv:
                // Flips edit mode, tells the adapter, redraws the rows and swaps the bottom bars
                // and the menu label.
                flag = !flag;
                if (adapter != null) adapter.hasStableId(flag);
                setActionBarEditor();
                setVisiable();
                break;
        }
    }

    private void setVisiable() {
        if (flag) {
            orderInfo.setVisibility(View.GONE);
            shareInfo.setVisibility(View.VISIBLE);
            toolbar_menu_tv.setText("完成");
        } else {
            orderInfo.setVisibility(View.VISIBLE);
            shareInfo.setVisibility(View.GONE);
            toolbar_menu_tv.setText("编辑");
        }
    }

    /**
     * Redraws every row so that the edit state just passed to the adapter shows.
     */
    private void setActionBarEditor() {
        for (int i = 0; i < childs.size(); i++) {
            GoodsInfo.ResultBean.MallCartListBean bean = childs.get(i);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {

    }


    /**
     * Re-derives the select-all box from the items' current selections via isCheckAll, then
     * redraws and recomputes the totals.
     */
    @Override
    public void checkChild(int childPosition, boolean isChecked) {
        for (int i = 0; i < childs.size(); i++) {
            GoodsInfo.ResultBean.MallCartListBean good = childs.get(i);
            if (good.isChoosed() != isChecked) {
                break;
            }
        }

        if (isCheckAll()) {
            allCheckBox.setChecked(true);
        } else {
            allCheckBox.setChecked(false);
        }
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * Returns true on an empty list, since no item is unselected.
     */
    private boolean isCheckAll() {
        for (GoodsInfo.ResultBean.MallCartListBean group : childs) {
            if (!group.isChoosed()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void groupEditor(int groupPosition) {

    }

    @Override
    public void doIncrease(int childPosition, View showCountView, boolean isChecked) {
        // Updates the local count and total first, then sends the new count to the server;
        // updateMallCartSuccess does nothing, so the screen keeps the local value.
        GoodsInfo.ResultBean.MallCartListBean good = (GoodsInfo.ResultBean.MallCartListBean) adapter.getDataList().get(childPosition);
        int count = good.getMcarCount();
        count++;
        good.setMcarCount(count);
        ((TextView) showCountView).setText(String.valueOf(count));
        adapter.notifyDataSetChanged();
        calulate();
        mPreCar.updateMallCart(good.getMcarId(), count + "");
    }

    @Override
    public void doDecrease(int childPosition, View showCountView, boolean isChecked) {
        GoodsInfo.ResultBean.MallCartListBean good = (GoodsInfo.ResultBean.MallCartListBean) adapter.getDataList().get(childPosition);
        int count = good.getMcarCount();
        // One is the floor: a decrease at 1 returns before touching the view, the total or the
        // server.
        if (count == 1) {
            return;
        }
        count--;
        good.setMcarCount(count);
        ((TextView) showCountView).setText(count + "");
        adapter.notifyDataSetChanged();
        calulate();
        mPreCar.updateMallCart(good.getMcarId(), count + "");
    }

    KeyMapVideoDailog dialog;

    @Override
    public void doUpdate(final int childPosition, final View showCountView, boolean isChecked) {
        final GoodsInfo.ResultBean.MallCartListBean good = (GoodsInfo.ResultBean.MallCartListBean) adapter.getDataList().get(childPosition);
        // Typing a count needs a login; without one, the login screen opens instead of the dialog.
        if (TempLoginConfig.sf_getLoginState()) {
            // The dialog is kept in a field so that its callback can hide the progress indicator
            // and dismiss it after the update.
            dialog = new KeyMapVideoDailog("请输入数量...", new KeyMapVideoDailog.SendBackListener() {
                @Override
                public void sendBack(String inputText) {
                    dialog.hideProgressdialog();
                    // Parses the typed text as an int and, like the +/- buttons, sends it to the server.
                    int count = Integer.valueOf(inputText);
                    good.setMcarCount(count);
                    UtilsLog.i("进行更新数据，数量" + count);

                    ((TextView) showCountView).setText(String.valueOf(count));
                    adapter.notifyDataSetChanged();
                    calulate();
                    mPreCar.updateMallCart(good.getMcarId(), count + "");
                    dialog.dismiss();//对话框消失
                }
            });
            dialog.show(getSupportFragmentManager(), "dialog");
        } else {
            startActivity(new Intent(this, ActLogin.class));
        }
    }

    @Override
    public void childDelete(int groupPosition, int childPosition) {
        // Removes the line only from the local list and recomputes; no server request is made
        // here, and groupPosition is not used.
        childs.remove(childPosition);
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * 计算商品总价，刷新界面
     */
    private void calulate() {
        // Rebuilds both totals from scratch over the selected lines: 12.5 × 2 plus 3.0 × 1 gives
        // 28.0, shown as "¥28.00" after the two-decimal formatting.
        mtotalPrice = 0.00;
        mtotalCount = 0;

        for (int i = 0; i < childs.size(); i++) {
            GoodsInfo.ResultBean.MallCartListBean good = childs.get(i);
            if (good.isChoosed()) {
                mtotalCount++;

                mtotalPrice += (good.getMcarPrice() * good.getMcarCount());
            }
        }
        totalPrice.setText("¥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(mtotalPrice + ""), 2));
        goPay.setText("结算");
        // With nothing selected, setCartNum refreshes the title count or, for an empty cart, shows
        // the empty state.
        if (mtotalCount == 0) {
            setCartNum();
        }
    }

    /**
     * Copies the select-all box state onto every line, then redraws and recomputes.
     */
    private void doCheckAll() {
        for (int i = 0; i < childs.size(); i++) {
            GoodsInfo.ResultBean.MallCartListBean group = childs.get(i);
            group.setChoosed(allCheckBox.isChecked());
        }
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * Comma-joined ids of the lines selected at the last pay or delete click; doDelete sends
     * whatever it holds.
     */
    String mcarIds = "";


    ShowOptionShuruDialog dialogshuru;

    /**
     * The presenter's title, progress, toast and connection-error callbacks leave this screen
     * unchanged.
     */
    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void showConntectError() {

    }


    @Override
    public void getMallCartListSuccess(GoodsInfo data) {
        // Clears the previous list before the adapter's list replaces it, and reapplies the edit
        // flag so that edit mode survives a reload.
        childs.clear();
        adapter.setDataList(data.getResult().getMallCartList());
        adapter.hasStableId(flag);

        childs = adapter.getDataList();
        // setCartNum runs before calulate, so after every load all lines take the select-all box's
        // state.
        setCartNum();
        calulate();
    }

    @Override
    public void deleteMallCartSuccess(TempResponse data) {
        // Removes the items captured at click time, then refreshes the count, the select-all box
        // and the totals, in that order.
        childs.removeAll(toBeDeleteGroups);
        setCartNum();
        adapter.notifyDataSetChanged();
        if (isCheckAll()) {
            allCheckBox.setChecked(true);
        } else {
            allCheckBox.setChecked(false);
        }
        adapter.notifyDataSetChanged();
        calulate();
    }

    @Override
    public void updateMallCartSuccess(TempResponse data) {

    }

    private PreCarI mPreCar;


    /**
     * Sends the ids collected on the last delete click; the list shrinks only in
     * deleteMallCartSuccess.
     */
    private void doDelete() {
        mPreCar.deleteMallCart(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mcarIds);
    }

    private void showQuickOptionShuru(String url, String adid) {
        dialogshuru = new ShowOptionShuruDialog(ActCar.this, url, adid);
        dialogshuru.setCancelable(true);
        dialogshuru.setCanceledOnTouchOutside(true);
        dialogshuru.show();
    }

    /**
     * Delete confirmation dialog; it is an inner class so that it can read childs and call
     * doDelete on the activity.
     */
    public class ShowOptionShuruDialog extends Dialog implements View.OnClickListener {
        private ImageView mCloseDelete;
        private Context context;
        private com.rey.material.widget.Button pop_notice_btn_quxiao, bt_ok;
        private TextView act_store_baodan_edit_price;

        private ShowOptionShuruDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        @SuppressLint("InflateParams")
        private ShowOptionShuruDialog(Context context, int defStyle, String url, String adid) {
            super(context, defStyle);
            this.context = context;
            View contentView = getLayoutInflater().inflate(R.layout.pop_monony_hint_shuru_layout, null);
            pop_notice_btn_quxiao = (com.rey.material.widget.Button) contentView.findViewById(R.id.pop_notice_btn_quxiao);
            bt_ok = (com.rey.material.widget.Button) contentView.findViewById(R.id.pop_notice_btn_ok);
            act_store_baodan_edit_price = (TextView) contentView.findViewById(R.id.act_store_baodan_edit_price);


            String f = "" + childs.size();
            // With 3 of 3 lines selected, url is "3" and the delete-all text shows; with 1 of 3
            // selected, the text names 1.
            if (f.equals(url)) {
                act_store_baodan_edit_price.setText("确定要将所有商品删除");
            } else {
                act_store_baodan_edit_price.setText("确定要将这个" + url + "商品删除");
            }


            pop_notice_btn_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });


            // Confirm starts the delete request and closes the dialog; cancel only closes it.
            bt_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doDelete();
                    dismiss();
                }
            });

            // Must come before setContentView below, since Android rejects window features
            // requested after content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Any touch on the dialog body outside the two buttons dismisses it, and the touch is
            // consumed.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismiss();
                    return true;
                }
            });

            super.setContentView(contentView);
        }

        public ShowOptionShuruDialog(Context context, String url, String adid) {
            this(context, R.style.quick_option_dialog, url, adid);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWindow().setGravity(Gravity.CENTER);
            WindowManager m = getWindow().getWindowManager();
            Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
            WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
            p.width = d.getWidth(); // 宽度设置为屏幕宽度
            getWindow().setAttributes(p);
        }

        /**
         * Reads the id and does nothing; the buttons use their own listeners.
         */
        @Override
        public void onClick(View v) {
            v.getId();
        }
    }


}
