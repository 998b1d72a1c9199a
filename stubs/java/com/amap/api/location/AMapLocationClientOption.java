// Stand-in for AMap's location options: the stand-in client has no modes, so the settings are accepted and not used.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP }

    public static void setLocationProtocol(AMapLocationProtocol protocol) {}
    public void setLocationMode(AMapLocationMode mode) {}
    public void setGpsFirst(boolean gpsFirst) {}
    public void setHttpTimeOut(long timeout) {}
    public void setInterval(long interval) {}
    public void setNeedAddress(boolean needAddress) {}
    public void setOnceLocation(boolean once) {}
    public void setOnceLocationLatest(boolean latest) {}
    public void setSensorEnable(boolean enable) {}
    public void setWifiScan(boolean scan) {}
    public void setLocationCacheEnable(boolean enable) {}
}
