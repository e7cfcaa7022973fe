/*
 * Holds one row of an attendance statistics table: a student's name, the counts of days due,
 * attended, absent and on leave, missed punches, late arrivals and early leaves, and whether the
 * row is confirmed. Every count is kept as a display string, so any total or comparison must parse
 * it first. Unlike the other beans, it is not Serializable.
 */
package com.quavovel.com.kindergartenapp.bean;

/**
 * 考勤统计表的一行
 */
public class TableDataBean {
    private String studentName;
    private String mustAttendDayNum;
    private String actualAttendDayNum;
    private String absenteeismDayNum;
    private String leaveDayNum;
    private String missCardNum;
    private String lateNum;
    private String leaveEarlyNum;
    /**
     * A boxed Boolean, so besides true and false it can be null. An unboxing test such as if
     * (getAttendanceConfirmBool()) then throws a NullPointerException.
     */
    private Boolean attendanceConfirmBool;

    /**
     * This is the only constructor, so every row is built here. Eight of its nine parameters are
     * Strings in a fixed order, so passing lateNum where missCardNum belongs still compiles and
     * silently fills the wrong column.
     */
    public TableDataBean(String studentName, String mustAttendDayNum, String actualAttendDayNum,
                         String absenteeismDayNum, String leaveDayNum, String missCardNum,
                         String lateNum, String leaveEarlyNum, Boolean attendanceConfirmBool) {
        this.studentName = studentName;
        this.mustAttendDayNum = mustAttendDayNum;
        this.actualAttendDayNum = actualAttendDayNum;
        this.absenteeismDayNum = absenteeismDayNum;
        this.leaveDayNum = leaveDayNum;
        this.missCardNum = missCardNum;
        this.lateNum = lateNum;
        this.leaveEarlyNum = leaveEarlyNum;
        this.attendanceConfirmBool = attendanceConfirmBool;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getMustAttendDayNum() {
        return mustAttendDayNum;
    }

    public void setMustAttendDayNum(String mustAttendDayNum) {
        this.mustAttendDayNum = mustAttendDayNum;
    }

    public String getActualAttendDayNum() {
        return actualAttendDayNum;
    }

    public void setActualAttendDayNum(String actualAttendDayNum) {
        this.actualAttendDayNum = actualAttendDayNum;
    }

    public String getAbsenteeismDayNum() {
        return absenteeismDayNum;
    }

    public void setAbsenteeismDayNum(String absenteeismDayNum) {
        this.absenteeismDayNum = absenteeismDayNum;
    }

    public String getLeaveDayNum() {
        return leaveDayNum;
    }

    public void setLeaveDayNum(String leaveDayNum) {
        this.leaveDayNum = leaveDayNum;
    }

    public String getMissCardNum() {
        return missCardNum;
    }

    public void setMissCardNum(String missCardNum) {
        this.missCardNum = missCardNum;
    }

    public String getLateNum() {
        return lateNum;
    }

    public void setLateNum(String lateNum) {
        this.lateNum = lateNum;
    }

    public String getLeaveEarlyNum() {
        return leaveEarlyNum;
    }

    public void setLeaveEarlyNum(String leaveEarlyNum) {
        this.leaveEarlyNum = leaveEarlyNum;
    }

    public Boolean getAttendanceConfirmBool() {
        return attendanceConfirmBool;
    }

    public void setAttendanceConfirmBool(Boolean attendanceConfirmBool) {
        this.attendanceConfirmBool = attendanceConfirmBool;
    }
}
