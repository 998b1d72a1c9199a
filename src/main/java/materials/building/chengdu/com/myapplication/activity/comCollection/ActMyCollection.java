/*
 * Shows the user's collected goods in a two-column paged list and lets them delete either one item
 * or every loaded item. The list's refresh callback asks the presenter for a page number. The
 * presenter answers through findMallCollectGoodsSuccess, which replaces the adapter data on a
 * first load and appends it on later pages. Both delete paths go through showDialog. Its confirm
 * button sends the ids to the presenter. On success, deletemallCollectGoodsSuccess closes the
 * dialog and reloads from the first page. Tapping an item's image opens its detail screen and
 * closes this one.
 */
package materials.building.chengdu.com.myapplication.activity.comCollection;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.comShoopingdetail.ActShoppingDetail;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespMyCollectGoods;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

/**
 * info:我的收藏,里面包含商品收藏
 */

public class ActMyCollection extends TempActivity implements ViewMyCollectionI {
    /**
     * Holds every loaded item. findMallCollectGoodsSuccess replaces its data on a first page and
     * appends to it on later pages.
     */
    private ListBaseAdapter<RespMyCollectGoods.ResultBean.SearchsBean> mSearchsBeanListBaseAdapter;
    @Bind(R.id.my_collection)
    TempRecyclerView my_collection;
    private PreMyCollectionI mPreI;
    private AlertDialog mDialog;
    private String state = "0";
    /**
     * Refers to the adapter's whole list after each load, so "delete all" covers every loaded
     * page.
     */
    private List<RespMyCollectGoods.ResultBean.SearchsBean> mlist;
    /**
     * Joined id string built by the toolbar delete action. It keeps its value between clicks.
     */
    private String mcarIds;
    private String Id;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_collection_layout);
    }

    /**
     * Toolbar "删除" action, set in findViews. It is hidden once a load or delete leaves no goods.
     */
    private TextView tv;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void findViews() {
        // If the layout has no toolbar, the title is not set and no delete-all action is wired.
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("我的收藏");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
            tv = (TextView) toolbar_top.findViewById(R.id.toolbar_menu_tv);
            if (tv != null) {
                tv.setText("删除");
                tv.setTextColor(Color.parseColor("#282828"));
                tv.setVisibility(View.VISIBLE);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds a comma-separated id list, e.g. ids 3, 7, 9 give "3,7,9," and the
                        // trailing comma is trimmed to "3,7,9". Nothing happens before a list
                        // has loaded.
                        if (mlist == null) {
                            return;
                        }
                        StringBuilder sbname = new StringBuilder();
                        for (int i = 0; i < mlist.size(); i++) {
                            sbname.append(mlist.get(i).getMcgoId() + ",");
                        }
                        String ids = sbname.toString();
                        if (ids.endsWith(",")) {
                            mcarIds = ids.substring(0, ids.length() - 1);
                        }
                        // State "1" selects the dialog text that asks about deleting all collected
                        // goods.
                        showDialog(mcarIds, "1");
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
        // The presenter must exist before the list starts its first load below.
        mPreI = new PreMyCollectionImpl(this);
        my_collection.setLayoutManager(new GridLayoutManager(ActMyCollection.this, 2));
        mSearchsBeanListBaseAdapter = new ListBaseAdapter<RespMyCollectGoods.ResultBean.SearchsBean>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.fragment_classification_right_item;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                // Final so the click and long-click listeners below can capture this item.
                final RespMyCollectGoods.ResultBean.SearchsBean resultbean = getDataList().get(position);
                SimpleDraweeView item_takeout_order_layout_icon = holder.getView(R.id.item_takeout_order_layout_icon);
                TextView shopping_tv = holder.getView(R.id.shopping_tv);
                TextView shopping_price = holder.getView(R.id.shopping_price);
                TextView shopping_price_old = holder.getView(R.id.shopping_price_old);
                item_takeout_order_layout_icon.setImageURI(BaseUriConfig.makeImageUrl(resultbean.getMgooImg()));
                shopping_tv.setText(resultbean.getMgooTitle());
                // The price is concatenated into a string, parsed to a double by TempDataUtils,
                // passed to TempFormatUtil with 2 as its second argument, and prefixed with the
                // yuan sign.
                shopping_price.setText("￥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double("" + resultbean.getMgooPrice()), 2));
                // Draws the original price struck through, next to the current price.
                shopping_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                shopping_price_old.setText("￥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double("" + resultbean.getMgooPriceY()), 2));
                // A long press offers to delete only this item by its collection id. State "2"
                // picks the single-item wording. Returning true consumes the press.
                item_takeout_order_layout_icon.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDialog(resultbean.getMcgoId(), "2");
                        return true;
                    }
                });
                // Opens the detail screen with the goods id, not the collection id, then finishes
                // this screen.
                item_takeout_order_layout_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ActMyCollection.this, ActShoppingDetail.class);
                        intent.putExtra("mgooid", resultbean.getMgooId());
                        startActivity(intent);
                        finish();
                    }
                });
            }
        };

        // The list calls back with the page to load. Only currentPage reaches the presenter;
        // pageSize is not sent.
        my_collection.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreI.findMallCollectGoods("" + currentPage);
            }
        });
        my_collection.setAdapter(mSearchsBeanListBaseAdapter);
        // These run after the adapter and refresh listener are set, because they trigger the first
        // load that uses both.
        my_collection.refreshing();
        my_collection.forceToRefresh();
        // Image shown by the list's error layout; its text is cleared on the next line.
        my_collection.getErrorLayout().setNotNetImg(R.mipmap.zwsc);

        my_collection.getErrorLayout().setNotNetStr("");
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void onLoadFinish() {
        // The load-state callbacks below forward the presenter's outcome to the list so it can end
        // its loading state.
        my_collection.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        my_collection.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        my_collection.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void findMallCollectGoodsSuccess(RespMyCollectGoods data) {
        // A null result leaves both the adapter and mlist unchanged.
        if (data.getResult() != null) {
            // isMore means the list asked for a further page, so items are appended. Otherwise the
            // total page count is read from pageLength and the data is replaced.
            if (my_collection.isMore())
                mSearchsBeanListBaseAdapter.addAll(data.getResult().getSearchs());
            else {
                my_collection.totalPage = TempDataUtils.string2Int(data.getResult().getPageLength());
                mSearchsBeanListBaseAdapter.setDataList(data.getResult().getSearchs());
            }
            mlist = mSearchsBeanListBaseAdapter.getDataList();
        }
        // Hides the delete action when nothing has loaded or the list is empty.
        if (mlist == null || mlist.size() == 0) {
            tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void deletemallCollectGoodsSuccess(TempResponse data) {
        // Dismisses the dialog opened by showDialog, then reloads from the first page so deleted
        // items drop out.
        mDialog.dismiss();
        my_collection.refreshing();
        my_collection.forceToRefresh();
        if (mSearchsBeanListBaseAdapter.getDataList().size() == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds and shows a confirm dialog, replacing mDialog. Confirm sends ids to the presenter and
     * leaves the dialog open until deletion succeeds. Cancel just dismisses it.
     */
    private void showDialog(String ids, String state) {
        View view = getLayoutInflater().inflate(R.layout.pop_clean_dialog, null);
        TextView context_tv = (TextView) view.findViewById(R.id.context_tv01);
        TextView wallet_sure = (TextView) view.findViewById(R.id.wallet_sure02);
        TextView sure = (TextView) view.findViewById(R.id.wallet_sure01);
        // Final copy so the confirm listener can capture the ids.
        final String mcgoIds = ids;
        mDialog = new AlertDialog.Builder(this).setView(view).create();
        mDialog.show();
        if (state.equals("1")) {
            context_tv.setText("确定要删除收藏的所有商品吗？");
        } else {
            context_tv.setText("确定要删除收藏吗？");
        }

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPreI.deletemallCollectGoods(mcgoIds);
            }
        });

        wallet_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

}
