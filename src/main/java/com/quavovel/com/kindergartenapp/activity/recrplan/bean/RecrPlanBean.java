/*
 * Holds one recruitment plan row: head count, arrival time text, education, job requirements and
 * status, all as strings, plus a public isType selection flag that list code sets directly instead
 * of through a setter.
 */
package com.quavovel.com.kindergartenapp.activity.recrplan.bean;

/**
 * 招聘计划
 */
public class RecrPlanBean {
    /**
     * 是否选中
     */
    public boolean isType;

    /**
     * Kept as a String, so any arithmetic on the head count needs parsing first.
     */
    private String recruitmentNumber; //招聘人数
    private String requiredTimeStr; //到岗时间
    private String education; //学历
    private String jobRequirements; //岗位要求
    /**
     * Status is the string "0" or "1", not a number, so it must be compared with equals.
     */
    private String status; //0进行中 1已结束

    public String getRecruitmentNumber() {
        return recruitmentNumber;
    }

    public void setRecruitmentNumber(String recruitmentNumber) {
        this.recruitmentNumber = recruitmentNumber;
    }

    public String getRequiredTimeStr() {
        return requiredTimeStr;
    }

    public void setRequiredTimeStr(String requiredTimeStr) {
        this.requiredTimeStr = requiredTimeStr;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getJobRequirements() {
        return jobRequirements;
    }

    public void setJobRequirements(String jobRequirements) {
        this.jobRequirements = jobRequirements;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
