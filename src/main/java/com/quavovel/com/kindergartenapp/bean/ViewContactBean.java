/*
 * Holds one record about viewing a student's contact details: the student, school, practice,
 * kindergarten and kindergarten user ids, the names and cellphone, a send type, and a viewed flag
 * with its update time. It has no logic, and each field is set one by one and returned unchanged.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 查看学生联系方式
 */
public class ViewContactBean implements Serializable {
    private Integer studentUserId; //学生id
    private Integer schoolId; //学校id
    private Integer schoolPracticeId; //学校实践id
    private Integer kinderId; //幼儿园id
    private Integer kinderUserId; //幼儿园userid
    private String majorName; //专业
    /**
     * The send type values are not listed here, and as an Integer it may be null.
     */
    private Integer sendType; //发送类型
    private String schoolName;
    private String studentName;
    /**
     * Returned exactly as stored, with no formatting or checks.
     */
    private String studentCellphone;
    /**
     * Uses 1 and 2 rather than a boolean, so null is a third state. A test against 1 and a test
     * against 2 are not complements, because a null value fails both.
     */
    private Integer isViewContact; //1已查看 2未查看
    /**
     * A plain string, and no code here ties it to changes in isViewContact.
     */
    private String updateTime;

    public Integer getStudentUserId() {
        return studentUserId;
    }

    public void setStudentUserId(Integer studentUserId) {
        this.studentUserId = studentUserId;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public Integer getSchoolPracticeId() {
        return schoolPracticeId;
    }

    public void setSchoolPracticeId(Integer schoolPracticeId) {
        this.schoolPracticeId = schoolPracticeId;
    }

    public Integer getKinderId() {
        return kinderId;
    }

    public void setKinderId(Integer kinderId) {
        this.kinderId = kinderId;
    }

    public Integer getKinderUserId() {
        return kinderUserId;
    }

    public void setKinderUserId(Integer kinderUserId) {
        this.kinderUserId = kinderUserId;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public Integer getSendType() {
        return sendType;
    }

    public void setSendType(Integer sendType) {
        this.sendType = sendType;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentCellphone() {
        return studentCellphone;
    }

    public void setStudentCellphone(String studentCellphone) {
        this.studentCellphone = studentCellphone;
    }

    public Integer getIsViewContact() {
        return isViewContact;
    }

    public void setIsViewContact(Integer isViewContact) {
        this.isViewContact = isViewContact;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
