/*
 * Wraps Calendar and SimpleDateFormat for the app's date strings and timestamps, creating a new
 * formatter in the China locale on every call. Text goes through the private parse, which picks a
 * pattern from its length and returns null on failure. Public methods map that null to the input,
 * an empty string, false or Integer.MAX_VALUE. Day comparisons go through daysFromTo, which cuts
 * both sides to midnight and rounds, so the hour within a day never changes a result.
 */
package com.torvolia.ketaishangmao.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与计算
 */
public class DateUtil {

    public static final String APP_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, since Calendar numbers Sunday as 1.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** 解析 yyyy-MM-dd[ HH:mm[:ss]] 或 yyyyMMdd，失败为 null */
    private static Calendar parse(String text) {
        if (TextUtils.isEmpty(text)) return null;
        String s = text.trim();
        String pattern = s.length() > 16 ? APP_DATE_TIME_PATTERN : s.length() > 10 ? "yyyy-MM-dd HH:mm"
                : s.length() == 8 && s.indexOf('-') < 0 ? "yyyyMMdd" : "yyyy-MM-dd";
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(s));
            return c;
        } catch (Exception e) {
            return null;
        }
    }

    private static Calendar startOfDay(Calendar c) {
        // Works on a clone so the caller's Calendar is left untouched.
        Calendar d = (Calendar) c.clone();
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d;
    }

    private static int daysFromTo(Calendar from, Calendar to) {
        // Positive when to is later; dividing as a double and rounding keeps a 23- or 25-hour
        // daylight-saving day counted as one.
        return (int) Math.round((startOfDay(to).getTimeInMillis() - startOfDay(from).getTimeInMillis()) / 86400000d);
    }

    public static String getYMD_Time(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String getTime(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String getYMDTime(long millis) {
        return format(millis, "yyyy年MM月dd日");
    }

    public static String getMDTime(long millis) {
        return format(millis, "MM-dd");
    }

    public static String getMDTime(String date) {
        Calendar c = parse(date);
        // Returns the input unchanged when it cannot be parsed.
        return c == null ? date : getMDTime(c.getTimeInMillis());
    }

    public static String getDateTime(long millis) {
        return format(millis, APP_DATE_TIME_PATTERN);
    }

    public static String getDateTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** 文本为毫秒数或日期 (见 parse)，无法解析时原样返回 */
    public static String getDateTime(String time, String pattern) {
        // Nine or more digits are read as epoch milliseconds, so an 8-digit yyyyMMdd still falls
        // through to parse.
        if (time != null && time.matches("\\d{9,}")) return format(Long.parseLong(time), pattern);
        Calendar c = parse(time);
        return c == null ? time : format(c.getTimeInMillis(), pattern);
    }

    public static String getFormatCalender(Calendar calendar, SimpleDateFormat format) {
        return format.format(calendar.getTime());
    }

    /** 当前日期 yyyyMMdd (订单查询的截止日) */
    public static String getCurrTime() {
        return format(System.currentTimeMillis(), "yyyyMMdd");
    }

    /** 上月第一天 yyyyMMdd (订单查询的起始日) */
    public static String getFirstDayOfLastMonth() {
        Calendar c = Calendar.getInstance();
        // Going back a month clamps the day to that month's length, and the day is then reset to 1
        // anyway.
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return format(c.getTimeInMillis(), "yyyyMMdd");
    }

    /** 本月天数 */
    public static int getMonthOfDay() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** 日历加减天数 */
    public static Calendar add(Calendar calendar, int days) {
        // Mutates and returns the same Calendar passed in.
        calendar.add(Calendar.DATE, days);
        return calendar;
    }

    /** 距今 years 年前的此刻 (毫秒) */
    public static long getYearEndAt(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -years);
        return c.getTimeInMillis();
    }

    /** 距今 years 年 (负数为之前) */
    public static Calendar getYearFromNow(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }

    /** 起止日期包含的天数 (同一天为 1) */
    public static int getDaysBetween(long start, long end) {
        Calendar a = Calendar.getInstance(), b = Calendar.getInstance();
        a.setTimeInMillis(start);
        b.setTimeInMillis(end);
        // Counts both ends regardless of argument order: the same day gives 1 and consecutive days
        // give 2.
        return Math.abs(daysFromTo(a, b)) + 1;
    }

    public static boolean isToday(Calendar calendar) {
        return daysFromTo(calendar, Calendar.getInstance()) == 0;
    }

    /** time 的日期是否在 [start, end] 之内 */
    public static boolean isCalendarBetween(String time, String start, String end) {
        Calendar t = parse(time), s = parse(start), e = parse(end);
        if (t == null || s == null || e == null) return false;
        // Compares whole days only, so both bounds are inclusive and the time of day is ignored.
        return daysFromTo(s, t) >= 0 && daysFromTo(t, e) >= 0;
    }

    /** 距 timestamp 已过的分钟数 */
    public static int isHourOut(long timestamp) {
        // Truncates toward zero; a future timestamp gives a negative count.
        return (int) ((System.currentTimeMillis() - timestamp) / 60000);
    }

    /** 距今的天数 (今天为 0)，无法解析时很大 */
    public static int getSelectTimeType(String time) {
        Calendar c = parse(time);
        // Positive for past dates and negative for future ones; yesterday gives 1.
        return c == null ? Integer.MAX_VALUE : daysFromTo(c, Calendar.getInstance());
    }

    /** 星期，如 "周一"；无法解析为空串 */
    public static String getWeek(String date) {
        Calendar c = parse(date);
        return c == null ? "" : WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** 今天 / 昨天 / 星期 */
    public static String getWeekFromDate(String date) {
        Calendar c = parse(date);
        if (c == null) return "";
        int days = daysFromTo(c, Calendar.getInstance());
        // Future dates give negative days and fall through to the weekday name.
        return days == 0 ? "今天" : days == 1 ? "昨天" : WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** 发帖时间：刚刚 / n分钟前 / n小时前 / 昨天 / 日期 */
    public static String convert(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        long diff = System.currentTimeMillis() - c.getTimeInMillis();
        // Checks run in order: under a minute, under an hour, same calendar day, then the previous
        // calendar day. A time two hours ago but before midnight yields 昨天 rather than hours, and
        // a future time gives 刚刚.
        if (diff < 60000) return "刚刚";
        if (diff < 3600000) return diff / 60000 + "分钟前";
        if (daysFromTo(c, Calendar.getInstance()) == 0) return diff / 3600000 + "小时前";
        if (daysFromTo(c, Calendar.getInstance()) == 1) return "昨天";
        return getYMD_Time(c.getTimeInMillis());
    }
}
