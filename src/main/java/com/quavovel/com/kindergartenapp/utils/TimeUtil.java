/*
 * Turns date text into Date values, and Dates into display strings or whole-month counts.
 * strToDateLong is the one parser here: getMonthDiff reads both of its inputs through it, and
 * TimeUtil2 delegates to it. Each call builds its own SimpleDateFormat or Calendar, so no
 * formatter instance is shared between threads.
 */
package com.quavovel.com.kindergartenapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Prop：时间
 */
public class TimeUtil {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * "yyyy-MM-dd HH:mm:ss"（只有日期或到分钟也可）转成 Date，解析不了时为 null
     */
    public static Date strToDateLong(String strDate) {
        if (strDate == null) {
            return null;
        }
        // The longest pattern is tried first because parse(String) accepts a match on a leading
        // part of the text, and "yyyy-MM-dd" alone would drop the time of day. A date-only string
        // fails the first two patterns with ParseException and is read by the third.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(strDate.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * 显示用的时间：刚刚、N分钟前、N小时前、N天前，一周以前的显示日期
     */
    public static String DateformatTime(Date date) {
        if (date == null) {
            return "";
        }
        // The difference is negative for a future date, which then shows as the plain date.
        // Division truncates: 150000 ms gives 150000 / 60000 = 2, so the result is "2分钟前".
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < 0) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        } else if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 两个日期（"yyyy-MM-dd"）相差的月数
     */
    public static int getMonthDiff(String start, String end) {
        Date startDate = strToDateLong(start);
        Date endDate = strToDateLong(end);
        if (startDate == null || endDate == null) {
            return 0;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(startDate);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(endDate);
        // Example: start on the 20th of month 3 and end on the 10th of month 5 of the same year.
        // That is 2 month steps, then 1 because day 10 comes before day 20. An end before the
        // start gives 0.
        int months = (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR)) * 12 + c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
        if (c2.get(Calendar.DAY_OF_MONTH) < c1.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        return Math.max(months, 0);
    }
}
