/*
 * Holds one process-wide set of NTRIP connection settings in static fields, which profile fills
 * and print renders. profile takes the host and port from system properties with built-in defaults
 * and always sets the mount to RTCM33. For a non-empty device id it also sets needConfig and picks
 * a user and password from a fixed table keyed by that id. print masks the password, so the line
 * that profile logs carries no password text.
 */
package com.sellelio.beidou.util;

import android.text.TextUtils;
import android.util.Log;

public class Ntrip {
    private static final String TAG = "Ntrip";

    public static String ip;
    public static int port;
    public static String mount;
    public static String user;
    public static String passwd;
    public static boolean needConfig;

    /**
     * The fields are read at call time, so before profile has run the port shows 0 and each string
     * field shows "null".
     */
    public static String print() {
        StringBuilder sb = new StringBuilder();
        sb.append("Ntrip{");
        sb.append("ip='").append(ip).append('\'');
        sb.append(", port=").append(port);
        sb.append(", mount='").append(mount).append('\'');
        sb.append(", user='").append(user).append('\'');
        // 密码不输出明文
        sb.append(", passwd='").append(passwd != null ? "******" : null).append('\'');
        sb.append(", needConfig='").append(needConfig).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public static void profile(String deviceId) {
        // The caster address comes from the ntrip.host / ntrip.port settings when they are set.
        ip = System.getProperty("ntrip.host", "203.0.113.20");
        // Integer.getInteger falls back to 8001 when the property is missing or cannot be parsed
        // as an integer.
        port = Integer.getInteger("ntrip.port", 8001);
        // The mount is replaced on every call, whatever value it held before.
        mount = "RTCM33";
        // TextUtils.isEmpty is true for both null and "", so either one takes the else branch.
        if (!TextUtils.isEmpty(deviceId)) {
            needConfig = true;
            // 按设备号分配账号，未知设备保持原账号
            switch (deviceId) {
                case "20400100001485":
                    user = "NTRIP_USER_0010";
                    passwd = "NTRIP_PASSWORD_0010";
                    break;
                case "20400100001551":
                    user = "NTRIP_USER_0007";
                    passwd = "NTRIP_PASSWORD_0007";
                    break;
                case "20400100002657":
                    user = "NTRIP_USER_0012";
                    passwd = "NTRIP_PASSWORD_0012";
                    break;
                case "20400100002659":
                    user = "NTRIP_USER_0006";
                    passwd = "NTRIP_PASSWORD_0006";
                    break;
                case "20400100001503":
                    user = "NTRIP_USER_0009";
                    passwd = "NTRIP_PASSWORD_0009";
                    break;
                case "20400100003306":
                    user = "NTRIP_USER_0017";
                    passwd = "NTRIP_PASSWORD_0017";
                    break;
                case "20400100002625":
                    user = "NTRIP_USER_0016";
                    passwd = "NTRIP_PASSWORD_0016";
                    break;
                case "20400100001573":
                    user = "NTRIP_USER_0008";
                    passwd = "NTRIP_PASSWORD_0008";
                    break;
                case "20400100003182":
                    user = "NTRIP_USER_0011";
                    passwd = "NTRIP_PASSWORD_0011";
                    break;
                case "20400100002607":
                    user = "NTRIP_USER_0005";
                    passwd = "NTRIP_PASSWORD_0005";
                    break;
                case "20400100001587":
                    user = "NTRIP_USER_0004";
                    passwd = "NTRIP_PASSWORD_0004";
                    break;
                case "20400100002710":
                    user = "NTRIP_USER_0019";
                    passwd = "NTRIP_PASSWORD_0019";
                    break;
                case "20400100001555":
                    user = "NTRIP_USER_0014";
                    passwd = "NTRIP_PASSWORD_0014";
                    break;
                case "20400100002912":
                    user = "NTRIP_USER_0002";
                    passwd = "NTRIP_PASSWORD_0002";
                    break;
                case "20400100002709":
                    user = "NTRIP_USER_0013";
                    passwd = "NTRIP_PASSWORD_0013";
                    break;
                case "20400100002633":
                    user = "NTRIP_USER_0003";
                    passwd = "NTRIP_PASSWORD_0003";
                    break;
                case "20400100001589":
                    user = "NTRIP_USER_0015";
                    passwd = "NTRIP_PASSWORD_0015";
                    break;
                case "20400100002862":
                    user = "NTRIP_USER_0018";
                    passwd = "NTRIP_PASSWORD_0018";
                    break;
                case "20400100001590":
                    user = "NTRIP_USER_0021";
                    passwd = "NTRIP_PASSWORD_0021";
                    break;
            }
        } else {
            // Here the host, port and mount have already been refreshed, but user and passwd keep
            // whatever earlier calls left in them.
            needConfig = false;
        }
        // The device id is logged in plain text, while the password goes through print's mask.
        Log.i(TAG, "profile: devId=" + deviceId + ", ntrip=" + print());
    }
}
