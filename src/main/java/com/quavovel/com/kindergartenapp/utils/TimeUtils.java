/*
 * Expands a start and an end date into the list of calendar months they span, each formatted as
 * "yyyy-MM".
 */
package com.quavovel.com.kindergartenapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Prop：时间段
 */
public class TimeUtils {
    /**
     * 两个日期（"yyyy/MM/dd"）之间的每个月 "yyyy-MM"，包括首尾两个月
     */
    public static List<String> getMonthBetween(String minDate, String maxDate) {
        List<String> result = new ArrayList<>();
        // Only year and month are read: parse(String) stops after "MM" and ignores the "/dd" tail.
        // Each Calendar therefore starts on day 1, and adding a month never rolls over into the
        // month after. Month 11 through month 2 of the next year gives four entries; a start after
        // the end, or unparsable text, gives an empty list.
        SimpleDateFormat in = new SimpleDateFormat("yyyy/MM", Locale.CHINA);
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        try {
            Calendar min = Calendar.getInstance();
            min.setTime(in.parse(minDate));
            Calendar max = Calendar.getInstance();
            max.setTime(in.parse(maxDate));
            while (!min.after(max)) {
                result.add(out.format(min.getTime()));
                min.add(Calendar.MONTH, 1);
            }
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return result;
    }
}
