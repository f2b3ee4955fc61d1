// Stand-in for AMap 3D map SDK's CameraUpdate: a camera move, applied by AMap.moveCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    interface Move { CameraPosition apply(CameraPosition current, int width, int height); }

    final Move move;

    CameraUpdate(Move move) { this.move = move; }
}
