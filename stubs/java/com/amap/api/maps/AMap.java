// Stand-in for AMap's map controller: keeps the markers and the camera of a MapView and reports camera changes.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public static class UiSettings {
        /**
         * The flag is ignored here; AMap's UiSettings shows or hides the map's zoom buttons with
         * it.
         */
        public void setZoomControlsEnabled(boolean enabled) {}
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private OnCameraChangeListener cameraListener;
    final List<Marker> markers = new ArrayList<>();
    LatLng target = new LatLng(0, 0);
    float zoom = 10;

    AMap(MapView view) { this.view = view; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraListener = listener; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdateFactory.CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (update.zoom > 0) zoom = update.zoom;
        // as on a device, listeners hear of the move after the caller's current work
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cameraChanged(false);
                cameraChanged(true);
            }
        });
    }

    void cameraChanged(boolean finished) {
        view.invalidate();
        if (cameraListener == null) return;
        CameraPosition position = new CameraPosition(target);
        if (finished) cameraListener.onCameraChangeFinish(position);
        else cameraListener.onCameraChange(position);
    }
}
