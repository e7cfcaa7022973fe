/*
 * Serializable per-student attendance summary for a period: expected and actual attendance days,
 * absence and leave days, missed punches, late arrivals, early departures, and whether the student
 * confirmed it. Every count is a boxed Integer and the confirmation is a boxed Boolean, so any of
 * them may be null when a bean is only partly filled.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生考勤统计
 */
public class AttendanceStatistics implements Serializable {
    private Integer studentUserId; //学生id
    private String studentName;
    /**
     * Nothing here ties the day counts together: mustAttendDayNum 22 with actualAttendDayNum 20 is
     * stored as given, and no other count is derived from them.
     */
    private Integer mustAttendDayNum; //应出勤天数
    private Integer actualAttendDayNum; //实际出勤天数
    private Integer absenteeismDayNum; //旷工天数
    private Integer leaveDayNum; //请假天数
    private Integer missCardNum; //缺卡次数
    private Integer lateNum; //迟到次数
    private Integer leaveEarlyNum; //早退次数
    /**
     * A boxed Boolean with three states: true, false, or null when never set. Using it directly in
     * an if statement unboxes it and throws NullPointerException on null.
     */
    private Boolean attendanceConfirmBool; //学生是否已确认

    public Integer getStudentUserId() {
        return studentUserId;
    }

    public void setStudentUserId(Integer studentUserId) {
        this.studentUserId = studentUserId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public Integer getMustAttendDayNum() {
        return mustAttendDayNum;
    }

    public void setMustAttendDayNum(Integer mustAttendDayNum) {
        this.mustAttendDayNum = mustAttendDayNum;
    }

    public Integer getActualAttendDayNum() {
        return actualAttendDayNum;
    }

    public void setActualAttendDayNum(Integer actualAttendDayNum) {
        this.actualAttendDayNum = actualAttendDayNum;
    }

    public Integer getAbsenteeismDayNum() {
        return absenteeismDayNum;
    }

    public void setAbsenteeismDayNum(Integer absenteeismDayNum) {
        this.absenteeismDayNum = absenteeismDayNum;
    }

    public Integer getLeaveDayNum() {
        return leaveDayNum;
    }

    public void setLeaveDayNum(Integer leaveDayNum) {
        this.leaveDayNum = leaveDayNum;
    }

    public Integer getMissCardNum() {
        return missCardNum;
    }

    public void setMissCardNum(Integer missCardNum) {
        this.missCardNum = missCardNum;
    }

    public Integer getLateNum() {
        return lateNum;
    }

    public void setLateNum(Integer lateNum) {
        this.lateNum = lateNum;
    }

    public Integer getLeaveEarlyNum() {
        return leaveEarlyNum;
    }

    public void setLeaveEarlyNum(Integer leaveEarlyNum) {
        this.leaveEarlyNum = leaveEarlyNum;
    }

    public Boolean getAttendanceConfirmBool() {
        return attendanceConfirmBool;
    }

    public void setAttendanceConfirmBool(Boolean attendanceConfirmBool) {
        this.attendanceConfirmBool = attendanceConfirmBool;
    }
}
