// Stand-in for AMap 3D map SDK's BitmapDescriptor: an icon image for markers.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    public Bitmap getBitmap() { return bitmap; }

    /** The drawable resource the icon was made from, or 0. */
    public int getResourceId() { return resourceId; }
}
