/*
 * Stores the references of one log entry: a log info id, a school name, a modle id and name, a
 * student name and a student user id. All fields are boxed or strings, so any unset value reads as
 * null, and the accessors pass values through unchanged.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

public class LogBean implements Serializable {
    private Integer practicelogInfoId;

    private String schoolName;
    private Integer modleId;

    private String modleName;

    private String stuName;

    /**
     * studentUserId and stuName are independent fields; nothing here checks that the name belongs
     * to the id.
     */
    private Integer studentUserId;

    public Integer getPracticelogInfoId() {
        return practicelogInfoId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setPracticelogInfoId(Integer practicelogInfoId) {
        this.practicelogInfoId = practicelogInfoId;
    }

    public Integer getModleId() {
        return modleId;
    }

    public void setModleId(Integer modleId) {
        this.modleId = modleId;
    }

    public String getModleName() {
        return modleName;
    }

    public void setModleName(String modleName) {
        this.modleName = modleName;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public Integer getStudentUserId() {
        return studentUserId;
    }

    public void setStudentUserId(Integer studentUserId) {
        this.studentUserId = studentUserId;
    }

}
