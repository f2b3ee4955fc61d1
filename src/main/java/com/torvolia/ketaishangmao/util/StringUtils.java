/*
 * Static helpers for null-safe strings, phone and password rules, money text and arithmetic,
 * masking, and the first letter of names. The money helpers use BigDecimal or cut the text, to
 * avoid binary rounding. The first-letter lookup maps Chinese characters through their GB2312
 * codes.
 */
package com.torvolia.ketaishangmao.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 字符串、金额与密码规则工具
 */
public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 登录密码：10 位及以上，含字母和数字 */
    private static final Pattern LOGIN_PWD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)\\S{10,}$");
    /** GB2312 一级汉字拼音首字母的分界 */
    private static final int[] GB_BOUNDS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * Pairs 23 letters with 24 bounds: letter i covers codes from GB_BOUNDS[i] up to, but not
     * including, GB_BOUNDS[i + 1].
     */
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    public static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** 保留两位小数 */
    public static String numberFormat(double value) {
        // DecimalFormat rounds HALF_EVEN and uses the default locale's symbols, so 0.125 gives
        // "0.12".
        return new DecimalFormat("0.00").format(value);
    }

    /** 金额文本：小数最多保留两位 (多余的截去) */
    public static String getSumPrice(String price) {
        String s = nonNull(price);
        int dot = s.indexOf('.');
        // Cuts the text instead of rounding: "12.345" becomes "12.34", while "12.3" and "12" stay
        // unchanged.
        return dot >= 0 && s.length() > dot + 3 ? s.substring(0, dot + 3) : s;
    }

    /** 金额文本求和 (空或非数字按 0)，保留两位小数 */
    public static double add(String... values) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String v : values) {
            try {
                // A null value throws on trim and, like text that can't be parsed, is caught and
                // counted as 0.
                sum = sum.add(new BigDecimal(v.trim()));
            } catch (Exception ignored) {
                // 空或非数字按 0
            }
        }
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** 四舍五入保留两位小数 */
    public static float BigDec(double value) {
        // Going through String.valueOf keeps the printed decimal, so 2.675 rounds to 2.68 instead
        // of the 2.67 its exact binary value would give.
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /** 保留前 start 位、后 end 位，中间以 * 代替 */
    public static String desensitization(String s, int start, int end) {
        // For example, ("13812345678", 3, 4) gives "138****5678". A string no longer than start +
        // end is returned unchanged.
        if (s == null || s.length() <= start + end) return nonNull(s);
        StringBuilder sb = new StringBuilder(s.substring(0, start));
        for (int i = start; i < s.length() - end; i++) sb.append('*');
        return sb.append(s.substring(s.length() - end)).toString();
    }

    /** 名称首字母 (汉字取拼音首字母)，取不到时为 "#" */
    public static String getFirstUpCaseLetter(String name) {
        if (TextUtils.isEmpty(name)) return "#";
        char c = name.charAt(0);
        // Upper-cases ASCII letters; digits and other ASCII symbols map to "#".
        if (c < 128) {
            return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        }
        byte[] b = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (b.length == 2) {
            // Subtracts 160 from each GB2312 byte and combines them as high*100 + low. For
            // example, code 1700 lies in [1637, 1833) and gives "B". A character that doesn't
            // encode to two bytes, or a code outside the bounds, gives "#".
            int code = ((b[0] & 0xff) - 160) * 100 + ((b[1] & 0xff) - 160);
            for (int i = 0; i < GB_LETTERS.length(); i++) {
                if (code >= GB_BOUNDS[i] && code < GB_BOUNDS[i + 1]) return String.valueOf(GB_LETTERS.charAt(i));
            }
        }
        return "#";
    }

    /** 登录密码规范：10 位及以上，含字母和数字 */
    public static boolean checkLoginPassword(String pwd) {
        return pwd != null && LOGIN_PWD.matcher(pwd).matches();
    }

    /** 登录时的密码强度：与登录密码规范相同 */
    public static boolean validatePassword(String pwd) {
        return checkLoginPassword(pwd);
    }

    /** 新商盟密码校验：通过返回空串，否则返回提示 */
    public static String checkXSMPassword(String pwd) {
        if (TextUtils.isEmpty(pwd)) return "密码不能为空";
        if (pwd.length() < 6) return "密码长度不能少于6位";
        return "";
    }

    /** 支付密码：全为相同数字或连续数字 (升/降) 时返回 false，可用时返回 true */
    public static boolean hasSeriesNum(String num) {
        // Fewer than two characters can't form a series, so null, empty and one-character input
        // return true.
        if (num == null || num.length() < 2) return true;
        boolean same = true, up = true, down = true;
        for (int i = 1; i < num.length(); i++) {
            int d = num.charAt(i) - num.charAt(i - 1);
            same &= d == 0;
            up &= d == 1;
            down &= d == -1;
        }
        // For example, "111111", "123456" and "654321" return false, while "112233" returns true.
        return !(same || up || down);
    }
}
