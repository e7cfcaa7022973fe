/*
 * Serializable record of one monthly attendance confirmation, with its month, timestamps, content
 * text and two confirmation statuses.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 考勤确认记录
 */
public class AttendanceListBean implements Serializable {
    /**
     * The month and the times are kept as strings, so ordering or comparing them depends on their
     * text format.
     */
    private String attendMonth; //考勤月份
    private String createTime;
    private String updateTime;
    private String discoveryContent; //内容
    /**
     * A boxed Integer, so it is null until set, while stuConfirmStatus below is a primitive that
     * defaults to 0, the pending state; the two can differ when a bean is only partly filled.
     */
    private Integer kindConfirmStatus; //0待确认 1已确认
    private int stuConfirmStatus; //学生确认 0待确认 1已确认

    public String getAttendMonth() {
        return attendMonth;
    }

    public void setAttendMonth(String attendMonth) {
        this.attendMonth = attendMonth;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDiscoveryContent() {
        return discoveryContent;
    }

    public void setDiscoveryContent(String discoveryContent) {
        this.discoveryContent = discoveryContent;
    }

    public Integer getKindConfirmStatus() {
        return kindConfirmStatus;
    }

    public void setKindConfirmStatus(Integer kindConfirmStatus) {
        this.kindConfirmStatus = kindConfirmStatus;
    }

    public int getStuConfirmStatus() {
        return stuConfirmStatus;
    }

    public void setStuConfirmStatus(int stuConfirmStatus) {
        this.stuConfirmStatus = stuConfirmStatus;
    }
}
