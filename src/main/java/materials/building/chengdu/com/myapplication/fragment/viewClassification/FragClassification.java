/*
 * Runs a product-category screen: a horizontal row of top-level categories, a list header with
 * second-level categories and three filter grids, and a paged goods list below them. The current
 * choice is held in plain fields: highlighted row indexes plus the ids mgcaid,
 * mallGoodsCategory_id, mgooid, mband and mleixing. Each click updates those fields, redraws its
 * grid and forces the goods list to reload through searchMallGoods with all current filters.
 * Loading is chained through the success callbacks: the top-level list picks a category and asks
 * for its children, the child list asks for getStatus, and that response asks for getBrand and
 * getType. Tapping a goods item's cart icon loads that item's specs and opens a bottom sheet for
 * picking a spec and quantity, then posts the cart addition.
 */
package materials.building.chengdu.com.myapplication.fragment.viewClassification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.rey.material.app.BottomSheetDialog;

import materials.building.chengdu.com.myapplication.ActHome;
import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.ActLogin;
import materials.building.chengdu.com.myapplication.activity.comSearch.ActSearch;
import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.comShoopingdetail.ActShoppingDetail;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.entity.ResCarOrder;
import materials.building.chengdu.com.myapplication.response.RespClassification;
import materials.building.chengdu.com.myapplication.response.RespListBrand;
import materials.building.chengdu.com.myapplication.response.RespListByPid;
import materials.building.chengdu.com.myapplication.response.RespListGuige;
import materials.building.chengdu.com.myapplication.response.RespListLeixing;
import materials.building.chengdu.com.myapplication.response.RespListStatus;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

public class FragClassification extends TempFragment implements ViewClassificationI, ViewClassificationShopingI {

    /**
     * These bound views are filled by ButterKnife.bind in initViews and stay null until that runs.
     */
    @Bind(R.id.frag_order_pending_rcv)
    TempRecyclerView frag_order_pending_rcv;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_menu_02)
    ImageView toolbar_menu_02;

    @Bind(R.id.recycler_typestudio_type)
    RecyclerView recycler_typestudio_type;
    @Bind(R.id.guige_imageview)
    ImageView guige_imageview;
    @Bind(R.id.imageiv)
    ImageView imageiv;
    @Bind(R.id.pinpai_imageview)
    ImageView pinpai_imageview;

    /**
     * Adapter for the goods list. searchMallGoodsSuccess either appends a page to it or replaces
     * its contents.
     */
    private ShoppingAdapter shopManagerAdapter;
    /**
     * Adapter for the top-level category row; oneView is the index of its underlined entry.
     */
    private ListBaseAdapter<RespListByPid.ResultEntity> baseAdapter1;
    /**
     * Adapter for the second-level categories in the header grid; towView is the highlighted index
     * and the tapped item's id goes to mallGoodsCategory_id.
     */
    private ListBaseAdapter<RespListByPid.ResultEntity> baseAdapter2;
    /**
     * Filled from getStatus. Choosing an entry stores its id in mgooid and its index in
     * thressView.
     */
    private ListBaseAdapter<RespListStatus.ResultEntity> baseAdapter3;
    /**
     * Filled from getBrand. Choosing an entry stores its id in mband and its index in fourView.
     */
    private ListBaseAdapter<RespListBrand.ResultEntity> baseAdapter4;
    /**
     * Filled from getType. Choosing an entry stores its id in mleixing and its index in five.
     */
    private ListBaseAdapter<RespListLeixing.ResultEntity> baseAdapter5;
    private PreClassificationI mPreClassificationI;//分类
    private PreClassificationShopingI mPreClassificationShopingI;//商品
    /**
     * Id of the selected top-level category. It is passed to searchMallGoods and to getStatus,
     * getBrand and getType alongside the second-level id.
     */
    private String mgcaid;
    /**
     * The header views from here down are found in bundleValues and are null before it runs.
     */
    TextView tv_quanbu;
    TextView tv_pinpai;
    TextView tv_guige;
    TextView tv_leixing;
    RecyclerView rc_leixing;
    RecyclerView bank;
    RecyclerView reg;
    RecyclerView recycler_view_type;
    /**
     * A new sheet is built on every showPopChoosespecifications call; this field holds the latest
     * one, which AddCar and the close button dismiss.
     */
    private BottomSheetDialog mPopChoosespecifications;
    /**
     * Created once in bundleValues and given to every sheet's spec grid. Its rows set carguige,
     * mgspId and price.
     */
    private ListBaseAdapter<RespListGuige.ResultEntity> mChoosespecificationsAdapter;
    EditText item_act_goods_detail_edit;
    /**
     * Second-level category filter for searchMallGoods; the "all" label and getListByPidTwoSuccess
     * set it to "0".
     */
    private String mallGoodsCategory_id = "";
    /**
     * Index of the highlighted spec in the bottom sheet; reset to the first row with mgspId when
     * a goods item's specs load.
     */
    private int carguige = 0;
    /**
     * Spec id sent by AddCar. car sets it to the first spec, and a tap on a spec row changes it.
     */
    private String mgspId = "";
    /**
     * Price of the tapped spec, shown in the open sheet.
     */
    private String price = "";
    /**
     * mgooid, mband and mleixing are filter ids sent with every search; the reset handlers store
     * "0" in them.
     */
    private String mgooid = "0";
    private String mband = "0";
    private String mleixing = "0";
    /**
     * Highlighted indexes for the five grids. A value of -1 matches no position, so nothing is
     * highlighted; the top row starts at 0.
     */
    private int oneView = 0;
    private int towView = -1;
    private int thressView = -1;
    private int fourView = -1;
    private int five = -1;
    /**
     * Price label of the latest sheet; it stays null until a sheet has been shown.
     */
    TextView pop_shopping_bag_goods_price;
    /**
     * Top-level id requested through typeInte. getListByPidOneSuccess uses it once to choose the
     * row, then clears it.
     */
    private String mecid = "";

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 使用 ButterKnife
        View view = inflater.inflate(R.layout.frag_home_classification_layout, container, false);
        // Fills the @Bind fields from this view.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void setListeners() {
        toolbar_title.setText("分类");
        toolbar_menu_02.setVisibility(View.VISIBLE);
        toolbar_menu_02.setImageResource(R.mipmap.fl_ss);

        // The first presenter's top-level request with an empty id starts the category chain that
        // ends with the goods list loading.
        mPreClassificationI = new PreClassificationImpl(this);
        mPreClassificationI.getListByPidOne("");

        // The shopping presenter is used only by the goods list's refresh listener.
        mPreClassificationShopingI = new PreClassificationShopingImpl(this);

        //搜索
        toolbar_menu_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling setOnClickListener replaces any earlier click listener on this view. If
                // the view binder has already run, this replaces its debounced listener, so a tap
                // opens search instead of reaching OnViewClicked.
                startActivity(new Intent(getActivity(), ActSearch.class));
            }
        });


    }


    @Override
    protected void bundleValues() {
        // Goods list runs vertically. The adapter set here is the one whose data list item clicks
        // and the sheet's commit button read.
        frag_order_pending_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        shopManagerAdapter = new ShoppingAdapter(getActivity());
        frag_order_pending_rcv.setAdapter(shopManagerAdapter);


        // The refresh listener set below reads the filter fields at the moment of each load, so
        // every handler sets those fields before it triggers a reload.
        frag_order_pending_rcv.setAllHint(true);
        /**
         * 下拉刷新
         */
        frag_order_pending_rcv.setRefreshing(new TempRecyclerView.initDataListener() {

            /**
             * 下拉刷新
             * @param currentPage 当前页面
             * @param pageSize    当前页面数据集合大小
             */
            @Override
            public void initDataData(int currentPage, int pageSize) {
                //当前页面
                mPreClassificationShopingI.searchMallGoods(mallGoodsCategory_id, TempLoginConfig.sf_getSueid(),
                        "" + currentPage, "" + (pageSize), mgooid, mband, mgcaid, mleixing);
            }
        });

        // The header is added to the goods list's wrapping adapter, so the category and filter
        // grids scroll together with the goods.
        View mRefreshHeaderView = View.inflate(getActivity(), R.layout.framhomeification_home_item, null);
        if (mRefreshHeaderView != null) {
            frag_order_pending_rcv.mLRecyclerViewAdapter.addHeaderView(mRefreshHeaderView);
            recycler_view_type = (RecyclerView) mRefreshHeaderView.findViewById(R.id.recycler_view_type);
            reg = (RecyclerView) mRefreshHeaderView.findViewById(R.id.reg);
            bank = (RecyclerView) mRefreshHeaderView.findViewById(R.id.bank);
            tv_quanbu = (TextView) mRefreshHeaderView.findViewById(R.id.tv_quanbu);
            tv_pinpai = (TextView) mRefreshHeaderView.findViewById(R.id.tv_pinpai);
            tv_guige = (TextView) mRefreshHeaderView.findViewById(R.id.tv_guige);
            tv_leixing = (TextView) mRefreshHeaderView.findViewById(R.id.tv_leixing);
            rc_leixing = (RecyclerView) mRefreshHeaderView.findViewById(R.id.rc_leixing);
            //全部的监听事件
            tv_quanbu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "All" clears every filter below the top-level category, reloads the goods,
                    // and refills the three filter grids for the whole top category. All four
                    // labels take the bt_buttonx_go style, which the handlers in this method use
                    // to mark a group that has no specific choice.
                    towView = -1;
                    thressView = -1;
                    fourView = -1;
                    five = -1;
                    mallGoodsCategory_id = "0";
                    mgooid = "0";
                    mband = "0";
                    mleixing = "0";
                    // Every handler here uses this pair of calls to reload the goods list after
                    // changing filters.
                    frag_order_pending_rcv.forceToRefresh();
                    frag_order_pending_rcv.refreshing();
                    //下面的数据
                    baseAdapter2.notifyDataSetChanged();
                    // The second-level id is "0" here, so the filter lists are requested for the
                    // whole top category. The success handler then chains to getBrand and getType.
                    mPreClassificationI.getStatus(mallGoodsCategory_id, mgcaid);
                    tv_quanbu.setBackgroundResource(R.drawable.bt_buttonx_go);
                    tv_quanbu.setTextColor(Color.parseColor("#ffffff"));
                    tv_pinpai.setBackgroundResource(R.drawable.bt_buttonx_go);
                    tv_pinpai.setTextColor(Color.parseColor("#ffffff"));
                    tv_guige.setBackgroundResource(R.drawable.bt_buttonx_go);
                    tv_guige.setTextColor(Color.parseColor("#ffffff"));
                    tv_leixing.setBackgroundResource(R.drawable.bt_buttonx_go);
                    tv_leixing.setTextColor(Color.parseColor("#ffffff"));
                }
            });
        }

        //品牌
        tv_pinpai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the mgooid choice (thressView index) and restores this label's
                // style; the other filters are kept.
                mgooid = "0";
                thressView = -1;
                frag_order_pending_rcv.forceToRefresh();
                frag_order_pending_rcv.refreshing();
                //下面的数据
                baseAdapter3.notifyDataSetChanged();
                tv_pinpai.setBackgroundResource(R.drawable.bt_buttonx_go);
                tv_pinpai.setTextColor(Color.parseColor("#ffffff"));
            }
        });
        //规格
        tv_guige.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the mband choice (fourView index).
                fourView = -1;
                mband = "0";
                frag_order_pending_rcv.forceToRefresh();
                frag_order_pending_rcv.refreshing();
                //下面的数据
                baseAdapter4.notifyDataSetChanged();
                tv_guige.setBackgroundResource(R.drawable.bt_buttonx_go);
                tv_guige.setTextColor(Color.parseColor("#ffffff"));
            }
        });
        //类型的
        tv_leixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the mleixing choice (five index).
                five = -1;
                mleixing = "0";
                frag_order_pending_rcv.forceToRefresh();
                frag_order_pending_rcv.refreshing();
                //下面的数据
                baseAdapter5.notifyDataSetChanged();
                tv_leixing.setBackgroundResource(R.drawable.bt_buttonx_go);
                tv_leixing.setTextColor(Color.parseColor("#ffffff"));
            }
        });
        //top
        baseAdapter1 = new ListBaseAdapter<RespListByPid.ResultEntity>(getContext()) {
            @Override
            public int getLayoutId() {
                return R.layout.fragment_classification_top_item;
            }

            // A top-level row shows its underline only when its index equals oneView.
            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                final RespListByPid.ResultEntity item = getDataList().get(position);
                final TextView one_tv = holder.getView(R.id.one_tv);
                final View one_view = holder.getView(R.id.one_view);
                final LinearLayout ly = holder.getView(R.id.ly);
                if (oneView == position) {
                    one_view.setVisibility(View.VISIBLE);
                } else {
                    one_view.setVisibility(View.INVISIBLE);
                }

                if (!TextUtils.isEmpty(item.getMgcaName())) {
                    one_tv.setText(item.getMgcaName());
                }

                ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Picking a top category resets the three sub-filters and fourView, then
                        // requests the child list. getListByPidTwoSuccess later resets towView and
                        // thressView and reloads the goods.
                        oneView = position;
                        mgooid = "0";//品牌
                        mband = "0";//规格
                        mleixing = "0";//输入类型
                        mgcaid = item.getMgcaId();
                        tv_quanbu.setBackgroundResource(R.drawable.bt_buttonx_go);
                        tv_quanbu.setTextColor(Color.parseColor("#ffffff"));
                        tv_pinpai.setBackgroundResource(R.drawable.bt_buttonx_go);
                        tv_pinpai.setTextColor(Color.parseColor("#ffffff"));
                        tv_guige.setBackgroundResource(R.drawable.bt_buttonx_go);
                        tv_guige.setTextColor(Color.parseColor("#ffffff"));
                        tv_leixing.setBackgroundResource(R.drawable.bt_buttonx_go);
                        tv_leixing.setTextColor(Color.parseColor("#ffffff"));
                        fourView = -1;
                        baseAdapter4.notifyDataSetChanged();
                        mPreClassificationI.getListByPidTwo(item.getMgcaId());
                        // Redraws every row, so the underline moves from the old index to the new
                        // one.
                        baseAdapter1.notifyDataSetChanged();
                    }
                });
            }

        };
        // Top-level categories scroll horizontally.
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_typestudio_type.setLayoutManager(ms);
        recycler_typestudio_type.setAdapter(baseAdapter1);



        //分类
        baseAdapter2 = new ListBaseAdapter<RespListByPid.ResultEntity>(getContext()) {
            @Override
            public int getLayoutId() {
                return R.layout.fragment_classification_item;
            }

            // A second-level row uses the bt_buttonx_go style when its index is towView; every
            // other row is white with grey text.
            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                final RespListByPid.ResultEntity item = getDataList().get(position);
                final TextView two_tv = holder.getView(R.id.two_tv);
                final View two_view = holder.getView(R.id.two_view);
                final LinearLayout two_ly = holder.getView(R.id.two_ly);

                if (towView == position) {
                    two_view.setVisibility(View.INVISIBLE);
                    two_tv.setBackgroundResource(R.drawable.bt_buttonx_go);
                    two_tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    two_view.setVisibility(View.INVISIBLE);
                    two_tv.setBackgroundColor(Color.parseColor("#ffffff"));
                    two_tv.setTextColor(Color.parseColor("#666666"));
                }

                if (!TextUtils.isEmpty(item.getMgcaName())) {
                    two_tv.setText(item.getMgcaName());
                }

                two_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Choosing a child category selects it, clears the other three filters,
                        // reloads the goods and refetches the filter lists for this child.
                        // tv_quanbu switches to the grey style to show that "all" is no longer
                        // active.
                        towView = position;
                        thressView = -1;
                        fourView = -1;
                        five = -1;
                        mallGoodsCategory_id = item.getMgcaId();
                        mgooid = "0";//品牌
                        mband = "0";//规格
                        mleixing = "0";//输入类型
                        frag_order_pending_rcv.forceToRefresh();
                        frag_order_pending_rcv.refreshing();
                        //下面的数据
                        baseAdapter2.notifyDataSetChanged();
                        tv_quanbu.setBackgroundResource(R.drawable.bt_buttonx_huise_go);
                        tv_quanbu.setTextColor(Color.parseColor("#666666"));
                        tv_pinpai.setBackgroundResource(R.drawable.bt_buttonx_go);
                        tv_pinpai.setTextColor(Color.parseColor("#ffffff"));
                        tv_guige.setBackgroundResource(R.drawable.bt_buttonx_go);
                        tv_guige.setTextColor(Color.parseColor("#ffffff"));
                        tv_leixing.setBackgroundResource(R.drawable.bt_buttonx_go);
                        tv_leixing.setTextColor(Color.parseColor("#ffffff"));
                        // Uses the new child id and the current top id, so the three filter grids
                        // are refilled for this child only.
                        mPreClassificationI.getStatus(mallGoodsCategory_id, mgcaid);
                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                int margin_horizontal =
                        mContext.getResources().getDimensionPixelSize(R.dimen.padding_size);
                // This matches the 4-column grid: index 0, 4, 8 and so on is the first column and
                // gets a full left margin, the others a quarter. With padding_size 16px, the first
                // column gets left 16, right 16, top 16, bottom 4, and the other columns get left
                // 4.
                if (position % 4 == 0) {
                    lp.setMargins(margin_horizontal, margin_horizontal, margin_horizontal,
                            margin_horizontal / 4);
                } else {
                    lp.setMargins(margin_horizontal / 4, margin_horizontal, margin_horizontal,
                            margin_horizontal / 4);
                }

                holder.itemView.setLayoutParams(lp);
            }

        };
        // Four columns, which the margin rule in onBindItemHolder expects.
        recycler_view_type.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recycler_view_type.setAdapter(baseAdapter2);


        //品牌
        baseAdapter3 = new ListBaseAdapter<RespListStatus.ResultEntity>(getContext()) {
            @Override
            public int getLayoutId() {
                return R.layout.fragment_classification_guige_item;
            }

            // This entry is highlighted when its index equals thressView. Margins follow the same
            // four-column rule as the category grid.
            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                final RespListStatus.ResultEntity item = getDataList().get(position);
                final TextView two_tv = holder.getView(R.id.two_tv);
                final LinearLayout two_ly = holder.getView(R.id.two_ly);
                if (thressView == position) {
                    two_ly.setBackgroundResource(R.drawable.bt_buttonx_go);
                    two_tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    two_ly.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    two_tv.setTextColor(Color.parseColor("#666666"));
                }

                if (!TextUtils.isEmpty(item.getName())) {
                    two_tv.setText(item.getName());
                }
                two_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sets mgooid to this entry's id, reloads the goods, and greys tv_pinpai
                        // to show that the group has a specific choice.
                        thressView = position;
                        mgooid = item.getId();
                        frag_order_pending_rcv.forceToRefresh();
                        frag_order_pending_rcv.refreshing();
                        //下面的数据
                        baseAdapter3.notifyDataSetChanged();
                        tv_pinpai.setBackgroundResource(R.drawable.bt_buttonx_huise_go);
                        tv_pinpai.setTextColor(Color.parseColor("#666666"));

                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size);
                if (position % 4 == 0) {
                    lp.setMargins(margin_horizontal, margin_horizontal, margin_horizontal,
                            margin_horizontal / 4);
                } else {
                    lp.setMargins(margin_horizontal / 4, margin_horizontal, margin_horizontal,
                            margin_horizontal / 4);
                }

                holder.itemView.setLayoutParams(lp);
            }

        };
        reg.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        reg.setAdapter(baseAdapter3);


        //规格
        baseAdapter4 = new ListBaseAdapter<RespListBrand.ResultEntity>(getContext()) {
            @Override
            public int getLayoutId() {
                return R.layout.fragment_classification_guige_item;
            }

            // This entry is highlighted when its index equals fourView.
            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                final RespListBrand.ResultEntity item = getDataList().get(position);
                final TextView two_tv = holder.getView(R.id.two_tv);
                final LinearLayout two_ly = holder.getView(R.id.two_ly);
                if (fourView == position) {
                    two_ly.setBackgroundResource(R.drawable.bt_buttonx_go);
                    two_tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    two_ly.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    two_tv.setTextColor(Color.parseColor("#666666"));
                }

                if (!TextUtils.isEmpty(item.getName())) {
                    two_tv.setText(item.getName());
                }

                two_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sets mband to this entry's id, reloads the goods, and greys tv_guige.
                        fourView = position;
                        mband = item.getId();
                        frag_order_pending_rcv.forceToRefresh();
                        frag_order_pending_rcv.refreshing();
                        tv_guige.setBackgroundResource(R.drawable.bt_buttonx_huise_go);
                        tv_guige.setTextColor(Color.parseColor("#666666"));
                        //下面的数据
                        baseAdapter4.notifyDataSetChanged();

                    }
                });

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size);
                if (position % 4 == 0) {
                    lp.setMargins(margin_horizontal, margin_horizontal, margin_horizontal,
                            margin_horizontal / 4);
                } else {
                    lp.setMargins(margin_horizontal / 4, margin_horizontal, margin_horizontal,
                            margin_horizontal / 4);
                }

                holder.itemView.setLayoutParams(lp);
            }

        };
        bank.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        bank.setAdapter(baseAdapter4);


        //类型的
        baseAdapter5 = new ListBaseAdapter<RespListLeixing.ResultEntity>(getContext()) {
            @Override
            public int getLayoutId() {
                return R.layout.fragment_classification_guige_item;
            }

            // This entry is highlighted when its index equals five.
            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                final RespListLeixing.ResultEntity item = getDataList().get(position);
                final TextView two_tv = holder.getView(R.id.two_tv);
                final LinearLayout two_ly = holder.getView(R.id.two_ly);
                if (five == position) {
                    two_ly.setBackgroundResource(R.drawable.bt_buttonx_go);
                    two_tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    two_ly.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    two_tv.setTextColor(Color.parseColor("#666666"));
                }

                if (!TextUtils.isEmpty(item.getName())) {
                    two_tv.setText(item.getName());
                }

                two_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sets mleixing to this entry's id, reloads the goods, and greys
                        // tv_leixing.
                        five = position;
                        mleixing = item.getId();
                        frag_order_pending_rcv.forceToRefresh();
                        frag_order_pending_rcv.refreshing();
                        tv_leixing.setBackgroundResource(R.drawable.bt_buttonx_huise_go);
                        tv_leixing.setTextColor(Color.parseColor("#666666"));
                        //下面的数据
                        baseAdapter5.notifyDataSetChanged();

                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size);
                if (position % 4 == 0) {
                    lp.setMargins(margin_horizontal, margin_horizontal, margin_horizontal,
                            margin_horizontal / 4);
                } else {
                    lp.setMargins(margin_horizontal / 4, margin_horizontal, margin_horizontal,
                            margin_horizontal / 4);
                }

                holder.itemView.setLayoutParams(lp);
            }

        };
        rc_leixing.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rc_leixing.setAdapter(baseAdapter5);





        /**规格adapter*/
        mChoosespecificationsAdapter = new ListBaseAdapter<RespListGuige.ResultEntity>(getActivity()) {
            @Override
            public int getLayoutId() {
                return R.layout.specifications_comment_item;
            }

            // Spec rows in the sheet; the row at index carguige is drawn in colorPrimaryDark with
            // white text.
            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                final RespListGuige.ResultEntity item = getDataList().get(position);
                TextView guige_tv = holder.getView(R.id.guige_tv);
                LinearLayout ly = holder.getView(R.id.ly);
                if (!TextUtils.isEmpty(item.getMgspName())) {
                    guige_tv.setText(item.getMgspName());
                }
                if (carguige == position) {
                    ly.setBackgroundResource(R.color.colorPrimaryDark);
                    guige_tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    ly.setBackgroundResource(R.color.ic_f4f4f4);
                    guige_tv.setTextColor(Color.parseColor("#323232"));
                }

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                int margin_horizontal =
                        mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
                // The sheet's grid has 3 columns. Index 0, 3, 6 and so on gets a full left margin
                // and every other side a third. With padding_size_default 12px, the first column
                // gets left 12 and 4 elsewhere; the others get 4 on all sides.
                if (position % 3 == 0) {
                    lp.setMargins(margin_horizontal, margin_horizontal / 3, margin_horizontal / 3,
                            margin_horizontal / 3);
                } else {
                    lp.setMargins(margin_horizontal / 3, margin_horizontal / 3, margin_horizontal /
                            3, margin_horizontal / 3);
                }
                ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap stores this spec as the one AddCar will send and moves the
                        // highlight here.
                        carguige = position;
                        mgspId = item.getMgspId();
                        price = item.getPrice();
                        // The price label exists only once a sheet has been shown, so the shown
                        // price is updated only when one is set.
                        if (pop_shopping_bag_goods_price != null) {
                            pop_shopping_bag_goods_price.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(price), 2));

                        }

                        mChoosespecificationsAdapter.notifyDataSetChanged();
                    }
                });
                holder.itemView.setLayoutParams(lp);
            }
        };

        //item点击
        frag_order_pending_rcv.setOnItemClickLinstener(new OnItemClickListener() {
            // Opens the detail screen for the tapped goods entry and passes its id as the "mgooid"
            // extra.
            @Override
            public void onItemClick(View view, int position) {
                /**
                 * 吊转本界面跳转详情
                 * */
                RespClassification.ResultEntity.SourceEntity item = shopManagerAdapter.getDataList().get(position);
                Intent intent = new Intent(getContext(), ActShoppingDetail.class);
                intent.putExtra("mgooid", item.getMgooId());
                startActivity(intent);
            }
        });
    }

    @Override
    @OnClick({R.id.toolbar_menu_02})
    protected void OnViewClicked(View v) {
        v.getId();
    }




    /**
     * The presenters' title, progress, toast and connection-error callbacks do nothing on this
     * screen.
     */
    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String msg) {
    }
    /**
     * These three callbacks pass the load outcome on to the goods list. The null check skips them
     * while the bound list is not set.
     */
    @Override
    public void onLoadFinish() {
        if (frag_order_pending_rcv!=null){
            frag_order_pending_rcv.executeOnLoadFinish();
        }
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        if (frag_order_pending_rcv!=null){
            frag_order_pending_rcv.executeOnLoadDataError();
        }
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void onLoadDataSuccess() {
        if (frag_order_pending_rcv!=null){
            frag_order_pending_rcv.executeOnLoadDataSuccess();
        }

    }

    @Override
    public void searchMallGoodsSuccess(RespClassification data) {
        // A load-more result is appended. Any other result replaces the list and sets the page
        // count, for example pageLength "5" gives totalPage 5.
        if (frag_order_pending_rcv.isMore()) {
            shopManagerAdapter.addAll(data.getResult().getSource());
        } else {
            frag_order_pending_rcv.totalPage = TempDataUtils.string2Int(data.getResult().getPageLength());
            shopManagerAdapter.setDataList(data.getResult().getSource());
        }

        // The imageiv placeholder is shown whenever the returned page has no items and hidden
        // otherwise.
        if (data.getResult().getSource().size() == 0) {
            imageiv.setVisibility(View.VISIBLE);
        } else {
            imageiv.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the top row, then chooses which top category to open and requests its children.
     */
    @Override
    public void getListByPidOneSuccess(RespListByPid data) {
        baseAdapter1.setDataList(data.getResult());
        // When an id came through typeInte, the matching row is selected and loaded. For example,
        // mecid "7" with ids ["3","7"] gives oneView 1, mgcaid "7" and getListByPidTwo("7"). With
        // no match nothing is requested. mecid is cleared afterwards, so later loads fall back to
        // the first row.
        if (!TextUtils.isEmpty(mecid)) {
            for (int i = 0; data.getResult().size() > i; i++) {
                if (mecid.equals(data.getResult().get(i).getMgcaId())) {
                    oneView = i;
                    mgcaid = data.getResult().get(i).getMgcaId();
                    mPreClassificationI.getListByPidTwo(data.getResult().get(i).getMgcaId());
                }
            }
            mecid = "";
        } else {
            // Falls back to the first category; this branch reads element 0, so it relies on the
            // result being non-empty.
            oneView = 0;
            mgcaid = data.getResult().get(0).getMgcaId();
            mPreClassificationI.getListByPidTwo(data.getResult().get(0).getMgcaId());
        }


    }

    /**
     * Shows the child categories with none highlighted. In both branches mallGoodsCategory_id ends
     * up "0", so the goods reload covers the whole top category.
     */
    @Override
    public void getListByPidTwoSuccess(RespListByPid data) {
        baseAdapter2.setDataList(data.getResult());
        towView = -1;
        thressView = -1;
        // With no children, only the goods list reloads. With children, getStatus is also called
        // to refill the filter grids.
        if (data.getResult().size() == 0) {
            mallGoodsCategory_id = "0";
            frag_order_pending_rcv.forceToRefresh();
            frag_order_pending_rcv.refreshing();
        } else {
            mallGoodsCategory_id = data.getResult().get(0).getMgcaId();
            mallGoodsCategory_id = "0";
            mPreClassificationI.getStatus(mallGoodsCategory_id, mgcaid);

            frag_order_pending_rcv.forceToRefresh();
            frag_order_pending_rcv.refreshing();

        }
    }

    /**
     * Reloads the top-level list and then stores the requested id. getListByPidOneSuccess reads
     * mecid when the response arrives and opens that category.
     */
    public void typeInte(int type, String date) {
        mPreClassificationI.getListByPidOne("");
        mecid = date;

    }

    /**
     * Refills the mgooid grid, then asks for the other two filter lists with the same ids. Each
     * response fills its own grid in whatever order it arrives.
     */
    @Override
    public void getStatusSuccess(RespListStatus data) {
        /**品牌*/
        baseAdapter3.clear();
        baseAdapter3.setDataList(data.getResult());
        mPreClassificationI.getBrand(mallGoodsCategory_id, mgcaid);
        mPreClassificationI.getType(mallGoodsCategory_id, mgcaid);

    }

    @Override
    public void getBrandSuccess(RespListBrand data) {
        /**规格*/
        baseAdapter4.clear();
        baseAdapter4.setDataList(data.getResult());

    }

    @Override
    public void ggetTypeSuccess(RespListLeixing data) {
        baseAdapter5.clear();
        baseAdapter5.setDataList(data.getResult());

    }

    //数量的改变
    private void numberChange(String mcarId, int mcarCount) {
        // Posts the new quantity for a cart entry with the stored login credentials. A flag of 1
        // calls chanxun on the host, which requires the host activity to be an ActHome.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).updateMallCart(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(),
                        mcarId, "" + mcarCount)
                , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse response) {
                        if (response.getFlag() == 1) {
                            ActHome parentActivity = (ActHome) getActivity();
                            parentActivity.chanxun();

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

// 获取商品规格
    private void car(String mgooId, String museId, final String price, final RespClassification.ResultEntity.SourceEntity source) {
        // Loads the specs of one goods item. On flag 1 it fills the sheet's spec adapter, opens
        // the sheet and preselects the first spec.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
              getMallGoodsSpecifyList(mgooId, museId), new TempRemoteApiFactory.OnCallBack<RespListGuige>() {
            @Override
            public void onSucceed(RespListGuige response) {
                if (response.getFlag() == 1) {
                    mChoosespecificationsAdapter.setDataList(response.getResult());
                    // The sheet opens with the goods price passed in; the label changes to a spec
                    // price only after a spec row is tapped.
                    showPopChoosespecifications(price, source);
                    // Reads the first spec, so a successful response needs at least one; the first
                    // row becomes the default choice for AddCar.
                    mgspId = response.getResult().get(0).getMgspId();
                    carguige = 0;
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

    private void AddCar(String mcarCount, final RespClassification.ResultEntity.SourceEntity source) {
        // Adds the chosen spec (mgspId) to the cart with the quantity text typed in the sheet.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).addMallCart1(
               TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(),
                 mgspId,
                mcarCount),new TempRemoteApiFactory.OnCallBack<ResCarOrder>(){
                    @Override
            public void onSucceed(ResCarOrder response) {
                        // On flag 1, chanxun is called on the ActHome host, the goods entry takes
                        // the cart count from the response, and the sheet closes. Any other
                        // outcome leaves the sheet open.
                        if (response.getFlag() == 1) {
                    ActHome parentActivity = (ActHome) getActivity();
                    parentActivity.chanxun();
                    source.setCarNumber(response.getResult());
                    mPopChoosespecifications.dismiss();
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

    /**
     * 立即购买
     * */
    private void showPopChoosespecifications(String price, final RespClassification.ResultEntity.SourceEntity data) {
          /*BottomSheetDialog*/
        mPopChoosespecifications = new BottomSheetDialog(getActivity());
        //inflate a view from xml.
        View view = getLayoutInflater().inflate(R.layout.pop_choose_shopping_specifications, null);
        // Builds a fresh sheet for one goods item. The quantity field and price label fields are
        // repointed at this sheet's views, which the spec adapter and AddCar then use.
        ImageView pop_shopping_bag_clos = (ImageView) view.findViewById(R.id.pop_shopping_bag_close);
        item_act_goods_detail_edit = (EditText) view.findViewById(R.id.item_act_goods_detail_edit);
        pop_shopping_bag_goods_price = (TextView) view.findViewById(R.id.pop_shopping_bag_goods_price);
        TextView nameShoppingView = (TextView) view.findViewById(R.id.nameshopping);
        ImageView item_act_goods_detail_jia = (ImageView) view.findViewById(R.id.item_act_goods_detail_jia);
        ImageView item_act_goods_detail_jian = (ImageView) view.findViewById(R.id.item_act_goods_detail_jian);
        Button pop_act_shopping_bag_commit = (Button) view.findViewById(R.id.pop_act_shopping_bag_commit);
        Button button = (Button) view.findViewById(R.id.pop_act_shopping_bag_buy);

        // Shows the price as passed in, with no formatting.
        pop_shopping_bag_goods_price.setText(price);
        pop_act_shopping_bag_commit.setText("加入购物车");
        //下单
        pop_act_shopping_bag_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity is read as text for the request and parsed as an int for the item.
                // Nothing is added if the field is empty or not a number.
                String mcarCount = item_act_goods_detail_edit.getText().toString().trim();
                int num;
                try {
                    num = Integer.valueOf(mcarCount);
                } catch (NumberFormatException e) {
                    return;
                }
                // The quantity is stored on the goods entry and the list redrawn before the server
                // answers.
                data.setNumber(num);
                shopManagerAdapter.number();
                AddCar(mcarCount,data);
            }
        });
        item_act_goods_detail_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Raises the typed quantity by one, for example "3" becomes "4".
                int num = TempDataUtils.string2Int(item_act_goods_detail_edit.getText().toString().trim());
                num++;
                item_act_goods_detail_edit.setText(String.format("%d", num));
            }
        });

        item_act_goods_detail_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = TempDataUtils.string2Int(item_act_goods_detail_edit.getText().toString().trim());
                // Lowers the quantity only while it is above 1, so "2" becomes "1" and "1" stays
                // unchanged.
                if (num > 1) {
                    num--;
                    item_act_goods_detail_edit.setText(String.format("%d", num));
                }

            }
        });
        RecyclerView recycler_view_guige = (RecyclerView) view.findViewById(R.id.recycler_view_guige);
          SimpleDraweeView pop_shopping_bag_goods=(SimpleDraweeView) view.findViewById(R.id.pop_shopping_bag_goods);

        recycler_view_guige.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        /**
         * 得到图片中间变换
         * */
        if (!TextUtils.isEmpty(data.getMgooImg())) {
            // Decodes the goods image at 300 by 400 with auto-rotation. Passing the old controller
            // lets Fresco reuse it for the new request.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(
                  Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(data.getMgooImg()))))
                    .setResizeOptions(new ResizeOptions(300, 400))
                    .setAutoRotateEnabled(true)
                    .build();
            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(pop_shopping_bag_goods.getController())
                            .setImageRequest(imageRequest)
                            .build();
            pop_shopping_bag_goods.
                     setController(controller);
        } else {
            // 没有图片地址 显示默认图片
           pop_shopping_bag_goods.setImageResource(R.drawable.temp_image_default);
        }
        recycler_view_guige.setNestedScrollingEnabled(false);
        // The shared spec adapter now draws into this sheet's grid.
        recycler_view_guige.setAdapter(mChoosespecificationsAdapter);
        item_act_goods_detail_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        pop_shopping_bag_clos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the sheet through the field, which holds this sheet because a new one is
                // stored on each open.
                mPopChoosespecifications.dismiss();
            }
        });

        // The sheet can also be closed with back or by touching outside it; no cart call is made
        // then.
        mPopChoosespecifications.contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();

    }


/**
 * Declared as an inner class so that its click handler can call the fragment's startActivity and
 * car.
 */
public class ShoppingAdapter extends
        ListBaseAdapter<RespClassification.ResultEntity.SourceEntity> {
    private Context mContext;

    public ShoppingAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classification_right_item_01;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final RespClassification.ResultEntity.SourceEntity data =
                getDataList().get(position);
        SimpleDraweeView  car_name=holder.getView(R.id.item_takeout_order_layout_icon);
        TextView shopping_tv = holder.getView(R.id.shopping_tv);
        TextView shopping_price=holder.getView(R.id.shopping_price);
        ImageView increase_goods_car=holder.getView(R.id.increase_goods_car);
        TextView shopping_price_old=holder.getView(R.id.shopping_price_old);
        // setFlags replaces the paint's flags with strike-through alone, so the old price is drawn
        // crossed out.
        shopping_price_old.getPaint   ().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Same image request as in the sheet, scaled to 300 by 400; with no image path, the
        // default drawable is used.
        if (!TextUtils.isEmpty(data.getMgooImg())) {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(
                    Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(data.getMgooImg()))))
                    .setResizeOptions(new ResizeOptions(300, 400))
                    .setAutoRotateEnabled(true)
                    .build();
            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(car_name.getController())
                            .setImageRequest(imageRequest)
                            .build();
            car_name.setController(controller);
        } else {
            // 没有图片地址 显示默认图片
            car_name.setImageResource(R.drawable.temp_image_default);
        }
        if (!TextUtils.isEmpty(data.getMgooTitle())) {
            shopping_tv.setText(
                    data.getMgooTitle());
        }

        // The current price is shown with a currency sign and two decimals only when the goods
        // item has one; the old price below is always set.
        if (!TextUtils.isEmpty(data.getMgooPrice())) {
            shopping_price.setText(
                "¥"+TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getMgooPrice()),2));
        }

        if (data.getNumber()==0){
            increase_goods_car.setVisibility(View.VISIBLE);
        } else {
            increase_goods_car.setVisibility(View.VISIBLE);
        }


        shopping_price_old.setText(
                "¥"+TempFormatUtil.doubleToString(TempDataUtils.string2Double(data.getMgooPriceY()),2));

        increase_goods_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logged-out users are sent to the login screen. Otherwise the item's specs are
                // loaded and the spec sheet opens.
                if (!TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(FragClassification.this.getContext(), ActLogin.class));
                } else {
                    increase_goods_car .setVisibility(View.VISIBLE);
                    car(data.getMgooId(), TempLoginConfig.sf_getSueid(), data.getMgooPrice(),data);
                }



            }
        });
    }

    /**
     * 商品数量改变后刷新列表
     */
    public void number() {
        // Redraws every row after the sheet's commit button has changed a goods entry's number.
        notifyDataSetChanged();
    }
}

}
