/*
 * Product search screen. It shows a two-column paged list whose loader asks the presenter for one
 * page of goods at a time, and the success callback either appends to the list or replaces it. The
 * first load uses the Key field. Tapping search swaps in a loader that reads the search box and
 * starts loading again. Tapping an item opens the product detail screen with that item's id, and
 * the load-state callbacks pass finish, success and error on to the list.
 */
package materials.building.chengdu.com.myapplication.activity.comSearch;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comSearch.comHomeSearch.PreHomeSearchI;
import materials.building.chengdu.com.myapplication.activity.comSearch.comHomeSearch.PreHomeSearchImpl;
import materials.building.chengdu.com.myapplication.activity.comSearch.comHomeSearch.ViewHomeSearchI;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.comShoopingdetail.ActShoppingDetail;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespHomeSearch;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

public class ActSearch extends TempActivity implements ViewHomeSearchI {

    @Bind(R.id.home_search_rec)
    TempRecyclerView home_search_rec;
    @Bind(R.id.search_edit)
    EditText search_edit;
    private PreHomeSearchI mPreI;
    private ListBaseAdapter<RespHomeSearch.ResultBean.SourceBean> mListBaseAdapter;
    /**
     * Keyword for the loader set in bindValues; the search-button path reads the search box
     * instead.
     */
    private String Key;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_search_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);

        }

    }

    @Override
    protected void setListeners() {
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    protected void bindValues() {
        mPreI = new PreHomeSearchImpl(this);

        // Two columns; onBindItemHolder relies on this to choose left and right margins from
        // whether the position is even or odd.
        home_search_rec.setLayoutManager(new GridLayoutManager(this, 2));
        // Items are source beans from the search reply; item clicks read from this adapter's list.
        mListBaseAdapter = new ListBaseAdapter<RespHomeSearch.ResultBean.SourceBean>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.fragment_classification_right_item;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                RespHomeSearch.ResultBean.SourceBean resultbean = getDataList().get(position);
                SimpleDraweeView item_takeout_order_layout_icon = holder.getView(R.id.item_takeout_order_layout_icon);
                TextView shopping_tv = holder.getView(R.id.shopping_tv);
                TextView shopping_price = holder.getView(R.id.shopping_price);
                TextView shopping_price_old = holder.getView(R.id.shopping_price_old);
                // The strike-through flag is set on every bind because holders are recycled
                // between items.
                shopping_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                shopping_price_old.setText("￥" + resultbean.getMgooPriceY());
                item_takeout_order_layout_icon.setImageURI(BaseUriConfig.makeImageUrl(resultbean.getMgooImg()));
                shopping_tv.setText(resultbean.getMgooTitle());
                // The price is concatenated into a string and parsed back to a double, so
                // TempFormatUtil always receives a double.
                shopping_price.setText("￥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double("" + resultbean.getMgooPrice()), 2));
                resultbean.getMgooId();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin_horizontal = getResources()
                        .getDimensionPixelSize(R.dimen.spacing_layout_padding);
                // With a padding of 16 px, an even-position item gets margins 8, 8, 16, 8 (left,
                // top, right, bottom) and an odd-position item gets 8, 16, 8, 8.
                if (position % 2 == 0) {
                    //左列
                    lp.setMargins(margin_horizontal / 2, margin_horizontal / 2, margin_horizontal,
                            margin_horizontal / 2);
                } else {
                    //右列
                    lp.setMargins(margin_horizontal / 2, margin_horizontal, margin_horizontal / 2,
                            margin_horizontal / 2);
                }
                // The params are rebuilt on each bind, so a recycled holder that moves to the
                // other column takes that column's margins.
                holder.itemView.setLayoutParams(lp);
            }
        };
        // The list supplies the page number and page size, which are passed on as strings; results
        // come back through searchMallGoodsSuccess.
        home_search_rec.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreI.searchMallGoods(Key, "" + currentPage, "" + pageSize);
            }
        });
        // The adapter and loader are set before loading is triggered, so the first page has an
        // adapter and a request to go to.
        home_search_rec.setAdapter(mListBaseAdapter);
        home_search_rec.refreshing();
        home_search_rec.forceToRefresh();
        home_search_rec.setOnItemClickLinstener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes the adapter's current list, which searchMallGoodsSuccess
                // replaces or extends.
                RespHomeSearch.ResultBean.SourceBean mShoppingListBean = mListBaseAdapter.getDataList().get(position);
                Intent intent = new Intent(ActSearch.this, ActShoppingDetail.class);
                intent.putExtra("mgooid", mShoppingListBean.getMgooId());
                startActivity(intent);
            }
        });
        home_search_rec.getErrorLayout().setNotNetImg(R.mipmap.zwss);
    }

    @Override
    @OnClick({R.id.search_tv})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.search_tv:
                // The loader is replaced instead of a keyword being stored, so each later page
                // reads the search box again and picks up any edits made since the tap.
                home_search_rec.setRefreshing(new TempRecyclerView.initDataListener() {
                    @Override
                    public void initDataData(int currentPage, int pageSize) {
                        mPreI.searchMallGoods(search_edit.getText().toString() + "", "" + currentPage, "" + pageSize);
                    }
                });
                // Triggers a load through the loader that was just set.
                home_search_rec.refreshing();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadFinish() {
        // The three load-state callbacks only forward to the list, which keeps the paging and
        // error state.
        home_search_rec.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        home_search_rec.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        home_search_rec.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void searchMallGoodsSuccess(RespHomeSearch data) {
        // A reply with a null source changes nothing, so the list keeps its current items.
        if (data.getResult().getSource() != null) {
            // When more pages are being loaded results are appended; otherwise the page count is
            // taken from the reply and the list is replaced.
            if (home_search_rec.isMore()) {
                mListBaseAdapter.addAll(data.getResult().getSource());
            } else {
                // The page count is set only on a fresh load; for example, a pageLength of "3"
                // becomes a totalPage of 3.
                home_search_rec.totalPage = TempDataUtils.string2Int(data.getResult().getPageLength());
                mListBaseAdapter.setDataList(data.getResult().getSource());
            }
        }
    }
}
