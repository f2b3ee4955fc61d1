// Stand-in for AMap 3D map SDK's Polyline: a line kept by the AMap stand-in.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final Runnable remover;
    private final List<LatLng> points;
    private final int color;
    private boolean visible;

    public Polyline(PolylineOptions o, Runnable remover) {
        this.remover = remover;
        points = new ArrayList<>(o.points);
        color = o.color;
        visible = o.visible;
    }

    public List<LatLng> getPoints() { return points; }
    public int getColor() { return color; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public void remove() { remover.run(); }
}
