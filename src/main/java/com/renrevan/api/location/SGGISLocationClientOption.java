/*
 * Mutable settings read by SGGISLocationClient. Mode and cache use are read when the client
 * starts. Interval, once mode and the timeout are read again on every tick, so changing them on
 * the live object takes effect on the next tick.
 */
package com.renrevan.api.location;

/**
 * 定位引擎参数
 */
public class SGGISLocationClientOption {
    public enum SGGISLocationMode {
        /** GPS 与网络定位 */
        Hight_Accuracy,
        /** 只用网络定位 */
        Battery_Saving,
        /** 只用 GPS */
        Device_Sensors
    }

    public enum SGGISLocationProtocol {
        HTTP, HTTPS
    }

    /**
     * Static, so these two settings apply to every option instance at once.
     */
    private static SGGISLocationProtocol sProtocol = SGGISLocationProtocol.HTTP;
    private static boolean sOpenAlwaysScanWifi = true;

    private SGGISLocationMode locationMode = SGGISLocationMode.Hight_Accuracy;
    /**
     * Milliseconds between ticks. The client clamps its system update request to at least 1000 ms
     * but ticks at this raw value.
     */
    private long interval = 2000;
    private boolean onceLocation, onceLocationLatest, needAddress, gpsFirst, mockEnable, sensorEnable, customWifiEnable;
    private boolean wifiScan = true, locationCacheEnable = true;
    /**
     * Milliseconds. The client uses httpTimeOut as the once-mode deadline, after which it reports
     * the no-source error.
     */
    private long gpsFirstTimeout = 30000, httpTimeOut = 30000;

    public static void setLocationProtocol(SGGISLocationProtocol protocol) { sProtocol = protocol; }
    public static void setOpenAlwaysScanWifi(boolean open) { sOpenAlwaysScanWifi = open; }

    public SGGISLocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(SGGISLocationMode locationMode) { this.locationMode = locationMode; }
    public long getInterval() { return interval; }
    public void setInterval(long interval) { this.interval = interval; }
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; }
    public void setOnceLocationLatest(boolean latest) { this.onceLocationLatest = latest; }
    public void setNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
    public void setGpsFirst(boolean gpsFirst) { this.gpsFirst = gpsFirst; }
    public void setGpsFirstTimeout(long timeout) { this.gpsFirstTimeout = timeout; }
    public long getHttpTimeOut() { return httpTimeOut; }
    public void setHttpTimeOut(long httpTimeOut) { this.httpTimeOut = httpTimeOut; }
    public void setMockEnable(boolean mockEnable) { this.mockEnable = mockEnable; }
    public void setSensorEnable(boolean sensorEnable) { this.sensorEnable = sensorEnable; }
    public void setWifiScan(boolean wifiScan) { this.wifiScan = wifiScan; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public void setLocationCacheEnable(boolean enable) { this.locationCacheEnable = enable; }
    public boolean isCustomWifiEnable() { return customWifiEnable; }
    public void setCustomWifiEnable(boolean enable) { this.customWifiEnable = enable; }
}
