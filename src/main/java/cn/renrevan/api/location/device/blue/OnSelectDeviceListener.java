/*
 * Callback carrying the BluetoothDeviceInfo of the device that was selected.
 */
package cn.renrevan.api.location.device.blue;

import cn.renrevan.api.location.device.BluetoothDeviceInfo;

public interface OnSelectDeviceListener {
    /**
     * 设备已连接并可收发数据
     */
    void onDeviceSelected(BluetoothDeviceInfo deviceInfo);
}
