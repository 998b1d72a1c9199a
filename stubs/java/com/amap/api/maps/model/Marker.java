// Stand-in for AMap's marker: placed at a point, or pinned to a pixel of the map view.
package com.amap.api.maps.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class Marker {
    private final MarkerOptions options;
    private final View map;
    private Point pinned;

    public Marker(MarkerOptions options, View map) {
        this.options = options;
        this.map = map;
    }

    public LatLng getPosition() { return options.position; }

    public void setPositionByPixels(int x, int y) {
        pinned = new Point(x, y);
        map.invalidate();
    }

    /** Draws the icon (a red dot without one) with its bottom centre on the pinned pixel, else on the projected point. */
    public void draw(Canvas canvas, Point projected) {
        Point p = pinned != null ? pinned : projected;
        if (p == null) return;
        if (options.icon == null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.RED);
            canvas.drawCircle(p.x, p.y - 16, 16, paint);
            return;
        }
        Drawable d = ContextCompat.getDrawable(map.getContext(), options.icon.resId);
        int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : 40, h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : 40;
        d.setBounds(p.x - w / 2, p.y - h, p.x + w / 2, p.y);
        d.draw(canvas);
    }
}
