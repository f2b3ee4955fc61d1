/*
 * Uses a new SimpleDateFormat per call in the China locale; a null time, an invalid pattern or
 * unparsable text all give 0, the same value as the epoch.
 */
package com.torvolia.ketaishangmao.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateConversionUtils {

    /** 按 pattern 解析为毫秒，失败为 0 */
    public static long stringToLong(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
