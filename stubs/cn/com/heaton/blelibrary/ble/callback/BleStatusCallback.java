// Stand-in for Android-BLE's BleStatusCallback: told when Bluetooth is switched on or off.
package cn.com.heaton.blelibrary.ble.callback;

public interface BleStatusCallback {
    void onBluetoothStatusChanged(boolean isOn);
}
