// Stand-in for AMap's map view: a plain view that draws a grid and the markers around the camera centre
// and pans the camera when dragged.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends View {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(28);
    }

    public AMap getMap() { return map; }

    /**
     * These lifecycle calls do nothing here, while AMap's MapView needs them passed on from its
     * host to create, pause, save and release the map.
     */
    public void onCreate(Bundle savedInstanceState) {}
    public void onResume() {}
    public void onPause() {}
    public void onSaveInstanceState(Bundle outState) {}
    public void onDestroy() {}

    /** Degrees of longitude/latitude per pixel at the current zoom. */
    private double degreesPerPixel() { return 360 / (256 * Math.pow(2, map.zoom)); }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(232, 238, 226));
        paint.setColor(Color.rgb(200, 208, 194));
        // Latitude here is scaled by the same degrees per pixel as longitude, unlike AMap's
        // Mercator map, where a pixel covers fewer degrees of latitude away from the equator.
        double dpp = degreesPerPixel();
        int step = 100, ox = (int) ((map.target.longitude / dpp) % step), oy = (int) ((map.target.latitude / dpp) % step);
        for (int x = -ox; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), paint);
        for (int y = oy; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, paint);
        for (Marker m : map.markers) {
            LatLng p = m.getPosition();
            m.draw(canvas, p == null ? null : new Point((int) (getWidth() / 2 + (p.longitude - map.target.longitude) / dpp),
                    (int) (getHeight() / 2 - (p.latitude - map.target.latitude) / dpp)));
        }
        paint.setColor(Color.DKGRAY);
        canvas.drawText(String.format("%.5f, %.5f", map.target.latitude, map.target.longitude), 16, getHeight() - 16, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only one-finger panning is handled here; the pinch zoom and other gestures of AMap's
        // MapView are absent.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                double dpp = degreesPerPixel();
                map.target = new LatLng(map.target.latitude + (e.getY() - lastY) * dpp, map.target.longitude - (e.getX() - lastX) * dpp);
                map.cameraChanged(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                map.cameraChanged(true);
                break;
        }
        lastX = e.getX();
        lastY = e.getY();
        return true;
    }
}
