/*
 * Groups the dates of a student's internship: entering and leaving the kindergarten, change and
 * end times, and graduation. Each is kept as an unparsed string, so nothing here checks the format
 * or that one date comes before another. Any comparison has to parse them first.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生实习时间记录
 */
public class StudentRecordTime implements Serializable {
    private String enterKinderTime; //入园时间
    private String changeKinderTime; //离园时间
    /**
     * changeTime and endTime are stored and returned as given, independent of the other dates.
     */
    private String changeTime;
    private String endTime;
    private String graduate; //毕业时间

    public String getEnterKinderTime() {
        return enterKinderTime;
    }

    public void setEnterKinderTime(String enterKinderTime) {
        this.enterKinderTime = enterKinderTime;
    }

    public String getChangeKinderTime() {
        return changeKinderTime;
    }

    public void setChangeKinderTime(String changeKinderTime) {
        this.changeKinderTime = changeKinderTime;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGraduate() {
        return graduate;
    }

    public void setGraduate(String graduate) {
        this.graduate = graduate;
    }
}
