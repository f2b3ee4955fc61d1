/*
 * Listens for Bluetooth broadcasts, logs when the adapter turns on or off, and records device
 * links in the static DEVICE_CONNECTED flag. An ACL connect sets the flag to true and an ACL
 * disconnect sets it to false. The flag starts false and can be read from anywhere in the process.
 */
package com.sellelio.beidou.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BluetoothStateBroadcastReceive extends BroadcastReceiver {
    /**
     * 日志TAG
     */
    public static final String TAG = "广播蓝牙监听";

    /**
     * 设备连接状态
     */
    public static boolean DEVICE_CONNECTED = false;

    /**
     * 广播接收器
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        boolean activity = context instanceof Activity;
        Log.e(TAG, "onReceive: 监听到啦" + action);
        // The action must not be null here, because a switch on a null String throws
        // NullPointerException.
        switch (action) {
            //蓝牙状态改变的广播
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // A missing extra reads as 0, which matches neither case. The turning-on and
                // turning-off states also fall through, so only the final on or off states are
                // logged.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_ON:
                        Log.i(TAG, "onReceive: 蓝牙已开启");
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        Log.i(TAG, "onReceive: 蓝牙已关闭");
                        break;
                }
                break;
            //设备连接的广播
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                Log.i(TAG, "onReceive: 蓝牙已连接");
                // One boolean serves every device, so the flag shows the most recent ACL event of
                // any device and is not a count of links.
                DEVICE_CONNECTED = true;
                break;
            //设备断开的广播
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                Log.i(TAG, "onReceive: 蓝牙已断开");
                DEVICE_CONNECTED = false;
                break;
        }
    }
}
