/*
 * Holds one custom pay row as three Strings for time, salary and service fee.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 幼儿园自定义薪资发放方式
 */
public class KinderCustomPayway implements Serializable {
    private String feeTime; //时间
    /**
     * Amounts stay text with no parsing here, so any arithmetic must parse them and handle null or
     * non-numeric values.
     */
    private String salary; //薪资
    private String serviceFee; //服务费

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
}
