package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学校实习项目
 */
public class SchoolPractice implements Serializable {
    private Integer id;
    private Integer schoolId;
    private String projectName; //项目名称
    private Integer projectType; //项目类型
    private Integer status;
    private String education; //学历
    private String practiceType; //实习类型
    private String manageModel; //管理模式
    private Integer manageType; //1统一 2自主 3统一+自主
    private String practiceTime; //实习时长
    private String startTime;
    private String endTime;
    private Integer practiceNum; //实习人数
    private Integer kindpeoNumSet;
    private String promote; //入园要求
    private String toBeijingMethod; //到京方式
    private String wipeUpFee; //报销
    private Integer top; //0置顶
    private String updateTime;
    private SchoolMain schoolMain;
    private SchoolPracticeSalary schoolPracticeSalary;
    private SchoolPracticePayway practicePayway;
    private SchoolPracticeRecordTime recordTime;
    private KindergartenNeed kindergartenNeed;
    private List<UnityAutoBean> unityAutomyList;

    public SchoolPractice() {
    }

    /** 列表里的“全部”：id 为 0，不按项目筛选 */
    public SchoolPractice(String projectName) {
        this.id = 0;
        this.projectName = projectName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Integer getProjectType() {
        return projectType;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getPracticeType() {
        return practiceType;
    }

    public void setPracticeType(String practiceType) {
        this.practiceType = practiceType;
    }

    public String getManageModel() {
        return manageModel;
    }

    public void setManageModel(String manageModel) {
        this.manageModel = manageModel;
    }

    public Integer getManageType() {
        return manageType;
    }

    public void setManageType(Integer manageType) {
        this.manageType = manageType;
    }

    public String getPracticeTime() {
        return practiceTime;
    }

    public void setPracticeTime(String practiceTime) {
        this.practiceTime = practiceTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getPracticeNum() {
        return practiceNum;
    }

    public void setPracticeNum(Integer practiceNum) {
        this.practiceNum = practiceNum;
    }

    public Integer getKindpeoNumSet() {
        return kindpeoNumSet;
    }

    public void setKindpeoNumSet(Integer kindpeoNumSet) {
        this.kindpeoNumSet = kindpeoNumSet;
    }

    public String getPromote() {
        return promote;
    }

    public void setPromote(String promote) {
        this.promote = promote;
    }

    public String getToBeijingMethod() {
        return toBeijingMethod;
    }

    public void setToBeijingMethod(String toBeijingMethod) {
        this.toBeijingMethod = toBeijingMethod;
    }

    public String getWipeUpFee() {
        return wipeUpFee;
    }

    public void setWipeUpFee(String wipeUpFee) {
        this.wipeUpFee = wipeUpFee;
    }

    public Integer getTop() {
        return top;
    }

    public void setTop(Integer top) {
        this.top = top;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public SchoolMain getSchoolMain() {
        return schoolMain;
    }

    public void setSchoolMain(SchoolMain schoolMain) {
        this.schoolMain = schoolMain;
    }

    public SchoolPracticeSalary getSchoolPracticeSalary() {
        return schoolPracticeSalary;
    }

    public void setSchoolPracticeSalary(SchoolPracticeSalary schoolPracticeSalary) {
        this.schoolPracticeSalary = schoolPracticeSalary;
    }

    public SchoolPracticePayway getPracticePayway() {
        return practicePayway;
    }

    public void setPracticePayway(SchoolPracticePayway practicePayway) {
        this.practicePayway = practicePayway;
    }

    public SchoolPracticeRecordTime getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(SchoolPracticeRecordTime recordTime) {
        this.recordTime = recordTime;
    }

    public KindergartenNeed getKindergartenNeed() {
        return kindergartenNeed;
    }

    public void setKindergartenNeed(KindergartenNeed kindergartenNeed) {
        this.kindergartenNeed = kindergartenNeed;
    }

    public List<UnityAutoBean> getUnityAutomyList() {
        return unityAutomyList;
    }

    public void setUnityAutomyList(List<UnityAutoBean> unityAutomyList) {
        this.unityAutomyList = unityAutomyList;
    }
}
