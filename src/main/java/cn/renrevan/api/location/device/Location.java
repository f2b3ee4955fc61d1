/*
 * Mutable record of one device fix, handed to OnLocationUpdateListener.onUpdateLocation. Position,
 * speed, bearing, time, id and flag have both getters and setters. The satellite count, range RMS
 * and the three per-axis standard values only have setters, so a listener cannot read them back
 * from this type. Latitude, longitude and altitude are doubles, while speed, bearing and the
 * precision values are floats, and every field is zero or null until it is set.
 */
package cn.renrevan.api.location.device;

/**
 * 设备位置(CGCS2000)，GGA/RMC/GST合并而成
 */
public class Location {
    private String id;
    /**
     * Starts at 0 until setFlag runs.
     */
    private int flag;
    private double latitude;
    private double longitude;
    private double altitude;
    private float speed;
    private float bearing;
    private long time;
    private int satellites;
    private float rangeRms;
    private float latStandard;
    private float lonStandard;
    private float altStandard;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getFlag() { return flag; }
    public void setFlag(int flag) { this.flag = flag; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public double getAltitude() { return altitude; }
    public void setAltitude(double altitude) { this.altitude = altitude; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public float getBearing() { return bearing; }
    public void setBearing(float bearing) { this.bearing = bearing; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public void setSatellites(int satellites) { this.satellites = satellites; }
    public void setRangeRms(float rangeRms) { this.rangeRms = rangeRms; }
    public void setLatStandard(float latStandard) { this.latStandard = latStandard; }
    public void setLonStandard(float lonStandard) { this.lonStandard = lonStandard; }
    public void setAltStandard(float altStandard) { this.altStandard = altStandard; }
}
