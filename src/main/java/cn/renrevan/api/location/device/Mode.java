package cn.renrevan.api.location.device;

/**
 * 设备定位模式：设备码 None=0, Gnss=1, Wifi=2, GnssWifi=3
 */
public enum Mode {
    None, Gnss, Wifi, GnssWifi
}
