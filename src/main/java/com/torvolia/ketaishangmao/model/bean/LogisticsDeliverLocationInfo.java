/*
 * Read-only coordinate pair held as doubles; unfilled values read as 0.0, not null.
 */
package com.torvolia.ketaishangmao.model.bean;

public class LogisticsDeliverLocationInfo {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
