/*
 * Shows the user's points balance and a paged list of point changes. bindValues builds the
 * presenter, the row adapter and a refresh listener that asks the presenter for a page, and the
 * presenter answers through the view callbacks below. findMallIntegrationFlowSuccess either
 * replaces or appends rows, depending on the list's isMore state, and rewrites the balance each
 * time. The load callbacks hand loading status back to the list. The view fields and mPreI are
 * shared across these steps, so bindValues must run before any page is requested.
 */
package materials.building.chengdu.com.myapplication.activity.comExtension.comIntegral;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.ActWeb;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.response.RespMallIntegrationFlow;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

/**
 * 我的积分
 */
public class ActIntegral extends TempActivity implements ViewMallIntegrationFlowI {
    @Bind(R.id.integral_rv)
    TempRecyclerView integral_rv;
    @Bind(R.id.now_jifen)
    TextView now_jifen;

    /**
     * Holds the rows shown; it is replaced on a fresh load and appended to when further pages
     * arrive.
     */
    private ListBaseAdapter<RespMallIntegrationFlow.ResultBean.SearchsBean> mSearchsBeanListBaseAdapter;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_integral);
    }


    @Override
    protected void findViews() {
        // All toolbar setup is skipped when the layout has no view with this id.
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            TextView toolbar_menu_tv = (TextView) toolbar_top.findViewById(R.id.toolbar_menu_tv);
            if (toolbar_title != null) {
                toolbar_title.setText("我的积分");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
                toolbar_menu_tv.setVisibility(View.VISIBLE);
                toolbar_menu_tv.setTextColor(Color.parseColor("#282828"));
                toolbar_menu_tv.setText("积分规则");
            }
            toolbar_menu_tv.setVisibility(View.GONE);

            // Opens the points rules in the web activity, passing the title and the page address
            // as extras.
            toolbar_menu_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent_help =
                            new Intent(getTempContext(), ActWeb.class);
                    intent_help.putExtra("web_title", "积分规则");
                    intent_help.putExtra("web_url", "http://mall.example/app/public/mallRule/getRuleH5.htm?mruleType=3");
                    startActivity(intent_help);
                }
            });

        }
    }


    @Override
    protected void setListeners() {


    }


    @Override
    protected void bindValues() {

        // Created first because the refresh listener below calls it as soon as the list asks for
        // data.
        mPreI = new PreMallIntegrationFlowImpl(this);

        integral_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSearchsBeanListBaseAdapter = new ListBaseAdapter<RespMallIntegrationFlow.ResultBean.SearchsBean>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.item_integral_layout;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                RespMallIntegrationFlow.ResultBean.SearchsBean resultbean = getDataList().get(position);
                TextView Integral_title = holder.getView(R.id.Integral_title);
                TextView Integral_time = holder.getView(R.id.Integral_time);
                TextView Integral_price = holder.getView(R.id.Integral_price);

                ImageView wdtj_state = holder.getView(R.id.wdtj_state);

                Integral_title.setText(resultbean.getMiflRemark());
                Integral_time.setText(resultbean.getMiflCreateTime());

                // Direction "1" means points gained and gets a plus sign and the plus icon. Any
                // other value is shown as a deduction, so direction "2" with amount "30" gets a
                // minus sign and the minus icon.
                if (resultbean.getMiflDirection().equals("1")) {
                    // The amount string is parsed to a double and formatted with 2 as the digit
                    // argument before the sign is put in front.
                    Integral_price.setText("+" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getMiflAmount()), 2));
                    wdtj_state.setImageResource(R.mipmap.wd_wdtg_wdjf_jia);
                } else {
                    Integral_price.setText("-" + TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultbean.getMiflAmount()), 2));
                    wdtj_state.setImageResource(R.mipmap.wd_wdtg_wdjf_jian);
                }
            }

        };

        // The list supplies the page number and size, and both go to the presenter as strings;
        // page 1 with size 10 becomes "1" and "10".
        integral_rv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreI.findMallIntegrationFlow("" + (currentPage), "" + (pageSize));
            }
        });

        // The adapter and listener are set before refreshing starts, so the first page has
        // somewhere to land.
        integral_rv.setAdapter(mSearchsBeanListBaseAdapter);
        integral_rv.refreshing();
        integral_rv.forceToRefresh();

        // Sets the error layout's no-network image and clears its text.
        integral_rv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
        integral_rv.getErrorLayout().setNotNetStr("");
    }


    /**
     * Presenter called by the refresh listener; it is null until bindValues runs.
     */
    private PreMallIntegrationFlowI mPreI;


    @Override
    protected void OnViewClicked(View v) {

    }


    /**
     * Each load callback passes the state straight to the list view, which owns the refreshing and
     * error display.
     */
    @Override
    public void onLoadFinish() {
        integral_rv.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        integral_rv.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        integral_rv.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void findMallIntegrationFlowSuccess(RespMallIntegrationFlow data) {
        // A response without a result leaves both the list and the balance unchanged.
        if (data.getResult() != null) {
            // When loading more, the new page is appended. Otherwise this is a fresh load, so the
            // page count is read from pageLength and the rows are replaced; pageLength "3" sets
            // totalPage to 3.
            if (integral_rv.isMore()) {
                mSearchsBeanListBaseAdapter.addAll(data.getResult().getSearchs());
            } else {
                integral_rv.totalPage = TempDataUtils.string2Int(data.getResult().getPageLength());
                mSearchsBeanListBaseAdapter.setDataList(data.getResult().getSearchs());
            }
            // The balance is rewritten on every successful page, not only the first.
            now_jifen.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getResult().getMuseIntegration()), 2));
        }
    }


}
