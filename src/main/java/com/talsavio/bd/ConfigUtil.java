/*
 * Turns RenreVan SDK values into display text: a multi-line summary of a location, short labels
 * for status enums and fix flags, and durations in seconds or milliseconds. BeidouModule builds
 * the status strings it sends to JavaScript with the two status mappers.
 */
package com.talsavio.bd;

import cn.renrevan.api.location.RenreVanLocation;
import cn.renrevan.api.location.device.DeviceStatus;
import cn.renrevan.api.location.device.PlatformStatus;

import java.text.SimpleDateFormat;

public class ConfigUtil {
    public static String deviceTime = "";
    public static long deviceReadyTime = 0;
    public static long deviceDiffTime = 0;

    public static String locationTime = "";
    static String locationTimeDevice = "";
    /**
     * A shared static formatter giving local times at second resolution for getLocInfo.
     */
    static SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String getLocInfo(RenreVanLocation location) {
        StringBuffer sb = new StringBuffer();
        if (null != location) {
            // A longitude or latitude of exactly 0 is treated as no fix yet, so only the short
            // locating line is returned.
            if (location.getLongitude() == 0 || location.getLatitude() == 0) {
                sb.append("定位中" + "\n");
                return sb.toString();
            }

            sb.append("定位状态码：" + location.getErrorCode() + "\n");
            sb.append("定位时间：" + df.format(location.getTime()) + "\n");
            sb.append("更新时间：" + df.format(System.currentTimeMillis()) + "\n");

            sb.append("flag：" + location.getFlag() + "\n");
            sb.append("经    度: " + location.getLongitude() + "\n");
            sb.append("纬    度: " + location.getLatitude() + "\n");
            sb.append("高度：" + location.getAltitude() + "\n");
            sb.append("速度：" + location.getSpeed() + "\n");
            sb.append("provider: " + location.getProvider() + "\n");
            sb.append("地址    : " + location.getAddress() + "\n");
        } else {
            sb.append("location is null");
        }
        return sb.toString();
    }

    /**
     * Integer division truncates: s=0 and e=2500 give 2500, shown as 2 seconds, while e=999 stays
     * as 999 milliseconds; a negative difference is also shown in milliseconds.
     */
    public static String getTimeDiff(long s, long e) {
        long diff = e - s;
        if (diff >= 1000) {
            return diff / 1000 + "秒";
        }
        return diff + "毫秒";
    }

    /**
     * Same formatting as getTimeDiff, but for a duration that has already been computed.
     */
    private static String getTimeStr(long time) {
        if (time >= 1000) {
            return time / 1000 + "秒";
        }
        return time + "毫秒";
    }

    public static String getBluetoothStatus(DeviceStatus status) {
        // Because the label starts at the None value, a null or unlisted status also yields it.
        String sStatus = "没有外设";
        if (status == DeviceStatus.None) {
            sStatus = "没有外设";
        } else if (status == DeviceStatus.Found) {
            sStatus = "已找到设备";
        } else if (status == DeviceStatus.Connected) {
            sStatus = "外设已连接";
        } else if (status == DeviceStatus.NotReady) {
            sStatus = "外设未就绪";
        } else if (status == DeviceStatus.Already) {
            sStatus = "外设已就绪";
        } else if (status == DeviceStatus.Disconnected) {
            sStatus = "外设已断开";
        } else if (status == DeviceStatus.Other) {
            sStatus = "其他错误";
        }
        return sStatus;
    }


    public static String getPlatformStatus(PlatformStatus status) {
        // A null or unlisted status falls back to the not-configured label.
        String sStatus = "没有配置";
        if (status == PlatformStatus.None) {
            sStatus = "没有配置";
        } else if (status == PlatformStatus.Disconnected) {
            sStatus = "未连接";
        } else if (status == PlatformStatus.Connected) {
            sStatus = "已连接";
        } else if (status == PlatformStatus.NoAuth) {
            sStatus = "鉴权失败";
        } else if (status == PlatformStatus.Authed) {
            sStatus = "鉴权成功";
        }
        return sStatus;
    }

    public static String getFlag(int flag) {
        // Flag numbers match the ranking used in onLocationChanged; 3 and any value outside the
        // listed cases map to the invalid label.
        String sFlag = "无效";
        switch (flag) {
            case 0:
                sFlag = "无效";
                break;
            case 1:
                sFlag = "单点定位";
                break;
            case 2:
                sFlag = "差分定位";
                break;
            case 4:
                sFlag = "RTK固定解定位";
                break;
            case 5:
                sFlag = "RTK浮点解定位";
                break;
            case 6:
                sFlag = "推算定位";
                break;
        }
        return sFlag;
    }
}
