/*
 * Shows a paged, pull-to-refresh list of pending take orders and lets the user cancel one.
 * bundleValues wires the TempRecyclerView to a PreTakeOrderImpl presenter, and the list asks for
 * each page through the listener it is given. The presenter reports back through the
 * ViewTakeOrderI callbacks, which either append a page or replace all rows and record the page
 * count. The inner adapter draws each order with its number, remark and a horizontal strip of
 * photos. Its cancel button calls the remote saveCancel API and removes the row when the reply
 * flag is 1.
 */
package materials.building.chengdu.com.myapplication.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.adapter.SendOrderItemAdapter;
import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.response.RespListBrand;
import materials.building.chengdu.com.myapplication.response.RespOrderChuliTake;
import materials.building.chengdu.com.myapplication.response.RespOrderTake;

public class UnprocessedFragment extends TempFragment implements ViewTakeOrderI {
    @Bind(R.id.frag_order_take_rcv)
    TempRecyclerView act_page_list_rcv;
    private PreTakeOrderI mPreTakeOrderI;
    /**
     * Created in bundleValues and shared by the list callbacks and the cancel request, which both
     * change its data list.
     */
    private UnprocessedListAdapter mOrderAdapter;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_unprocessed_fragment, container, false);
        return view;
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bundleValues() {
        act_page_list_rcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The presenter is given this fragment as its view, so its results come back through the
        // ViewTakeOrderI methods below.
        mPreTakeOrderI = new PreTakeOrderImpl(this);
        act_page_list_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int page, int pageSize) {
                // Page and page size go to the presenter as strings; for example, page 2 with size
                // 10 is sent as "2" and "10".
                mPreTakeOrderI.OrderGenerateOnHandleList(page + "", pageSize + "");
            }
        });
        mOrderAdapter = new UnprocessedListAdapter(getActivity());
        // The listener and adapter are set before the refresh calls below, so any load those calls
        // start has an adapter to fill.
        act_page_list_rcv.setAdapter(mOrderAdapter);
        act_page_list_rcv.refreshing();
        act_page_list_rcv.forceToRefresh();
        act_page_list_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
    }

    @Override
    protected void OnViewClicked(View v) {
    }

    @Override
    public void OrderGenerateOnHandleListSuccess(RespOrderTake data) {
        // act_page_list_rcv is null once the binder's unbind has run, so a reply that arrives
        // after that is ignored, as is a reply with no source list.
        if (data.getResult().getSource() != null && act_page_list_rcv != null) {
            // isMore marks a next-page load, whose rows are appended. A fresh load replaces every
            // row and stores the page count the list uses for paging.
            if (act_page_list_rcv.isMore()) {
                mOrderAdapter.addAll(data.getResult().getSource());
            } else {
                act_page_list_rcv.totalPage = data.getResult().getPageLength();
                mOrderAdapter.setDataList(data.getResult().getSource());
            }
        }
    }

    @Override
    public void getOrderGenerateHandleListSuccess(RespOrderChuliTake data) {
    }

    @Override
    public void onLoadFinish() {
        // Each load-state callback forwards to the list only while the field is still bound.
        if (act_page_list_rcv != null) {
            act_page_list_rcv.executeOnLoadFinish();
        }
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        if (act_page_list_rcv != null) {
            act_page_list_rcv.executeOnLoadDataError();
        }
    }

    @Override
    public void onLoadDataSuccess() {
        if (act_page_list_rcv != null) {
            act_page_list_rcv.executeOnLoadDataSuccess();
        }
    }

    @Override
    public void toast(String message) {

    }

    //作废订单
    private void xiadanOrder(final RespOrderTake.ResultEntity.SourceEntity item, final int position) {
        // Sends the stored user id, password and online key with the order's take_id. The position
        // argument is not used. Failures and completion do nothing, so a failed cancel leaves the
        // list as it was.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class).
                        saveCancel(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), item.getTake_id()), new TempRemoteApiFactory.OnCallBack<RespListBrand>() {
            @Override
            public void onSucceed(RespListBrand data) {
                // Only flag 1 counts as success; any other flag leaves the row in place.
                if (data.getFlag() == 1) {
                    // The row is removed by its item, so later list changes cannot shift it to a
                    // different row; an item no longer in the list is left alone.
                    if (mOrderAdapter.getDataList().remove(item)) {
                        mOrderAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public class UnprocessedListAdapter extends ListBaseAdapter<RespOrderTake.ResultEntity.SourceEntity> {
        /**
         * Used to build the inner photo strip's layout manager and adapter.
         */
        private Context mContext;

        public UnprocessedListAdapter(Context context) {
            super(context);
            this.mContext = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.unprocesse_item;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            // mDataList is the row data kept by ListBaseAdapter and filled by setDataList and
            // addAll.
            final RespOrderTake.ResultEntity.SourceEntity item = mDataList.get(position);
            TextView order_number = holder.getView(R.id.order_number);
            TextView order_type = holder.getView(R.id.order_type);
            RecyclerView recyclerview_inner = holder.getView(R.id.recyclerView_imageview);
            TextView order_remark = holder.getView(R.id.order_remark);
            Button quxiao = holder.getView(R.id.quxiao);
            Button pay = holder.getView(R.id.pay);
            // Pending rows only offer cancelling, so the pay button is hidden on every bind.
            pay.setVisibility(View.GONE);
            // A new listener is set on each bind, replacing the one left from the recycled row's
            // earlier item, so each button cancels the order it shows.
            quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    xiadanOrder(item, position);
                }
            });
            order_type.setText("待处理");
            List<String> list = new ArrayList<>();
            // take_photograph holds comma-separated entries. For example, "a.jpg,b.jpg" gives two
            // entries and "a.jpg" gives one. String.split drops trailing empty pieces, so "a.jpg,"
            // also gives one.
            if (item.getTake_photograph().contains(",")) {
                list = Arrays.asList(item.getTake_photograph().split(","));
            } else {
                list.add(item.getTake_photograph());
            }
            // Empty order numbers and remarks clear the text views, so a recycled row does not keep
            // the previous row's text.
            if (!TextUtils.isEmpty(item.getTake_no())) {
                order_number.setText("订单号: " + item.getTake_no());
            } else {
                order_number.setText("");
            }
            if (!TextUtils.isEmpty(item.getTake_user_manssge())) {
                order_remark.setText(item.getTake_user_manssge());
            } else {
                order_remark.setText("");
            }
            // Each bind gives the inner list a new horizontal layout manager and a new photo
            // adapter, so a recycled row shows only the current item's photos.
            recyclerview_inner.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recyclerview_inner.setAdapter(new SendOrderItemAdapter(mContext, list));
            // Nested scrolling is turned off for the inner photo strip.
            recyclerview_inner.setNestedScrollingEnabled(false);
        }
    }
}
