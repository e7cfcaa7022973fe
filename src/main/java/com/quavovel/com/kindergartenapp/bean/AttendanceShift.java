/*
 * Serializable shift that keeps the start and end of its hours together in one unparsed string.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 考勤班次
 */
public class AttendanceShift implements Serializable {
    private String firstTime; //上下班时间，如08:00-17:00

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }
}
