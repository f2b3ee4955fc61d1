package com.sellelio.beidou;

import cn.com.heaton.blelibrary.ble.BleLog;
import cn.com.heaton.blelibrary.ble.callback.wrapper.BleWrapperCallback;

/**
 * App-wide BLE hook set in BleHelper.initBle: told of every device any scan finds, it only logs it.
 */
public class MyBleWrapperCallback extends BleWrapperCallback<BleRssiDevice> {

    @Override
    public void onLeScan(BleRssiDevice device, int rssi, byte[] scanRecord) {
        BleLog.e("MyBleWrapperCallback", "onLeScan: " + device.getBleAddress() + " rssi " + rssi);
    }
}
