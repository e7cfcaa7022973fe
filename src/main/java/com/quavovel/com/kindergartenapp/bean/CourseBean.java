/*
 * Serializable set of feature-course entries, with one string per course kind plus a catch-all
 * entry, each null until set.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 特色课程
 */
public class CourseBean implements Serializable {
    /**
     * Each course has its own field rather than a list entry, so adding a course kind means a new
     * field with its own getter and setter. Because no serialVersionUID is declared, that change
     * also alters the default one.
     */
    private String danceString; //舞蹈
    private String artString; //美术
    private String englishString; //英语
    private String rollString; //轮滑
    private String painoString; //钢琴
    private String thoughtString; //思维课
    /**
     * The only place for course kinds that have no field of their own.
     */
    private String otherString; //其他

    public String getDanceString() {
        return danceString;
    }

    public void setDanceString(String danceString) {
        this.danceString = danceString;
    }

    public String getArtString() {
        return artString;
    }

    public void setArtString(String artString) {
        this.artString = artString;
    }

    public String getEnglishString() {
        return englishString;
    }

    public void setEnglishString(String englishString) {
        this.englishString = englishString;
    }

    public String getRollString() {
        return rollString;
    }

    public void setRollString(String rollString) {
        this.rollString = rollString;
    }

    public String getPainoString() {
        return painoString;
    }

    public void setPainoString(String painoString) {
        this.painoString = painoString;
    }

    public String getThoughtString() {
        return thoughtString;
    }

    public void setThoughtString(String thoughtString) {
        this.thoughtString = thoughtString;
    }

    public String getOtherString() {
        return otherString;
    }

    public void setOtherString(String otherString) {
        this.otherString = otherString;
    }
}
