/*
 * Holds one payment notice as a Serializable data bean, close to ServNoticeBBean but with an
 * Object id and without the deduction, payable-total, pay-month and pay-type fields. Apart from
 * plain accessors, the only logic is getServiceTimeM. It derives a display month from serviceTime
 * by splitting on '-' and dropping leading zeros, and leaves serviceTime itself unchanged. Several
 * fields are Object-typed, so readers must check their runtime type before casting.
 */
package com.quavovel.com.kindergartenapp.activity.servchar.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ServNoticeBean implements Serializable{

	/**
	 * Shares its value with the other beans here; changing it breaks loading of instances
	 * serialized under the old value.
	 */
	protected static final long serialVersionUID = 704360173369489234L;
	
	private int studentNum;
	private int kinderId;
	private int handleStatus;
	/**
	 * Untyped here, while ServNoticeBBean uses String and ServCharsBean uses int, so ids need
	 * explicit conversion between them.
	 */
	private Object id;
	private Object payStatus;
	private Object isChoiceSalary;//判断该月的工资发放是否被确定做选择、
	private String createTime;
	private String updateTime;
	private String totalSalary;
	private String totalAmount;
	private String totalServiceFee;
	
	private String content;//工资发放通知文本
	private String taxation;//税费
	private Object month;
	private String serviceTime;
	private String fullAttendDay;
	private String region;
	private String kindName;
	private String payTime;
	private String paymentType;
    private Object duduction;//扣除金额
    private Object finalPaySalry;//最终发放金额
    private Object isChoiceServiceFee;//判断是否做了选择
	private Object paidAmount;//应付金额
	
    public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Object getId() {
		return id;
	}
	public void setId(Object id) {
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
	
	// Month part of serviceTime (yyyy-MM) without leading zero; falls back to serviceTime
	public String getServiceTimeM() {
		// Seeded with serviceTime so that value is returned untouched whenever a step below fails
		// before reassigning month.
		String month = serviceTime;
		// TextUtils.isEmpty is true for both null and zero length, so neither reaches split and
		// each comes back as given.
		if (!TextUtils.isEmpty(serviceTime)) {
			try {
				// Takes the second '-' segment and ignores any further ones. With no '-' (e.g.
				// "YYYY"), index 1 throws ArrayIndexOutOfBoundsException before the assignment, so
				// the whole serviceTime is returned.
				month = serviceTime.split("-")[1];
				// Parsing and re-stringing strips a leading zero: segment "07" becomes "7". If the
				// segment is not an integer (e.g. "ab"), parseInt throws after month already holds
				// that segment, so "ab" is returned rather than serviceTime.
				month = "" + Integer.parseInt(month);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return month;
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
	public int getHandleStatus() {
		return handleStatus;
	}
	public void setHandleStatus(int handleStatus) {
		this.handleStatus = handleStatus;
	}
	
	
	
	
	
}
