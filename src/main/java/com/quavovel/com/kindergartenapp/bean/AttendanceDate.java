/*
 * Serializable entry for one weekday in an attendance schedule, holding the day number, a
 * selection flag and the shift that applies.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 考勤日期（周一到周日）
 */
public class AttendanceDate implements Serializable {
    private Integer attendanceDate; //1-7对应周一到周日
    /**
     * Boxed, so it is null when never set; a comparison such as isSelected == 2 unboxes it and
     * throws NullPointerException on null.
     */
    private Integer isSelected; //2选中
    private AttendanceShift attendanceShift; //班次

    public Integer getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(Integer attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    public AttendanceShift getAttendanceShift() {
        return attendanceShift;
    }

    public void setAttendanceShift(AttendanceShift attendanceShift) {
        this.attendanceShift = attendanceShift;
    }
}
