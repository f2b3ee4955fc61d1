/*
 * Holds one process-wide set of NTRIP caster settings in static fields, filled either by profile
 * from a device serial or by BeidouModule.resolveNtrip from a JSON object. BeidouModule.connect
 * calls profile with the chosen device id, and configPlatform later reads ip, port, mount, user
 * and passwd to configure the Bluetooth provider. Because the fields are static, each call
 * overwrites the previous values for every module instance.
 */
package com.talsavio.bd;

import android.text.TextUtils;
import android.util.Log;

public class Ntrip {
    private static final String TAG = "Ntrip";
    public static String ip;
    public static int port;
    public static String mount;
    public static String user;
    public static String passwd;
    /**
     * True only after a matched serial or a JSON object supplied credentials; configPlatform in
     * BeidouModule reads the other fields without checking it.
     */
    public static boolean needConfig = false;

    /**
     * Builds a log line with asterisks in place of passwd, so the settings can be logged without
     * showing the password.
     */
    public static String print() {
        return "Ntrip{" +
                "ip='" + ip + '\'' +
                ", port=" + port +
                ", mount='" + mount + '\'' +
                ", user='" + user + '\'' +
                ", passwd='" + "***" + '\'' +
                ", needConfig='" + needConfig + '\'' +
                '}';
    }

    /**
     * Host and port are reset on every call; Integer.getInteger returns the default when
     * ntrip.port is unset or not a valid integer, for example a value of abc.
     */
    public static void profile(String sn) {
        // The caster address comes from the ntrip.host / ntrip.port settings when they are set.
        ip = System.getProperty("ntrip.host", "203.0.113.10");
        port = Integer.getInteger("ntrip.port", 8001);
        // The mount point is fixed here and replaces any mount that resolveNtrip set.
        mount = "RTCM33";

        // A non-empty sn that matches no case clears needConfig, user and passwd.
        if (!TextUtils.isEmpty(sn)) {
            //按设备SN选择对应的ntrip账号
            needConfig = true;
            // Matching uses exact string equality, so a serial with surrounding spaces or any
            // differing digit takes the default branch.
            switch (sn) {
                case "20400100001485":
                    user = "ntrip_user_01";
                    passwd = "NTRIP_PASSWORD_01";
                    break;
                case "20400100001503":
                    user = "ntrip_user_02";
                    passwd = "NTRIP_PASSWORD_02";
                    break;
                case "20400100001551":
                    user = "ntrip_user_03";
                    passwd = "NTRIP_PASSWORD_03";
                    break;
                case "20400100001555":
                    user = "ntrip_user_04";
                    passwd = "NTRIP_PASSWORD_04";
                    break;
                case "20400100001573":
                    user = "ntrip_user_05";
                    passwd = "NTRIP_PASSWORD_05";
                    break;
                case "20400100001587":
                    user = "ntrip_user_06";
                    passwd = "NTRIP_PASSWORD_06";
                    break;
                case "20400100001589":
                    user = "ntrip_user_07";
                    passwd = "NTRIP_PASSWORD_07";
                    break;
                case "20400100001590":
                    user = "ntrip_user_08";
                    passwd = "NTRIP_PASSWORD_08";
                    break;
                case "20400100002607":
                    user = "ntrip_user_09";
                    passwd = "NTRIP_PASSWORD_09";
                    break;
                case "20400100002625":
                    user = "ntrip_user_10";
                    passwd = "NTRIP_PASSWORD_10";
                    break;
                case "20400100002633":
                    user = "ntrip_user_11";
                    passwd = "NTRIP_PASSWORD_11";
                    break;
                case "20400100002657":
                    user = "ntrip_user_12";
                    passwd = "NTRIP_PASSWORD_12";
                    break;
                case "20400100002659":
                    user = "ntrip_user_13";
                    passwd = "NTRIP_PASSWORD_13";
                    break;
                case "20400100002709":
                    user = "ntrip_user_14";
                    passwd = "NTRIP_PASSWORD_14";
                    break;
                case "20400100002710":
                    user = "ntrip_user_15";
                    passwd = "NTRIP_PASSWORD_15";
                    break;
                case "20400100002862":
                    user = "ntrip_user_16";
                    passwd = "NTRIP_PASSWORD_16";
                    break;
                case "20400100002912":
                    user = "ntrip_user_17";
                    passwd = "NTRIP_PASSWORD_17";
                    break;
                case "20400100003182":
                    user = "ntrip_user_18";
                    passwd = "NTRIP_PASSWORD_18";
                    break;
                case "20400100003306":
                    user = "ntrip_user_19";
                    passwd = "NTRIP_PASSWORD_19";
                    break;
                default:
                    needConfig = false;
                    user = null;
                    passwd = null;
                    break;
            }
        } else {
            // A null or empty serial only clears needConfig; user and passwd keep whatever an
            // earlier call left.
            needConfig = false;
        }
        // print masks the password, so the user name appears in the log but the password does not.
        Log.i(TAG, "profile: devId=" + sn + ", ntrip=" + print());
    }
}
