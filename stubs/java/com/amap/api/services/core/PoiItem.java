// Stand-in for AMap's place search hit.
package com.amap.api.services.core;

public class PoiItem {
    private final String title, cityName, adName, snippet;
    private final LatLonPoint point;
    private final int distance;

    public PoiItem(String title, LatLonPoint point, String cityName, String adName, String snippet, int distance) {
        this.title = title;
        this.point = point;
        this.cityName = cityName;
        this.adName = adName;
        this.snippet = snippet;
        this.distance = distance;
    }

    public String getTitle() { return title; }
    public LatLonPoint getLatLonPoint() { return point; }
    public String getCityName() { return cityName; }
    public String getAdName() { return adName; }
    public String getSnippet() { return snippet; }
    /** Metres from the search centre, or -1 for a search without a bound. */
    public int getDistance() { return distance; }
}
