/*
 * Holds a student name, a post and an update time as three plain strings. Nothing is parsed or
 * checked, so each reads back exactly as set and is null until set.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生撤回投递通知
 */
public class StudDeliRetuBean implements Serializable {
    private String studentName;
    private String post; //职位
    private String updateTime;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
