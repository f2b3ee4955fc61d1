/*
 * Receives device events: connection stage changes, search results together with a
 * deviceNameOfUpgrading string, parameter query results, electricity readings as floats, and
 * differential platform status.
 */
package cn.renrevan.api.location.device;

import java.util.List;

public interface OnBluetoothDeviceListener {
    void onDeviceReady(DeviceStatus status);

    void onSearchResult(List<BluetoothDeviceInfo> deviceInfoList, String deviceNameOfUpgrading);

    void onQueryDeviceParam(DeviceParam param);

    void onDeviceElectricity(float electricity);

    void onPlatformReady(PlatformStatus status);
}
