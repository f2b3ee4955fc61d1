// Stand-in for AMap 3D map SDK's MyLocationStyle: how the location layer follows the user.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int type = 4;

    public MyLocationStyle myLocationType(int type) { this.type = type; return this; }
    public int getMyLocationType() { return type; }
}
