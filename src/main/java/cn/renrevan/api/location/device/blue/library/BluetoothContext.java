/*
 * Holds one process-wide Context in a static field; get returns null until set has been called.
 */
package cn.renrevan.api.location.device.blue.library;

import android.content.Context;

/**
 * 蓝牙库使用的全局Context
 */
public class BluetoothContext {
    private static Context sContext;

    public static void set(Context context) {
        sContext = context;
    }

    public static Context get() {
        return sContext;
    }
}
