/*
 * Static helpers that turn location fixes, time spans, SDK status enums and fix-quality flags into
 * Chinese display text. getLocInfo formats one fix with a shared date format. Each status or flag
 * helper maps every known value to a label and falls back to its first label for anything else.
 * The public time fields are shared static values that this class declares but does not read.
 */
package com.sellelio.beidou.util;

import cn.renrevan.api.location.RenreVanLocation;
import cn.renrevan.api.location.device.DeviceStatus;
import cn.renrevan.api.location.device.PlatformStatus;

import java.text.SimpleDateFormat;

public class ConfigUtil {
    public static String deviceTime = "";
    public static long deviceDiffTime;
    public static String locationTime = "";
    public static long deviceReadyTime;

    static String locationTimeDevice = "";
    /**
     * Only one formatter is shared by all calls, and SimpleDateFormat is not synchronized, so
     * formatting should happen on one thread at a time.
     */
    static SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式

    public static String getLocInfo(RenreVanLocation location) {
        StringBuffer bf = new StringBuffer();
        if (location != null) {
            // A fix with either coordinate exactly 0 counts as not yet located, and only the
            // single "定位中" line is returned.
            if (location.getLongitude() == 0 || location.getLatitude() == 0) {
                bf.append("定位中\n");
            } else {
                bf.append("定位状态码：" + location.getErrorCode() + "\n");
                // The fix's own timestamp is followed by the current wall-clock time, so the gap
                // between the two lines shows how old the fix is.
                bf.append("定位时间：" + df.format(location.getTime()) + "\n");
                bf.append("更新时间：" + df.format(System.currentTimeMillis()) + "\n");
                bf.append("flag：" + location.getFlag() + "\n");
                bf.append("经    度: " + location.getLongitude() + "\n");
                bf.append("纬    度: " + location.getLatitude() + "\n");
                bf.append("高度：" + location.getAltitude() + "\n");
                bf.append("速度：" + location.getSpeed() + "\n");
                bf.append("provider: " + location.getProvider() + "\n");
                bf.append("地址    : " + location.getAddress() + "\n");
            }
        } else {
            // A null location yields this text without a trailing newline, unlike the other
            // branches.
            bf.append("location is null");
        }
        return bf.toString();
    }

    public static String getTimeDiff(long lastTime, long thisTime) {
        // Integer division truncates: 1000 to 3500 gives 2500, which prints as "2秒". A span of 800
        // prints as "800毫秒", and negative spans also print in milliseconds.
        long diffTime = (thisTime - lastTime);
        return diffTime >= 1000 ? (diffTime / 1000) + "秒" : diffTime + "毫秒";
    }

    private static String getTimeStr(long diffTime) {
        return diffTime >= 1000 ? (diffTime / 1000) + "秒" : diffTime + "毫秒";
    }

    public static String getBluetoothStatus(DeviceStatus deviceStatus) {
        // A null or unlisted status keeps this default, the same text as None.
        String status = "没有外设";
        if (deviceStatus == DeviceStatus.None) status = "没有外设";
        else if (deviceStatus == DeviceStatus.Found) status = "已找到设备";
        else if (deviceStatus == DeviceStatus.Connected) status = "外设已连接";
        else if (deviceStatus == DeviceStatus.NotReady) status = "外设未就绪";
        else if (deviceStatus == DeviceStatus.Already) status = "外设已就绪";
        else if (deviceStatus == DeviceStatus.Disconnected) status = "外设已断开";
        else if (deviceStatus == DeviceStatus.Other) status = "其他错误";
        return status;
    }

    public static String getPlatformStatus(PlatformStatus platformStatus) {
        // A null or unlisted status stays "没有配置".
        String status = "没有配置";
        if (platformStatus == PlatformStatus.None) status = "没有配置";
        else if (platformStatus == PlatformStatus.Disconnected) status = "未连接";
        else if (platformStatus == PlatformStatus.Connected) status = "已连接";
        else if (platformStatus == PlatformStatus.NoAuth) status = "鉴权失败";
        else if (platformStatus == PlatformStatus.Authed) status = "鉴权成功";
        return status;
    }

    public static String getFlag(int flag) {
        // Values with no case, such as 3, 7 or -1, reach default and keep "无效".
        String status = "无效";
        switch (flag) {
            case 0:
                status = "无效";
                break;
            case 1:
                status = "单点定位";
                break;
            case 2:
                status = "差分定位";
                break;
            case 4:
                status = "RTK固定解定位";
                break;
            case 5:
                status = "RTK浮点解定位";
                break;
            case 6:
                status = "推算定位";
                break;
            default:
                break;
        }
        return status;
    }
}
