/*
 * Serializable holder for one leave entry on a day. Start and end are each kept as a date, a time
 * and a time string, alongside a duration and a pattern flag.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 某天的请假记录
 */
public class AtteLeaveDayListBean implements Serializable {
    /**
     * A primitive, so an unset bean reads 0, the by-day mode, and cannot be told apart from an
     * explicit 0.
     */
    private int pattern; //0按天 1按小时
    /**
     * Kept as text, so any arithmetic on it needs parsing first.
     */
    private String duration; //时长
    private String startDate;
    /**
     * startTime and startTimeStr are separate fields; setting one does not change the other.
     */
    private String startTime;
    private String startTimeStr;
    private String endDate;
    private String endTime;
    private String endTimeStr;

    public int getPattern() {
        return pattern;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }
}
