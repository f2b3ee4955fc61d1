/*
 * Serializable pair of latitude and longitude, both 0.0 after the no-arg constructor.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class LocalInfo implements Serializable {

    private double latitude;
    private double longitude;

    public LocalInfo() {
    }

    /**
     * Takes latitude first, unlike the GeoPoint constructor, which takes longitude first, so
     * values must be reordered when moving between them.
     */
    public LocalInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }


}
