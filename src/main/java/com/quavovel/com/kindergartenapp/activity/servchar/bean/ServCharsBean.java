/*
 * Holds one service-charge summary record as a Serializable data bean: ids, counts and status as
 * ints, money totals and times as Strings, and paidAmount kept untyped. The amount, service fee,
 * salary and taxation totals each have a D accessor that parses the stored String to a double on
 * every call. The String therefore stays the only stored value, and setters do no validation.
 */
package com.quavovel.com.kindergartenapp.activity.servchar.bean;

import java.io.Serializable;

public class ServCharsBean implements Serializable{

	/**
	 * Changing this value makes instances serialized under the old value fail to load with
	 * InvalidClassException.
	 */
	protected static final long serialVersionUID = 704360173369489234L;

	private int id;
	private int kinderId;
	private int studentNum;
	private int payStatus;
	/**
	 * Defaults to 1, not 0, until setNameType is called.
	 */
	private int nameType = 1;
	private String createTime;
	private String updateTime;
	private String totalSalary;
	private String totalAmount;
	private String totalServiceFee;
	private String totalOtherFee;
	
	private String taxation;//税费
	/**
	 * Declared as Object, so it holds whatever type was assigned and has no parse helper; callers
	 * must check its runtime type before casting.
	 */
	private Object paidAmount;//应付金额
	private String month;
	private String serviceTime;
	private String region;
	private String fullAttendDay;
	private String kindName;
	
	public String getTotalOtherFee() {
		return totalOtherFee;
	}
	public void setTotalOtherFee(String totalOtherFee) {
		this.totalOtherFee = totalOtherFee;
	}
	public int getNameType() {
		return nameType;
	}
	public void setNameType(int nameType) {
		this.nameType = nameType;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTotalAmount() {
		return totalAmount;
	}
	/**
	 * Parses totalAmount on each call. Null (NullPointerException) or an empty or non-numeric
	 * String (NumberFormatException) prints a stack trace and yields 0.00, so a real zero and a
	 * bad value look the same. Example: "12.50" gives 12.5, while "1,200" gives 0.00 because of
	 * the comma.
	 */
	public double getTotalAmountD(){
        try {
        	return new Double(totalAmount);
        } catch (Exception e) {
        	e.printStackTrace();
            return 0.00;
        }
	}
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getTotalServiceFee() {
		return totalServiceFee;
	}
	
	/**
	 * Same parse-or-zero rule as getTotalAmountD, applied to totalServiceFee.
	 */
	public double getTotalServiceFeeD() {
        try {
        	return new Double(totalServiceFee);
        } catch (Exception e) {
        	e.printStackTrace();
            return 0.00;
        }
	}
	
	public void setTotalServiceFee(String totalServiceFee) {
		this.totalServiceFee = totalServiceFee;
	}
	
	
	public String getTotalSalary() {
		return totalSalary;
	}
	/**
	 * Same parse-or-zero rule, applied to totalSalary; a null salary logs a stack trace and
	 * returns 0.00.
	 */
	public double getTotalSalaryD() {
		try {
         return new Double(totalSalary);
     } catch (Exception e) {
    	 	e.printStackTrace();
         return 0.00;
     }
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
	
	
	public int getPayStatus() {
		return payStatus;
	}
	public void setPayStatus(int payStatus) {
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
	public String getMonth() {
		return month;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public String getTaxation() {
		return taxation;
	}
	/**
	 * Same parse-or-zero rule, applied to taxation; summing the D accessors counts any unparsable
	 * field as 0.00 rather than failing.
	 */
	public double getTaxationD() {
		try {
            return new Double(taxation);
        } catch (Exception e) {
        	e.printStackTrace();
            return 0.00;
        }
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
	
	
}
