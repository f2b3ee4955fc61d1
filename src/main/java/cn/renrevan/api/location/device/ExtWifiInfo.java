/*
 * Mutable record for the Wi-Fi link the device reports as current, passed as the first argument of
 * onUpdateWIFIList. SSID, BSSID, RSSI and frequency have setters. ipAddress and linkSpend have
 * only getters, so within this class they stay 0.
 */
package cn.renrevan.api.location.device;

/**
 * 设备当前(信号最强)的WIFI
 */
public class ExtWifiInfo {
    private String SSID;
    private String BSSID;
    private int RSSI;
    private int frequency;
    private int ipAddress;
    private int linkSpend;

    public String getSSID() { return SSID; }
    public void setSSID(String SSID) { this.SSID = SSID; }
    public String getBSSID() { return BSSID; }
    public void setBSSID(String BSSID) { this.BSSID = BSSID; }
    public int getRSSI() { return RSSI; }
    public void setRSSI(int RSSI) { this.RSSI = RSSI; }
    public int getFrequency() { return frequency; }
    public void setFrequency(int frequency) { this.frequency = frequency; }
    public int getIpAddress() { return ipAddress; }
    public int getLinkSpend() { return linkSpend; }
}
