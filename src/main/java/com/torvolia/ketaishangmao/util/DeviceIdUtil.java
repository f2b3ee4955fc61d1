/*
 * Reads the system ANDROID_ID setting and returns it, turning a null result into an empty string.
 */
package com.torvolia.ketaishangmao.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdUtil {

    /** 设备标识 (ANDROID_ID)，取不到时为 "" */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
