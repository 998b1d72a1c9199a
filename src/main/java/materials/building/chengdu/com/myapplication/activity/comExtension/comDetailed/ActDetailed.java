/*
 * Lists the member's referred users page by page, showing each one's phone, registration time and
 * total points. bindValues wires up a presenter, a vertical list with an anonymous adapter, and a
 * refresh listener that turns each page request into a mySpreadList call. The presenter answers
 * through mySpreadListSucess, which appends rows on load-more and replaces the list otherwise. It
 * then calls onLoadDataSuccess or onLoadDataError, which pass the load outcome back to
 * TempRecyclerView.
 */
package materials.building.chengdu.com.myapplication.activity.comExtension.comDetailed;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.response.RespDownDetail;
import materials.building.chengdu.com.myapplication.response.RespPeopleDown;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

public class ActDetailed extends TempActivity implements ViewSpreadDetailsI {


    @Bind(R.id.SpreadDetails_rv)
    TempRecyclerView SpreadDetails_rv;
    /**
     * Created at the start of bindValues, because the refresh listener registered there calls it.
     */
    private PreSpreadDetailsI mPreI;
    /**
     * Holds the displayed rows, which are replaced on the first page and appended on later pages.
     */
    private ListBaseAdapter<RespPeopleDown.ResultEntity.SourceEntity> mResultBeanListBaseAdapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_detailed_layout);


    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            //title
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("下级明细");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
        mPreI = new PreSpreadDetailsImpl(this);

        SpreadDetails_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mResultBeanListBaseAdapter = new ListBaseAdapter<RespPeopleDown.ResultEntity.SourceEntity>(this) {

            @Override
            public int getLayoutId() {
                return R.layout.item_detailed_layout;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                RespPeopleDown.ResultEntity.SourceEntity resultBean = getDataList().get(position);
                TextView phone_down = holder.getView(R.id.phone_down);
                TextView jifen_down = holder.getView(R.id.jifen_down);
                TextView phone_time = holder.getView(R.id.phone_time);
                // Drops the last two characters of the registration time. For example, a
                // 12-character value keeps its first 10, so the value must be non-null and at
                // least two characters long.
                phone_time.setText(resultBean.getMsprRegTime().substring(0,resultBean.getMsprRegTime().length() - 2));
                // When points are empty or missing, this row leaves jifen_down unchanged and it
                // keeps whatever the reused holder last showed.
                if (!TextUtils.isEmpty(resultBean.getTotalIntegral())) {
                    if (resultBean.getTotalIntegral().equals("0")) {
                        jifen_down.setText("0积分");
                    } else {
                        // Non-zero points go through string2Double and then doubleToString with 2
                        // before the suffix is added. "0" skips this and shows a bare 0.
                        jifen_down.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(resultBean.getTotalIntegral()), 2) + "积分");
                    }
                }
                phone_down.setText(resultBean.getMsprPhone());
            }
        };

        // TempRecyclerView supplies page and pageSize as ints, and they are converted to strings
        // for the presenter.
        SpreadDetails_rv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int page, int pageSize) {
                mPreI.mySpreadList(page + "", pageSize + "");
            }
        });
        // The adapter is attached before refreshing starts, so the first response already has an
        // adapter to fill.
        SpreadDetails_rv.setAdapter(mResultBeanListBaseAdapter);
        SpreadDetails_rv.refreshing();
        SpreadDetails_rv.forceToRefresh();

        // The error layout shows the zwjl image, with its text set to an empty string.
        SpreadDetails_rv.getErrorLayout().setNotNetStr("");
        SpreadDetails_rv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    /**
     * This callback and the two below forward the presenter's load outcome to the list, which
     * handles its own loading indicators.
     */
    @Override
    public void onLoadFinish() {
        SpreadDetails_rv.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        SpreadDetails_rv.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        SpreadDetails_rv.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    /**
     * Left empty because this screen only triggers mySpreadList.
     */
    @Override
    public void mySpreadDetailsSuccess(RespDownDetail data) {

    }

    @Override
    public void mySpreadListSucess(RespPeopleDown data) {
        // A response without a result changes no rows, though the presenter still follows it with
        // onLoadDataSuccess.
        if (data.getResult() != null) {
            // isMore is true while a later page is loading, so those rows are appended to the
            // existing list.
            if (SpreadDetails_rv.isMore()) {
                mResultBeanListBaseAdapter.addAll(data.getResult().getSource());
            } else {
                // 第一次加载数据
                SpreadDetails_rv.totalCount = TempDataUtils.string2Int(data.getResult().getPageSize());
                mResultBeanListBaseAdapter.setDataList(data.getResult().getSource());

            }

        }
    }
}
