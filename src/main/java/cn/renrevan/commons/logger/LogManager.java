/*
 * Formats SDK log lines and device details, then sends them to logcat and to the sdk.log appender.
 * init records only the app key and package name used by writeDeviceLog. File writes are dropped
 * until LocalLogUitl.createLogCollector has run.
 */
package cn.renrevan.commons.logger;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import cn.renrevan.commons.utils.LocalLogUitl;
import cn.renrevan.commons.utils.SharedPreferencesUtil;

/**
 * SDK运行日志，写入 sdk.log；init 之前只输出到 logcat
 */
public class LogManager {
    private static String sAppKey = "";
    private static String sPackage = "";

    public static void init(Context context, String appKey, String appSecret) {
        // Null inputs become empty strings, so the device line never prints null.
        sAppKey = appKey != null ? appKey : "";
        sPackage = context != null ? context.getPackageName() : "";
    }

    public static void writeProgramLog(int code, String msg, String clazz, String method) {
        // Example: code 3, clazz A, method b and msg x give "[3] A.b: x".
        String line = "[" + code + "] " + clazz + "." + method + ": " + msg;
        Log.d("LogManager", line);
        LocalLogUitl.saveSdkLog(line);
    }

    /**
     * 记录设备与应用信息，每次启动记一次
     */
    public static void writeDeviceLog() {
        int starts = 0;
        // Without SharedPreferencesUtil.init the count stays 0 and nothing is saved. Otherwise it
        // is read, raised by one and stored with apply, which writes in the background.
        if (SharedPreferencesUtil.get() != null) {
            starts = SharedPreferencesUtil.get().getInt("starts", 0) + 1;
            SharedPreferencesUtil.get().edit().putInt("starts", starts).apply();
        }
        LocalLogUitl.saveSdkLog("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.SDK_INT
                + ", app " + sPackage + ", key " + sAppKey + ", start " + starts);
    }
}
