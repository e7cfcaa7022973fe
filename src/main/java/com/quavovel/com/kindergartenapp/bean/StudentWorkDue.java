/*
 * One work experience entry of a student, stored as free strings: employer, post, start and end
 * time, and duties. StudentResumeDetail carries a list of these. The times are not parsed, so
 * checking their order or overlap means parsing them first.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生工作经历
 */
public class StudentWorkDue implements Serializable {
    /** 工作单位 */
    private String workUnit;
    /** 职位 */
    private String post;
    /** 开始时间 */
    private String startTime;
    /** 结束时间 */
    private String endTime;
    /** 工作内容 */
    private String workContent;

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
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

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }
}
