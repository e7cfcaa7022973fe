/*
 * Carries one salary payment notice: the month, the planned date, how many people still await
 * payment, whether payment is postponed along with its new date and reason, and an update time,
 * each stored as given.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 工资发放通知
 */
public class KindergartenSalaryGrant implements Serializable {
    /**
     * The month and dates are text with no enforced format, so ordering them needs parsing first.
     */
    private String salaryMonth; //工资月份
    private String salaryGrantDate; //发放日期
    /**
     * A null waitGrantNum unboxed to an int throws NullPointerException, so guard it before
     * arithmetic.
     */
    private Integer waitGrantNum; //待发放人数
    /**
     * whetherExtension is a boxed Integer code, not a boolean. extensionGrantDate and
     * extensionReason are separate fields and are not cleared when it changes.
     */
    private Integer whetherExtension; //是否延期
    private String extensionGrantDate; //延期发放日期
    private String extensionReason; //延期原因
    private String updateTime;

    public String getSalaryMonth() {
        return salaryMonth;
    }

    public void setSalaryMonth(String salaryMonth) {
        this.salaryMonth = salaryMonth;
    }

    public String getSalaryGrantDate() {
        return salaryGrantDate;
    }

    public void setSalaryGrantDate(String salaryGrantDate) {
        this.salaryGrantDate = salaryGrantDate;
    }

    public Integer getWaitGrantNum() {
        return waitGrantNum;
    }

    public void setWaitGrantNum(Integer waitGrantNum) {
        this.waitGrantNum = waitGrantNum;
    }

    public Integer getWhetherExtension() {
        return whetherExtension;
    }

    public void setWhetherExtension(Integer whetherExtension) {
        this.whetherExtension = whetherExtension;
    }

    public String getExtensionGrantDate() {
        return extensionGrantDate;
    }

    public void setExtensionGrantDate(String extensionGrantDate) {
        this.extensionGrantDate = extensionGrantDate;
    }

    public String getExtensionReason() {
        return extensionReason;
    }

    public void setExtensionReason(String extensionReason) {
        this.extensionReason = extensionReason;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
