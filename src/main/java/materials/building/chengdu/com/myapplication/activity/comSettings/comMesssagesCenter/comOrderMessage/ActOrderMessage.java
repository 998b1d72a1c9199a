/*
 * Shows a paged list of order messages and opens each one in a web page. bindValues creates the
 * presenter, the row adapter and the page-load listener, then starts the first load. Each page
 * request goes to PreOrderMessageImpl, which reports back through the ViewOrderMessageI callbacks
 * below. findMallOrderMessageSucceess either appends a page or replaces all rows. The load-state
 * callbacks hand loading, error and success display over to TempRecyclerView.
 */
package materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.comOrderMessage;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.ActWeb;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespMallOrderMessage;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

public class ActOrderMessage extends TempActivity implements ViewOrderMessageI {

    @Bind(R.id.sys_message_list)
    TempRecyclerView sys_message_list;
    private PreOrderMessageI mPreI;
    private ListBaseAdapter<RespMallOrderMessage.ResultBean.SearchsBean> mSearchsBeanListBaseAdapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_order_message);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("订单消息");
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
        // The presenter must be created before the load listener is registered and refreshing()
        // runs, because every page load dereferences mPreI.
        mPreI = new PreOrderMessageImpl(this);
        sys_message_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each row uses the act_notification_meessage layout and shows the title, content and time
        // of one message.
        mSearchsBeanListBaseAdapter = new ListBaseAdapter<RespMallOrderMessage.ResultBean.SearchsBean>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.act_notification_meessage;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                RespMallOrderMessage.ResultBean.SearchsBean resultbean = getDataList().get(position);
                TextView act_notification_message_title = holder.getView(R.id.act_notification_message_title);
                TextView act_notification_message_name = holder.getView(R.id.act_notification_message_name);
                TextView act_notification_message_date = holder.getView(R.id.act_notification_message_date);
                ImageView act_notification_message_status = holder.getView(R.id.act_notification_message_status);
                act_notification_message_title.setText(resultbean.getTitle());
                act_notification_message_name.setText(resultbean.getContent());
                act_notification_message_date.setText(resultbean.getTime());
                // The status image is visible only when isRead is the string "0", and any other
                // value hides it. Both branches set visibility so that a recycled holder never
                // keeps the icon state of the row it showed before.
                if (resultbean.getIsRead().equals("0")) {
                    act_notification_message_status.setVisibility(View.VISIBLE);
                } else {
                    act_notification_message_status.setVisibility(View.GONE);
                }
            }
        };
        sys_message_list.setAdapter(mSearchsBeanListBaseAdapter);
        // The list passes page number and page size as ints, and they are handed to the presenter
        // as strings. For example, page 2 with size 10 becomes findMallOrderMessage("2", "10").
        sys_message_list.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreI.findMallOrderMessage(currentPage + "", pageSize + "");
            }
        });
        // This is the same pair of calls that onRestart uses to trigger a load.
        sys_message_list.refreshing();
        sys_message_list.forceToRefresh();
        sys_message_list.getErrorLayout().setNotNetImg(R.mipmap.zwxx);
        mSearchsBeanListBaseAdapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener<RespMallOrderMessage.ResultBean.SearchsBean>() {
            @Override
            public void OnItemClick(View itemView, int position, RespMallOrderMessage.ResultBean.SearchsBean searchsBean) {
                Intent intent = new Intent(getTempContext(), ActWeb.class);
                intent.putExtra("web_title", "详情");
                // The query string is joined without encoding, so mmesId 15 and type id 3 give
                // BaseUriConfig.message + "?mmesId=15&type=3". The POST body below passes each
                // login value through Uri.encode, so a value containing & or = cannot break into
                // extra form fields.
                intent.putExtra("web_url", BaseUriConfig.message + "?mmesId="+searchsBean.getMmesId()+"&type="+searchsBean.getMmmeTypeId());
                // 登录参数放在 POST 正文里，不进网页地址
                intent.putExtra("web_post", "museId=" +
                        Uri.encode(TempLoginConfig.sf_getSueid()) +
                        "&musePassword=" +
                        Uri.encode(TempLoginConfig.sf_getPassWord()) +
                        "&museOnlineTag=" +
                        Uri.encode(TempLoginConfig.sf_getOnLineKey()));
                startActivity(intent);
            }
        });

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    /**
     * These three callbacks only forward the presenter's load state to the list, which handles its
     * own loading, error and success display.
     */
    @Override
    public void onLoadFinish() {
        sys_message_list.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        sys_message_list.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        sys_message_list.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void findMallOrderMessageSucceess(RespMallOrderMessage data) {
        // A null searchs list leaves the adapter unchanged. When isMore() is true, the page is
        // appended to the existing rows. Otherwise this is a fresh load: totalPage is reset from
        // pageLength using string2Int, and the rows are replaced, which discards any earlier
        // pages.
        if (data.getResult().getSearchs() != null) {
            if (sys_message_list.isMore()) {
                mSearchsBeanListBaseAdapter.addAll(data.getResult().getSearchs());
            } else {
                sys_message_list.totalPage = TempDataUtils.string2Int(data.getResult().getPageLength());
                mSearchsBeanListBaseAdapter.setDataList(data.getResult().getSearchs());
            }
        }
    }
    @Override
    protected void onRestart() {
        // The list reloads whenever the activity returns after being stopped, for example when
        // coming back from the detail page opened by a row click.
        super.onRestart();
        sys_message_list.refreshing();
        sys_message_list.forceToRefresh();
    }
}
