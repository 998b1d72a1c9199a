// Stand-in for AMap's location fix: a plain android.location.Location plus the address parts the app reads.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "", province = "", city = "", district = "", address = "";

    AMapLocation() {
        super("lbs");
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public String getLocationDetail() { return errorInfo; }
    public int getLocationType() { return errorCode == 0 ? 1 : 0; }
    public int getSatellites() { return 0; }
    public String getCountry() { return errorCode == 0 ? "中国" : ""; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    /**
     * Unlike AMap's fixes, this stub always gives an empty city code, ad code and POI name.
     */
    public String getCityCode() { return ""; }
    public String getDistrict() { return district; }
    public String getAdCode() { return ""; }
    public String getAddress() { return address; }
    public String getPoiName() { return ""; }
}
