/*
 * Parameters for posting a comment: the target item id, user id, user type and text, all held as
 * strings and left null until set. Unlike most beans here it does not implement Serializable, so
 * it cannot be put into a Bundle as a Serializable extra.
 */
package com.quavovel.com.kindergartenapp.bean;

/**
 * 发布评论参数
 */
public class CommPostBean {
    private String infoId; //发现id
    private String userId;
    private String userType; //3企业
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
