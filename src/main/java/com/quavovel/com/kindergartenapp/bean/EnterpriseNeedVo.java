/*
 * Carries two id strings for a need published from the enterprise side: the delivery cooperation
 * ids still wanted and the ids given up. Both are single strings rather than lists, so joining and
 * splitting the ids happens outside this class.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 企业端发布需求Vo
 */
public class EnterpriseNeedVo implements Serializable{

    /**
     * 交付合作id(需要人才)
     */
    private String deliveryCooperIds;

    /**
     * 放弃交付合作id拼接
     */
    private String giveUpDeliveryIds;

    public String getDeliveryCooperIds() {
        return deliveryCooperIds;
    }

    public void setDeliveryCooperIds(String deliveryCooperIds) {
        this.deliveryCooperIds = deliveryCooperIds;
    }

    public String getGiveUpDeliveryIds() {
        return giveUpDeliveryIds;
    }

    public void setGiveUpDeliveryIds(String giveUpDeliveryIds) {
        this.giveUpDeliveryIds = giveUpDeliveryIds;
    }
}
