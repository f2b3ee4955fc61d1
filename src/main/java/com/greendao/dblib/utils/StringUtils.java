/*
 * Tests whether a string is a whole number made of digits.
 */
package com.greendao.dblib.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    //判断是否是数字
    public static boolean isNumeric(String str) {
        // "-12" matches, but "1.5", "+3" and "" do not, and null throws.
        Pattern pattern = Pattern.compile("^-?[0-9]+$");
        Matcher isNum = pattern.matcher(str);
        if (isNum.find()) {
            return true;
        } else {
            return false;
        }
    }
}
