/*
 * Holds one salary and fee record for a school practice entry as a plain serializable bean, with a
 * getter and setter for each field and no calculation, validation or cross-field logic. Most money
 * amounts are Strings, while salary and manageFee are BigDecimal and newSalary is an Integer, so
 * any parsing or arithmetic happens in callers. Several values come in pairs: an original field
 * and a new-prefixed counterpart, such as mustPayMonth and newMustPayMonth. Setting one never
 * changes the other, so callers keep them in step themselves. Accessors can be called in any
 * order, and every field starts as null.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SchoolSalaryInfo implements Serializable {
	/**
	 * Java serialization compares this value when reading a stream, so changing it makes objects
	 * written under 1L fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**编号*/
	private Integer id;
	/**学校实践编号*/
	private Integer schoolPracticeId;
	
	/**
	 * Returns the stored String as is. Nothing checks that it parses as a number, so a caller
	 * converting it to BigDecimal must handle null or non-numeric text.
	 */
	public String getRecomFee() {
		return recomFee;
	}
	public void setRecomFee(String recomFee) {
		this.recomFee = recomFee;
	}
	/**被推荐人被录取提成*/
	private String recomFee;
	/**被推荐人被录取提成*/
	private String newRecomFee;
	/**
	 * 新生成 薪水
	 */
	private Integer newSalary;
	public String getNewRecomFee() {
		return newRecomFee;
	}
	public void setNewRecomFee(String newRecomFee) {
		this.newRecomFee = newRecomFee;
	}
	public Integer getNewSalary() {
		return newSalary;
	}
	/**
	 * The parameter named salary shadows the BigDecimal salary field inside this method, so the
	 * argument goes into newSalary and the salary field is left unchanged.
	 */
	public void setNewSalary(Integer salary) {
		this.newSalary = salary;
	}
	public String getNewWipeProjeFee() {
		return newWipeProjeFee;
	}
	public void setNewWipeProjeFee(String newWipeProjeFee) {
		this.newWipeProjeFee = newWipeProjeFee;
	}
	public String getNewServiceFee() {
		return newServiceFee;
	}
	public void setNewServiceFee(String newServiceFee) {
		this.newServiceFee = newServiceFee;
	}
	public String getNewMustPayMonth() {
		return newMustPayMonth;
	}
	public void setNewMustPayMonth(String newMustPayMonth) {
		this.newMustPayMonth = newMustPayMonth;
	}

	public void setNewActualPayMonth(String newActualPayMonth) {
		this.newActualPayMonth = newActualPayMonth;
	}

	/**工资80%*/
	private BigDecimal salary;
	
	/**管理费 10%*/
	private BigDecimal manageFee;
	
	/**分摊费用*/
	private String disposFee;
	
	/**每月实际发放*/
	private String monthPayFee;
	
	/**募捐费用合计*/
	private String donationTotal;
	
	/**分摊募捐费用*/
	private String donationDiposFee;
	
	/**每月实际发放(募捐+工资)*/
	private String donationMonthFee;
	
	/**发放合计(9前*80%工资+9月实习工资+9月分摊费用+入职费)*/
	private String payTotal;
	
	/**招聘费用合计*/
	private String recruitFeeTotal;
	
	private String wipeProjeFee;
	
	/**实到工资合计(提成+80%工资+9月实习工资)*/
	private String serviceFee;
	
	/**家长缴费人数*/
	private String stuPayIncome;
	
	/**缴费合计*/
	private String stuPayTotal;
	
	/**折扣率类型1,2,3*/
	private Integer projectType;
	/**
	 * 工资套设置 例如 35W+4W,4W,5W 九月份的前面写 十月份起就是后面
	 */
	private String salarySet;
	private String newKindDeposit;
	public String getNewKindDeposit() {
		return newKindDeposit;
	}
	public void setNewKindDeposit(String newKindDeposit) {
		this.newKindDeposit = newKindDeposit;
	}
	/**创建时间*/
	private Date createTime;
	
	/**修改时间*/
	private Date updateTime;

	/**
	 * kindDeposit, mustPayMonth and actualPayMonth have counterparts in newKindDeposit,
	 * newMustPayMonth and newActualPayMonth. Both sets are kept as separate fields, so a record
	 * can carry the original and the new figures at the same time.
	 */
	private String kindDeposit;
	
	private String mustPayMonth;
	
	private String actualPayMonth;
	/**
	 * 新应缴费 就是新的 家长需要缴纳的费用
	 */
	private String newMustPayMonth;
	/**
	 * 新实缴费字段
	 */
	private String newActualPayMonth;
	private String newServiceFee;
	private String newWipeProjeFee;

	
	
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
	

	public String getSalarySet() {
		return salarySet;
	}

	public void setSalarySet(String salarySet) {
		this.salarySet = salarySet;
	}

	public BigDecimal getSalary() {
		return salary;
	}

	public void setSalary(BigDecimal salary) {
		this.salary = salary;
	}

	public BigDecimal getManageFee() {
		return manageFee;
	}

	public void setManageFee(BigDecimal manageFee) {
		this.manageFee = manageFee;
	}

	public String getDisposFee() {
		return disposFee;
	}

	public void setDisposFee(String disposFee) {
		this.disposFee = disposFee;
	}

	public String getMonthPayFee() {
		return monthPayFee;
	}

	public void setMonthPayFee(String monthPayFee) {
		this.monthPayFee = monthPayFee;
	}

	public String getDonationTotal() {
		return donationTotal;
	}

	public void setDonationTotal(String donationTotal) {
		this.donationTotal = donationTotal;
	}

	public String getDonationDiposFee() {
		return donationDiposFee;
	}

	public void setDonationDiposFee(String donationDiposFee) {
		this.donationDiposFee = donationDiposFee;
	}

	public String getDonationMonthFee() {
		return donationMonthFee;
	}

	public void setDonationMonthFee(String donationMonthFee) {
		this.donationMonthFee = donationMonthFee;
	}

	public String getPayTotal() {
		return payTotal;
	}

	public void setPayTotal(String payTotal) {
		this.payTotal = payTotal;
	}

	public String getRecruitFeeTotal() {
		return recruitFeeTotal;
	}

	public void setRecruitFeeTotal(String recruitFeeTotal) {
		this.recruitFeeTotal = recruitFeeTotal;
	}

	public String getWipeProjeFee() {
		return wipeProjeFee;
	}

	public void setWipeProjeFee(String wipeProjeFee) {
		this.wipeProjeFee = wipeProjeFee;
	}

	public String getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(String serviceFee) {
		this.serviceFee = serviceFee;
	}

	/**
	 * serviceFeeTotal is declared below its accessors, which Java allows. It is a separate String
	 * from serviceFee and newServiceFee and is never derived from them here.
	 */
	public String getServiceFeeTotal() {
		return serviceFeeTotal;
	}

	public void setServiceFeeTotal(String serviceFeeTotal) {
		this.serviceFeeTotal = serviceFeeTotal;
	}

	/**服务费合计*/
	private String serviceFeeTotal;

	public String getKindDeposit() {
		return kindDeposit;
	}

	public void setKindDeposit(String kindDeposit) {
		this.kindDeposit = kindDeposit;
	}

	public String getMustPayMonth() {
		return mustPayMonth;
	}

	public void setMustPayMonth(String mustPayMonth) {
		this.mustPayMonth = mustPayMonth;
	}

	public String getActualPayMonth() {
		return actualPayMonth;
	}

	public void setActualPayMonth(String actualPayMonth) {
		this.actualPayMonth = actualPayMonth;
	}

	public String getStuPayIncome() {
		return stuPayIncome;
	}

	public void setStuPayIncome(String stuPayIncome) {
		this.stuPayIncome = stuPayIncome;
	}

	public String getStuPayTotal() {
		return stuPayTotal;
	}

	public void setStuPayTotal(String stuPayTotal) {
		this.stuPayTotal = stuPayTotal;
	}

	public Integer getProjectType() {
		return projectType;
	}

	public void setProjectType(Integer projectType) {
		this.projectType = projectType;
	}

	
	/**
	 * Returns the stored Date object itself, so a caller that mutates it also changes this
	 * record's createTime; updateTime behaves the same way.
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

	/**
	 * Reads the field written by setNewActualPayMonth, which is declared near the top of the
	 * class.
	 */
	public String getNewActualPayMonth() {
		return newActualPayMonth;
	}

	/**
	 * Because this method is static, JavaBeans introspection does not treat it as an instance
	 * property. It returns the constant 1L used for serialization.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
