/*
 * Converts order status codes to local status values and parses Chinese numerals into ints, using
 * two shared lookup tables that map digit characters to values and unit characters to multipliers.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.transform;

import java.util.HashMap;
import java.util.Map;

public class MapUtil {
    /**
     * 将订单状态码转换为本地订单状态值
     */
    public static String parseOrderStatus(String status) {
        // Switching on a null status throws NullPointerException; codes "02" and "03" both map to
        // "1", and any unlisted code gives "-1".
        switch (status) {
            case "04":
                return "0";
            case "05":
                return "12";
            case "02":
            case "03":
                return "1";
            case "01":
                return "2";
            default:
                return "-1";
        }
    }

    /**
     * Both tables are public, static and mutable, and chinese2Num reads them for every character,
     * so any entry added or removed elsewhere changes its results.
     */
    static public Map<Character, Integer> number_map = new HashMap<Character, Integer>() {
        {
            put('零', 0);
            put('一', 1);
            put('二', 2);
            put('三', 3);
            put('四', 4);
            put('五', 5);
            put('六', 6);
            put('七', 7);
            put('八', 8);
            put('九', 9);
        }
    };

    static public Map<Character, Integer> unit_map = new HashMap<Character, Integer>() {
        {
            put('十', 10);
            put('百', 100);
            put('千', 1000);
            put('万', 10000);
            put('亿', 100000000);
        }
    };

    /**
     * Example: for "三百二十", 十 sets tmp to 10, 二 adds 20, 百 sets tmp to 100, 三 adds 300, giving 320;
     * for "十五", 五 adds 5 and the leading 十 adds 10 at index 0, giving 15; an empty string returns
     * 0.
     */
    public static int chinese2Num(String mixNum) {
        int result = 0;
        int tmp = 1;
        int section = 1;
        Character ch;
        // 从低位向高位扫描，遇到单位字符时更新当前位权
        for (int index = mixNum.length()-1; index >= 0; index--) {
            ch = mixNum.charAt(index);
            if (number_map.containsKey(ch)) {
                result += number_map.get(ch) * tmp;
            } else {
                // A unit larger than the current section starts a new section; a smaller unit is
                // multiplied by that section. A character in neither map throws
                // NullPointerException on unboxing.
                int unit = unit_map.get(ch);
                if (unit > section) {
                    section = unit;
                    tmp = unit;
                } else {
                    tmp = unit * section;
                }
                if (index == 0) {
                    result += tmp;
                }
            }
        }
        return result;
    }
}
