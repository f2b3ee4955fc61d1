/*
 * Converts points to and from GCJ02. WGS84 and SG share coordinates and only change their label,
 * getPoint applies the offset from toGcj02, and getSPoint inverts that offset step by step.
 * cgcs2000ToSG relabels a point only when the BDS scope bit is active. Nothing is stored, so one
 * shared instance serves every caller.
 */
package cn.renrevan.commons.coordinate;

import cn.renrevan.commons.auth.AuthenticationClient;

/**
 * 坐标转换。GCJ02 与 WGS84/SG 之间按国测局加偏算法(克拉索夫斯基椭球)转换，中国境外不加偏；
 * GCJ02 转回用迭代求逆，误差在 1e-7 度以内
 */
public class CoordinateConverter {
    /**
     * Semi-major axis in metres and first eccentricity squared of the Krasovsky ellipsoid, used to
     * turn the raw offsets into degrees.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    /**
     * 北斗(BDS)授权范围
     */
    private static final long SCOPE_BDS = 0x10L;

    private static final CoordinateConverter INSTANCE = new CoordinateConverter();

    public static CoordinateConverter getInstance() {
        return INSTANCE;
    }

    /**
     * 转为 SG 坐标(GCJ02 去偏，WGS84/SG 不变)
     */
    public GeoPoint getSPoint(GeoPoint point) {
        if (point.getCoordType() != CoordType.GCJ02) {
            return new GeoPoint(point.getLongitude(), point.getLatitude(), CoordType.SG);
        }
        // Fixed-point inversion: start from the GCJ02 values, push the guess forward, and move it
        // back by the overshoot. Outside the box toGcj02 returns its input, so the first round has
        // zero error and the point comes back unchanged.
        double lat = point.getLatitude(), lon = point.getLongitude();
        for (int i = 0; i < 30; i++) {
            double[] g = toGcj02(lat, lon);
            double dLat = g[0] - point.getLatitude(), dLon = g[1] - point.getLongitude();
            lat -= dLat;
            lon -= dLon;
            // Stops once both corrections fall under 1e-9 degrees, or after at most 30 rounds.
            if (Math.abs(dLat) < 1e-9 && Math.abs(dLon) < 1e-9) break;
        }
        return new GeoPoint(lon, lat, CoordType.SG);
    }

    /**
     * 转为 GCJ02 坐标(WGS84/SG 加偏，GCJ02 不变)
     */
    public GeoPoint getPoint(GeoPoint point) {
        if (point.getCoordType() == CoordType.GCJ02) {
            return point;
        }
        // toGcj02 returns latitude first, so g[1] goes in as the longitude argument.
        double[] g = toGcj02(point.getLatitude(), point.getLongitude());
        return new GeoPoint(g[1], g[0], CoordType.GCJ02);
    }

    /**
     * 北斗设备的 CGCS2000 坐标转 SG；需要北斗授权，未授权时返回 null
     */
    public GeoPoint cgcs2000ToSG(GeoPoint point) {
        // Bitmask test: active scopes 0x13 give 0x13 & 0x10 = 0x10 and pass, while 0x03 gives 0
        // and yields null.
        if ((AuthenticationClient.getActiveScopes() & SCOPE_BDS) == 0) {
            return null;
        }
        return new GeoPoint(point.getLongitude(), point.getLatitude(), CoordType.SG);
    }

    static boolean outOfChina(double lat, double lon) {
        // The box is in degrees and the comparisons are strict, so a point exactly on an edge
        // counts as inside.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /**
     * WGS84 转 GCJ02，返回 {纬度, 经度}
     */
    static double[] toGcj02(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new double[]{lat, lon};
        }
        double x = lon - 105.0, y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        // Radii of curvature convert the offsets to degrees: the meridian radius A(1-EE)/magic^1.5
        // for latitude, and the parallel radius A·cos(lat)/sqrt(magic) for longitude.
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lon + dLon};
    }
}
