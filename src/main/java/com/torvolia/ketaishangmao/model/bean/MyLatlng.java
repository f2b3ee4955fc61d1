/*
 * Latitude and longitude as doubles, written through setters and defaulting to 0.0.
 */
package com.torvolia.ketaishangmao.model.bean;

public class MyLatlng {

    private double latitude;
    private double longitude;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
