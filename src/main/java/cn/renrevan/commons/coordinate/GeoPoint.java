/*
 * Immutable point holding a longitude, a latitude and the coordinate system they are expressed in.
 */
package cn.renrevan.commons.coordinate;

public class GeoPoint {
    private final double longitude;
    private final double latitude;
    private final CoordType coordType;

    /**
     * Takes longitude first, while both fromLatLng factories take latitude first, so swapping them
     * silently gives a different place.
     */
    public GeoPoint(double longitude, double latitude, CoordType coordType) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.coordType = coordType;
    }

    /**
     * 未给坐标系时为 SG
     */
    public static GeoPoint fromLatLng(double latitude, double longitude) {
        return new GeoPoint(longitude, latitude, CoordType.SG);
    }

    /**
     * A null coordType is stored as is, and the converter then treats the point as not GCJ02.
     */
    public static GeoPoint fromLatLng(double latitude, double longitude, CoordType coordType) {
        return new GeoPoint(longitude, latitude, coordType);
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public CoordType getCoordType() {
        return coordType;
    }
}
