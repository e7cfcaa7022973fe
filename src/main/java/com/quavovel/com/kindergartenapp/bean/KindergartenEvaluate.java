/*
 * Holds one evaluation of a kindergarten as plain text fields, each with a getter and setter and
 * no checks, so any value including null is stored and returned unchanged. The score is a String,
 * so it must be parsed before it is compared or averaged. Every field is a String, so an instance
 * can be written with Java serialization as it stands.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生对幼儿园的评价
 */
public class KindergartenEvaluate implements Serializable {
    private String kindName;
    private String headPic;
    private String totalEvaluate; //总评分
    private String evaluateContent; //评价内容
    private String evalPic; //评价图片
    private String environmentAduit; //环境图片
    /**
     * createTime is kept as text, and no date format is enforced here.
     */
    private String createTime;

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getTotalEvaluate() {
        return totalEvaluate;
    }

    public void setTotalEvaluate(String totalEvaluate) {
        this.totalEvaluate = totalEvaluate;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public String getEvalPic() {
        return evalPic;
    }

    public void setEvalPic(String evalPic) {
        this.evalPic = evalPic;
    }

    public String getEnvironmentAduit() {
        return environmentAduit;
    }

    public void setEnvironmentAduit(String environmentAduit) {
        this.environmentAduit = environmentAduit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
