/*
 * Wraps the list of GATT services found after connecting.
 */
package cn.renrevan.api.location.device.blue.library.model;

import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.List;

/**
 * 连接后发现的GATT服务
 */
public class BleGattProfile {
    private final List<BluetoothGattService> services;

    public BleGattProfile(List<BluetoothGattService> services) {
        // Copies the list, so later changes to the caller's list do not reach this profile; a null
        // list throws NullPointerException.
        this.services = new ArrayList<>(services);
    }
}
