/*
 * Screen that lists the comments for one item page by page in a TempRecyclerView. findViews styles
 * the toolbar, reads the item id from the intent, builds a PreActAllCommentsImpl with this
 * activity as its view, and registers a page listener that passes each page request to it. Results
 * come back through the ViewActAllCommentsI methods: the data handler fills or extends the
 * CommentAdapter, and the load-state methods pass the outcome on to the list.
 */
package materials.building.chengdu.com.myapplication.comShoopingdetail.comComments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.adapter.CommentAdapter;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetailComment;

public class ActAllComments extends TempActivity implements ViewActAllCommentsI {

    @Bind(R.id.frag_page_rcv)
    TempRecyclerView frag_page_rcv;
    private CommentAdapter mCommentAdapter;
    private PreActAllCommentsI mPreI;
    /**
     * Item id sent with every page request; findViews replaces it with the intent extra, which is
     * null if the extra was not supplied.
     */
    private String mgooid="";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_comments_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("全部评价");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
        mgooid = getIntent().getStringExtra("mgooid");
        mPreI = new PreActAllCommentsImpl(this);
        // The list calls this for each page it wants. Both ints are sent as strings, so page 1 of
        // size 10 becomes "1" and "10", along with the login config's sf_getSueid value and the
        // item id.
        frag_page_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData( int currentPage, int pageSize) {//加载数据
                mPreI.queryAppMallGrouponCommentByStoreId(TempLoginConfig.sf_getSueid(), mgooid, currentPage + "", pageSize + "");

            }
        });
        // The page listener is registered before these two calls, so any load they start already
        // reaches the presenter.
        frag_page_rcv.forceToRefresh();
        frag_page_rcv.refreshing();
        frag_page_rcv.setLayoutManager(new LinearLayoutManager(this));
        frag_page_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
        frag_page_rcv.getErrorLayout().setNotNetStr("");
        mCommentAdapter = new CommentAdapter(ActAllComments.this);
        frag_page_rcv.setAdapter(mCommentAdapter);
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
    public void toast(String msg) {

    }

    @Override
    public void onLoadFinish() {
        // unbind in the view binder sets this field to null, so each callback checks it before
        // touching the list.
        if (frag_page_rcv != null) {
            frag_page_rcv.executeOnLoadFinish();
        }
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        if (frag_page_rcv != null) {
            frag_page_rcv.executeOnLoadDataError();
        }
    }

    @Override
    public void onLoadDataSuccess() {
        if (frag_page_rcv != null) {
            frag_page_rcv.executeOnLoadDataSuccess();
        }
    }

    @Override
    public void queryAppMallGrouponCommentByStoreIdSuccess(RespShoppingdetailComment data) {
        if (frag_page_rcv == null) {
            return;
        }
        // A follow-up page is appended to what the adapter already holds; otherwise the adapter's
        // list is replaced and totalPage is reset from the response's getPageLength.
        if (frag_page_rcv.isMore()) {
            mCommentAdapter.addAll(data.getResult().getSearchs());
        } else {
            frag_page_rcv.totalPage=data.getResult().getPageLength();
            mCommentAdapter.setDataList(data.getResult().getSearchs());
        }
    }
}
