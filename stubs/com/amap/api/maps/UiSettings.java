// Stand-in for AMap 3D map SDK's UiSettings: keeps the control and gesture switches.
package com.amap.api.maps;

public class UiSettings {
    boolean scaleControls, zoomControls = true, allGestures = true, tiltGestures = true;
    int zoomPosition;

    public void setScaleControlsEnabled(boolean enabled) { scaleControls = enabled; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
    public void setZoomPosition(int position) { zoomPosition = position; }
    public void setAllGesturesEnabled(boolean enabled) { allGestures = enabled; tiltGestures = enabled; }
    public void setTiltGesturesEnabled(boolean enabled) { tiltGestures = enabled; }
}
