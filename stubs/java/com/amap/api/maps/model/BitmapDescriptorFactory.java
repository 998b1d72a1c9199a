// Stand-in for AMap's marker icon factory: an icon is a drawable resource id.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    public static class BitmapDescriptor {
        final int resId;

        BitmapDescriptor(int resId) { this.resId = resId; }
    }

    public static BitmapDescriptor fromResource(int resId) { return new BitmapDescriptor(resId); }
}
