// Stand-in for AMap 3D map SDK's PolylineOptions: the points and look of a line.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    final List<Integer> colorValues = new ArrayList<>();
    float width = 10;
    int color = 0xff000000;
    boolean geodesic, visible = true, dottedLine;

    public PolylineOptions add(LatLng... p) { Collections.addAll(points, p); return this; }
    public PolylineOptions addAll(Iterable<LatLng> p) { for (LatLng l : p) points.add(l); return this; }
    public PolylineOptions width(float w) { width = w; return this; }
    public PolylineOptions color(int c) { color = c; return this; }
    /** One colour per point, for a line drawn in several colours. */
    public PolylineOptions colorValues(List<Integer> c) { colorValues.clear(); colorValues.addAll(c); return this; }
    public PolylineOptions geodesic(boolean g) { geodesic = g; return this; }
    public PolylineOptions visible(boolean v) { visible = v; return this; }
    public PolylineOptions setDottedLine(boolean d) { dottedLine = d; return this; }
    public List<LatLng> getPoints() { return points; }
}
