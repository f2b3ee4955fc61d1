/*
 * Mutable holder for the results of a device parameter query: the device ID, the firmware versions
 * of the MCU, GNSS, Wi-Fi and Bluetooth parts, and an electricity reading, all kept as strings.
 * Each field is null until its setter runs, so a reader of an instance passed to
 * onQueryDeviceParam must expect null for any item that was not filled in.
 */
package cn.renrevan.api.location.device;

/**
 * 设备参数(0x8002 查询项1-6)
 */
public class DeviceParam {
    private String deviceId;
    private String mcuVersion;
    private String gnssVersion;
    private String wifiVersion;
    private String btVersion;
    private String electricity;

    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getMcuVersion() { return mcuVersion; }
    public void setMcuVersion(String mcuVersion) { this.mcuVersion = mcuVersion; }
    public String getGnssVersion() { return gnssVersion; }
    public void setGnssVersion(String gnssVersion) { this.gnssVersion = gnssVersion; }
    public String getWifiVersion() { return wifiVersion; }
    public void setWifiVersion(String wifiVersion) { this.wifiVersion = wifiVersion; }
    public String getBtVersion() { return btVersion; }
    public void setBtVersion(String btVersion) { this.btVersion = btVersion; }
    public String getElectricity() { return electricity; }
    public void setElectricity(String electricity) { this.electricity = electricity; }
}
