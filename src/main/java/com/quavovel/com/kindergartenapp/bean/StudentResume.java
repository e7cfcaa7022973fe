/*
 * Holds the editable part of a student's résumé: a status code, a split flag, a companion id, and
 * free-text wishes, hobbies and self-evaluation. The numeric fields are boxed Integers, so each
 * may be null when the source data leaves it out.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生简历
 */
public class StudentResume implements Serializable {
    private Integer status;
    /**
     * This flag is held as an Integer rather than a boolean, so its meaning rests on the codes
     * callers use. Unboxing it while it is null throws a NullPointerException.
     */
    private Integer isSplit; //是否可拆分
    private Integer companionId; //同伴id
    /**
     * This free text sits beside companionId, and nothing keeps the two consistent.
     */
    private String expectPartener; //期望同伴
    private String expectWorkPlace; //期望地点
    private String hobby; //爱好
    private String selfEvaluate; //自我评价

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIsSplit() {
        return isSplit;
    }

    public void setIsSplit(Integer isSplit) {
        this.isSplit = isSplit;
    }

    public Integer getCompanionId() {
        return companionId;
    }

    public void setCompanionId(Integer companionId) {
        this.companionId = companionId;
    }

    public String getExpectPartener() {
        return expectPartener;
    }

    public void setExpectPartener(String expectPartener) {
        this.expectPartener = expectPartener;
    }

    public String getExpectWorkPlace() {
        return expectWorkPlace;
    }

    public void setExpectWorkPlace(String expectWorkPlace) {
        this.expectWorkPlace = expectWorkPlace;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getSelfEvaluate() {
        return selfEvaluate;
    }

    public void setSelfEvaluate(String selfEvaluate) {
        this.selfEvaluate = selfEvaluate;
    }
}
