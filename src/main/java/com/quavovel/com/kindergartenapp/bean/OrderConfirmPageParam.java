/*
 * Holds one entry of order confirmation data: identifiers, project details, a head count, and
 * lists of student ids and StudentUser objects. It is a plain mutable holder with no logic. Every
 * setter stores the given value as is, and every getter returns that same reference. Being
 * Serializable, a whole entry, lists included, goes through Java serialization together. The list
 * elements must themselves be serializable for that to succeed.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单确认页参数
 */
public class OrderConfirmPageParam implements Serializable {
    private Integer kinderId;
    private Integer kinderNeedId;
    private Integer schoolPracticeId;
    private Integer projectType;
    private String projectName;
    private String position;
    private String schoolAddress;
    /**
     * Stored independently of the lists below, and nothing here checks it against their sizes. A
     * personNum of 3 with a two-element stuIdList is accepted as is.
     */
    private Integer personNum;
    /**
     * The list is kept by reference, not copied. A caller that edits its list after calling the
     * setter changes this entry too.
     */
    private List<Integer> stuIdList;
    private List<Integer> stuKnIdList;
    private List<StudentUser> studentUsers;

    public Integer getKinderId() {
        return kinderId;
    }

    public void setKinderId(Integer kinderId) {
        this.kinderId = kinderId;
    }

    public Integer getKinderNeedId() {
        return kinderNeedId;
    }

    public void setKinderNeedId(Integer kinderNeedId) {
        this.kinderNeedId = kinderNeedId;
    }

    public Integer getSchoolPracticeId() {
        return schoolPracticeId;
    }

    public void setSchoolPracticeId(Integer schoolPracticeId) {
        this.schoolPracticeId = schoolPracticeId;
    }

    public Integer getProjectType() {
        return projectType;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSchoolAddress() {
        return schoolAddress;
    }

    public void setSchoolAddress(String schoolAddress) {
        this.schoolAddress = schoolAddress;
    }

    public Integer getPersonNum() {
        return personNum;
    }

    public void setPersonNum(Integer personNum) {
        this.personNum = personNum;
    }

    public List<Integer> getStuIdList() {
        return stuIdList;
    }

    public void setStuIdList(List<Integer> stuIdList) {
        this.stuIdList = stuIdList;
    }

    public List<Integer> getStuKnIdList() {
        return stuKnIdList;
    }

    public void setStuKnIdList(List<Integer> stuKnIdList) {
        this.stuKnIdList = stuKnIdList;
    }

    public List<StudentUser> getStudentUsers() {
        return studentUsers;
    }

    public void setStudentUsers(List<StudentUser> studentUsers) {
        this.studentUsers = studentUsers;
    }
}
