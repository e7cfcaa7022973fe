/*
 * Serializable pair of a business type id and its display name; both are null until set, so a list
 * label built from getBusinessTypeName() may be null.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 企业类型
 */
public class BusinessTypeRecord implements Serializable {
    private Integer id;
    private String businessTypeName; //类型名称

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }
}
