/*
 * Groups an order's change data: a real-order record in the nested OrderRealBean, a list of
 * deduction orders, a deduction value held as text and a Double total. The class only holds
 * values. No total is computed from the list or the record, so totalAmount and the nested amounts
 * are whatever was set.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

public class OrderChangeBean implements Serializable {

    private OrderRealBean orderRealData;
    private List<OrderPageBean> dedutionOrderList;
    /**
     * This deduction is a String, while OrderRealBean has a boolean deduction with an isDeduction
     * getter. The two are separate fields with different types.
     */
    private String deduction;
    /**
     * A Double, so it is null until set, and unboxing it in arithmetic then throws
     * NullPointerException. As binary floating point, it may not hold decimal amounts exactly.
     */
    private Double totalAmount;

    public OrderRealBean getOrderRealData() {
        return orderRealData;
    }

    public void setOrderRealData(OrderRealBean orderRealData) {
        this.orderRealData = orderRealData;
    }

    public List<OrderPageBean> getDedutionOrderList() {
        return dedutionOrderList;
    }

    public void setDedutionOrderList(List<OrderPageBean> dedutionOrderList) {
        this.dedutionOrderList = dedutionOrderList;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public static class OrderRealBean implements Serializable {

        /**
         * amount, deductionAmount and shouldAmount are Doubles stored independently. Nothing here
         * enforces any relation among them, such as shouldAmount equalling amount minus
         * deductionAmount.
         */
        private Double amount;
        /**
         * Primitive boolean, so it reads false until set.
         */
        private boolean deduction;
        private Double deductionAmount;
        private Integer kinderId;
        private Long orderId;
        private Long pId;
        private Double shouldAmount;

        private String status;

        private Integer amountType;

        /**
         * These accessor names keep a lowercase p after get and set. Reflection-based bean tools
         * derive property names from method names, so renaming them can change the property name
         * those tools map.
         */
        public Long getpId() {
            return pId;
        }

        public void setpId(Long pId) {
            this.pId = pId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Integer getAmountType() {
            return amountType;
        }

        public void setAmountType(Integer amountType) {
            this.amountType = amountType;
        }

        public Double getShouldAmount() {
            return shouldAmount;
        }

        public void setShouldAmount(Double shouldAmount) {
            this.shouldAmount = shouldAmount;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Double getDeductionAmount() {
            return deductionAmount;
        }

        public void setDeductionAmount(Double deductionAmount) {
            this.deductionAmount = deductionAmount;
        }

        public boolean isDeduction() {
            return deduction;
        }

        public void setDeduction(boolean deduction) {
            this.deduction = deduction;
        }

        public Long getOrderId() {
            return orderId;
        }

        public void setOrderId(Long orderId) {
            this.orderId = orderId;
        }

        public Integer getKinderId() {
            return kinderId;
        }

        public void setKinderId(Integer kinderId) {
            this.kinderId = kinderId;
        }

    }


}
