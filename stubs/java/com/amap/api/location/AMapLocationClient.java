// Stand-in for AMap's location client: each start reports, on the main looper, the position in the system
// property "amap.location" ("lat,lng,province,city,district,address"), or a failed fix (error code 12) without it.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onLocationChanged(locate());
        }
    };

    public AMapLocationClient(Context context) {}

    /**
     * The option is ignored, so each startLocation gives one report, whereas AMap honours the
     * option's interval or once-only mode.
     */
    public void setLocationOption(AMapLocationClientOption option) {}

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() { handler.removeCallbacks(report); }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation locate() {
        AMapLocation l = new AMapLocation();
        String value = System.getProperty("amap.location");
        if (value == null || value.isEmpty()) {
            l.errorCode = 12;
            l.errorInfo = "定位不可用: 未设置 amap.location";
            return l;
        }
        String[] p = (value + ",,,,,").split(",", 6);
        l.setLatitude(Double.parseDouble(p[0].trim()));
        l.setLongitude(Double.parseDouble(p[1].trim()));
        l.province = p[2];
        l.city = p[3];
        l.district = p[4];
        l.address = p[5].replaceAll(",+$", "");
        return l;
    }
}
