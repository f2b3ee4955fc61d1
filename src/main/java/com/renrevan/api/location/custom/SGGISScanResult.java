/*
 * Plain holder for one entry of a provider's Wi-Fi scan list, with SSID, BSSID, signal strength,
 * frequency and a timestamp. Fields stay null or 0 until set, and no value is validated.
 */
package com.renrevan.api.location.custom;

public class SGGISScanResult {
    private String SSID;
    private String BSSID;
    private int RSSI;
    private int frequency;
    private long timestamp;

    public String getSSID() { return SSID; }
    public void setSSID(String SSID) { this.SSID = SSID; }
    public String getBSSID() { return BSSID; }
    public void setBSSID(String BSSID) { this.BSSID = BSSID; }
    public int getRSSI() { return RSSI; }
    public void setRSSI(int RSSI) { this.RSSI = RSSI; }
    public int getFrequency() { return frequency; }
    public void setFrequency(int frequency) { this.frequency = frequency; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
