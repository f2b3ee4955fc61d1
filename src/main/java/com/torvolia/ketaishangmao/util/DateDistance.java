/*
 * Formats and compares date strings with a new SimpleDateFormat per call in the China locale and
 * default time zone, so no formatter is shared between threads. The private parse picks the
 * pattern from the trimmed length, letting every public reader accept the same layouts.
 * formatDate, getDistanceDays and getDistanceTimes turn failures into the input string, 0 or zeros
 * instead of exceptions, and shift returns its input on ParseException.
 */
package com.torvolia.ketaishangmao.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期距离计算：日期为 yyyy-MM-dd，日期时间为 yyyy-MM-dd HH:mm:ss (秒可省略)
 */
public class DateDistance {

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String text) throws ParseException {
        String s = text.trim();
        // Over 16 characters means seconds and 11 to 16 means minutes; exactly 8 without a dash is
        // the compact form, and anything else is tried as yyyy-MM-dd.
        String pattern = s.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : s.length() > 10 ? "yyyy-MM-dd HH:mm"
                : s.length() == 8 && s.indexOf('-') < 0 ? "yyyyMMdd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(s);
    }

    public static String getCurrentDate() {
        return format("yyyy-MM-dd", new Date());
    }

    public static String getCurrentDateTime() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    /** 当前时间戳 yyyyMMddHHmmss，用于生成单号 */
    public static String getCurrentTime() {
        return format("yyyyMMddHHmmss", new Date());
    }

    public static String getCurrentTimeHour() {
        return format("HHmmss", new Date());
    }

    /** 任意支持格式的日期转为 yyyy-MM-dd，无法解析时原样返回 */
    public static String formatDate(String date) {
        try {
            return format("yyyy-MM-dd", parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    /** 两个日期相差的天数 (绝对值)，无法解析时为 0 */
    public static long getDistanceDays(String str1, String str2) {
        try {
            // Both sides are cut to midnight so only calendar days count; rounding absorbs a 23-
            // or 25-hour daylight-saving day.
            Calendar a = dayOf(parse(str1)), b = dayOf(parse(str2));
            return Math.abs(Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / 86400000d));
        } catch (Exception e) {
            return 0;
        }
    }

    private static Calendar dayOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** 两个时间相差的 {天, 时, 分, 秒} (绝对值) */
    public static long[] getDistanceTimes(String str1, String str2) {
        long diff = 0;
        try {
            diff = Math.abs(parse(str2).getTime() - parse(str1).getTime());
        } catch (Exception ignored) {
            // 无法解析时为 0
        }
        // Each unit subtracts the larger units already taken: 90,061,000 ms gives 1 day, 25-24=1
        // hour, 1501-1500=1 minute and 90061-90060=1 second.
        long day = diff / 86400000;
        long hour = diff / 3600000 - day * 24;
        long min = diff / 60000 - (day * 24 + hour) * 60;
        long sec = diff / 1000 - ((day * 24 + hour) * 60 + min) * 60;
        return new long[]{day, hour, min, sec};
    }

    /** 指定日期 n 天前 yyyyMMdd (订单查询的日期) */
    public static String getSpecifiedDayBefore(String specifiedDay, int n) {
        return shift(specifiedDay, -n);
    }

    /** 指定日期 2 天后 yyyyMMdd (订单查询的日期) */
    public static String getSpecified2DayAfter(String specifiedDay) {
        return shift(specifiedDay, 2);
    }

    private static String shift(String day, int days) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(parse(day));
            // Calendar.add rolls over month and year ends, and the output is always yyyyMMdd
            // whatever the input layout.
            c.add(Calendar.DATE, days);
            return format("yyyyMMdd", c.getTime());
        } catch (ParseException e) {
            return day;
        }
    }
}
