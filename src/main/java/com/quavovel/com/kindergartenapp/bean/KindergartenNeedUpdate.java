/*
 * Records one change to a need as two text fields, the change content and its creation time,
 * stored as given with no parsing.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 需求变更记录
 */
public class KindergartenNeedUpdate implements Serializable {
    private String updateContent; //变更内容
    private String createTime;

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
