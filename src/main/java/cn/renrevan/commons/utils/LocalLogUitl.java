/*
 * Appends timestamped lines to log files in one directory chosen by createSGFile. Each target file
 * stays null until its create method runs, and append skips a null file, so the order of calls
 * decides what gets written. Every write goes through the synchronized append, so lines from
 * different threads do not interleave.
 */
package cn.renrevan.commons.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SDK本地日志：文件在应用外部文件目录(没有时用内部目录)的 renrevan/log 下。
 * 只有 isLocalLogEnable 为 true 时写定位日志(sg_gps.log)；SDK日志(sdk.log)和公共日志(common.log)
 * 在建立收集器后写入
 */
public class LocalLogUitl {
    public static boolean isLocalLogEnable = false;

    private static File sDir;
    static File sSdkLog;
    static File sCommonLog;

    public static synchronized void createSGFile(Context context) {
        if (context == null) return;
        // getExternalFilesDir returns null when external storage is unavailable, which is why the
        // internal directory is the fallback.
        File base = context.getExternalFilesDir(null);
        sDir = new File(base != null ? base : context.getFilesDir(), "renrevan/log");
        // A failed mkdirs is only logged; later appends then fail with IOException, which is
        // logged too.
        if (!sDir.exists() && !sDir.mkdirs()) {
            Log.e("LocalLogUitl", "mkdirs fail:" + sDir);
        }
    }

    public static synchronized void createLogCollector() {
        // Does nothing if createSGFile has not run, so sdk.log writes stay dropped.
        if (sDir != null) sSdkLog = new File(sDir, "sdk.log");
    }

    public static synchronized void createCommonLogCollector() {
        if (sDir != null) sCommonLog = new File(sDir, "common.log");
    }

    public static void saveSGGps(String msg) {
        if (isLocalLogEnable && sDir != null) append(new File(sDir, "sg_gps.log"), msg);
    }

    /**
     * 追加一行(带时间)，文件为 null 时不写
     */
    static synchronized void append(File file, String msg) {
        if (file == null) return;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        // The true flag opens the file in append mode, and try-with-resources closes the writer
        // even when write throws.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " " + msg + "\n");
        } catch (IOException e) {
            Log.e("LocalLogUitl", "write " + file, e);
        }
    }

    public static void saveSdkLog(String msg) {
        append(sSdkLog, msg);
    }

    public static void saveCommonLog(String msg) {
        append(sCommonLog, msg);
    }
}
