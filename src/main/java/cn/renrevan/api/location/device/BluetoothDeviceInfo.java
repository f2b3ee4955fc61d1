/*
 * Immutable value for one found Bluetooth device, holding a name, an address and a device type
 * number fixed at construction.
 */
package cn.renrevan.api.location.device;

/**
 * 搜索到的蓝牙北斗设备
 */
public class BluetoothDeviceInfo {
    private final String name;
    private final String address;
    private final int deviceType;

    public BluetoothDeviceInfo(String name, String address, int deviceType) {
        this.name = name;
        this.address = address;
        this.deviceType = deviceType;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getDeviceType() {
        return deviceType;
    }

    @Override
    public String toString() {
        // Uses plain string concatenation, so a null part prints as the text null; for example,
        // name null and address X give null(X).
        return name + "(" + address + ")";
    }
}
