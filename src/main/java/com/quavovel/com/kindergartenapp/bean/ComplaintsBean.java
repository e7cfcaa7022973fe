/*
 * Holds one complaint: the student and kindergarten it concerns, the complaint text, and who
 * raised it. sourceType gives the kind of party that raised it, and createId is that party's id,
 * so the two fields are read as a pair. All fields are boxed types that read null until set.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 投诉
 */
public class ComplaintsBean implements Serializable {
    /**
     *
     * 学生id
     */
    private Integer studentUserId;

    /**
     * 学生姓名
     */
    private String studentName;
    /**
     *
     * 幼儿园名称
     */
    private String kindName;
    /**
     *
     * 幼儿园id
     */
    private Integer kinderId;
    /**
     *
     *投诉内容
     */
    private String compName;
    /**
     *
     *来源（1：幼儿园，2：学生，3：家长）
     */
    private Integer sourceType;
    /**
     *
     * 来源id
     */
    private Integer createId;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public Integer getStudentUserId() {
        return studentUserId;
    }

    public void setStudentUserId(Integer studentUserId) {
        this.studentUserId = studentUserId;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public Integer getKinderId() {
        return kinderId;
    }

    public void setKinderId(Integer kinderId) {
        this.kinderId = kinderId;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    /**
     * The bean does not check this code, so any Integer, or null, is stored exactly as given.
     */
    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * The meaning of this id depends on sourceType. The same number may belong to a kindergarten
     * in one record and to a student or parent in another.
     */
    public Integer getCreateId() {
        return createId;
    }

    public void setCreateId(Integer createId) {
        this.createId = createId;
    }

    /**
     * Includes only compName, sourceType and createId. The student and kindergarten fields are
     * left out, so this text alone cannot identify which student or kindergarten a complaint
     * concerns.
     */
    @Override
    public String toString() {
        return "ComplaintsBean{" +
                "compName='" + compName + '\'' +
                ", sourceType=" + sourceType +
                ", createId=" + createId +
                '}';
    }
}
