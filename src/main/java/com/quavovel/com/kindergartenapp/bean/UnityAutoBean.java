/*
 * Describes a managed time span: a manage type code, a start and end time, and a duration, all
 * stored as received.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 统一/自主管理时段
 */
public class UnityAutoBean implements Serializable {
    private Integer manageType; //1统一 2自主
    private String startTime;
    private String endTime;
    /**
     * Stored on its own, not computed from startTime and endTime. Changing either end leaves it
     * unchanged unless the caller updates it too.
     */
    private String duration; //时长

    public Integer getManageType() {
        return manageType;
    }

    public void setManageType(Integer manageType) {
        this.manageType = manageType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
