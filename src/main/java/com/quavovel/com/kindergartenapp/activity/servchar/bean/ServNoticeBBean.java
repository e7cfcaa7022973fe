/*
 * Holds one salary and service-fee payment notice as a Serializable data bean with plain getters
 * and setters and no logic. Compared with ServCharsBean it adds deduction and payable totals, pay
 * month, pay type and a String id. Several fields (choice flags, payStatus, month, deduction,
 * final pay, paid amount) are Object-typed, so their runtime type is whatever was assigned. Money
 * values stay as Strings or Objects with no parse helpers, so any numeric use must convert them at
 * the call site.
 */
package com.quavovel.com.kindergartenapp.activity.servchar.bean;

import java.io.Serializable;

public class ServNoticeBBean implements Serializable{

	/**
	 * Same value as the other beans in this package; changing it makes instances serialized under
	 * the old value fail to load with InvalidClassException.
	 */
	protected static final long serialVersionUID = 704360173369489234L;
	
	private int studentNum;
	private int kinderId;
	private int handleStatus;
	/**
	 * Typed Object, so it may hold a Boolean, a number or a String depending on what set it; check
	 * the type before casting.
	 */
	private Object isChoiceSalary;//判断该月的工资发放是否被确定做选择
	private Object payStatus;
	/**
	 * A String here, unlike the int id of ServCharsBean and the Object id of ServNoticeBean, so
	 * ids need explicit conversion when copied between these beans.
	 */
	private String id;
	private String createTime;
	private String updateTime;
	private String totalSalary;
	private String totalAmount;
	private String totalServiceFee;

	private String content;//工资发放通知文本
	private String totalDeductionAmount;//扣款金额总计
	private String totalPayAmount;//应发金额总计
	private String taxation;//税费
	private String payMonth;
	/**
	 * month is an Object while payMonth is a String; the two are stored separately and nothing
	 * keeps them in agreement.
	 */
	private Object month;
	private String serviceTime;
	private String fullAttendDay;
	private String region;
	private String kindName;
	private String payType;
	private String payTime;
	private String paymentType;
    /**
     * Both duduction and finalPaySalry are untyped, so a caller reading them as numbers has to
     * handle null and non-numeric values itself.
     */
    private Object duduction;//扣除金额
    private Object finalPaySalry;//最终发放金额
    private Object isChoiceServiceFee;//判断是否做了选择
	private Object paidAmount;//应付金额
	
    public String getTotalDeductionAmount() {
		return totalDeductionAmount;
	}
	public void setTotalDeductionAmount(String totalDeductionAmount) {
		this.totalDeductionAmount = totalDeductionAmount;
	}
	public String getTotalPayAmount() {
		return totalPayAmount;
	}
	public void setTotalPayAmount(String totalPayAmount) {
		this.totalPayAmount = totalPayAmount;
	}
	public String getPayMonth() {
		return payMonth;
	}
	public void setPayMonth(String payMonth) {
		this.payMonth = payMonth;
	}
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
	

	public String getTotalServiceFee() {
		return totalServiceFee;
	}
	
	public void setTotalServiceFee(String totalServiceFee) {
		this.totalServiceFee = totalServiceFee;
	}
	
	
	public String getTotalSalary() {
		return totalSalary;
	}
	public void setTotalSalary(String totalSalary) {
		this.totalSalary = totalSalary;
	}
	
	
	public int getKinderId() {
		return kinderId;
	}
	public void setKinderId(int kinderId) {
		this.kinderId = kinderId;
	}
	
	
	/**
	 * Unlike the int payStatus in ServCharsBean, this is null until set.
	 */
	public Object getPayStatus() {
		return payStatus;
	}
	public void setPayStatus(Object payStatus) {
		this.payStatus = payStatus;
	}
	
	
	public int getStudentNum() {
		return studentNum;
	}
	public void setStudentNum(int studentNum) {
		this.studentNum = studentNum;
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
	public String getServiceTime() {
		return serviceTime;
	}
	public void setServiceTime(String serviceTime) {
		this.serviceTime = serviceTime;
	}
	public Object getMonth() {
		return month;
	}
	public void setMonth(Object month) {
		this.month = month;
	}
	public String getTaxation() {
		return taxation;
	}
	public void setTaxation(String taxation) {
		this.taxation = taxation;
	}
	public Object getPaidAmount() {
		return paidAmount;
	}
	public void setPaidAmount(Object paidAmount) {
		this.paidAmount = paidAmount;
	}
	public String getFullAttendDay() {
		return fullAttendDay;
	}
	public void setFullAttendDay(String fullAttendDay) {
		this.fullAttendDay = fullAttendDay;
	}
	public String getKindName() {
		return kindName;
	}
	public void setKindName(String kindName) {
		this.kindName = kindName;
	}
	public String getRegion() {
		return region;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public String getPayTime() {
		return payTime;
	}
	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}
	public Object getIsChoiceServiceFee() {
		return isChoiceServiceFee;
	}
	public void setIsChoiceServiceFee(Object isChoiceServiceFee) {
		this.isChoiceServiceFee = isChoiceServiceFee;
	}
	public Object getIsChoiceSalary() {
		return isChoiceSalary;
	}
	public void setIsChoiceSalary(Object isChoiceSalary) {
		this.isChoiceSalary = isChoiceSalary;
	}
	public Object getDuduction() {
		return duduction;
	}
	public void setDuduction(Object duduction) {
		this.duduction = duduction;
	}
	public String getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	public Object getFinalPaySalry() {
		return finalPaySalry;
	}
	public void setFinalPaySalry(Object finalPaySalry) {
		this.finalPaySalry = finalPaySalry;
	}
	/**
	 * A primitive int with no initializer, so it reads 0 until set.
	 */
	public int getHandleStatus() {
		return handleStatus;
	}
	public void setHandleStatus(int handleStatus) {
		this.handleStatus = handleStatus;
	}
	
	
}
