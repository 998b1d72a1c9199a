/*
 * Shows the processed orders as a paged list that can be refreshed. bundleValues connects the list
 * view to a PreTakeOrderImpl with this fragment as its view. Each page the list asks for becomes a
 * getOrderGenerateHandleList call, and the presenter's callbacks come back here to fill the
 * adapter and show or hide the error layout. The inner adapter shows each order's number, remark,
 * total from the first line item, photo strip and line items, plus a submit button unless the
 * state id is 2. A refresh is forced at setup and again on every resume.
 */
package materials.building.chengdu.com.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.adapter.SendOrderChuliItemAdapter;
import materials.building.chengdu.com.myapplication.adapter.SendOrderItemAdapter;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.comShopping.ActShoppingTakePhoneOrderCommit;
import materials.building.chengdu.com.myapplication.response.RespOrderChuliTake;
import materials.building.chengdu.com.myapplication.response.RespOrderTake;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

public class ProcessedFragment extends TempFragment implements ViewTakeOrderI {

    private PreTakeOrderI mPreTakeOrderI;
    @Bind(R.id.frag_order_take_rcv)
    TempRecyclerView act_page_list_rcv;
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
        // The layout manager, presenter, page callback and adapter are all in place before the
        // refresh calls at the end of this method.
        act_page_list_rcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mPreTakeOrderI = new PreTakeOrderImpl(this);
        act_page_list_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreTakeOrderI.getOrderGenerateHandleList(currentPage + "", pageSize + "");
            }
        });
        mOrderAdapter = new UnprocessedListAdapter(getActivity());
        act_page_list_rcv.setAdapter(mOrderAdapter);
        act_page_list_rcv.refreshing();
        act_page_list_rcv.forceToRefresh();
        // Sets the no-network image used by the list's error layout.
        act_page_list_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    /**
     * This fragment only requests processed orders, so the unprocessed callback has nothing to do.
     */
    @Override
    public void OrderGenerateOnHandleListSuccess(RespOrderTake data) {

    }

    @Override
    public void getOrderGenerateHandleListSuccess(RespOrderChuliTake data) {
        // Results are ignored when the source list is null or the list view has been unbound. When
        // the list is loading more, the page is appended. Otherwise this is a first page or a
        // refresh, so the total page count is stored and the data is replaced. For example, a
        // refresh with pageLength 3 sets totalPage to 3 and shows only that page's orders.
        if (data.getResult().getSource() != null && act_page_list_rcv != null) {
            if (act_page_list_rcv.isMore()) {
                mOrderAdapter.addAll(data.getResult().getSource());
            } else {
                act_page_list_rcv.totalPage = data.getResult().getPageLength();
                mOrderAdapter.setDataList(data.getResult().getSource());
            }
        }
    }

    /**
     * Ends the list's loading state. The null check covers callbacks that arrive after unbind.
     */
    @Override
    public void onLoadFinish() {
        if (act_page_list_rcv != null) {
            act_page_list_rcv.executeOnLoadFinish();
        }
    }

    @Override
    public void onResume() {
        // Reloads each time the fragment comes back to the foreground, so the list reflects
        // changes made while the user was away.
        super.onResume();
        act_page_list_rcv.refreshing();
        act_page_list_rcv.forceToRefresh();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        if (act_page_list_rcv != null) {
            act_page_list_rcv.executeOnLoadDataError();//执行错误界面
        }
    }

    @Override
    public void onLoadDataSuccess() {
        if (act_page_list_rcv != null) {
            act_page_list_rcv.executeOnLoadDataSuccess();//隐藏错误界面
        }
    }

    @Override
    public void toast(String message) {

    }

    /**
     * Renders each processed order into unprocesse_item. Rows are reused, so every text and
     * visibility is set on each bind, not only when data is present.
     */
    public class UnprocessedListAdapter extends ListBaseAdapter<RespOrderChuliTake.ResultEntity.SourceEntity> {
        private Context mContext;

        public UnprocessedListAdapter(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.unprocesse_item;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            final RespOrderChuliTake.ResultEntity.SourceEntity item = mDataList.get(position);
            final TextView order_number = holder.getView(R.id.order_number);
            final TextView order_type = holder.getView(R.id.order_type);
            RecyclerView recyclerview_inner = holder.getView(R.id.recyclerView_imageview);
            RecyclerView recyclerView = holder.getView(R.id.recyclerView);
            Button pay = holder.getView(R.id.pay);
            View view = holder.getView(R.id.view);
            LinearLayout ly_price = holder.getView(R.id.ly_price);
            TextView total_price = holder.getView(R.id.total_price);
            // The total shown is taken from the first line item, to 2 decimals; an entry with an
            // empty list shows no total.
            if (!item.getList().isEmpty()) {
                total_price.setText("￥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(item.getList().get(0).getMaor_total_amount()), 2));
            } else {
                total_price.setText("");
            }
            Button quxiao = holder.getView(R.id.quxiao);
            // For processed orders the cancel button is always hidden and the price row is always
            // shown.
            quxiao.setVisibility(View.GONE);
            ly_price.setVisibility(View.VISIBLE);
            // State id "2" hides the submit button and its divider; any other state shows both.
            if(item.getMgor_state_id().equals("2")){
                pay.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }else{
                pay.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            }

            pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //提交订单
                    Intent intent = new Intent(getActivity(), ActShoppingTakePhoneOrderCommit.class);
                    // The next screen receives this order's maor_id under "mcarIds" and the fixed
                    // state 2.
                    intent.putExtra("mcarIds", item.getMaor_id());
                    intent.putExtra("state", 2);
                    startActivity(intent);
                }
            });
            order_type.setText("已处理");
            TextView order_remark = holder.getView(R.id.order_remark);
            List<String> list = new ArrayList<>();
            // Photo references arrive as one comma-separated string. "a,b" becomes [a, b], and a
            // string without a comma becomes a one-element list, even when it is empty.
            // Arrays.asList returns a fixed-size list, so nothing can be added to the split
            // result.
            if (item.getTake_photograph().contains(",")) {
                list = Arrays.asList(item.getTake_photograph().split(","));
            } else {
                list.add(item.getTake_photograph());
            }
            // Order number and remark are only shown when present, and cleared otherwise because
            // rows are reused.
            if (!TextUtils.isEmpty(item.getMaor_no())) {
                order_number.setText("订单号: " + item.getMaor_no());
            } else {
                order_number.setText("");
            }
            if (!TextUtils.isEmpty(item.getTake_user_manssge())) {
                order_remark.setText(item.getTake_user_manssge());
            } else {
                order_remark.setText("");
            }
            // New layout managers and adapters are attached on every bind: the photos go in a
            // horizontal strip and the line items in a vertical list.
            recyclerview_inner.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recyclerview_inner.setAdapter(new SendOrderItemAdapter(mContext, list));
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(new SendOrderChuliItemAdapter(mContext, item.getList()));
            recyclerview_inner.setNestedScrollingEnabled(false);
        }
    }
}
