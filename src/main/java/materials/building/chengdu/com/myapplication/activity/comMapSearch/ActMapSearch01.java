/*
 * Shows a map centred on the device's first location fix and searches for points of interest,
 * either around the map's centre or by a typed keyword. The user picks one result, which is
 * returned to the calling screen. The location listener records the fix in lp and searchlocation,
 * moves the camera and stops locating. When the camera settles, onCameraChangeFinish moves lp to
 * the new centre and calls doSearchQuery, which the send button also calls. onPoiSearched turns
 * the results into PositionEntity objects, shows the first two in fixed rows and hands the rest to
 * MyAdapter. An item click there saves the choice and finishes with RESULT_OK. The type field and
 * the animate methods switch between the full list and the two-row panel.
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

/**
 * 地图附近搜索页面
 */
public class ActMapSearch01 extends TempActivity implements AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener {

    @Bind(R.id.t1_next)
    protected ImageView t1_next;
    @Bind(R.id.back)
    protected ImageView back;
    private static final int REQUESTCODE = 1;
    private MapView mapView;
    private AMap aMap;
    private MarkerOptions markerOption;
    private Marker marker;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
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

    private float mDensity;
    private String mordType = "";
    private String mordFualtType = "";

    private String yuyue = "";

    /**
     * Holds the search results left after the first two have moved into the fixed rows. MyAdapter
     * reads this same list for its count and items, so it must not be replaced while an adapter
     * built on it is showing.
     */
    private List<PositionEntity> entities;
    private List<PositionEntity> entities1;
    private List<PoiItem> poiItems;// poi数据

    private PoiResult poiResult; // poi返回的结果
    private PoiSearch poiSearch;
    /**
     * Holds the latest query built by doSearchQuery. onPoiSearched drops any result whose query is
     * not equal to this one, so replies to earlier searches are ignored.
     */
    private PoiSearch.Query query;// Poi查询条件类
    @Bind(R.id.search_et)
    protected EditText search_et;

    @Bind(R.id.dialog_search_send)
    protected Button dialog_search_send;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_nearly_search_layout);
        mapView = (MapView) findViewById(R.id.map);
        // The MapView must receive onCreate with the saved state before getMap is called below, or
        // the map will not be set up.
        mapView.onCreate(savedInstanceState);
        // initLocation creates the client and its options, so it must run before the next three
        // lines touch locationOption and locationClient.
        initLocation();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClient.setLocationOption(locationOption);
        // Locating runs repeatedly on the option's interval until the first successful fix, where
        // the listener stops it.
        locationClient.startLocation();

        if (aMap == null) {
            aMap = mapView.getMap();
            // Registering this activity means every settled camera move starts a new nearby search
            // through onCameraChangeFinish.
            aMap.setOnCameraChangeListener(this);
        }

        aMap.getUiSettings().setZoomControlsEnabled(false);

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Converts the dp heights below to pixels with rounding. At density 2.0, 600 dp gives
        // (int)(1200 + 0.5) = 1200 px for the full list, and 150 dp gives 300 px for the two-row
        // panel.
        mDensity = getResources().getDisplayMetrics().density;
        mHiddenViewMeasuredHeight = (int) ((600) * mDensity + 0.5);
        mHiddenViewMeasuredHeightBank = (int) ((1000) * mDensity + 0.5);
        mHiddenViewMeasuredHeight1 = (int) ((150) * mDensity + 0.5);
        mHiddenViewMeasuredHeightBank1 = (int) ((250) * mDensity + 0.5);

        dialog_search_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches with the last fix. Before any fix arrives, searchlocation is null, so
                // doSearchQuery runs an unbounded keyword search.
                ActMapSearch01.this.doSearchQuery(searchlocation);
            }
        });


    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(this);
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        // Requests updates every 2000 ms with a 30000 ms network timeout. setNeedAddress(true)
        // makes the fix carry the city and district read in the listener.
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(false);
        mOption.setOnceLocationLatest(false);
        // This setter is static, so it sets the protocol for every location client in the process,
        // not only this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(true);
        return mOption;
    }

    /**
     * map上标志
     *
     * @param city
     * @param getDistrict
     */
    private void addMarkersToMap(String city, String getDistrict) {
        // The marker is placed at the current latlng, the last fix or camera centre. It is then
        // pinned to the map view's centre pixel, so it stays in the middle of the screen as the
        // map moves.
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.dingwei_l))
                .position(latlng)
                .draggable(true);
        marker = aMap.addMarker(markerOption);
        // Uses the view's measured width and height. If the view has not been laid out yet these
        // are 0, and the marker sits at the top-left corner.
        marker.setPositionByPixels(mapView.getWidth() / 2, mapView.getHeight() / 2);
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
    protected void OnViewClicked(View v) {
        // type "1" means the list is collapsed. A tap on t1_next in that state grows the list and
        // hides the two-row panel; otherwise it does the reverse. Each animate method flips type
        // and swaps the button image.
        switch (v.getId()) {
            case R.id.t1_next:
                //展开或收起列表
                if (type.equals("1")) {
                    animateOpen(mRecyclerView);
                    animateClose1(xinashi);
                } else {
                    animateClose(mRecyclerView);
                    animateOpen1(xinashi);
                }
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * @param v 点击展开按钮效果
     *          v
     */
    private void animateOpen(View v) {
        // Marks the list as expanded before the animation starts, so a second tap during the
        // animation already collapses it.
        type = "2";
        v.setVisibility(View.VISIBLE);
        // Grows the view from 0 to mHiddenViewMeasuredHeight pixels. The view is made visible
        // first so the growing height can be seen.
        ValueAnimator animator = createDropAnimator(v, 0, mHiddenViewMeasuredHeight);
        animator.start();
        t1_next.setImageResource(R.mipmap.tutorial_next);
    }

    /**
     * @param v 点击展开按钮效果
     *          v
     */
    private void animateOpen1(View v) {
        v.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(v, 0, mHiddenViewMeasuredHeight1);
        animator.start();
    }

    /**
     * @param view 收起列表
     */
    @SuppressLint("NewApi")
    private void animateClose(final View view) {
        type = "1";
        // Starts from the view's current pixel height, so a collapse begun mid-expand shrinks from
        // wherever the view is.
        final int origHeight = view.getHeight();
        ValueAnimator animator = createDropAnimator(view, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Setting GONE only after the height reaches 0 keeps the shrink visible. After
                // that, the view takes no layout space until animateOpen sets it visible again.
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
        t1_next.setImageResource(R.mipmap.tanchu);
    }

    /**
     * @param view 收起前两条结果
     */
    @SuppressLint("NewApi")
    private void animateClose1(final View view) {
        final int origHeight = view.getHeight();
        ValueAnimator animator = createDropAnimator(view, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * @param v     v
     * @param start 开始
     * @param end   结束
     * @return
     */
    @SuppressLint("NewApi")
    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        // The animator steps an int from start to end. Each frame writes the value into the view's
        // layout height and reapplies the params, which triggers a new layout at that height.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }


    private double lat;
    private double lon;
    private LatLng latlng;

    /**
     * 声明定位回调监听器
     */
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location or any non-zero error code ends the callback early. In that case no
            // coordinates are stored, the camera does not move and locating keeps running.
            if (null == location || location.getErrorCode() != 0) {
                return;
            }
            if (null != location) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                lat = location.getLatitude();
                lon = location.getLongitude();
                latlng = new LatLng(location.getLatitude(), location.getLongitude());
                if (aMap != null) {
                    aMap.clear();
                }
                // lp becomes the centre for nearby searches, and searchlocation becomes non-null.
                // doSearchQuery uses searchlocation only to decide whether to bound the search.
                lp = new LatLonPoint(location.getLatitude(), location.getLongitude());
                searchlocation = location;
                addMarkersToMap(location.getCity(), location.getAddress());
                // Zooms to level 17 and then centres on the fix. The camera change this causes
                // leads to onCameraChangeFinish, which starts the first nearby search.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latlng));
                // Location stops after the first successful callback, so later moves come
                // only from camera changes.
                stopLocation();

                if (location.getErrorCode() == 0) {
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
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");
                }

                sb.toString();
            }
            // Only a successful fix reaches this point and saves its district and coordinates.
            TempLoginConfig.sf_saveLocation_lat_lngadress(location.getDistrict());
            TempLoginConfig.sf_saveLocation_lat_lng(new String[]{location.getLatitude() + "", location.getLongitude() + ""});

            if (!TextUtils.isEmpty(location.getDistrict())) {
            }
        }
    };

    /**
     * 停止定位
     */
    private void stopLocation() {
        locationClient.stopLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each activity lifecycle call forwarded to it. The same holds for onPause,
        // onSaveInstanceState and onDestroy below.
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

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check and the reset to null make a repeat call harmless. After this,
        // stopLocation would throw because the client is gone.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * POI搜索回调
     */
    @Override
    public void onPoiSearched(PoiResult poiResult1, int i) {
        // 1000 is the AMap search success code; any other code skips the rebuild and the steps
        // below.
        boolean rebuilt = false;
        if (i == 1000) {
            if (poiResult1 != null && poiResult1.getQuery() != null) {
                // PoiSearch.Query equality compares query settings, so a late reply from an
                // earlier search with different settings is dropped here.
                if (poiResult1.getQuery().equals(query)) {
                    poiResult = poiResult1;
                    poiItems = poiResult1.getPois();
                    if (poiItems == null) {
                        return;
                    }
                    if (poiItems.size() != 0) {
                        entities = new ArrayList<>();
                        rebuilt = true;
                        for (PoiItem poiItem : poiItems) {
                            // Each PoiItem becomes one PositionEntity built from its coordinates,
                            // title, city name, distance and a text made of city, district name
                            // and snippet.
                            PositionEntity entity = new PositionEntity(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), poiItem.getTitle(), poiItem.getCityName(), poiItem.getDistance() + "", poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                            entities.add(entity);
                        }

                    }
                }
            }
        }

        // The steps below run only when this callback built a new entities list.
        markerOptionlst.clear();
        if (rebuilt && entities.size() != 0) {

            // Trace: one result fills row one, is removed, and leaves an empty list with no
            // marker. Five results fill both rows, two are removed, and three go to the list, with
            // a marker added. The size checks run in order on the shrinking list, so at most one
            // of them takes effect.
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
            // A new adapter is set on each rebuild, so the list always shows the current entities
            // from position 0.
            mRecyclerView.setAdapter(new MyAdapter());
            if (!entities.isEmpty()) {
                addMarkersToMap(entities.get(0).address, entities.get(0).snippet);
            }

        }


    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Pixel heights computed once in setContentView from fixed dp values, used as animation
     * targets for the list and the two-row panel.
     */
    private int mHiddenViewMeasuredHeight;
    private int mHiddenViewMeasuredHeightBank;
    private int mHiddenViewMeasuredHeight1;
    private int mHiddenViewMeasuredHeightBank1;

    /**
     * Centre of the bounded search. It is null until the first fix or camera move, and while it is
     * null a search without a keyword does nothing.
     */
    LatLonPoint lp;
    private ArrayList<Marker> mMapMarker;
    ArrayList<MarkerOptions> markerOptionlst = new ArrayList<MarkerOptions>();
    ArrayList<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    /**
     * Toggle state for the list, read by OnViewClicked: "1" is collapsed and "2" is expanded.
     */
    private String type = "1";
    String address = "";
    String distance = "";

    private String keyWord = ""; // 要输入的poi搜索关键字


    /**
     * The last successful fix, set once by the location listener. doSearchQuery uses it only as a
     * switch between a bounded and an unbounded search.
     */
    private AMapLocation searchlocation;

    /**
     * 开始POI搜索
     */
    protected void doSearchQuery(AMapLocation location) {

        keyWord = search_et.getText().toString().trim();

        // An empty keyword keeps the location, which gives a search bounded around lp. Any typed
        // keyword sets location to null, which gives an unbounded keyword search.
        if ("".equals(keyWord) || TextUtils.isEmpty(keyWord)) {
            location = location;
        } else {
            location = null;
        }

        int currentPage = 0;
        // A new Query replaces the previous one in the field, so results from any search already
        // in flight stop matching in onPoiSearched.
        query = new PoiSearch.Query(keyWord, "", "");// 第一个参数表示搜索字符串，
        // 第二个参数表示poi搜索类型，
        // 第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        // Asks for up to 20 items of the first page only, with results kept inside the city; the
        // city argument above is an empty string.
        query.setCityLimit(true);
        query.setPageNum(currentPage);// 设置查第一页
        // With a location but no lp, no search is sent at all. Otherwise each call makes its own
        // PoiSearch, and results arrive later in onPoiSearched.
        if (location != null) {
            if (lp != null) {
                PoiSearch poiSearch = new PoiSearch(this, query);
                poiSearch.setOnPoiSearchListener(this);
                // 设置搜索区域为以lp点为圆心，其周围5000米范围
                poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
                poiSearch.searchPOIAsyn();
            }
        } else {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The settled camera centre replaces the previous search centre and marker position. The
        // map is cleared so the next result set draws a fresh marker.
        lat = cameraPosition.target.latitude;
        lon = cameraPosition.target.longitude;
        lp = new LatLonPoint(lat, lon);
        latlng = new LatLng(lat, lon);
        if (aMap != null) {
            aMap.clear();
        }
        doSearchQuery(searchlocation);
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvText;
        private TextView adress;
        private LinearLayout ly;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Caches the row's two text views and the clickable container once per inflated row,
            // so binding does not look them up again.
            tvText = (TextView) itemView.findViewById(R.id.tv_listview);
            adress = (TextView) itemView.findViewById(R.id.adress);
            ly = (LinearLayout) itemView.findViewById(R.id.ly);

        }
    }

    private class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the parent but not attached, so the RecyclerView attaches
            // them itself.
            return new MyViewHolder(LayoutInflater.from(ActMapSearch01.this).inflate(R.layout.item_search_listview, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Each bind overwrites the activity fields lat, lon, address and distance. The click
            // handler reads the bound item itself, so it saves the item tapped.
            final PositionEntity PositionEntit = entities.get(position);
            address = PositionEntit.address;
            lat = PositionEntit.latitue;
            lon = PositionEntit.longitude;
            distance = PositionEntit.snippet;
            address = PositionEntit.address;
            holder.tvText.setText(address);
            holder.adress.setText(distance);
            holder.ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen point is written to TempLoginConfig and also returned in the
                    // result Intent. Coordinates go as strings, and the snippet goes under both
                    // the distance key and the address key.
                    TempLoginConfig.sf_saveLat(PositionEntit.latitue + "");
                    TempLoginConfig.sf_saveLon(PositionEntit.longitude + "");
                    TempLoginConfig.sf_saveAdress(PositionEntit.address);
                    TempLoginConfig.sf_savesf_getXiangxie(PositionEntit.snippet);

                    Intent i = new Intent();
                    i.putExtra("distance",PositionEntit.snippet);
                    i.putExtra("lat",PositionEntit.latitue+"");
                    i.putExtra("lon",PositionEntit.longitude+"");
                    i.putExtra("address",PositionEntit.snippet);
                    // The result goes to the screen that started this one for a result. finish
                    // then closes the search screen.
                    setResult(RESULT_OK, i);
                    finish();
                }
            });

        }


        @Override
        public int getItemCount() {
            // Reads the trimmed entities list, so the count excludes the two results shown in the
            // fixed rows.
            return entities.size();
        }
    }


}
