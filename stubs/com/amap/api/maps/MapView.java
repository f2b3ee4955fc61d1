// Stand-in for AMap 3D map SDK's MapView: a plain View holding an AMap model; nothing is rendered.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Its lifecycle calls only save and restore the camera target and zoom, post loaded and call
 * setMyLocationEnabled(false); the SDK's MapView drives a live rendered map through them.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public MapView(Context context) { super(context); }
    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }
    public MapView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public AMap getMap() { return map; }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap.zoom")) {
            map.camera = new com.amap.api.maps.model.CameraPosition(
                    new com.amap.api.maps.model.LatLng(savedInstanceState.getDouble("amap.lat"), savedInstanceState.getDouble("amap.lng")),
                    savedInstanceState.getFloat("amap.zoom"), 0, 0);
        }
    }

    /** The map counts as loaded once it is first shown. */
    public void onResume() {
        new Handler(Looper.getMainLooper()).post(map::loaded);
    }

    public void onPause() { }

    public void onSaveInstanceState(Bundle outState) {
        if (map.camera != null) {
            outState.putDouble("amap.lat", map.camera.target.latitude);
            outState.putDouble("amap.lng", map.camera.target.longitude);
            outState.putFloat("amap.zoom", map.camera.zoom);
        }
    }

    public void onDestroy() { map.setMyLocationEnabled(false); }
}
