/*
 * Each message goes to logcat and to common.log, and the file write is dropped until
 * createCommonLogCollector has set that file.
 */
package cn.renrevan.commons.logger;

import android.util.Log;

import cn.renrevan.commons.utils.LocalLogUitl;

/**
 * 鉴权等公共日志，写入 common.log
 */
public class LocalLogUtil {
    public static void saveLocalLog(String msg) {
        Log.d("LocalLogUtil", msg);
        LocalLogUitl.saveCommonLog(msg);
    }
}
