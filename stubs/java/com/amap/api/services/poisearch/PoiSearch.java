// Stand-in for AMap's place search: searches a small list of places in 成都 by keyword and, with a bound,
// by distance, and answers on the main looper with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        int pageSize = 20, pageNum;

        /**
         * Category and city are dropped here, so only the keyword filters; AMap's search also
         * narrows the results by them.
         */
        public Query(String keyword, String category, String city) { this.keyword = keyword == null ? "" : keyword; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }

        /**
         * Ignored here; in AMap it keeps the results within the query's city.
         */
        public void setCityLimit(boolean limit) {}
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = distanceSort;
        }
    }

    /** name|district|address|lat|lng */
    private static final String[] PLACES = {
            "天府广场|青羊区|人民南路一段86号|30.657420|104.065840",
            "春熙路|锦江区|春熙路步行街|30.655100|104.081000",
            "成都远洋太古里|锦江区|中纱帽街8号|30.654500|104.083800",
            "宽窄巷子|青羊区|长顺上街127号|30.663700|104.053700",
            "人民公园|青羊区|少城路12号|30.658000|104.057000",
            "文殊院|青羊区|文殊院街66号|30.674600|104.073000",
            "武侯祠博物馆|武侯区|武侯祠大街231号|30.646500|104.047700",
            "锦里古街|武侯区|武侯祠大街231号附1号|30.644800|104.049500",
            "杜甫草堂博物馆|青羊区|青华路37号|30.659700|104.029000",
            "青羊宫|青羊区|一环路西二段9号|30.663700|104.042500",
            "四川大学望江校区|武侯区|一环路南一段24号|30.630300|104.083900",
            "成都东站|成华区|邛崃山路333号|30.629100|104.141200",
            "成都大熊猫繁育研究基地|成华区|熊猫大道1375号|30.732600|104.146700",
            "金沙遗址博物馆|青羊区|金沙遗址路2号|30.681000|104.013000",
    };

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    /**
     * Here the search runs at once on the calling thread over a fixed list and always reports code
     * 1000, while AMap's search goes over the network in the background and can report error
     * codes.
     */
    public void searchPOIAsyn() {
        final PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiSearched(result, 1000);
            }
        });
    }

    private PoiResult search() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (String row : PLACES) {
            String[] f = row.split("\\|");
            if (!(f[0] + f[1] + f[2]).contains(query.keyword)) continue;
            LatLonPoint p = new LatLonPoint(Double.parseDouble(f[3]), Double.parseDouble(f[4]));
            int distance = bound == null ? -1 : metres(bound.center, p);
            if (bound == null || distance <= bound.radius) found.add(new PoiItem(f[0], p, "成都市", f[1], f[2], distance));
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) { return a.getDistance() - b.getDistance(); }
            });
        }
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        return new PoiResult(query, new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize))));
    }

    private static int metres(LatLonPoint a, LatLonPoint b) {
        double la1 = Math.toRadians(a.getLatitude()), la2 = Math.toRadians(b.getLatitude());
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(b.getLongitude() - a.getLongitude()) / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }
}
