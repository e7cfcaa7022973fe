/*
 * Holds one payment arrangement for a practice project: the project and kindergarten ids it
 * belongs to, a time text, and three money amounts kept as strings.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 实习薪资发放方式
 */
public class SchoolPracticePayway implements Serializable {
    private Integer schoolPracticeId; //实习id
    private Integer kinderId; //幼儿园id
    private String feeTime; //时间
    private String salary; //薪资
    private String serviceFee; //服务费
    /**
     * totalAmount is stored, never computed from salary and serviceFee, so nothing keeps the three
     * consistent. Setting salary to "3000" and serviceFee to "200" leaves totalAmount at whatever
     * it held before.
     */
    private String totalAmount; //合计

    public Integer getSchoolPracticeId() {
        return schoolPracticeId;
    }

    public void setSchoolPracticeId(Integer schoolPracticeId) {
        this.schoolPracticeId = schoolPracticeId;
    }

    public Integer getKinderId() {
        return kinderId;
    }

    public void setKinderId(Integer kinderId) {
        this.kinderId = kinderId;
    }

    public String getFeeTime() {
        return feeTime;
    }

    public void setFeeTime(String feeTime) {
        this.feeTime = feeTime;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
