/*
 * Thin date helpers: a three-way comparison of two strings under a pattern the caller gives,
 * date-only formatting, and the current time in a chosen pattern. Parsing of the fixed patterns is
 * left to TimeUtil.
 */
package com.quavovel.com.kindergartenapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Prop：时间（日期显示、时间比较）
 */
public class TimeUtil2 {
    /**
     * 按 format 比较两个时间：date1 晚于 date2 返回 1，早于返回 -1，相同返回 0，解析不了返回 -2
     */
    public static int compare_date(String format, String date1, String date2) {
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.CHINA);
        try {
            long t1 = df.parse(date1).getTime();
            long t2 = df.parse(date2).getTime();
            // Long.compare yields only -1, 0 or 1, so the -2 from the catch can't be mistaken for
            // a comparison result. A null date string reaches that catch as a
            // NullPointerException.
            return Long.compare(t1, t2);
        } catch (ParseException | NullPointerException e) {
            return -2;
        }
    }

    /** 显示日期 "yyyy-MM-dd" */
    public static String DateformatTime(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String getCurrentDate(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    public static Date strToDateLong(String strDate) {
        return TimeUtil.strToDateLong(strDate);
    }
}
