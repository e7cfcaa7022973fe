/*
 * Describes one delivery a student has made to a kindergarten need, joined with the kindergarten's
 * name, address, head picture, salary setting, project and companion details, as a serializable
 * bean. Fields are filled through setters in any order, and the bean does no validation. As a
 * result, status, compaStatus and isSplit can hold any Integer, including null.
 * studentDeliveryNotices holds the related notices as a list, which the getter returns without
 * copying.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

public class StudentMyDelivery implements Serializable{

	private static final long serialVersionUID = 1L;

	private Integer kinderNeedId;
	
	/**
	 * kinderSalarySet is stored as free text, and nothing here parses it into amounts.
	 */
	private String kinderSalarySet;
	
	private String kindName;
	
	/**
	 * status, compaStatus and isSplit are Integer codes whose meanings this class does not define.
	 * Callers compare them against the codes they expect and must allow for null.
	 */
	private Integer status;
	
	private String createTime;
	
	private String location;
	/**
	 * 头像
	 */
	private String headPic;
	/**
	 * 头像类型 0:无头像 1:引用头像 2:非引用头像
	 */
	private String headPicQuote;
	
	private String kindAddress;
	
	private Integer kinderId;
	
	/**
	 * This id is kept alongside kinderNeedId and studentUserId. Setting any one of them never
	 * updates the others.
	 */
	private Integer studentuserKinderneedId;
	
	/**
	 * The list is held by reference, so a caller that adds to the list returned by
	 * getStudentDeliveryNotices changes this bean's notices.
	 */
	private List<StudentDeliveryNotice> studentDeliveryNotices;
	
	private Integer schoolPracticeId;
	/**
	 * 伴读ID
	 */
	private Integer companionId;
	/**
	 * 伴读状态
	 * */
	private Integer compaStatus;
	/**
	 * 是否拆分
	 */
	private Integer isSplit;

	
	private Integer studentUserId;
	
	private String projectName;
	/**
	 * 取消原因
	 */
	private String cancelResons;

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public Integer getStudentUserId() {
		return studentUserId;
	}

	public void setStudentUserId(Integer studentUserId) {
		this.studentUserId = studentUserId;
	}

	public String getKindName() {
		return kindName;
	}

	public void setKindName(String kindName) {
		this.kindName = kindName;
	}

	public String getKinderSalarySet() {
		return kinderSalarySet;
	}

	public void setKinderSalarySet(String kinderSalarySet) {
		this.kinderSalarySet = kinderSalarySet;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public List<StudentDeliveryNotice> getStudentDeliveryNotices() {
		return studentDeliveryNotices;
	}

	public void setStudentDeliveryNotices(List<StudentDeliveryNotice> studentDeliveryNotices) {
		this.studentDeliveryNotices = studentDeliveryNotices;
	}

	public Integer getKinderNeedId() {
		return kinderNeedId;
	}

	public void setKinderNeedId(Integer kinderNeedId) {
		this.kinderNeedId = kinderNeedId;
	}

	public String getHeadPic() {
		return headPic;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}

	public String getKindAddress() {
		return kindAddress;
	}

	public void setKindAddress(String kindAddress) {
		this.kindAddress = kindAddress;
	}



	public Integer getKinderId() {
		return kinderId;
	}

	public void setKinderId(Integer kinderId) {
		this.kinderId = kinderId;
	}

	/**
	 * The head picture type is kept as a String, so the listed codes must be compared as text, for
	 * example "1", never as the number 1.
	 */
	public String getHeadPicQuote() {
		return headPicQuote;
	}

	public void setHeadPicQuote(String headPicQuote) {
		this.headPicQuote = headPicQuote;
	}

	public Integer getStudentuserKinderneedId() {
		return studentuserKinderneedId;
	}

	public void setStudentuserKinderneedId(Integer studentuserKinderneedId) {
		this.studentuserKinderneedId = studentuserKinderneedId;
	}

	public Integer getSchoolPracticeId() {
		return schoolPracticeId;
	}

	public void setSchoolPracticeId(Integer schoolPracticeId) {
		this.schoolPracticeId = schoolPracticeId;
	}

	public Integer getCompanionId() {
		return companionId;
	}

	public void setCompanionId(Integer companionId) {
		this.companionId = companionId;
	}

	public Integer getIsSplit() {
		return isSplit;
	}

	public void setIsSplit(Integer isSplit) {
		this.isSplit = isSplit;
	}

	public Integer getCompaStatus() {
		return compaStatus;
	}

	public void setCompaStatus(Integer compaStatus) {
		this.compaStatus = compaStatus;
	}

	/**
	 * cancelResons is free text and stays null until a cancel reason is set.
	 */
	public String getCancelResons() {
		return cancelResons;
	}

	public void setCancelResons(String cancelResons) {
		this.cancelResons = cancelResons;
	}

}
