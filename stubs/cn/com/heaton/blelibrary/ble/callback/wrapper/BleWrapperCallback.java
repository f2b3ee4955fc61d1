// Stand-in for Android-BLE's BleWrapperCallback: an app-wide hook told of every device any scan finds.
package cn.com.heaton.blelibrary.ble.callback.wrapper;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

public class BleWrapperCallback<T extends BleDevice> {
    public void onLeScan(T device, int rssi, byte[] scanRecord) { }
}
