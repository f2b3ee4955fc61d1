package com.torvolia.ketaishangmao.util;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class VerifyUtils {

    /** 11 位手机号 */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /** 箱码开头：两位字母或数字 */
    public static boolean isBoxBegin(String text) {
        return text != null && Pattern.matches("^[A-Za-z0-9]{2}$", text);
    }

    /** 五位数字 */
    public static boolean isFiveNum(String text) {
        return text != null && Pattern.matches("^\\d{5}$", text);
    }
}
