/*
 * Carries one kindergarten's deduction data: a deduction flag and type, two totals kept as text,
 * and the list of ServCharInfoBean entries they cover. It only holds values through getters and
 * setters and checks nothing. Serializing it also serializes the list it holds.
 */
package com.quavovel.com.kindergartenapp.activity.servchar.bean;

import java.io.Serializable;
import java.util.List;

public class ServCharChangeBean implements Serializable {
    /**
     * Boxed Integers, so each of these is null until set.
     */
    private Integer kinderId;

    private Integer deduction;

    private Integer dedutionType;

    /**
     * The amounts are kept as text, and nothing in this class parses them.
     */
    private String paymentTotalAmount;
    private String dedutionTotalAmount;

    private List<ServCharInfoBean> dedutionServiceInfoList;


    public Integer getKinderId() {
        return kinderId;
    }

    public void setKinderId(Integer kinderId) {
        this.kinderId = kinderId;
    }

    public Integer getDeduction() {
        return deduction;
    }

    public void setDeduction(Integer deduction) {
        this.deduction = deduction;
    }

    public Integer getDedutionType() {
        return dedutionType;
    }

    public void setDedutionType(Integer dedutionType) {
        this.dedutionType = dedutionType;
    }

    public String getPaymentTotalAmount() {
        return paymentTotalAmount;
    }

    public void setPaymentTotalAmount(String paymentTotalAmount) {
        this.paymentTotalAmount = paymentTotalAmount;
    }

    public String getDedutionTotalAmount() {
        return dedutionTotalAmount;
    }

    public void setDedutionTotalAmount(String dedutionTotalAmount) {
        this.dedutionTotalAmount = dedutionTotalAmount;
    }

    public List<ServCharInfoBean> getDedutionServiceInfoList() {
        return dedutionServiceInfoList;
    }

    public void setDedutionServiceInfoList(List<ServCharInfoBean> dedutionServiceInfoList) {
        this.dedutionServiceInfoList = dedutionServiceInfoList;
    }
}
