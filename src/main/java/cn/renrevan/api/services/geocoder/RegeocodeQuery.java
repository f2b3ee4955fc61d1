/*
 * Reverse geocode query holding a point and an extensions mode; only the value all, in any letter
 * case, adds points of interest.
 */
package cn.renrevan.api.services.geocoder;

import cn.renrevan.api.services.core.LatLonPoint;

/**
 * 逆地理编码查询：坐标、搜索半径(米，系统 Geocoder 不用)、扩展项("base" 或 "all"，"all" 带附近兴趣点)
 */
public class RegeocodeQuery {
    private final LatLonPoint point;
    private String extensions = "base";

    public RegeocodeQuery(LatLonPoint point, float radius) {
        // The radius is accepted but not stored.
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public String getExtensions() {
        return extensions;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }
}
