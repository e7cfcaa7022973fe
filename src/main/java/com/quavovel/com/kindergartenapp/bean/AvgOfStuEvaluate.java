/*
 * Stores students' averaged evaluations of one kindergarten: one average for each evaluated
 * category, an overall average, and how many evaluations they come from. It extends
 * KindergartenEvaluate, so it also carries whatever that type holds. Each average is a String, not
 * a number. The bean only stores and returns the values it is given and does no arithmetic of its
 * own.
 */
package com.quavovel.com.kindergartenapp.bean;

/**
 * 学生对幼儿园的实习评价
 */

public class AvgOfStuEvaluate extends KindergartenEvaluate {

    /**
     * 平均总评
     */
    private String avgTotalEvaluate;

    /**
     * 语言表达能力
     */
    private String avgLanguageExpression;

    /**
     * 人际沟通能力
     */
    private String avgInterpersonalCommunication;

    /**
     * 岗位职责落实
     */
    private String avgJobResponsibility;

    /**
     * 学历水平
     */
    private String avgEducationalLevel;

    /**
     * 保育技能
     */
    private String avgHealthCareSkills;

    /**
     * 个人卫生
     */
    private String avgPersonalHygiene;

    /**
     * 工作能力
     */
    private String avgAbilityToWork;

    /**
     * 学习吸收能力
     */
    private String avgLearningAttitude;

    /**
     * 评价人数
     */
    private Integer evaluateCount;

    /**
     * Each getter and setter pair reads or writes only its own field. No average is computed here,
     * and an average that was never set reads back as null.
     */
    public String getAvgLanguageExpression() {
        return avgLanguageExpression;
    }

    public void setAvgLanguageExpression(String avgLanguageExpression) {
        this.avgLanguageExpression = avgLanguageExpression;
    }

    public String getAvgInterpersonalCommunication() {
        return avgInterpersonalCommunication;
    }

    public void setAvgInterpersonalCommunication(String avgInterpersonalCommunication) {
        this.avgInterpersonalCommunication = avgInterpersonalCommunication;
    }

    public String getAvgJobResponsibility() {
        return avgJobResponsibility;
    }

    public void setAvgJobResponsibility(String avgJobResponsibility) {
        this.avgJobResponsibility = avgJobResponsibility;
    }

    public String getAvgEducationalLevel() {
        return avgEducationalLevel;
    }

    public void setAvgEducationalLevel(String avgEducationalLevel) {
        this.avgEducationalLevel = avgEducationalLevel;
    }

    public String getAvgHealthCareSkills() {
        return avgHealthCareSkills;
    }

    public void setAvgHealthCareSkills(String avgHealthCareSkills) {
        this.avgHealthCareSkills = avgHealthCareSkills;
    }

    /**
     * The overall average is stored separately from the category averages. Setting the categories
     * does not recalculate it, so whoever fills this bean must set it as well.
     */
    public String getAvgTotalEvaluate() {
        return avgTotalEvaluate;
    }

    public void setAvgTotalEvaluate(String avgTotalEvaluate) {
        this.avgTotalEvaluate = avgTotalEvaluate;
    }

    public String getAvgPersonalHygiene() {
        return avgPersonalHygiene;
    }

    public void setAvgPersonalHygiene(String avgPersonalHygiene) {
        this.avgPersonalHygiene = avgPersonalHygiene;
    }

    public String getAvgAbilityToWork() {
        return avgAbilityToWork;
    }

    public void setAvgAbilityToWork(String avgAbilityToWork) {
        this.avgAbilityToWork = avgAbilityToWork;
    }

    public String getAvgLearningAttitude() {
        return avgLearningAttitude;
    }

    public void setAvgLearningAttitude(String avgLearningAttitude) {
        this.avgLearningAttitude = avgLearningAttitude;
    }

    /**
     * This is the number of evaluations behind the averages. As an Integer it stays null until it
     * is set, so callers that use it as a count see null, not zero, when it was never filled.
     */
    public Integer getEvaluateCount() {
        return evaluateCount;
    }

    public void setEvaluateCount(Integer evaluateCount) {
        this.evaluateCount = evaluateCount;
    }
}
