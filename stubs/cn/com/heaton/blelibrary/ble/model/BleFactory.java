// Stand-in for Android-BLE's BleFactory: makes the app's own device objects for scanned devices.
package cn.com.heaton.blelibrary.ble.model;

public abstract class BleFactory<T extends BleDevice> {
    public abstract T create(String address, String name);
}
