/*
 * Shows a map with up to two markers taken from intent extras, the address (MsadLat/MsadLng,
 * custom icon) and then MsadLat's partner pair museLat/museLng with the default marker, plus a
 * button that opens the dialer with the phone extra. The MapView gets every lifecycle callback
 * forwarded.
 */
package materials.building.chengdu.com.myapplication.activity.comShowAmap;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lf.tempcore.tempActivity.TempActivity;

import materials.building.chengdu.com.myapplication.R;

/**
 * 查看物流：地图上显示配送员与收货地址的位置，可拨打配送员电话
 */
public class ActShowAmap extends TempActivity {
    private MapView mapView;
    private AMap aMap;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_show_amap_layout);
        mapView = (MapView) findViewById(R.id.act_show_amap_map);
        // The MapView must receive onCreate with the saved state before getMap, so the map exists
        // for the marker calls.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
        toolbar_top.setNavigationIcon(R.mipmap.fh);
        TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
        toolbar_title.setText("查看物流");
        toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.act_show_amap_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnViewClicked(v);
            }
        });
    }

    @Override
    protected void bindValues() {
        // Zoom is set once; the later changeLatLng moves recentre the map without changing level
        // 14.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        //收货地址，再配送员（镜头停在配送员处）
        addMarker(getIntent().getStringExtra("MsadLat"), getIntent().getStringExtra("MsadLng"), new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.dingwei_l)));
        // This marker is added after the address, so its camera move wins and the map ends centred
        // on it; without its extras the camera stays on the address marker.
        addMarker(getIntent().getStringExtra("museLat"), getIntent().getStringExtra("museLng"), new MarkerOptions());
    }

    private void addMarker(String lat, String lng, MarkerOptions options) {
        // Empty or absent coordinates skip both the marker and the camera move; a non-numeric
        // string makes parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return;
        }
        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        aMap.addMarker(options.position(latLng));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    @Override
    protected void OnViewClicked(View v) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getIntent().getStringExtra("phone"))));
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // The map writes its own state into outState, which the onCreate call above reads back
        // when the activity is recreated.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
