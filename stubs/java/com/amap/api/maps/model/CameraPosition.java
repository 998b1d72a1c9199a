// Stand-in for AMap's camera state: the map centre.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) { this.target = target; }
}
