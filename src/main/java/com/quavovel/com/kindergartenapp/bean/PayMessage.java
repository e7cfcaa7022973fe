/*
 * Carries one payment notification: its type codes, order number, text content, the related
 * OrderNew object and two time strings. No conversion happens here, so every value comes back
 * exactly as it was set.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 订单通知
 */
public class PayMessage implements Serializable {
    /**
     * Both type codes are boxed Integers and may be null. Compare them with equals, or unbox only
     * after a null check.
     */
    private Integer associationType; //关联类型
    private Integer paymentType; //支付类型
    private String orderNo; //订单号
    private String content;
    private OrderNew orderNew; //订单
    /**
     * Both times are kept as plain strings and never parsed. They are independent of each other,
     * and nothing here fills one from the other.
     */
    private String orderCreateTime; //下单时间
    private String createTime;

    public Integer getAssociationType() {
        return associationType;
    }

    public void setAssociationType(Integer associationType) {
        this.associationType = associationType;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public OrderNew getOrderNew() {
        return orderNew;
    }

    public void setOrderNew(OrderNew orderNew) {
        this.orderNew = orderNew;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
