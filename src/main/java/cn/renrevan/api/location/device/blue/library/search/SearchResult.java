/*
 * Holds one Bluetooth device found by a search, in a final field set once in the constructor.
 */
package cn.renrevan.api.location.device.blue.library.search;

import android.bluetooth.BluetoothDevice;

/**
 * 搜索到的设备
 */
public class SearchResult {
    public final BluetoothDevice device;

    public SearchResult(BluetoothDevice device) {
        this.device = device;
    }
}
