// Stand-in for Android-BLE's BleLog: logs through android.util.Log when BLE logging is on.
package cn.com.heaton.blelibrary.ble;

import android.util.Log;

public class BleLog {
    static boolean enabled = true;
    static String globalTag = "AndroidBLE";

    public static void e(String tag, String msg) {
        if (enabled) Log.e(globalTag + ":" + tag, msg);
    }
}
