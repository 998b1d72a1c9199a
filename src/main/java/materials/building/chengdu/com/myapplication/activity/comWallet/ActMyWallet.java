/*
 * Shows the wallet balance and a paged list of wallet flow records. The toolbar's menu item opens
 * ActRecharge. bindValues creates the PreWalletImpl presenter, sets up the list and its refresh
 * listener, and each page request goes through that presenter. The presenter answers through
 * findMemberEpurseFlowSuccess, which either appends or replaces the adapter data and always
 * rewrites the balance, and through the load hooks that drive the list's loading state. onStart
 * reloads from the first page so the list and balance are current again after a recharge.
 */
package materials.building.chengdu.com.myapplication.activity.comWallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comWallet.comRecharge.ActRecharge;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.response.RespMemberEpurseFlow;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

/**
 * 我的钱包
 */
public class ActMyWallet extends TempActivity implements ViewWalletI {

    @Bind(R.id.balance)
    TextView balance;
    @Bind(R.id.detailed_rec)
    TempRecyclerView detailed_rec;

    private PreWalletI mPreI;
    private ListBaseAdapter<RespMemberEpurseFlow.ResultBean.SearchsBean> mResultBeanListBaseAdapter;
    /**
     * These hold the paging values last passed in by the list's refresh listener, as strings
     * because the presenter takes strings. Nothing assigns them before the listener first fires,
     * so bindValues' first request sends both as null.
     */
    private String currentPage01;
    private String pageSize01;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_wallet);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = ((Toolbar) findViewById(R.id.toolbar_top));
        if (mToolbar != null) {
            mToolbar.setBackgroundColor(Color.parseColor("#ffffff"));
            mToolbar.setNavigationIcon(R.mipmap.fh);
            TextView TitleTV = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (TitleTV != null) {
                TitleTV.setText("我的钱包");
                TitleTV.setTextColor(Color.parseColor("#1C1C1C"));
            }
            TextView tv = (TextView) mToolbar.findViewById(R.id.toolbar_menu_tv);
            if (tv != null) {
                tv.setText("充值");
                tv.setTextColor(Color.parseColor("#282828"));
                tv.setVisibility(View.VISIBLE);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ActMyWallet.this, ActRecharge.class));

                    }
                });
            }

        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // The presenter has to exist before setRefreshing is registered, because that listener
        // calls mPreI on every page request.
        mPreI = new PreWalletImpl(this);
        mPreI.findMemberEpurseFlow(currentPage01, pageSize01);

        detailed_rec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mResultBeanListBaseAdapter = new ListBaseAdapter<RespMemberEpurseFlow.ResultBean.SearchsBean>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.item_my_wallet;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                RespMemberEpurseFlow.ResultBean.SearchsBean resultbean = getDataList().get(position);
                TextView wallet_Detailed_name = holder.getView(R.id.wallet_Detailed_name);
                TextView wallet_Detailed_price = holder.getView(R.id.wallet_Detailed_price);
                TextView wallet_Detailed_time = holder.getView(R.id.wallet_Detailed_time);
                TextView pay_methed = holder.getView(R.id.pay_methed);
                if (resultbean.getMeflDetail() != null) {
                    wallet_Detailed_name.setText(resultbean.getMeflRemark());

                }
                // Direction "1" gets a leading "+" and any other value a leading "-". The amount
                // string is parsed to a double and formatted with 2 as the digits argument.
                if (resultbean.getMeflDirection().equals("1")) {
                    wallet_Detailed_price.setText("+" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getMeflAmount()),2));

                } else {
                    wallet_Detailed_price.setText("-" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getMeflAmount()),2));
                }
                wallet_Detailed_time.setText(resultbean.getMeflCreateTime());
                // Types "1", "2" and "3" map to the Alipay, WeChat and wallet payment labels. Any
                // other value leaves this TextView's current text as it was.
                if (resultbean.getMeflType().equals("1")) {
                    pay_methed.setText("支付宝支付");
                } else if (resultbean.getMeflType().equals("2")) {
                    pay_methed.setText("微信支付");
                } else if (resultbean.getMeflType().equals("3")) {
                    pay_methed.setText("钱包支付");
                }

            }
        };
        // TempRecyclerView calls this with the page to load and its size. The values are kept in
        // the fields and passed straight to the presenter as strings.
        detailed_rec.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int CurrentPage, int pageSize) {
                currentPage01 = CurrentPage + "";
                pageSize01 = pageSize + "";
                mPreI.findMemberEpurseFlow(CurrentPage + "", pageSize + "");
            }
        });
        detailed_rec.setAdapter(mResultBeanListBaseAdapter);
        detailed_rec.refreshing();
        detailed_rec.forceToRefresh();
        detailed_rec.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
        detailed_rec.getErrorLayout().setNotNetStr("");
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void onStart() {
        super.onStart();

        // This runs each time the screen becomes visible, including when ActRecharge finishes and
        // this activity is shown again. The null check skips the reload when the list view is not
        // bound.
        if (detailed_rec != null) {
            detailed_rec.refreshing();
            detailed_rec.forceToRefresh();
        }
    }

    /**
     * These three hooks only relay the presenter's load outcome to the list view, so it can end
     * its loading state or show its error layout.
     */
    @Override
    public void onLoadFinish() {
        detailed_rec.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        detailed_rec.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        detailed_rec.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void findMemberEpurseFlowSuccess(RespMemberEpurseFlow data) {
        // A null record list leaves the adapter untouched, but the balance below is still updated.
        // A load-more request appends the page. Otherwise the adapter data is replaced and
        // totalPage is taken from pageLength parsed as an int.
        if (data.getResult().getSearchs() != null) {
            if (detailed_rec.isMore()) {
                mResultBeanListBaseAdapter.addAll(data.getResult().getSearchs());
            } else {
                detailed_rec.totalPage = TempDataUtils.string2Int(data.getResult().getPageLength());
                mResultBeanListBaseAdapter.setDataList(data.getResult().getSearchs());

            }
        }
        // Concatenating with "" turns the balance into a string before it is parsed to a double
        // and formatted with 2 digits.
        balance.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getResult().getMuseEpurse() + ""),2));
    }
}
