/*
 * Plain holder for the connected Wi-Fi network that a provider reports through getConnWifiInfo:
 * SSID, BSSID, signal strength, frequency, IP address and link speed. Every field starts as null
 * or 0, is filled through setters and is not validated.
 */
package com.renrevan.api.location.custom;

public class SGGISConnWifiInfo {
    private String SSID;
    private String BSSID;
    private int rssi;
    private int frequency;
    /**
     * The IP address is kept as a single int, in whatever form the provider sets.
     */
    private int ipAddress;
    private int linkSpeed;

    public String getSSID() { return SSID; }
    public void setSSID(String SSID) { this.SSID = SSID; }
    public String getBSSID() { return BSSID; }
    public void setBSSID(String BSSID) { this.BSSID = BSSID; }
    public int getRssi() { return rssi; }
    public void setRssi(int rssi) { this.rssi = rssi; }
    public int getFrequency() { return frequency; }
    public void setFrequency(int frequency) { this.frequency = frequency; }
    public int getIpAddress() { return ipAddress; }
    public void setIpAddress(int ipAddress) { this.ipAddress = ipAddress; }
    public int getLinkSpeed() { return linkSpeed; }
    public void setLinkSpeed(int linkSpeed) { this.linkSpeed = linkSpeed; }
}
