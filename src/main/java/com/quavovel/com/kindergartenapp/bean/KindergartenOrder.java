/*
 * Holds an order's id, amount, payment time and status code through plain getters and setters with
 * no checks.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 幼儿园订单
 */
public class KindergartenOrder implements Serializable {
    private String orderId; //订单号
    /**
     * The amount is text, so it must be parsed, for example with BigDecimal, before it is summed
     * or compared.
     */
    private String amount; //金额
    private String paymentTime; //支付时间
    /**
     * Per the note, 0 and 1 both mean awaiting payment, so a paid check compares with 2 after a
     * null check.
     */
    private Integer status; //0,1待支付 2已支付

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
