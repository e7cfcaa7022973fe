/*
 * Holds a school user's display name, avatar reference, phone number and post as plain strings
 * with no formatting or validation. Each reads back exactly as set and is null until its setter
 * runs.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学校用户（老师）
 */
public class SchoolUser implements Serializable {
    private String nickName;
    private String headPic;
    /**
     * The phone number is kept as text, so leading zeros and symbols are preserved.
     */
    private String cellphone;
    private String post; //职务

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }
}
