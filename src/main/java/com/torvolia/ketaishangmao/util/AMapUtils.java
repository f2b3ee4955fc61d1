/*
 * Keeps one static location client so at most one session runs. getLoc stops and destroys any
 * earlier client through stopLocation, then builds one in high-accuracy mode with address lookup
 * and starts it with the caller's listener. Both methods lock on the class, so starts and stops
 * never interleave.
 */
package com.torvolia.ketaishangmao.util;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torvolia.ketaishangmao.coremodel.util.Utils;

/**
 * 高德定位：getLoc 开始定位 (once 为单次)，stopLocation 停止并释放
 */
public class AMapUtils {

    private static AMapLocationClient client;

    public static synchronized void getLoc(AMapLocationListener listener, boolean once) {
        stopLocation();
        try {
            client = new AMapLocationClient(Utils.getContext());
        } catch (Exception e) {
            LogUtil.error("AMapUtils", "location client init fail.");
            // client stays null here: stopLocation cleared it and the failed constructor assigned
            // nothing.
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(once);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(listener);
        client.startLocation();
    }

    public static synchronized void stopLocation() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }
}
