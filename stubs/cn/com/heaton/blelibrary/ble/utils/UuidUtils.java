// Stand-in for Android-BLE's UuidUtils: widens a 16-bit Bluetooth id to the full 128-bit UUID text.
package cn.com.heaton.blelibrary.ble.utils;

import java.util.Locale;

public class UuidUtils {
    public static String uuid16To128(String uuid16) {
        return "0000" + uuid16.toLowerCase(Locale.ROOT) + "-0000-1000-8000-00805f9b34fb";
    }
}
