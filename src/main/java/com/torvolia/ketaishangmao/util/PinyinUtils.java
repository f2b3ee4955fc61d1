/*
 * Maps a name to a list-index header. The result is the first character upper-cased if it is an
 * ASCII letter, one fixed header for a leading "1", and another fixed header for empty input, a
 * leading "0" or anything else.
 */
package com.torvolia.ketaishangmao.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {
    /**
     * 获得首字母
     */
    public static String getFirstLetter(String name) {
        if (TextUtils.isEmpty(name)){
            return "定位";
        }
        String str = name.substring(0, 1);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");

        if (pattern.matcher(str).matches()) {
            return str.toUpperCase();
        } else if ("0".equals(str)){
            return "定位";
        } else if ("1".equals(str)){
            return "热门";
        } else {
            return "定位";
        }
    }
}
