/*
 * Source of Wi-Fi data for the client, which calls getScanWifiList and records its size when
 * custom Wi-Fi is enabled.
 */
package com.renrevan.api.location.custom;

import java.util.ArrayList;

/**
 * 自定义WIFI来源(代替系统WIFI扫描)
 */
public interface ISGGISWiFiInfoProvider {
    SGGISConnWifiInfo getConnWifiInfo();

    ArrayList<SGGISScanResult> getScanWifiList();
}
