package cn.renrevan.api.location.device.blue.library.search;

import android.bluetooth.BluetoothDevice;

/**
 * 搜索到的设备
 */
public class SearchResult {
    public final BluetoothDevice device;
    public final int rssi;

    public SearchResult(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }
}
