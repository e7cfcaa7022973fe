/*
 * Static state shared by every CalendarView. CalendarView reads the three sets and the selection
 * each time it draws, so changes made here only show after the view is invalidated. dayIntArray is
 * replaced by CalendarView.setCalendar.
 */
package com.quavovel.com.kindergartenapp.view.calender;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Prop：考勤日历的日期状态
 * What the CalendarView marks on the month it shows: the days with a normal punch, abnormal
 * days, days with no punch, and the selected day. dayIntArray holds the days 1..n of the month
 * last shown (the current month until then).
 */
public class DayManager {
    /**
     * Set when the class first loads, from the month current at that moment.
     */
    public static Integer[] dayIntArray = daysOf(Calendar.getInstance());
    public static Set<Integer> normalDays = new HashSet<>();
    public static Set<Integer> abnormalDays = new HashSet<>();
    public static Set<Integer> noPushDays = new HashSet<>();
    /**
     * -1 matches no day number, so no day is highlighted.
     */
    private static int select = -1;

    /**
     * The selected day of the month, or -1 for none.
     */
    public static void setSelect(int day) {
        select = day;
    }

    static int getSelect() {
        return select;
    }

    public static void addNomalDays(int day) {
        normalDays.add(day);
    }

    static Integer[] daysOf(Calendar month) {
        // The array length is the month's day count; for example, February of a non-leap year
        // gives 1 to 28.
        Integer[] days = new Integer[month.getActualMaximum(Calendar.DAY_OF_MONTH)];
        for (int i = 0; i < days.length; i++) {
            days[i] = i + 1;
        }
        return days;
    }
}
