/*
 * Carries the result of an audit: a status code, the time of the audit and the reason it was not
 * passed, stored through getters and setters with no checks.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 幼儿园审核通知
 */
public class KindergartenExamineNotice implements Serializable {
    /**
     * A boxed Integer, so it may be null, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer auditStatus; //审核状态
    private String examineTime; //审核时间
    private String notpassReason; //未通过原因

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public String getNotpassReason() {
        return notpassReason;
    }

    public void setNotpassReason(String notpassReason) {
        this.notpassReason = notpassReason;
    }
}
