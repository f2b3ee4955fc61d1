// Stand-in for AMap 3D map SDK's BitmapDescriptorFactory: makes marker icons from resources or bitmaps.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    /** Keeps the resource id; the image itself is only needed by a renderer. */
    public static BitmapDescriptor fromResource(int resourceId) { return new BitmapDescriptor(null, resourceId); }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) { return bitmap == null ? null : new BitmapDescriptor(bitmap, 0); }

    public static BitmapDescriptor defaultMarker() { return new BitmapDescriptor(null, 0); }
}
