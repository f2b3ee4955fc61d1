// Stand-in for LogUtils (com.apkfuns.logutils): logs any object through android.util.Log.
package com.apkfuns.logutils;

import android.util.Log;

public class LogUtils {
    public static void i(Object msg) {
        Log.i("LogUtils", msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg));
    }
}
