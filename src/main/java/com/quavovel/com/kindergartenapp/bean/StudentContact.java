/*
 * Holds three contact handles as plain strings with no format check. Each reads back exactly as
 * set and is null until its setter runs.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生联系方式
 */
public class StudentContact implements Serializable {
    private String wechat;
    private String qq;
    private String email;

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
