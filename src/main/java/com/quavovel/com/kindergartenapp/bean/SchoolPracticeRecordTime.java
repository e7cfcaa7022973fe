/*
 * Records when one school practice reached each stage, from creation and assignment through
 * entering the kindergarten, formal practice and end, to hiding and last update. All times are
 * stored as strings exactly as set. Nothing parses them or checks that the stages come in order.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

public class SchoolPracticeRecordTime implements Serializable {

	/**
	 * An explicit value, so serialized records keep loading as long as this number stays the same.
	 */
	private static final long serialVersionUID = -5299651282943265150L;

    //ID 
    private Integer schoolPracticeId;
    //创建时间
    private String createTime;

    //分派时间
    private String distributionTime;

    //进入幼儿园时间
    private String enterKinderTime;

    //正式实习时间
    private String practiceTime;

    //实习结束时间
    private String endTime;

    //学校隐藏时间
    private String hideTime;

    //最后更新时间
    private String updateTime;


    /**
     * Boxed, so an unset id is null rather than 0.
     */
    public Integer getSchoolPracticeId() {
        return schoolPracticeId;
    }

    public void setSchoolPracticeId(Integer schoolPracticeId) {
        this.schoolPracticeId = schoolPracticeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDistributionTime() {
        return distributionTime;
    }

    public void setDistributionTime(String distributionTime) {
        this.distributionTime = distributionTime;
    }

    public String getEnterKinderTime() {
        return enterKinderTime;
    }

    public void setEnterKinderTime(String enterKinderTime) {
        this.enterKinderTime = enterKinderTime;
    }

    public String getPracticeTime() {
        return practiceTime;
    }

    public void setPracticeTime(String practiceTime) {
        this.practiceTime = practiceTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHideTime() {
        return hideTime;
    }

    public void setHideTime(String hideTime) {
        this.hideTime = hideTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Static and returns the constant above, so it belongs to the class and is not a property of
     * any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
