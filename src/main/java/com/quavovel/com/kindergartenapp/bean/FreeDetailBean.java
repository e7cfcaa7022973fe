/*
 * Holds display data for one fee line. It has the collection way, handling text, payment detail
 * and unit price as strings, plus a cost type code and a color value.
 */
package com.quavovel.com.kindergartenapp.bean;

public class FreeDetailBean {
    private String collectWay;
    private String handle;
    private String payDetail;
    private String unitPrice;

    /**
     * costType is declared below its accessors, which Java field order does not affect. As an
     * Integer it reads null until it is set.
     */
    public Integer getCostType() {
        return costType;
    }

    public void setCostType(Integer costType) {
        this.costType = costType;
    }

    private Integer costType;

    public String getPayDetail() {
        return payDetail;
    }

    public void setPayDetail(String payDetail) {
        this.payDetail = payDetail;
    }

    /**
     * The unit price is text, so this bean does no currency or number formatting. It returns
     * whatever was set.
     */
    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * color is a primitive int, so unlike costType it is 0 rather than null when never set.
     */
    private int color;

    public String getCollectWay() {
        return collectWay;
    }

    public void setCollectWay(String collectWay) {
        this.collectWay = collectWay;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
