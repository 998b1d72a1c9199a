/*
 * Shows the user's shipping addresses in a paged list that can add, edit and, when asked, pick an
 * address. TempRecyclerView drives loading by calling initDataData with a page and size, which
 * asks the PreAddressListImpl presenter for that page. The presenter answers through the
 * ViewAddressListI callbacks: getListSuccess fills the adapter, and the load-state callbacks are
 * passed on to the list view. The plus icon opens ActAddAddresses, each row's edit icon opens
 * ActEditorsAddress, and in select mode tapping a row returns that address to the caller and
 * closes.
 */
package materials.building.chengdu.com.myapplication.activity.comAddress;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comAddress.comAddressList.PreAddressListI;
import materials.building.chengdu.com.myapplication.activity.comAddress.comAddressList.PreAddressListImpl;
import materials.building.chengdu.com.myapplication.activity.comAddress.comAddressList.ViewAddressListI;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.response.RespAddressList;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

/**
 * 收货地址
 */
public class Actaddress extends TempActivity implements ViewAddressListI {
    @Bind(R.id.act_shipping_address_rcv)
    TempRecyclerView act_shipping_address_rcv;
    RespAddressList.ResultEntity.SourceEntity item;
    private String choose_address_state;
    /**
     * Set from the "isSelect" extra, defaulting to false. Only when true does a row tap send a
     * result back and finish; otherwise taps do nothing.
     */
    private boolean isSelect;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_shipping_address);
    }


    @Override
    protected void findViews() {
        setKeyboardAutoHide(true);
        Toolbar toolbarTop = (Toolbar) this.findViewById(R.id.toolbar_top);
        toolbarTop.setBackgroundColor(Color.parseColor("#ffffff"));
        toolbarTop.setNavigationIcon(R.mipmap.fh);
        TextView mTitle = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
        if (mTitle != null) {
            mTitle.setText("地址管理");
            mTitle.setTextColor(Color.parseColor("#1C1C1C"));
        }
        ImageView toolbar_menu = (ImageView) this.findViewById(R.id.toolbar_menu);
        if (toolbar_menu != null) {
            toolbar_menu.setVisibility(View.VISIBLE);
            toolbar_menu.setImageResource(R.mipmap.jia);
            toolbar_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 右上角“加”号：新增地址
                    Intent intent = new Intent(Actaddress.this, ActAddAddresses.class);
                    // "add" tells ActAddAddresses to start with an empty form rather than edit an
                    // existing address; the edit path uses ActEditorsAddress instead.
                    intent.putExtra("edit_type", "add");
                    startActivity(intent);
                }
            });
        }
        Intent intent = getIntent();
        isSelect = intent.getBooleanExtra("isSelect", false);
    }

    @Override
    protected void onRestart() {
        // Returning from the add or edit screen brings the activity back through onRestart, so the
        // same refresh pair used in bindValues runs again to show the changed addresses.
        super.onRestart();
        act_shipping_address_rcv.refreshing();
        act_shipping_address_rcv.forceToRefresh();
    }

    @Override
    protected void setListeners() {


    }

    private PreAddressListI mPreI;

    @Override
    protected void bindValues() {

        // The presenter is created before any refresh is started, because the refresh listener
        // below calls mPreI.getList.
        mPreI = new PreAddressListImpl(this);

        act_shipping_address_rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mResultBeanListBaseAdapter = new ListBaseAdapter<RespAddressList.ResultEntity.SourceEntity>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.act_shipping_address_item;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {

                // The row's text and visibility are set only when msadId is non-empty; the edit
                // listener further down is attached in every case.
                final RespAddressList.ResultEntity.SourceEntity resultbean = getDataList().get(position);

                final TextView act_select_adrss_name = holder.getView(R.id.act_select_adrss_name);//名字
                LinearLayout view1 = holder.getView(R.id.act_shipping_address_item);
                final TextView act_select_adrss_phone = holder.getView(R.id.act_select_adrss_phone);//电话号码
                final TextView act_select_adrss_more = holder.getView(R.id.act_select_adrss_more);//默认
                final TextView act_select_adrss_site = holder.getView(R.id.act_select_adrss_site);//地址
                LinearLayout view2 = holder.getView(R.id.ly);
                ImageView act_select_adrss_edit = holder.getView(R.id.act_select_adrss_edit);// 编辑

                //msadId 为 "0" 时隐藏编辑按钮
                if (!TextUtils.isEmpty(resultbean.getMsadId())) {

                    // An msadId of "0" hides the edit icon, so that row cannot be opened in
                    // ActEditorsAddress from the icon.
                    if (resultbean.getMsadId().equals("0")) {
                        act_select_adrss_edit.setVisibility(View.GONE);
                    } else {
                        act_select_adrss_edit.setVisibility(View.VISIBLE);
                    }
                    act_select_adrss_name.setText(resultbean.getMsadReceiverName());
                    act_select_adrss_phone.setText(resultbean.getMsadPhone());
                    if (!TextUtils.isEmpty(resultbean.getMsadIsDefault())) {
                        // The default tag shows only for the exact value "1"; a null, empty or any
                        // other value hides it.
                        if (resultbean.getMsadIsDefault().equals("1")) {
                            act_select_adrss_more.setVisibility(View.VISIBLE);
                        } else {
                            act_select_adrss_more.setVisibility(View.GONE);
                        }
                    } else {
                        act_select_adrss_more.setVisibility(View.GONE);
                    }

                    // Commas are removed from the region name before the detailed address is
                    // added, so "A,B,C" with detail "No.5" shows as "ABCNo.5".
                    String str = resultbean.getMsadAddrName().replace(",", "");
                    act_select_adrss_site.setText(str + resultbean.getMsadDetailedAddr());


                }

                // Every field of the row goes to ActEditorsAddress under its own name as the extra
                // key, except the coordinates, which use the keys "lat" and "lon".
                holder.getView(R.id.act_select_adrss_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 每条地址后面的编辑按钮

                        Intent Editirs_intent = new Intent(Actaddress.this, ActEditorsAddress.class);
                        Editirs_intent.putExtra("msadReceiverName", resultbean.getMsadReceiverName());
                        Editirs_intent.putExtra("msadAddrName", resultbean.getMsadAddrName());
                        Editirs_intent.putExtra("msadAddrId", resultbean.getMsadAddrId());
                        Editirs_intent.putExtra("msadIsDefault", resultbean.getMsadIsDefault());
                        Editirs_intent.putExtra("msadPhone", resultbean.getMsadPhone());
                        Editirs_intent.putExtra("msadDetailedAddr", resultbean.getMsadDetailedAddr());
                        Editirs_intent.putExtra("msadId", resultbean.getMsadId());
                        Editirs_intent.putExtra("lat", resultbean.getMsadLat());
                        Editirs_intent.putExtra("lon", resultbean.getMsadLng());
                        startActivity(Editirs_intent);


                    }
                });


            }

        };

        act_shipping_address_rcv.setAdapter(mResultBeanListBaseAdapter);


        //刷新数据接口
        act_shipping_address_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                // TempRecyclerView supplies the page number and page size as ints; the presenter
                // takes them as strings.
                mPreI.getList(currentPage + "", pageSize + "");
            }
        });
        // refreshing followed by forceToRefresh starts the first load, which calls initDataData
        // and so mPreI.getList.
        act_shipping_address_rcv.refreshing();
        act_shipping_address_rcv.forceToRefresh();
        // Sets the image the list's error layout shows, for example when the first load fails.
        act_shipping_address_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwshdz);

        //list条目点击事件
        act_shipping_address_rcv.setOnItemClickLinstener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isSelect) {
                    // The row is read from the adapter's current data list at the tapped position,
                    // the same list getListSuccess fills.
                    RespAddressList.ResultEntity.SourceEntity resultbean = mResultBeanListBaseAdapter.getDataList().get(position);

                    Intent intent = new Intent();
                    intent.putExtra("select_address_id", resultbean.getMsadId());
                    intent.putExtra("select_address_name", resultbean.getMsadReceiverName());
                    intent.putExtra("select_address_phone", resultbean.getMsadPhone());
                    // Unlike the row text, the region name is returned as stored, with its commas
                    // kept.
                    intent.putExtra("select_address", resultbean.getMsadAddrName());
                    intent.putExtra("select_address_detail", resultbean.getMsadDetailedAddr());
                    intent.putExtra("address_state", resultbean.getMsadIsDefault());
                    // The caller receives result code 22 with the address fields above as extras;
                    // the screen then closes.
                    setResult(22, intent);
                    finish();
                }

            }
        });

    }

    /**
     * Assigned once in bindValues and shared by getListSuccess, which fills it, and the row-tap
     * handler, which reads from it.
     */
    private ListBaseAdapter<RespAddressList.ResultEntity.SourceEntity> mResultBeanListBaseAdapter;

    @Override
    protected void OnViewClicked(View v) {
        int id = v.getId();

    }

    private boolean isRestart;


    @Override
    public void onLoadFinish() {
        // Each of the three load-state callbacks only passes the presenter's signal on to
        // TempRecyclerView, which handles the loading and error views itself.
        act_shipping_address_rcv.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        act_shipping_address_rcv.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        act_shipping_address_rcv.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void getListSuccess(RespAddressList data) {
        // isMore tells a next-page load from a refresh: a next page is appended to the current
        // rows, while a refresh replaces them.
        if (act_shipping_address_rcv.isMore()) {
            mResultBeanListBaseAdapter.addAll(data.getResult().getSource());
        } else {
            // totalCount is taken from the response's pageSize string, parsed with
            // TempDataUtils.string2Int, and is set only on a refresh, not when appending.
            act_shipping_address_rcv.totalCount = TempDataUtils.string2Int(data.getResult().getPageSize());
            mResultBeanListBaseAdapter.setDataList(data.getResult().getSource());
        }

    }


}
