/*
 * Shows the user's goods comments in a paged list and lets them delete one comment or all loaded
 * ones. Page loads go from the list's refresh listener to PreMyCommentsImpl, whose results come
 * back through the ViewMyCommentsI callbacks to fill the CommentAdapter and update the list's load
 * state. Every delete first goes through a confirmation dialog, whose confirm button sends the id
 * string to the presenter. A successful delete closes the dialog and reloads the list. The fields
 * mlist, mcarIds, state and mDialog carry data between these callbacks and the click handlers.
 */
package materials.building.chengdu.com.myapplication.activity.comComments;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.adapter.CommentAdapter;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetailComment;
import materials.building.chengdu.com.myapplication.utils.NullUtils;

public class ActMyComments extends TempActivity implements ViewMyCommentsI, CommentAdapter.CallBackValue {
    @Bind(R.id.frag_page_rcv)
    TempRecyclerView frag_page_rcv;

    private PreMyCommentsI mPreI;
    private CommentAdapter mCommentAdapter;
    private TextView tv;
    /**
     * "0" until a loaded page comes back with an empty list, then "1", which makes the delete-all
     * menu show a toast instead of the dialog; only findMallGoodsCommentSuccess sets it.
     */
    private String state = "0";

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
                toolbar_title.setText("我的评价");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
            tv = (TextView) toolbar_top.findViewById(R.id.toolbar_menu_text);
            if (tv != null) {
                tv.setText("删除");
                tv.setTextColor(Color.parseColor("#282828"));
                tv.setVisibility(View.VISIBLE);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Joins the mgcoId of each loaded comment with commas and drops the
                        // trailing one, e.g. ids 11 and 12 give "11,12," then "11,12"; with no
                        // loaded comments the string is empty and mcarIds keeps its previous
                        // value.
                        StringBuilder sbname = new StringBuilder();
                        for (int i = 0; mlist != null && i < mlist.size(); i++) {
                            sbname.append(mlist.get(i).getMgcoId() + ",");
                        }
                        String fff = sbname.toString();
                        if (fff.endsWith(",")) {
                            mcarIds = fff.substring(0, fff.length() - 1);
                        }
                        if (state.equals("1")) {
                            showToast("暂时没有评价");
                            return;
                        } else {
                            showDialog(mcarIds, "1");
                        }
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
        mPreI = new PreMyCommentsImpl(this);
        frag_page_rcv.setLayoutManager(new LinearLayoutManager(this));
        mCommentAdapter = new CommentAdapter(this);
        mCommentAdapter.setOnCallBackListenr(this);
        // Each page load asks the presenter for the requested page, sent as text; pageSize is not
        // passed on.
        frag_page_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreI.findMallGoodsComment(currentPage + "");
            }
        });
        frag_page_rcv.setAdapter(mCommentAdapter);
        frag_page_rcv.refreshing();
        frag_page_rcv.forceToRefresh();
        frag_page_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
        frag_page_rcv.getErrorLayout().setNotNetStr("");
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void onLoadFinish() {
        frag_page_rcv.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        frag_page_rcv.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        frag_page_rcv.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    /**
     * A first page (isMore false) replaces the adapter data and records the total page count,
     * while later pages are appended; a null result changes nothing, and an empty search list sets
     * state to "1".
     */
    @Override
    public void findMallGoodsCommentSuccess(RespShoppingdetailComment data) {
        if (data.getResult() != null) {
            if (frag_page_rcv.isMore()) {
                mCommentAdapter.addAll(data.getResult().getSearchs());
            } else {
                frag_page_rcv.totalPage = data.getResult().getPageLength();
                mCommentAdapter.setDataList(data.getResult().getSearchs());
            }
        }
        if (data.getResult() == null) {
            return;
        }
        if (NullUtils.isEmpty(data.getResult().getSearchs())) {
            state = "1";
        }
        // mlist is the adapter's whole list, so delete-all covers every loaded page.
        mlist = mCommentAdapter.getDataList();
    }

    /**
     * The presenter calls this only when the server reports success, so the dialog closes and the
     * list reloads without the deleted rows.
     */
    @Override
    public void deleteMallGoodsComment(TempResponse data) {
        mDialog.dismiss();
        frag_page_rcv.refreshing();
    }

    /**
     * Comments the adapter currently holds, read by the delete-all handler; null until the first
     * page arrives.
     */
    private List<RespShoppingdetailComment.ResultEntity.SearchsEntity> mlist;
    private String mcarIds;
    private AlertDialog mDialog;

    /**
     * The state parameter shadows the field and only picks the prompt text: "1" for delete-all,
     * anything else for a single comment. The confirm button sends carIds to the presenter and
     * leaves the dialog open until deleteMallGoodsComment dismisses it; the other button just
     * dismisses it. Each call replaces mDialog.
     */
    private void showDialog(final String carIds, String state) {

        View view = getLayoutInflater().inflate(R.layout.pop_clean_dialog,
                null);
        TextView context_tv = (TextView) view.findViewById(R.id.context_tv01);
        TextView wallet_sure = (TextView) view.findViewById(R.id.wallet_sure02);
        TextView sure = (TextView) view.findViewById(R.id.wallet_sure01);
        final String ids = carIds;
        mDialog = new AlertDialog.Builder(this)
                .setView(view).create();
        mDialog.show();
        if (state.equals("1")) {
            context_tv.setText("确定要删除所有评论吗？");
        } else {
            context_tv.setText("确定要删除此条评论吗？");
        }
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPreI.deleteMallGoodsComment(ids);
            }
        });
        wallet_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDialog.dismiss();

            }
        });
    }

    /**
     * Adapter callback for deleting one comment; shows the single-comment prompt for the given
     * ids.
     */
    @Override
    public void delete(String carIds) {
        showDialog(carIds, "2");
    }
}
