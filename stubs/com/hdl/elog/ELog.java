// Stand-in for ELog (com.hdl:elog): logs any object through android.util.Log.
package com.hdl.elog;

import android.util.Log;

public class ELog {
    public static void e(Object msg) {
        StackTraceElement[] st = new Throwable().getStackTrace();
        String tag = st.length > 1 ? st[1].getClassName().substring(st[1].getClassName().lastIndexOf('.') + 1) : "ELog";
        Log.e(tag, String.valueOf(msg));
    }
}
