/*
 * Tracks Bluetooth broadcasts: it logs adapter on and off changes and keeps a static flag that
 * shows whether an ACL link is up. BeidouModule.blueStatus reads that flag, so the flag reflects
 * only broadcasts this receiver has actually received.
 */
package com.talsavio.bd;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.ActivityCompat;

//获取蓝牙开启状态的广播
public class BluetoothStateBroadcastReceive extends BroadcastReceiver {
    public static final String TAG = "广播蓝牙监听";
    /**
     * Set true on ACL connect and false on ACL disconnect; because it is static, every receiver
     * instance and every reader share one value.
     */
    public static boolean DEVICE_CONNECTED = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Whenever the receiving context is an Activity, a BLUETOOTH_ADMIN permission prompt is
        // raised on every broadcast, before the action is handled.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            int requestCode = 0;
            String[] permissions = new String[]{Manifest.permission.BLUETOOTH_ADMIN};
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
        Log.e(TAG, "onReceive: 监听到啦" + action);
        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // A missing extra yields 0, which matches neither case, so nothing is logged.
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
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                Log.i(TAG, "onReceive: 蓝牙已连接");
                DEVICE_CONNECTED = true;
                break;

            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                Log.i(TAG, "onReceive: 蓝牙已断开");
                DEVICE_CONNECTED = false;
                break;
        }
    }
}
