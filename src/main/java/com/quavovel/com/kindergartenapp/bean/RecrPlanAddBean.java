/*
 * Collects the fields for one new recruitment plan: kindergarten and user ids, head count,
 * education, job requirements and required time. Accessors are plain and nothing is validated.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

public class RecrPlanAddBean implements Serializable {

    /**
     * A fixed value, so serialized plans stay readable across field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The three numeric fields are primitive int, so an unset one reads 0, and the setters accept
     * any value, negatives included.
     */
    private int kinderId; //幼儿园id
    private int kinderUserId;
    private int recruitmentNumber; //招工要求人数
    private String education; //学历要求
    private String jobRequirements; //任职要求
    private String requiredTime; //用工时间

    public int getKinderId() {
        return kinderId;
    }

    public void setKinderId(int kinderId) {
        this.kinderId = kinderId;
    }

    public int getKinderUserId() {
        return kinderUserId;
    }

    public void setKinderUserId(int kinderUserId) {
        this.kinderUserId = kinderUserId;
    }

    public int getRecruitmentNumber() {
        return recruitmentNumber;
    }

    public void setRecruitmentNumber(int recruitmentNumber) {
        this.recruitmentNumber = recruitmentNumber;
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

    public String getRequiredTime() {
        return requiredTime;
    }

    public void setRequiredTime(String requiredTime) {
        this.requiredTime = requiredTime;
    }
}
