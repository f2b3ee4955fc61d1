// Stand-in for Android-BLE's BleScanCallback: told of each device a scan finds, and when it starts, stops or fails.
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleScanCallback<T> {
    public abstract void onLeScan(T device, int rssi, byte[] scanRecord);

    public void onStart() { }

    public void onStop() { }

    public void onScanFailed(int errorCode) { }
}
