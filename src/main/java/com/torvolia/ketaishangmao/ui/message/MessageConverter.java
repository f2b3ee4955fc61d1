/*
 * Turns a timestamp into a short relative label for message lists. Under an hour gives minutes ago
 * and under a day gives hours ago. Exactly one whole day gives yesterday, while older or future
 * times give a month-day date, and null gives an empty string.
 */
package com.torvolia.ketaishangmao.ui.message;

import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;

public class MessageConverter {

    public static String toCommonTime(LocalDateTime time) {
        if (time == null) {
            return "";
        }
        int minutes;
        int hours;
        int days;

        LocalDateTime now = LocalDateTime.now();

        if (time.isAfter(now)) {
            return time.toString("M月d日");
        } else {
            // Whole days only. A message 23 hours old gives 0 days and then 1380 minutes, which
            // yields 23小时前. A message 30 hours old gives 1 day, which yields 昨天.
            days = Days.daysBetween(time, now).getDays();
            if (days < 1) {
                minutes =
                        Minutes.minutesBetween(time, now).getMinutes();
                if (minutes < 60) {
                    return String.format("%d分钟前", minutes);
                } else {
                    hours = Hours.hoursBetween(time, now).getHours();
                    return String.format("%d小时前", hours);
                }
            } else if (days == 1) {
                return "昨天";
            } else {
                return time.toString("M月d日");
            }
        }
    }
}
