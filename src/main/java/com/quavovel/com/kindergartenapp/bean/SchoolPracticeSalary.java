/*
 * Describes the pay and fee terms of one school practice as a serializable record. It covers
 * salary range and state, service fee, insurance, instalment option, payment ways, deposit,
 * reimbursement and several code fields. Money values are kept as strings and options as Integer
 * codes, and none are parsed or range-checked here. Fields pass through plain getters and setters,
 * except getCostType, which fills in a default.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolPracticeSalary implements Serializable {

    /**
     * A fixed value, so serialized terms stay readable when fields change. For serialization to
     * succeed, every object in schoolPracticePayways must be serializable too.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so it is null until set.
     */
    private Integer id;

    private Integer schoolPracticeId;

    /**(薪酬情况)
     * 薪资区间
     */
    private String practiceSalarySection;

    /**
     * 实习实践薪资
     * <p>
     * 1，冻结 2,正常
     */
    private Integer whetherHaveSalary;

    /**
     * 服务费用（元/年）
     */
    private String feeType;

    /**
     * 是否为学生购买校方责任险
     * <p>
     * 1，是 2，否
     */
    private Integer insureType;

    /**
     * 是否可分期付款
     * <p>
     * 1，可选 2，不可选
     */
    private Integer whetherMustChoose;

    /**
     * 服务费支付方式
     */
    private List<SchoolPracticePayway> schoolPracticePayways;

    /**
     * 定金
     */
    private String deposit;

    /**
     * 是否报销食宿
     * <p>
     * 1，是 2，否
     */
    private Integer whetherReimbursement;

    /**
     * 报销项目
     */
    private String reimbursementItem;

    /**
     * 食宿标准(元)
     */
    private String reimbursementFee;

    /**
     * 其他注意费用
     */
    private String other;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 最后更新时间
     */
    private String updateTime;
    //薪酬分类
    private Integer costType;


    /**
     * Boxed Integer code that may be null; nothing in this class limits its values.
     */
    private Integer chargingMode;
    //合作类型
    private Integer cooperType;

    /**
     * Boxed Integer code that may be null; nothing in this class limits its values.
     */
    private Integer isOpenStuContact;

    /**
     * Text held separately from deposit; neither value is derived from the other here.
     */
    private String earnestMoney;

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public Integer getIsOpenStuContact() {
        return isOpenStuContact;
    }

    public void setIsOpenStuContact(Integer isOpenStuContact) {
        this.isOpenStuContact = isOpenStuContact;
    }

    public Integer getCooperType() {
        return cooperType;
    }

    public void setCooperType(Integer cooperType) {
        this.cooperType = cooperType;
    }

    public Integer getChargingMode() {
        return chargingMode;
    }

    public void setChargingMode(Integer chargingMode) {
        this.chargingMode = chargingMode;
    }

    /**
     * Fills a default lazily, so this getter changes state. For example, after setCostType(null),
     * getCostType() returns 1 and the field holds 1 from then on. Serializing before any call to
     * this getter still writes null.
     */
    public Integer getCostType() {
        // 未设置时默认为 1 并写回
        if (costType == null) {
            costType = 1;
        }
        return costType;
    }

    public void setCostType(Integer costType) {
        this.costType = costType;
    }

    public String getPracticeSalarySection() {
        return practiceSalarySection;
    }

    public void setPracticeSalarySection(String practiceSalarySection) {
        this.practiceSalarySection = practiceSalarySection;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSchoolPracticeId() {
        return schoolPracticeId;
    }

    public void setSchoolPracticeId(Integer schoolPracticeId) {
        this.schoolPracticeId = schoolPracticeId;
    }

    public Integer getWhetherHaveSalary() {
        return whetherHaveSalary;
    }

    public void setWhetherHaveSalary(Integer whetherHaveSalary) {
        this.whetherHaveSalary = whetherHaveSalary;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public Integer getInsureType() {
        return insureType;
    }

    public void setInsureType(Integer insureType) {
        this.insureType = insureType;
    }

    public Integer getWhetherMustChoose() {
        return whetherMustChoose;
    }

    public void setWhetherMustChoose(Integer whetherMustChoose) {
        this.whetherMustChoose = whetherMustChoose;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public Integer getWhetherReimbursement() {
        return whetherReimbursement;
    }

    public void setWhetherReimbursement(Integer whetherReimbursement) {
        this.whetherReimbursement = whetherReimbursement;
    }

    public String getReimbursementItem() {
        return reimbursementItem;
    }

    public void setReimbursementItem(String reimbursementItem) {
        this.reimbursementItem = reimbursementItem;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getReimbursementFee() {
        return reimbursementFee;
    }

    public void setReimbursementFee(String reimbursementFee) {
        this.reimbursementFee = reimbursementFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<SchoolPracticePayway> getSchoolPracticePayways() {
        return schoolPracticePayways;
    }

    /**
     * Stores the given list itself, not a copy, so later edits by the caller show through
     * getSchoolPracticePayways.
     */
    public void setSchoolPracticePayways(List<SchoolPracticePayway> schoolPracticePayways) {
        this.schoolPracticePayways = schoolPracticePayways;
    }
}
