/*
 * Carries the data for an order confirmation screen: source and project codes, project and
 * position names, the school address, a salary record id, a head count, a salary range, fee and
 * payment amounts, and the students involved. Every field is stored and returned as given, and no
 * total is computed here, so the amounts agree only if whoever filled them computed them
 * consistently.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单确认页
 */
public class OrderConfirmPage implements Serializable {
    private Integer sourceType;
    private Integer projectType;
    private String projectName;
    private String position;
    private String schoolAddress;
    private Integer schoolPracticeSalaryId;
    /**
     * personNum is not tied to studentUserList, so a page with personNum 3 may hold a list of any
     * size, or null.
     */
    private Integer personNum; //人数
    private String salaryRange;
    /**
     * The money fields mix types. depositFee, reimbursementFee, advanceDeposit and the amount
     * fields are Strings while insureFee is an Integer, so summing needs parsing first, since
     * "100" plus "50" as Strings gives "10050".
     */
    private String depositFee; //押金
    /**
     * insureFee is a boxed Integer, so it holds no fractional part and throws NullPointerException
     * when unboxed while unset.
     */
    private Integer insureFee; //保险费
    private String reimbursementFee; //报销费
    private String advanceDeposit; //预付款
    /**
     * firstBalance, firstAmount and serviceFeeAmount are kept as text, with no relation enforced
     * between them.
     */
    private String firstBalance;
    private String firstAmount;
    private String serviceFeeAmount;
    /**
     * The list is held by reference and returned as is by its getter, and each element must be
     * serializable for Java serialization of the page to work.
     */
    private List<StudentUser> studentUserList;

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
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

    public Integer getSchoolPracticeSalaryId() {
        return schoolPracticeSalaryId;
    }

    public void setSchoolPracticeSalaryId(Integer schoolPracticeSalaryId) {
        this.schoolPracticeSalaryId = schoolPracticeSalaryId;
    }

    public Integer getPersonNum() {
        return personNum;
    }

    public void setPersonNum(Integer personNum) {
        this.personNum = personNum;
    }

    public String getSalaryRange() {
        return salaryRange;
    }

    public void setSalaryRange(String salaryRange) {
        this.salaryRange = salaryRange;
    }

    public String getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(String depositFee) {
        this.depositFee = depositFee;
    }

    public Integer getInsureFee() {
        return insureFee;
    }

    public void setInsureFee(Integer insureFee) {
        this.insureFee = insureFee;
    }

    public String getReimbursementFee() {
        return reimbursementFee;
    }

    public void setReimbursementFee(String reimbursementFee) {
        this.reimbursementFee = reimbursementFee;
    }

    public String getAdvanceDeposit() {
        return advanceDeposit;
    }

    public void setAdvanceDeposit(String advanceDeposit) {
        this.advanceDeposit = advanceDeposit;
    }

    public String getFirstBalance() {
        return firstBalance;
    }

    public void setFirstBalance(String firstBalance) {
        this.firstBalance = firstBalance;
    }

    public String getFirstAmount() {
        return firstAmount;
    }

    public void setFirstAmount(String firstAmount) {
        this.firstAmount = firstAmount;
    }

    public String getServiceFeeAmount() {
        return serviceFeeAmount;
    }

    public void setServiceFeeAmount(String serviceFeeAmount) {
        this.serviceFeeAmount = serviceFeeAmount;
    }

    public List<StudentUser> getStudentUserList() {
        return studentUserList;
    }

    public void setStudentUserList(List<StudentUser> studentUserList) {
        this.studentUserList = studentUserList;
    }
}
