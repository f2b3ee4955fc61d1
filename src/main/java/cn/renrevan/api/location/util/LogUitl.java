/*
 * Appends debug records to text files in a fixed log directory, but only while DEBUG is true;
 * otherwise the create and save methods do nothing. Each save method checks its cached File field
 * and calls the matching create method when that field is null or the file is gone. It then opens
 * an appending writer for a single line and closes it again. File names carry the current minute,
 * so a new file is made only when the cached reference is cleared, for example by onDestroy, or
 * when the file is deleted. The location savers write one pipe-separated line per location, and
 * saveBluetoothLog starts a logcat process that writes to its own file.
 */
package cn.renrevan.api.location.util;

import android.util.Log;

import cn.renrevan.api.location.RenreVanLocation;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LogUitl {
    private static final String TAG = LogUitl.class.getSimpleName();

    /**
     * Passed to every FileOutputStream as the append flag, so new lines are added after existing
     * content rather than replacing it.
     */
    private static boolean isAppend = true;

    /**
     * sdf_detail stamps individual records to the second. sdf names files to the minute, so every
     * create call within the same minute resolves to the same path.
     */
    private static SimpleDateFormat sdf_detail = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Master switch for all file output. It defaults to false, so callers must set it before
     * saving for anything to be written.
     */
    public static boolean DEBUG = false;


    /**
     * Every log file, including the logcat output, is created under this directory.
     */
    private static String SG_PATH_LOG = "/sdcard/renrevan/location/log/";
    /**
     * Cached file references, one per record kind. The create methods set them, and they are
     * reused across saves until cleared.
     */
    private static File sgFile = null;
    private static File extFile = null;
    private static File mixFile = null;
    private static File mixSelectFile = null;
    private static File lzfFile = null;

    /**
     * 创建sg文件
     */
    private static void createSGFile() {
        if (DEBUG) {
            // 获得当前系统时间
            long curTime = System.currentTimeMillis();
            // 时间格式化
            String str_time = sdf.format(curTime);

            Log.d(TAG, "createExtFile() str_time=" + str_time);

            // If a file for this minute already exists, it is kept and appended to rather than
            // recreated.
            sgFile = new File(SG_PATH_LOG + str_time + "_sg.txt");
            if (!sgFile.exists()) {
                // Parent directories are made first because createNewFile fails when they are
                // missing. A creation failure is only logged and sgFile stays assigned, so any
                // error opening it later is caught in the save method.
                sgFile.getParentFile().mkdirs();
                try {
                    sgFile.createNewFile();
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                    e.printStackTrace();
                }
            }

            Log.d(TAG, "createSGFile() path=" + sgFile.getAbsolutePath());
        }
    }

    /**
     * 创建ext文件
     */
    private static void createExtFile() {
        if (DEBUG) {
            // 获得当前系统时间
            long curTime = System.currentTimeMillis();
            // 时间格式化
            String str_time = sdf.format(curTime);

            Log.d(TAG, "createExtFile() str_time=" + str_time);

            extFile = new File(SG_PATH_LOG + str_time + "_ext.txt");
            if (!extFile.exists()) {
                extFile.getParentFile().mkdirs();
                try {
                    extFile.createNewFile();
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                    e.printStackTrace();
                }
            }

            Log.d(TAG, "createExtFile() path=" + extFile.getAbsolutePath());
        }
    }

    /**
     * 创建LZF文件
     */
    private static void createLZFFile() {
        if (DEBUG) {
            // 获得当前系统时间
            long curTime = System.currentTimeMillis();
            // 时间格式化
            String str_time = sdf.format(curTime);

            Log.d(TAG, "createLZFFile() str_time=" + str_time);

            lzfFile = new File(SG_PATH_LOG + str_time + "_lzf.txt");
            if (!lzfFile.exists()) {
                lzfFile.getParentFile().mkdirs();
                try {
                    lzfFile.createNewFile();
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                    e.printStackTrace();
                }
            }

            Log.d(TAG, "createLZFFile() path=" + lzfFile.getAbsolutePath());
        }
    }

    /**
     * 创建mix坐标的txt文本
     */
    public static void createMixFile() {
        if (DEBUG) {
            // 获得当前系统时间
            long curTime = System.currentTimeMillis();
            // 时间格式化
            String str_time = sdf.format(curTime);

            Log.d(TAG, "createMixFile() str_time=" + str_time);

            mixFile = new File(SG_PATH_LOG + str_time + "_mix.txt");
            if (!mixFile.exists()) {
                mixFile.getParentFile().mkdirs();
                try {
                    mixFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Log.d(TAG, "createMixFile() path=" + mixFile.getAbsolutePath());
        }
    }

    /**
     * 创建mix最终筛选的坐标的txt文本
     */
    public static void createMixSelectFile() {
        if (DEBUG) {
            // 获得当前系统时间
            long curTime = System.currentTimeMillis();
            // 时间格式化
            String str_time = sdf.format(curTime);

            Log.d(TAG, "createMixSelectFile() str_time=" + str_time);

            mixSelectFile = new File(SG_PATH_LOG + str_time + "_mix_select.txt");
            if (!mixSelectFile.exists()) {
                mixSelectFile.getParentFile().mkdirs();
                try {
                    mixSelectFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Log.d(TAG, "createMixSelectFile() path=" + mixSelectFile.getAbsolutePath());
        }
    }

    /**
     * 保存数据到指定的文件中
     */
    public static void saveSGData(String loc) {
        if (DEBUG) {
            // Recreates the file when the cached reference was cleared or the file was deleted.
            // The new name uses the current minute.
            if (null == sgFile || !sgFile.exists()) {
                createSGFile();
            }
            // Try-with-resources closes the writer even when write throws. Calling close on an
            // already closed BufferedWriter has no effect.
            try (BufferedWriter bfw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(sgFile, isAppend)))) {
                bfw.write(loc);
                bfw.newLine();
                bfw.flush();
                bfw.close();
            } catch (Exception fileNotFoundException) {
                fileNotFoundException.printStackTrace();
            }
        }
    }

    /**
     * Follows the same flow as saveSGData, but writes to the ext file.
     */
    public static void saveExtData(String loc) {
        if (DEBUG) {
            if (null == extFile || !extFile.exists()) {
                createExtFile();
            }
            try (BufferedWriter bfw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(extFile, isAppend)))) {
                bfw.write(loc);
                bfw.newLine();
                bfw.flush();
                bfw.close();
            } catch (Exception fileNotFoundException) {
                fileNotFoundException.printStackTrace();
            }
        }
    }

    /**
     * 存储LZF数据
     */
    public static void saveLZFData(String loc) {
        // Follows the same flow as saveSGData, but writes to the LZF file.
        if (DEBUG) {
            if (null == lzfFile || !lzfFile.exists()) {
                createLZFFile();
            }
            try (BufferedWriter bfw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(lzfFile, isAppend)))) {
                bfw.write(loc);
                bfw.newLine();
                bfw.flush();
                bfw.close();
            } catch (Exception fileNotFoundException) {
                fileNotFoundException.printStackTrace();
            }
        }
    }

    /**
     * 存储mix的所有坐标
     */
    public static void saveMixData(RenreVanLocation loc) {
        if (DEBUG) {
            if (null == mixFile || !mixFile.exists()) {
                createMixFile();
            }
            // A null location still triggers file creation but writes nothing.
            if (null != loc) {
                StringBuffer sb = new StringBuffer(256);
                double lat = loc.getLatitude();
                double lgt = loc.getLongitude();
                long time = loc.getTime();
                float acc = loc.getAccuracy();
                float speed = loc.getSpeed();
                float bear = loc.getBearing();
                String provider = loc.getProvider();
                int flag = loc.getFlag();
                int type = loc.getLocationType();
                // Record layout is
                // time|latitude|longitude|accuracy|speed|bearing|provider|flag|type, with the
                // location's time formatted to the second.
                sb.append(sdf_detail.format(time)).append("|").append(lat)
                        .append("|").append(lgt).append("|").append(acc).append("|")
                        .append(speed).append("|").append(bear).append("|").append(provider)
                        .append("|").append(flag).append("|").append(type);

                try (BufferedWriter bfw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(mixFile, isAppend)))) {
                    bfw.write(sb.toString());
                    bfw.newLine();
                    bfw.flush();
                    bfw.close();
                    if (!isAppend) {
                        isAppend = true;
                    }
                } catch (Exception fileNotFoundException) {
                    fileNotFoundException.printStackTrace();
                }
            }
        }
    }

    /**
     * 存储mix最终选择的坐标
     */
    public static void saveMixSelectLoc(RenreVanLocation loc) {
        if (DEBUG) {
            if (null == mixSelectFile || !mixSelectFile.exists()) {
                createMixSelectFile();
            }

            // Uses the same line layout as saveMixData, but writes to the separate file that holds
            // the finally selected locations.
            if (null != loc) {
                StringBuffer sb = new StringBuffer(256);
                double lat = loc.getLatitude();
                double lgt = loc.getLongitude();
                long time = loc.getTime();
                float acc = loc.getAccuracy();
                float speed = loc.getSpeed();
                float bear = loc.getBearing();
                String provider = loc.getProvider();
                int flag = loc.getFlag();
                int type = loc.getLocationType();
                sb.append(sdf_detail.format(time)).append("|").append(lat)
                        .append("|").append(lgt).append("|").append(acc).append("|")
                        .append(speed).append("|").append(bear).append("|").append(provider)
                        .append("|").append(flag).append("|").append(type);

                try (BufferedWriter bfw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(mixSelectFile, isAppend)))) {
                    bfw.write(sb.toString());
                    bfw.newLine();
                    bfw.flush();
                    bfw.close();
                    if (!isAppend) {
                        isAppend = true;
                    }
                } catch (Exception fileNotFoundException) {
                    fileNotFoundException.printStackTrace();
                }
            }
        }
    }

    public static void saveBluetoothLog() {
        Log.d(TAG, "saveBluetoothLog()");
        // File setup and the process start run on a new thread, so the caller is not blocked by
        // disk work or by the one-second sleep.
        if (DEBUG) {
            new Thread() {
                public void run() {
                    super.run();
                    try {
                        // 获得当前系统时间
                        long curTime = System.currentTimeMillis();
                        // 时间格式化
                        String str_time = sdf.format(curTime);

                        // 以获取当前日期为日志文件命名
                        String savePath = SG_PATH_LOG + str_time + "_logcat.txt";
                        Log.d(TAG, "saveBluetoothLog()  path = " + savePath);

                        File file = new File(savePath);
                        // The target file is created up front, and logcat -f then writes into it.
                        if (!file.exists()) {
                            file.getParentFile().mkdirs();
                            try {
                                file.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            List<String> cmdList = new ArrayList<>();
                            // Builds logcat -f <path> -v time followed by filter specs. Each
                            // tag:level keeps that tag at or above the level (E for errors only, V
                            // for everything), and *:S silences every other tag.
                            cmdList.add("logcat");
                            cmdList.add("-f");
                            cmdList.add(savePath);
                            cmdList.add("-v");
                            cmdList.add("time");
                            cmdList.add("BluetoothServer:E");
                            cmdList.add("LocationProvider:E");
                            cmdList.add("PlatformServer:E");
                            cmdList.add("miio-bluetooth:V");
                            cmdList.add("Packet:E");
                            cmdList.add("*:S");

                            try {
                                // exec starts logcat and returns without waiting. The process
                                // keeps writing to the file after this thread ends, and the
                                // one-second sleep only delays the completion message below.
                                Runtime.getRuntime().exec(cmdList.toArray(new String[cmdList.size()]));
                                Thread.sleep(1000);
                            } catch (Exception e) {
                                Log.e(TAG, "CollectorThread == >" + e.getMessage(), e);
                            }
                        } catch (Exception e) {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e1) {
                                e1.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        Log.d(TAG, e.getMessage());
                    }
                    Log.d(TAG, "收集日志循环已完全启动!!!");
                }
            }.start();
        }
    }

    /**
     * 格式化指定时间
     */
    public static String getTime(long time) {
        // Formats an epoch-millisecond time to the second, the same stamp used in the location
        // records.
        return sdf_detail.format(time);
    }

    public static String getCurTime() {
        return sdf_detail.format(new Date());
    }

    /**
     * Clears four cached file references, so the next save of those kinds creates a file named for
     * the minute at that time.
     */
    public static void onDestroy() {
        sgFile = null;
        extFile = null;
        mixFile = null;
        mixSelectFile = null;
    }
}
