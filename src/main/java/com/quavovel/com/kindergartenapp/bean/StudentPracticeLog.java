/*
 * Holds one internship log entry of a student. The numeric keys tie it to a student and a
 * template, the text holds what was written, and an embedded SchoolPracticeModel holds the
 * template item itself. All fields start null and change only through the setters. Nothing here
 * checks that modelId matches the embedded template.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 实习日志
 */
public class StudentPracticeLog implements Serializable {
    private Integer practicelogInfoId; //学生日志id
    private Integer studentUserId; //学生id
    private Integer modelId; //模板id
    private String contentValue; //日志内容
    /**
     * Serializing a log also serializes this object, so SchoolPracticeModel must be Serializable
     * whenever the field is non-null.
     */
    private SchoolPracticeModel schoolPracticeContent; //日志模板项

    public Integer getPracticelogInfoId() {
        return practicelogInfoId;
    }

    public void setPracticelogInfoId(Integer practicelogInfoId) {
        this.practicelogInfoId = practicelogInfoId;
    }

    public Integer getStudentUserId() {
        return studentUserId;
    }

    public void setStudentUserId(Integer studentUserId) {
        this.studentUserId = studentUserId;
    }

    public Integer getModelId() {
        return modelId;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public String getContentValue() {
        return contentValue;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }

    public SchoolPracticeModel getSchoolPracticeContent() {
        return schoolPracticeContent;
    }

    public void setSchoolPracticeContent(SchoolPracticeModel schoolPracticeContent) {
        this.schoolPracticeContent = schoolPracticeContent;
    }
}
