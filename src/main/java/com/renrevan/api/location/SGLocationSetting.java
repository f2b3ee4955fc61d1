/*
 * Process-wide static settings: a replaceable host map and one log callback to which log forwards
 * messages.
 */
package com.renrevan.api.location;

import java.util.HashMap;
import java.util.Map;

/**
 * 定位引擎全局设置：接口域名替换表(原域名到实际地址)和日志回调
 */
public class SGLocationSetting {
    private static final Map<String, String> sHosts = new HashMap<>();
    private static volatile SGLocationLog sLog;

    /**
     * Replaces the whole map while holding the class lock; passing null just empties it.
     */
    public static synchronized void setHost(Map<String, String> hosts) {
        sHosts.clear();
        if (hosts != null) sHosts.putAll(hosts);
    }

    public static void setLocationLogCallBack(SGLocationLog log) {
        sLog = log;
    }

    /**
     * Reads the volatile field once, so a concurrent setLocationLogCallBack(null) cannot cause a
     * call on null.
     */
    static void log(String msg) {
        SGLocationLog log = sLog;
        if (log != null) log.onLogCallback(msg, System.currentTimeMillis());
    }
}
