/*
 * Signs request parameters. sortMapByKey returns a key-ordered TreeMap copy, or an empty one for
 * null. sign joins the entries, encrypts the string with TripleDES and returns the MD5 hex of the
 * result.
 */
package com.torvolia.ketaishangmao.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名：参数按 key 字典排序，拼成 key1=value1&key2=value2...，3DES 加密后再 MD5。
 */
public class SignUtils {

    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    /** 按 key 排序的副本 (可继续 put) */
    public static Map<String, String> sortMapByKey(Map<String, String> map) {
        return map == null ? new TreeMap<>() : new TreeMap<>(map);
    }

    /**
     * Takes entries in the map's own order, so the caller must pass the result of sortMapByKey.
     * {b=2, a=1} then signs "a=1&b=2", and a null value gives "key=".
     */
    public static String sign(Map<String, String> sortedParams) {
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, String> e : sortedParams.entrySet()) {
            pairs.add(e.getKey() + "=" + (e.getValue() == null ? "" : e.getValue()));
        }
        try {
            return MD5.md5(TripleDES.encode(SIGN_KEY, TextUtils.join("&", pairs)));
        } catch (Exception e) {
            LogUtil.error("SignUtils", "sign fail.");
            // Any failure is logged and becomes an empty signature.
            return "";
        }
    }
}
