/*
 * Code tables for terminal application forms. Each map turns a numeric string code into its
 * display label. getValues and getKeys list a map's labels or codes. The two-argument getValues
 * turns a comma-separated code string into a comma-separated label string.
 */
package com.torvolia.ketaishangmao.activity.terminal_application;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TerminalApplyConstants {

    /**
     * The double-brace initializers make each constant an anonymous HashMap subclass filled once
     * at class load.
     */
    public static final Map<String, String> MODERN_FLOW_TRAIT = new HashMap<String, String>() {
        {
            put("1", "网上订货");
            put("2", "网上配货");
            put("3", "网上结算");
            put("4", "安装终端门店管理系统");
        }
    };
    public static final Map<String, String> SHOP_FRONT_OR_COUNTERS = new HashMap<String, String>() {
        {
            put("1", "有电脑或自购收银机具");
            put("2", "有统一的卷烟条、包陈列柜台");
            put("3", "可设置消费体验区");
        }
    };
    public static final Map<String, String> SHOP_ENVIRONMENT = new HashMap<String, String>() {
        {
            put("1", "好");
            put("2", "中");
            put("3", "差");
        }
    };
    public static final Map<String, String> TERMINAL_TYPE = new HashMap<String, String>() {
        {
            put("1", "合作终端");
            put("2", "便民终端");
            put("3", "特色终端");
            put("4", "其他非特色现代终端");
        }
    };
    public static final Map<String, String> BUSINESS_TIME = new HashMap<String, String>() {
        {
            put("1", "12 小时以下/天");
            put("2", "12-16 小时/天");
            put("3", "16-24 小时/天");
            put("4", "全天营业");
        }
    };


    public static final Map<String, String> CULTURAL_LEVEL = new HashMap<String, String>() {
        {
            put("1", "小学");
            put("2", "初中");
            put("3", "高中（中专）");
            put("4", "大专以上");
            put("5", "其他");
        }
    };
    public static final Map<String, String> SHOP_NATURE = new HashMap<String, String>() {
        {
            put("1", "自有");
            put("2", "租用");
        }
    };


    public static List<String> getValues(Map<String, String> map) {
        // Ordered by HashMap iteration, not by put order. For the same unchanged map, getKeys
        // returns codes in the matching order, so index i of each list forms a pair.
        return new ArrayList<>(map.values());
    }


    public static List<String> getKeys(Map<String, String> map) {
        return new ArrayList<>(map.keySet());
    }


    public static String getValues(Map<String, String> map, String type) {
        // A null or empty code string gives "" without touching the map.
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        String[] split = type.split(",");
        StringBuilder sb = new StringBuilder();
        for (String k : split) {
            sb.append(map.get(k));
            sb.append(",");
        }
        // Removes the comma left after the last label. For example, SHOP_ENVIRONMENT with "1,3"
        // builds "好,差," and returns "好,差".
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }
}
