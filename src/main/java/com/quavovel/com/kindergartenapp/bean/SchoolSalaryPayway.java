/*
 * Pairs a payment time with a payment amount, both kept as unparsed strings. Any arithmetic on the
 * amount must parse it first and handle null.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 付款时间
 */
public class SchoolSalaryPayway implements Serializable {
    private String payTime;
    private String payMoney;

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
