/*
 * Receives device positions and the device's current and scanned Wi-Fi networks.
 */
package cn.renrevan.api.location.device;

import java.util.List;

public interface OnLocationUpdateListener {
    /**
     * 设备位置更新(CGCS2000)
     */
    void onUpdateLocation(Location location);

    /**
     * 设备上传的WIFI列表
     */
    void onUpdateWIFIList(ExtWifiInfo connWifiInfo, List<ExtScanResult> scanWifiList);
}
