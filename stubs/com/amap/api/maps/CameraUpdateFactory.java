// Stand-in for AMap 3D map SDK's CameraUpdateFactory: builds camera moves (target, zoom, fitting bounds).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, zoom, c.tilt, c.bearing));
    }

    /** Centres the bounds and picks the largest Web Mercator zoom (256 px tiles) that fits them inside the view less padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> {
            LatLng sw = bounds.southwest, ne = bounds.northeast;
            LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            double dx = Math.abs(ne.longitude - sw.longitude) / 360.0;
            double dy = Math.abs(mercY(ne.latitude) - mercY(sw.latitude));
            double pw = Math.max(1, (w > 0 ? w : 1080) - 2 * padding), ph = Math.max(1, (h > 0 ? h : 1920) - 2 * padding);
            double zx = dx == 0 ? 20 : Math.log(pw / 256 / dx) / Math.log(2), zy = dy == 0 ? 20 : Math.log(ph / 256 / dy) / Math.log(2);
            float zoom = (float) Math.max(3, Math.min(20, Math.min(zx, zy)));
            return new CameraPosition(centre, zoom, c.tilt, c.bearing);
        });
    }

    private static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
