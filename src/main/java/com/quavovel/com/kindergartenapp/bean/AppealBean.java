/*
 * Holds an appeal's amount, reason and order id as plain mutable properties, with no validation in
 * any setter.
 */
package com.quavovel.com.kindergartenapp.bean;

public class AppealBean {
    /**
     * The amount is kept as a String, so this class does no numeric parsing or rounding.
     */
    private String complaintAmount;
    private String complaintReason;
    /**
     * Because the order id is a primitive int, an unset value reads as 0 rather than null.
     */
    private int orderId;

    public String getComplaintAmount() {
        return complaintAmount;
    }

    public void setComplaintAmount(String complaintAmount) {
        this.complaintAmount = complaintAmount;
    }

    public String getComplaintReason() {
        return complaintReason;
    }

    public void setComplaintReason(String complaintReason) {
        this.complaintReason = complaintReason;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
