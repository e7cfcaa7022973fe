/*
 * Holds one comment on a discovery item as a bean of four strings with plain getters and setters.
 * No value is checked or derived, and being Serializable it can travel whole as an Intent extra or
 * inside another serialized object.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 发现的评论（评论列表的一项，字段同发布评论时保存的内容）
 */
public class WaterCommonListBean implements Serializable {
    private String infoId; //发现id
    private String userId; //评论人id
    private String userType; //评论人类型
    private String content; //评论内容

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
