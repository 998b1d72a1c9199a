/*
 * Home screen of the materials app. It shows a goods list whose header holds a banner carousel, a
 * category grid and shortcut buttons, along with a city label and an unread-message badge. A
 * location client starts in initViews, and each successful fix saves the province and forces the
 * list to refresh. The refresh listener calls setvewi, which requests goods for the saved or
 * last-fixed province. On a first-page result setvewi builds the header, fills both adapters and
 * asks mPreHomeI for banners and, when logged in, the message count; those results return through
 * findBannerSuccess and RespMessageCountSuccess. Banner paging follows onResume and onPause, and
 * the location client is released in onDestroy.
 */
package materials.building.chengdu.com.myapplication.fragment.viewhome;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempConfig.Sutqin;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;
import com.zhengsr.viewpagerlib.anim.MzTransformer;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import materials.building.chengdu.com.myapplication.ActHome;
import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.ActLogin;
import materials.building.chengdu.com.myapplication.activity.ActTakeOrder;
import materials.building.chengdu.com.myapplication.activity.ActWeb;
import materials.building.chengdu.com.myapplication.activity.comBiaozhun.Actbiaozhun;
import materials.building.chengdu.com.myapplication.activity.comChooseColor.ActChooseColor;
import materials.building.chengdu.com.myapplication.activity.comSearch.ActSearch;
import materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.ActMessageCenter;
import materials.building.chengdu.com.myapplication.adapter.HomeElectricGoodsAdapter;
import materials.building.chengdu.com.myapplication.adapter.HomeWaterGoodsAdapter;
import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;
import materials.building.chengdu.com.myapplication.comShoopingdetail.ActShoppingDetail;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespFindBanner;
import materials.building.chengdu.com.myapplication.response.RespGoodsList;
import materials.building.chengdu.com.myapplication.response.RespMessageCount;
import materials.building.chengdu.com.myapplication.response.RespOrderCount;
import materials.building.chengdu.com.myapplication.statusUtil.StatusBarCompat;

/**
 * 材料首页
 */
public class FragHome extends TempFragment implements ViewHomeI,HomeElectricGoodsAdapter.OrderCallBack {
    /**
     *首页数据的请求
     * */
    private PreHomeI mPreHomeI;
    /**
     * Banner entries from the last findBannerSuccess, handed to the carousel as its data objects.
     */
    private List <RespFindBanner.ResultBean> loopBeens;
    private Toolbar toolbar_top;
    /**
     * Province is filled from each successful location fix and is the fallback in setvewi when no
     * province has been saved; it stays null until the first fix arrives.
     */
    private  String  Province,country,mgooArea;
    private TextView city_name;
    private TextView sys_meg_tv;
    ActHome parentActivity;
    /**
     * Created in initLocation and released and nulled in destroyLocation; locationOption has the
     * same lifetime.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * 轮播图
     * */
    private BannerViewPager mBannerCountViewPager;
    /**
     * The carousel and its indicator are created only inside the list header built in setvewi, so
     * both stay null until the first goods response; onResume, onPause and findBannerSuccess
     * depend on that order.
     */
    private ZoomIndicator zoomIndicator;
    /**
     * 触屏图片
     * */
    private ImageView choose_color;
    private LinearLayout biaozhun_ly;

    /** 首页*/
    private LinearLayout message_lly, search_lly;
    /**
     * Main list; its refresh listener drives setvewi, and its header holds the banner, category
     * grid and shortcut buttons.
     */
    TempRecyclerView frag_order_pending_rcv;
    /**
     * Category grid adapter; setvewi replaces it with a new instance on every load and registers
     * this fragment as its order callback.
     */
    HomeElectricGoodsAdapter imageviewAdapter;
    HomeWaterGoodsAdapter shopManagerAdapter;
    ActHome mActHome;
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragHome = inflater.inflate(R.layout.frag_home_one_layout, container, false);
        // On API 19 and above the placeholder view at the top is given the status bar's height,
        // and the window's status bar is set to the light style.
        if (Build.VERSION.SDK_INT >= 19) {
            View mStateBarFixer = fragHome.findViewById(R.id.status_bar_fix);
            StatusBarCompat.setLightStatusBar(getActivity().getWindow(), true);
            mStateBarFixer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.
                    MATCH_PARENT, Sutqin.getStateBarHeight(getActivity())));
        }
        /**
         * 地图获取地址
         * */
        initLocation();
        // initLocation has already applied these options, including this accuracy mode; they are
        // applied again here just before startLocation begins the continuous updates delivered to
        // locationListener.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();

        frag_order_pending_rcv = (TempRecyclerView) fragHome.findViewById(R.id.frag_order_pending_rcv);
        toolbar_top = (Toolbar) fragHome.findViewById(R.id.toolbar_top);
        message_lly = (LinearLayout) fragHome.findViewById(R.id.message_lly);
        search_lly = (LinearLayout) fragHome.findViewById(R.id.search_lly);
        sys_meg_tv = (TextView) fragHome.findViewById(R.id.sys_meg_tv);
        city_name = (TextView) fragHome.findViewById(R.id.city_name);
        mActHome = (ActHome) getActivity();
        // The presenter receives this fragment as its view, so its results come back through
        // findBannerSuccess, RespMessageCountSuccess and the other view methods below.
        mPreHomeI = new PreHomeImpl(FragHome.this);


        frag_order_pending_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The page number and page size are ignored: every refresh, first or later, calls setvewi,
        // which reloads the whole goods list for the current province.
        frag_order_pending_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                setvewi();
            }
        });
        // Forcing and starting a refresh triggers the first load through the listener above;
        // locationListener repeats these two calls after each successful fix.
        frag_order_pending_rcv.forceToRefresh();
        frag_order_pending_rcv.refreshing();
        frag_order_pending_rcv.setAllHint(true);

        search_lly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), ActSearch.class));
            }
        });

        message_lly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message center requires login, and the login screen opens instead when the
                // user is logged out. The same check guards the shortcut buttons in setvewi.
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActMessageCenter.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
            }
        });
        return fragHome;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError(ExceptionEngine.ApiException e) {
        showToast(ExceptionEngine.handleException(e).message);
    }

    @Override
    public void showPro() {
        showProgressDialog(false);

    }

    @Override
    public void disPro() {
        dismissProgressDialog();
    }

    /**
     * 首页轮播图片的获取
     */
    @Override
    public void findBannerSuccess(RespFindBanner data) {
        // The list created here is replaced at once by the response's result list, which becomes
        // the carousel's data.
        loopBeens = new  ArrayList<>();
        loopBeens = data.getResult();

        // The carousel and indicator used here are created by setvewi from the list header before
        // it calls findBanner, so this callback relies on that header already existing.
        PageBean bean = new  PageBean.Builder<RespFindBanner.ResultBean>()
                .setDataObjects(loopBeens)
                .setIndicator(zoomIndicator)
                .builder();

        mBannerCountViewPager.setPageTransformer(false, new  MzTransformer());
        // getItemView runs for each banner page with that page's entry as data; it loads the image
        // and picks the click target from the entry's type.
        mBannerCountViewPager.setPageListener(bean, R.layout.loop_layout, new PageHelperListener() {
            @Override
            public void getItemView(View view, Object data) {
                SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.loop_icon);

                //获取到bean
                final RespFindBanner.ResultBean bean = (RespFindBanner.ResultBean) data;

                // When an image path is present, the picture loads through Fresco, resized to 500
                // by 250 and auto-rotated, reusing the view's old controller. Without a path, the
                // default drawable is shown.
                if (!TextUtils.isEmpty(bean.getAdveTitleimg())) {
                    ImageRequestBuilder requestBuilder = ImageRequestBuilder
                            .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(bean.getAdveTitleimg()))))
                            .setResizeOptions(new ResizeOptions(500, 250))
                            .setAutoRotateEnabled(true);
                    PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                            .setOldController(imageView.getController());
                    PipelineDraweeController controller = (PipelineDraweeController) builder.setImageRequest(requestBuilder.build())
                            .build();
                    imageView.setController(controller);
                } else {
                    imageView.setImageResource(R.drawable.temp_image_default);
                }

                // Type "1" opens goods detail with the entry's object id as mgooid. Type "2" opens
                // the in-app web page for the entry's adveId under the title 广告详情. Type "3" opens
                // the entry's own link address. Any other type gets no click listener here, and
                // getAdveType must not be null because equals is called on it.
                if (bean.getAdveType().equals("1")) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getContext(), ActShoppingDetail.class);
                            intent.putExtra("mgooid", bean.getAdveObjectId());
                            startActivity(intent);
                        }
                    });
                }
                if (bean.getAdveType().equals("2")) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActWeb.startActivityIntent(getActivity(), "广告详情",
                                    "http://shop.example/app/public/banner/findBannerDetail.htm?adveId="
                                    + bean.getAdveId());
                        }
                    });
                }
                if (bean.getAdveType().equals("3")) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActWeb.startActivityIntent(getActivity(), "", bean.getAdveLinkaddress());
                        }
                    });
                }
            }
        });

    }



    @Override
    public void RespMessageCountSuccess(RespMessageCount data) {
        // The total arrives as a string: exactly "0" hides the badge, and any other value, such as
        // "12", is shown as the badge text.
        if (data.getResult().getTotal().equals("0")) {
            sys_meg_tv.setVisibility(View.GONE);
        } else {
            sys_meg_tv.setVisibility(View.VISIBLE);
            sys_meg_tv.setText(data.getResult().getTotal());
        }

    }

    @Override
    public void findOrderCountSuccess(RespOrderCount data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The carousel exists only after the first goods response, hence the null check; paging
        // resumes here and pauses in onPause.
        if (mBannerCountViewPager != null) {
            mBannerCountViewPager.onReusme();
        }
        // For logged-in users the unread count is requested again each time the fragment resumes,
        // so the badge is refetched whenever the screen returns to the foreground.
        if (TempLoginConfig.sf_getLoginState()){
            if (mPreHomeI != null) {
                mPreHomeI.findMessageCount();
            }

        }


    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBannerCountViewPager != null) {
            mBannerCountViewPager.onPause();
        }

    }


    @Override
    public void onStart() {
        super.onStart();
    }
    /**
     * 数据填充
     * */
    private void setvewi() {
        // A new grid adapter is created on every load; the order callback is registered on it at
        // the end of this method, before the response arrives and attaches it to the grid.
        imageviewAdapter = new HomeElectricGoodsAdapter(getActivity());
        // The province argument is the saved province when one exists; otherwise it is the
        // Province field from the last fix, which is null before any fix.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .getList(TempLoginConfig.sf_getSueid(),TextUtils.isEmpty(TempLoginConfig.sf_getProvince())
                                ? Province : TempLoginConfig.sf_getProvince()),
                new TempRemoteApiFactory.OnCallBack<RespGoodsList>() {
                    @Override
                    public void onSucceed(RespGoodsList data) {
                        data.getResult().getCategoryGoodsList();
                        // A flag of 1 marks a successful response, and any other flag reports a
                        // load error to the list.
                        if (data.getFlag() == 1) {

                                // Header building and data filling happen only when the list is
                                // not loading more. A load-more response falls through without
                                // touching the adapters or signalling success, and only
                                // onCompleted then ends the loading state.
                                if (!frag_order_pending_rcv.isMore()) {
                                    // Each such load installs a fresh list adapter and inflates a
                                    // new header containing the banner, the category grid and the
                                    // shortcut buttons.
                                    shopManagerAdapter = new HomeWaterGoodsAdapter(getActivity());
                                    frag_order_pending_rcv.setAdapter(shopManagerAdapter);
                                    View mRefreshHeaderView = View.inflate(getActivity(), R.layout.framhome_item, null);
                                    if (mRefreshHeaderView != null) {

                                        biaozhun_ly = (LinearLayout) mRefreshHeaderView.findViewById(R.id.biaozhun_ly);
                                        frag_order_pending_rcv.mLRecyclerViewAdapter.addHeaderView(mRefreshHeaderView);
                                        RecyclerView electric_shoping_rv = (RecyclerView) mRefreshHeaderView.findViewById(R.id.electric_shoping_rv);
                                        ImageView take_phone = (ImageView) mRefreshHeaderView.findViewById(R.id.take_phone);
                                        // The carousel and indicator fields are assigned here,
                                        // which is what findBannerSuccess, onResume and onPause
                                        // depend on.
                                        mBannerCountViewPager = (BannerViewPager) mRefreshHeaderView.findViewById(R.id.loop_viewpager);
                                        zoomIndicator = (ZoomIndicator) mRefreshHeaderView.findViewById(R.id.bottom_scale_layout);
                                        choose_color = (ImageView) mRefreshHeaderView.findViewById(R.id.choose_color);

                                        // The category grid has five columns, so ten categories
                                        // fill two rows.
                                        electric_shoping_rv.setLayoutManager(new GridLayoutManager(getActivity(), 5));
                                        electric_shoping_rv.setNestedScrollingEnabled(true);
                                        electric_shoping_rv.setAdapter(imageviewAdapter);

                                        take_phone.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if(TempLoginConfig.sf_getLoginState()){
                                                    final Intent intent = new Intent(getActivity(), ActTakeOrder.class);
                                                    startActivity(intent);
                                                }else{
                                                    startActivity(new Intent(getContext(), ActLogin.class));
                                                }
                                            }
                                        });
                                        // Categories feed the grid. Only once the header exists
                                        // are banners requested, and the message count too for a
                                        // logged-in user.
                                        imageviewAdapter.setDataList(data.getResult().getCategories());
                                        mPreHomeI.findBanner();
                                        if (TempLoginConfig.sf_getLoginState()){
                                            mPreHomeI.findMessageCount();
                                        }
                                        choose_color.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if(TempLoginConfig.sf_getLoginState()){
                                                    startActivity(new Intent(getContext(), ActChooseColor.class));

                                                }else{
                                                    startActivity(new Intent(getContext(), ActLogin.class));
                                                }

                                            }
                                        });



                                        biaozhun_ly.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if(TempLoginConfig.sf_getLoginState()){
                                                    startActivity(new Intent(getContext(), Actbiaozhun.class));

                                                }else{
                                                    startActivity(new Intent(getContext(), ActLogin.class));
                                                }

                                            }
                                        });



                                    }

                                    // The footer is removed before the goods list is set, and the
                                    // list is then told the load succeeded.
                                    frag_order_pending_rcv.mLRecyclerViewAdapter.removeFooterView();

                                    shopManagerAdapter.setDataList(data.getResult().getCategoryGoodsList());

                                    if (frag_order_pending_rcv != null) {
                                        frag_order_pending_rcv.executeOnLoadDataSuccess();
                                    }
                                }
                            }
                        else {
                            if (frag_order_pending_rcv != null){
                                frag_order_pending_rcv.executeOnLoadDataError();

                            }

                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (frag_order_pending_rcv != null) {
                            frag_order_pending_rcv.executeOnLoadFinish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (frag_order_pending_rcv != null) {
                            frag_order_pending_rcv.executeOnLoadDataError();
                        }
                    }
                });

        // Registers this fragment as the order callback, so cancellationOfOrder receives calls
        // from the grid adapter.
        imageviewAdapter.setCallBack(this);
    }

    @Override
    public void cancellationOfOrder(String orderId) {
        // Forwards the order id to the host activity, with 0 as the first argument.
        parentActivity = (ActHome) getActivity();
        parentActivity.setlet(0,orderId);
    }

    /**
     * The client receives the default options and the listener here, and initViews then starts it.
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getActivity());
        locationOption = getDefaultOption();
        // 设置定位参数

        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Continuous mode with a 2000 ms interval makes the listener fire about every two seconds
        // until stopLocation is called. Requesting the address is what supplies the province, city
        // and district the listener reads.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // The protocol is set through a static method on the option class rather than on mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // The log text is built only for a non-null location; the code after it returns early
            // for a null location or a failed fix.
            if (null != location) {

                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if(location.getErrorCode() == 0){
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + location.getLocationType() + "\n");
                    sb.append("经    度    : " + location.getLongitude() + "\n");
                    sb.append("纬    度    : " + location.getLatitude() + "\n");
                    sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + location.getProvider() + "\n");

                    sb.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + location.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + location.getSatellites() + "\n");
                    sb.append("国    家    : " + location.getCountry() + "\n");
                    sb.append("省            : " + location.getProvince() + "\n");
                    sb.append("市            : " + location.getCity() + "\n");
                    sb.append("城市编码 : " + location.getCityCode() + "\n");
                    sb.append("区            : " + location.getDistrict() + "\n");
                    sb.append("区域 码   : " + location.getAdCode() + "\n");
                    sb.append("地    址    : " + location.getAddress() + "\n");
                    sb.append("兴趣点    : " + location.getPoiName() + "\n");
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");
                }

                sb.toString();
            }

            // Only a non-null fix with error code 0 goes on to update the screen.
            if (null == location || location.getErrorCode() != 0) {
                return;
            }

            // Each good fix stores the province both in the field and in the saved config, shows
            // the city, and refreshes the list so that setvewi requests goods for that province.
            Province = location.getProvince()+"";
            city_name.setText(location.getCity()+"");
            TempLoginConfig.sf_saveProvince( location.getProvince()+"");

            frag_order_pending_rcv.forceToRefresh();
            frag_order_pending_rcv.refreshing();

            Log.i("homeCityxx","onLocationChanged: " + location.getProvince());

            // Updates stop once a fix carries a district, and until then every fix repeats the
            // save and the list refresh. For example, a first fix with an empty district refreshes
            // and keeps listening, while a later fix with a district refreshes once more and
            // stops.
            if (!TextUtils.isEmpty(location.getDistrict())) {
                stopLocation();
            }

        }
    };
    /**
     * 销毁定位
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client when the fragment is destroyed.
        destroyLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        locationClient.stopLocation();// 停止定位
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check lets the release run only once and leaves both fields null. stopLocation
        // uses locationClient without a check, so it must run before this.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
    private void setSystemBarAlpha(int alpha) {
        // Only alpha below 125 is applied to the toolbar background: for example, 80 is applied,
        // while 200 leaves the previous alpha unchanged.
        if(alpha < 125){
            toolbar_top.getBackground().setAlpha(alpha);
        }

    }

}
