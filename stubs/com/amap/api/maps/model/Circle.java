// Stand-in for AMap 3D map SDK's Circle: a circle kept by the AMap stand-in.
package com.amap.api.maps.model;

public final class Circle {
    private final Runnable remover;
    private final LatLng center;
    private final double radius;

    public Circle(CircleOptions o, Runnable remover) {
        this.remover = remover;
        center = o.center;
        radius = o.radius;
    }

    public LatLng getCenter() { return center; }
    public double getRadius() { return radius; }
    public void remove() { remover.run(); }
}
