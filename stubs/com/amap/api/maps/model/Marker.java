// Stand-in for AMap 3D map SDK's Marker: a marker kept by the AMap stand-in.
package com.amap.api.maps.model;

/**
 * Position and title are fixed when the marker is made, whereas the SDK's Marker can change them
 * with setPosition and setTitle.
 */
public final class Marker {
    private final String id;
    private final Runnable remover;
    private final LatLng position;
    private final String title;
    private BitmapDescriptor icon;
    private boolean visible;
    private Object object;

    public Marker(String id, MarkerOptions o, Runnable remover) {
        this.id = id;
        this.remover = remover;
        position = o.position;
        title = o.title;
        icon = o.icon;
        visible = o.visible;
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor d) { icon = d; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public Object getObject() { return object; }
    public void setObject(Object o) { object = o; }
    public void remove() { remover.run(); }
}
