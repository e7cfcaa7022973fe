/*
 * Describes one kindergarten's salary arrangement for school interns. It covers the pay item,
 * insurance choice, housing deposit, reimbursement terms, earnest money, the salary range for the
 * internship period and a list of payment ways. The record also carries a cost-type code, a
 * soft-delete flag and creation and update times. Amounts are kept as strings and choices as
 * Integer codes. The class stores values as given and does no validation, calculation or
 * code-to-text mapping. Accessors only read or write their own field, so related values such as
 * the reimbursement flag and its item and fee are never checked against each other here.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * @Project: KinderCustomSalary
 * @Description: 工资情况对象类
 */

public class KinderCustomSalary implements Serializable {
    /**
     * The serialized version id is fixed so it does not change automatically when fields change.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 工资主键id
     */
    private Integer id;
    /**
     * 幼儿园id
     */
    private Integer kinderId;
    /**
     * 学校实习生表id
     */
    private Integer schoolPracticeId;
    /**
     * 工资款项(薪资类型)：基本工资、试用期工资、津贴、补助、补贴、保险
     */
    private String feeType;
    /**
     * 保险类型:五险,五险一金,无五险
     */
    private Integer insureType;
    /**
     * 幼儿园可选择的险种（1：必选、2：可供选择）
     */
    private Integer whetherMustChoose;
    /**
     * 居住押金:(0元,100元,200元,300元,400元,500元)
     */
    private String deposit;
    /**
     * 是否报销（1：是，2：否）
     */
    private Integer whetherReimbursement;
    /**
     * 报销项目
     */
    private String reimbursementItem;
    /**
     * 其他
     */
    private String other;
    /**
     * 报销费用
     */
    private String reimbursementFee;
    /**
     * 付费方式列表
     */
    private List<KinderCustomPayway> kinderCustomPayways;
    /**
     * 定金
     */
    private String earnestMoney;
    /**
     * 实习期薪资区间
     */
    private String practiceSalarySection;
    /**
     * 1 计入  2:不计入
     */
    private Integer costType;
    /**
     * 0未删除，1已删除 假删除
     */
    private Integer isDel;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * Returns the list object itself, not a copy, so adding or removing payment ways through it
     * changes this bean's list.
     */
    public List<KinderCustomPayway> getKinderCustomPayways() {
        return kinderCustomPayways;
    }

    public void setKinderCustomPayways(List<KinderCustomPayway> kinderCustomPayways) {
        this.kinderCustomPayways = kinderCustomPayways;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getKinderId() {
        return kinderId;
    }

    public void setKinderId(Integer kinderId) {
        this.kinderId = kinderId;
    }

    public Integer getSchoolPracticeId() {
        return schoolPracticeId;
    }

    public void setSchoolPracticeId(Integer schoolPracticeId) {
        this.schoolPracticeId = schoolPracticeId;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    /**
     * Only the Integer code is stored here. Turning it into an insurance kind happens wherever the
     * value is read.
     */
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

    /**
     * The deposit is kept as text. A value such as a 300 deposit arrives as whatever string the
     * sender used, and no amount check happens here.
     */
    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    /**
     * This flag does not gate anything in this class. reimbursementItem and reimbursementFee are
     * stored and returned whatever the flag is.
     */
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

    /**
     * The fee is a string, so summing or comparing it with other amounts needs parsing by the
     * caller.
     */
    public String getReimbursementFee() {
        return reimbursementFee;
    }

    public void setReimbursementFee(String reimbursementFee) {
        this.reimbursementFee = reimbursementFee;
    }

    /**
     * The Date is returned as the same mutable object, so changing it through the getter changes
     * this bean's creation time. The same holds for updateTime.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getPracticeSalarySection() {
        return practiceSalarySection;
    }

    public void setPracticeSalarySection(String practiceSalarySection) {
        this.practiceSalarySection = practiceSalarySection;
    }

    /**
     * This code is independent of the fee fields. Setting it changes no amount.
     */
    public Integer getCostType() {
        return costType;
    }

    public void setCostType(Integer costType) {
        this.costType = costType;
    }

    /**
     * Setting the flag only marks the record. It deletes nothing, so code that lists salary
     * records has to filter on this value itself.
     */
    public Integer getIsDel() {
        return isDel;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }
}
