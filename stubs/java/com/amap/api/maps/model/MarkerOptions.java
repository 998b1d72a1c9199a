// Stand-in for AMap's marker description.
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    BitmapDescriptorFactory.BitmapDescriptor icon;

    public MarkerOptions icon(BitmapDescriptorFactory.BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /**
     * Ignored here; AMap makes such markers draggable.
     */
    public MarkerOptions draggable(boolean draggable) { return this; }
}
