/*
 * Pairs an education level with a major. Both are free text strings that read back as set and stay
 * null until their setters run.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生教育经历
 */
public class StudentEducation implements Serializable {
    private String education; //学历
    private String major; //专业

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }
}
