/*
 * Shows a map screen that locates the device, lets the user pan the map, searches for places
 * within 2000 m of the map centre and returns the chosen place to the caller. At startup a
 * location client is started, and its fix places a centre pin and moves the camera. Each finished
 * camera move then resets the search centre and reruns the search, and so does the send button.
 * Results arrive asynchronously in onPoiSearched, which fills two fixed rows and hands the rest to
 * the list adapter. Tapping a list row stores the place and finishes with RESULT_OK. The lat, lon,
 * lp and latlng fields are shared by all these steps.
 */
package materials.building.chengdu.com.myapplication.activity.comMapSearch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;

import java.util.ArrayList;
import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.response.PositionEntity;
import materials.building.chengdu.com.myapplication.widget.CustomLinearLayoutManager;

public class ActMapSearch02 extends TempActivity implements AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener,
        AMap.OnCameraChangeListener {

    @Bind(R.id.t1_next)
    protected ImageView t1_next;
    @Bind(R.id.back)
    protected ImageView back;
    @Bind(R.id.recyclerview)
    protected RecyclerView mRecyclerView;
    @Bind(R.id.tv_listview1)
    protected TextView tv_listview1;
    @Bind(R.id.adress1)
    protected TextView adress1;
    @Bind(R.id.xinashi)
    protected LinearLayout xinashi;
    @Bind(R.id.tv_listview2)
    protected TextView tv_listview2;
    @Bind(R.id.adress2)
    protected TextView adress2;
    @Bind(R.id.search_et)
    protected EditText search_et;
    @Bind(R.id.dialog_search_send)
    protected Button dialog_search_send;
    /**
     * Places for the current query. onPoiSearched removes the first two before the adapter reads
     * it, so it holds only the places shown in the list.
     */
    private  List<PositionEntity>entities;
    private  List<PositionEntity>entities1;

    private MapView mapView;//显示地图
    private AMap aMap;//地图
    private MarkerOptions markerOption;
    private Marker marker;

    private double lat;//纬度
    private double lon;//经度
    private LatLng latlng;

    private final static int REQUESTCODE = 1;
    private float mDensity;//密度
    /**
     * Pixel heights that the list and the fixed-row panel grow to when opened; they are derived
     * from dp in setContentView.
     */
    private int mHiddenViewMeasuredHeight;//高度
    private int mHiddenViewMeasuredHeight1;//高度
    private int mHiddenViewMeasuredHeightBank;//高度
    private int mHiddenViewMeasuredHeightBank1;//高度
    private ArrayList<Marker> mMapMarker;

    private String mordType = "";
    private String mordFualtType = "";
    private String yuyue = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_nearly_search_layout1);
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        init();
        // Sets high-accuracy mode again on the option made by init and reapplies it before
        // starting, so the client starts with these settings.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
        // The map object is fetched once. The camera listener attached here drives
        // onCameraChangeFinish, and so every search after a pan.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnCameraChangeListener(this);// 对amap添加相机变化监听器
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mDensity = getResources().getDisplayMetrics().density;
        // Converts dp to pixels with rounding: at density 3.0, 600 dp gives 600*3+0.5 = 1800.5,
        // cast to 1800 px; at density 2.0, 150 dp gives 300 px.
        mHiddenViewMeasuredHeight = (int) (mDensity * 600 + 0.5);//手机屏幕尺寸不同，定义的高度值也不同，以dp为单位
        mHiddenViewMeasuredHeightBank = (int) (mDensity * 1000 + 0.5);//手机屏幕尺寸不同，定义的高度值也不同，以dp为单位
        mHiddenViewMeasuredHeight1 = (int) (mDensity * 150 + 0.5);//手机屏幕尺寸不同，定义的高度值也不同，以dp为单位
        mHiddenViewMeasuredHeightBank1 = (int) (mDensity * 250 + 0.5);//手机屏幕尺寸不同，定义的高度值也不同，以dp为单位
        // The send button searches with the typed keyword around the current centre. A search
        // starts only after a location fix or a camera move has set lp.
        dialog_search_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearchQuery();
            }
        });
    }


    /**
     * Creates the client and its option and attaches the listener; setContentView uses both fields
     * right after this returns.
     */
    private void init() {
        locationClient = new AMapLocationClient(this);
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);

    }

    /**
     * Builds the client settings: high accuracy, network-first rather than GPS-first, a fix every
     * 2000 ms in continuous mode, a 30000 ms network timeout, with addresses included and cached
     * fixes allowed.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();

        // 设置定位模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);//是否优先使用GPS定位
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔，单位毫秒
        mOption.setNeedAddress(true);//设置是否返回地址信息
        mOption.setOnceLocation(false);//是否单次定位。设置成false，持续定位。
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新.
        mOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置定位协议类型
        mOption.setSensorEnable(false);//是否需要设备方向传感器的方向角度信息。
        mOption.setWifiScan(true);//设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true);//设置是否使用缓存定位

        return mOption;
    }

    ArrayList<MarkerOptions> markers = new ArrayList<>();
    private List<PoiItem> poiItems;// poi数据
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索

    /**
     * Draws the pin at latlng and then fixes it to the centre pixel of the map view, so it stays
     * at screen centre while the map is dragged underneath. latlng must already be set; lp and
     * latlng are always set together before any search runs.
     */
    private void addMarkersToMap(String city, String area) {
        markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.dingwei_l))
                .position(latlng).draggable(true);
        marker = aMap.addMarker(markerOption);
        marker.setPositionByPixels(mapView.getWidth() / 2,
                mapView.getHeight() / 2);
    }


    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * Panel state for the toggle button. "1" means the list is collapsed and the next tap opens
     * it; "2" means the list is open.
     */
    private String type = "1";
    String address = "";
    String distance = "";
    ArrayList<MarkerOptions> markerOptionlst = new ArrayList<>();

    /**
     * Receives fixes from locationClient. A fix with error code 0 becomes the search centre lp,
     * gets the centre pin and moves the camera to zoom level 17 at that point.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                StringBuffer sb = new StringBuffer();
                lat = aMapLocation.getLatitude();//获取纬度
                lon = aMapLocation.getLongitude();//获取经度
                latlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());//创建坐标；

                if (aMap != null) {
                    // Clearing first removes the earlier pin and search markers, so only this
                    // fix's pin remains.
                    aMap.clear();
                }
                if (aMapLocation.getErrorCode() == 0) {
                    lp = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    addMarkersToMap(aMapLocation.getCity(), aMapLocation.getAddress());
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));//地图显示层级
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latlng));//地图显示位置经纬度；
                }
                // Stops after the first callback, whether it succeeded or failed. The camera moves
                // to that point only when the error code is 0.
                stopLocation();
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + aMapLocation.getLocationType() + "\n");
                    sb.append("经    度    : " + aMapLocation.getLongitude() + "\n");
                    sb.append("纬    度    : " + aMapLocation.getLatitude() + "\n");
                    sb.append("精    度    : " + aMapLocation.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + aMapLocation.getProvider() + "\n");

                    sb.append("速    度    : " + aMapLocation.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + aMapLocation.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + aMapLocation.getSatellites() + "\n");
                    sb.append("国    家    : " + aMapLocation.getCountry() + "\n");
                    sb.append("省            : " + aMapLocation.getProvince() + "\n");
                    sb.append("市            : " + aMapLocation.getCity() + "\n");
                    sb.append("城市编码 : " + aMapLocation.getCityCode() + "\n");
                    sb.append("区            : " + aMapLocation.getDistrict() + "\n");
                    sb.append("区域 码   : " + aMapLocation.getAdCode() + "\n");
                    sb.append("地    址    : " + aMapLocation.getAddress() + "\n");
                    sb.append("兴趣点    : " + aMapLocation.getPoiName() + "\n");
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + aMapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + aMapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + aMapLocation.getLocationDetail() + "\n");
                }
                sb.toString();
            }
            // The district and the coordinates of a successful fix are saved as strings through
            // TempLoginConfig.
            if (aMapLocation.getErrorCode() == 0) {
                TempLoginConfig.sf_saveLocation_lat_lngadress(aMapLocation.getDistrict());
                TempLoginConfig.sf_saveLocation_lat_lng(new String[]{aMapLocation.getLatitude() + "", aMapLocation.getLongitude() + ""});
            }

            if (!TextUtils.isEmpty(aMapLocation.getDistrict())) {
            }
        }
    };

    /**
     * 结束定位
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }
    //=====================================================生命周期
    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity's lifecycle calls to manage its own rendering;
        // each override here forwards one of them.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        destroyLocation();

    }

    private void destroyLocation() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            // Nulling both fields makes a repeated call skip this block.
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    protected void findViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        toolbar.setNavigationIcon(R.mipmap.gg_back_d);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    @OnClick({R.id.t1_next, R.id.back})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://后退
                finish();
                break;
            case R.id.t1_next://展开或收起列表
                // Opens the list to 600 dp and collapses the fixed rows, or does the reverse.
                // animateOpen and animateClose flip type, so the next tap undoes this one.
                if (type.equals("1")) {
                    animateOpen(mRecyclerView);
                    animateClose1(xinashi);
                } else {
                    animateClose(mRecyclerView);
                    animateOpen1(xinashi);

                }

                break;

        }
    }

    /**
     * @description recyclerview展开动画
     */
    private void animateOpen(View v) {
        // type is flipped at the start, not when the animation ends, so a tap during the animation
        // already reverses the direction.
        type = "2";
        // The view must be visible before its height grows from 0; otherwise nothing would be
        // drawn during the animation.
        v.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(v, 0, mHiddenViewMeasuredHeight);
        animator.start();
        t1_next.setImageResource(R.mipmap.tutorial_next);
    }

    private void animateOpen1(View v) {
        v.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(v, 0, mHiddenViewMeasuredHeight1);
        animator.start();
    }


    /**
     * @description recyclerview关闭动画
     */
    @SuppressLint("NewApi")
    private void animateClose(final View view) {
        type = "1";
        // Starts from the current on-screen height, so closing a view that is still opening
        // shrinks it from wherever it has reached.
        int origHeight = view.getHeight();
        ValueAnimator animator = createDropAnimator(view, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE at the end takes the view out of the layout; the open animations make it
                // visible again before it grows.
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
        t1_next.setImageResource(R.mipmap.tanchu);
    }

    @SuppressLint("NewApi")
    private void animateClose1(final View view) {
        int origHeight1 = view.getHeight();
        ValueAnimator animator1 = createDropAnimator(view, origHeight1, 0);
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator1.start();
    }

    /**
     * @description recyclerview动画设置
     */
    @SuppressLint("NewApi")
    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        // Animates an int between the two heights over the animator's default duration and writes
        // it into the view's layout height on each frame. For example, closing from 1800 px steps
        // from 1800 down to 0. Callers start the animator and may add an end listener.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                int value = (int) arg0.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                // Setting the params again is what requests a new layout with the new height.
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default marker handling.
        return false;
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        boolean fresh = false;
        // 1000 is the search service's success code. Any other code, or a stale result, leaves
        // fresh false, and the rows keep what they showed before.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Only results of the latest query are used. A reply to an earlier search, started
                // before a newer camera move or tap, is dropped.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始

                    if (poiItems == null) {
                        return;
                    }

                    if (poiItems.size() != 0) {
                        fresh = true;
                        entities = new ArrayList<>();
                        for (PoiItem poiItem : poiItems) {
                            // The distance becomes a string, and the last argument joins the city
                            // name, the area name and the snippet.
                            PositionEntity entity = new PositionEntity(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), poiItem.getTitle(), poiItem.getCityName(),
                                    poiItem.getDistance() + "", poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                            entities.add(entity);
                        }
                    }
                }

            }
        }
        // This block updates the rows only for a current search that returned places.
        markerOptionlst.clear();
        // The first two places go into the fixed rows and are removed, and the rest are left for
        // the list. With 5 results, both rows are filled and 3 list items remain; 2 results leave
        // 0; 1 result fills only the first row and leaves 0. The checks run in order, but after a
        // removal no later check matches.
        if (fresh && entities != null && entities.size() != 0) {


            if (entities.size() == 1) {
                tv_listview1.setText(entities.get(0).address);
                adress1.setText(entities.get(0).snippet);
                entities.remove(0);

            }
            if (entities.size() == 2) {
                tv_listview1.setText(entities.get(0).address);
                adress1.setText(entities.get(0).snippet);
                tv_listview2.setText(entities.get(1).address);
                adress2.setText(entities.get(1).snippet);
                entities.remove(0);
                entities.remove(0);
            }
            if (entities.size() > 2) {
                tv_listview1.setText(entities.get(0).address);
                adress1.setText(entities.get(0).snippet);
                tv_listview2.setText(entities.get(1).address);
                adress2.setText(entities.get(1).snippet);
                entities.remove(0);
                entities.remove(0);
            }

            // The new adapter reads entities directly, so the list shows what remains after the
            // removals above.
            mRecyclerView.setAdapter(new MyAdapter());
            if (!entities.isEmpty()) {
                // Puts the centre pin back after the camera handler cleared the map; the pin goes
                // to latlng, the search centre.
                addMarkersToMap(entities.get(0).address, entities.get(0).snippet);
            }
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    LatLonPoint lp;
    private String keyWord = "";

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery() {
        // Uses the trimmed keyword and asks for page 0 with up to 20 places, with no type or city
        // filter.
        keyWord = search_et.getText().toString().trim();
        int currentPage = 0;
        query = new PoiSearch.Query(keyWord, "", "");
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页

        // Without a centre point from a fix or a camera move, no search starts and the tap does
        // nothing.
        if (lp != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // Searches a 2000 m circle around lp; the true flag asks for results sorted by
            // distance.
            poiSearch.setBound(new PoiSearch.SearchBound(lp,
                    2000, true));// 设置周边搜索的中心点以及半径
            // Results come back later through onPoiSearched on this activity.
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Each time the map stops moving, its centre becomes the new search centre, and the search
     * reruns with the text currently in the box. Clearing the map here removes the old pin until
     * the results redraw it.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        lat = cameraPosition.target.latitude;
        lon = cameraPosition.target.longitude;
        lp = new LatLonPoint(lat, lon);
        latlng = new LatLng(lat, lon);
        if (aMap != null) {
            aMap.clear();
        }
        doSearchQuery();
    }

    /**
     * Holds one list row: the title text, the detail text and the clickable container.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvText;
        private TextView adress;
        private LinearLayout ly;


        public MyViewHolder(View itemView) {
            super(itemView);
            tvText = (TextView) itemView.findViewById(R.id.tv_listview);
            adress = (TextView) itemView.findViewById(R.id.adress);
            ly = (LinearLayout) itemView.findViewById(R.id.ly);
        }
    }


    private class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(ActMapSearch02.this)
                    .inflate(R.layout.item_search_listview, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Binding also writes the shared address, lat, lon and distance fields. After
            // scrolling, these fields hold the last row bound, which is not necessarily the one
            // tapped.
            final PositionEntity PositionEntit = entities.get(position);
            address = PositionEntit.address;
            lat = PositionEntit.latitue;
            lon = PositionEntit.longitude;
            distance = PositionEntit.snippet;
            address = PositionEntit.address;

            holder.tvText.setText(address);
            holder.adress.setText(distance);

            // Tapping a row saves its coordinates and text through TempLoginConfig and returns
            // them to the caller as string extras.
            holder.ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 使用被点击的条目，而不是最后绑定的条目
                    address = PositionEntit.address;
                    lat = PositionEntit.latitue;
                    lon = PositionEntit.longitude;
                    distance = PositionEntit.snippet;
                    TempLoginConfig.sf_saveLat(lat + "");
                    TempLoginConfig.sf_saveLon(lon + "");
                    TempLoginConfig.sf_saveAdress(address);
                    TempLoginConfig.sf_savesf_getXiangxie(distance);
                    Intent i = new Intent();
                    i.putExtra("distance", distance);
                    i.putExtra("lat", lat + "");
                    i.putExtra("lon", lon + "");
                    i.putExtra("address", PositionEntit.snippet);
                    setResult(RESULT_OK, i);//RESULT_OK为Activity系统常量，状态码为-1
                    // Finishing right after setResult delivers the intent to the activity that
                    // started this screen for a result.
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            // entities is set before any adapter is created, so the list is never null here.
            return entities.size();
        }
    }


}
