/*
 * Carries one patch-card request. It holds the student and kindergarten ids, the chosen date and
 * shift, the description and uploaded files, the approval status and rejection reason, the punch
 * record to change, and the approval chain as a list of lists. It implements Serializable with a
 * fixed serialVersionUID, so serializing it also serializes the nested punch, files and approval
 * lists. Its timestamps are java.util.Date, while AttendancePatchCardDetail keeps them as Strings.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 考勤补卡表
 */
public class AttendancePatchCard implements Serializable {
	/**
	 * Changing this value makes older serialized copies fail with InvalidClassException when they
	 * are read.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * The ids, types and status fields use Integer wrappers, so null means not provided, and
     * auto-unboxing a null into an int throws NullPointerException.
     */
    private Integer startEndWorkType;//签到签退标识

    private Integer id;

    private Integer attendPunchId;//考勤打卡表id（该补卡确认驳回对应的打卡记录）

    private String patchCardTime;//选择的日期

    private String patchCardShift;//选中的班次

    private Integer patchType;//补卡类型

    private Integer kinderUserId;//幼师的id

    private String auditorName;//驳回幼师的名字

    /**
     * The value is held as one String, and this class does not split it into separate ids.
     */
    private String selfUserIds;//自己的id！

    /**
     * This is stored separately from kinderUserId, and nothing here keeps the two in step.
     */
    private String kinderUserIds;

	private String  studentName;//补卡人名字

   private Integer studentUserId;//补卡学生的id //补卡的人

    private Integer kinderId;//幼儿园id

    private String patchCardDescription;//描述

    /**
     * java.io.File serializes only its path, not the file contents. The list itself must be a
     * Serializable List implementation for the bean to serialize.
     */
    private List<File> uploadFile;   //上传文件

	private String  rejectDescription;// 驳回的原因

    /**
     * Date is mutable and its getter returns the same instance, so changing the returned Date
     * changes this bean's value.
     */
    private Date createTime;

    private Date updateTime;

    private Integer patchCardStatus;//审批状态

    private String  patchCardImageUrl;

	/**
	 * The embedded punch is serialized along with this request; AttendancePunch implements
	 * Serializable.
	 */
	private AttendancePunch  attendancePunch;//要修改的打卡信息

	/**
	 * This is a two-level list in which each inner list is one group of ApprovalAndSendPerson
	 * entries; the getter hands out the stored list itself.
	 */
	private List<List<ApprovalAndSendPerson>> approvalAndSendPersonList;//审批进度人集合
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getStudentUserId() {
		return studentUserId;
	}

	public void setStudentUserId(Integer studentUserId) {
		this.studentUserId = studentUserId;
	}

	public Integer getKinderId() {
		return kinderId;
	}

	public void setKinderId(Integer kinderId) {
		this.kinderId = kinderId;
	}

	public Integer getAttendPunchId() {
		return attendPunchId;
	}

	public void setAttendPunchId(Integer attendPunchId) {
		this.attendPunchId = attendPunchId;
	}

	public String getPatchCardTime() {
		return patchCardTime;
	}

	public void setPatchCardTime(String patchCardTime) {
		this.patchCardTime = patchCardTime;
	}

	public String getPatchCardDescription() {
		return patchCardDescription;
	}

	public void setPatchCardDescription(String patchCardDescription) {
		this.patchCardDescription = patchCardDescription;
	}

	public String getRejectDescription() {
		return rejectDescription;
	}

	public void setRejectDescription(String rejectDescription) {
		this.rejectDescription = rejectDescription;
	}

	public String getAuditorName() {
		return auditorName;
	}

	public void setAuditorName(String auditorName) {
		this.auditorName = auditorName;
	}

	public String getPatchCardImageUrl() {
		return patchCardImageUrl;
	}

	public void setPatchCardImageUrl(String patchCardImageUrl) {
		this.patchCardImageUrl = patchCardImageUrl;
	}

	public Integer getPatchCardStatus() {
		return patchCardStatus;
	}

	public void setPatchCardStatus(Integer patchCardStatus) {
		this.patchCardStatus = patchCardStatus;
	}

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
	 * Returns the stored list rather than a copy, so adding to or removing from it alters this
	 * request.
	 */
	public List<File> getUploadFile() {
		return uploadFile;
	}

	public void setUploadFile(List<File> uploadFile) {
		this.uploadFile = uploadFile;
	}

	public String getSelfUserIds() {
		return selfUserIds;
	}

	public void setSelfUserIds(String selfUserIds) {
		this.selfUserIds = selfUserIds;
	}

	public String getKinderUserIds() {
		return kinderUserIds;
	}

	public void setKinderUserIds(String kinderUserIds) {
		this.kinderUserIds = kinderUserIds;
	}

	public String getPatchCardShift() {
		return patchCardShift;
	}

	public void setPatchCardShift(String patchCardShift) {
		this.patchCardShift = patchCardShift;
	}

	public Integer getPatchType() {
		return patchType;
	}

	public void setPatchType(Integer patchType) {
		this.patchType = patchType;
	}

	public Integer getKinderUserId() {
		return kinderUserId;
	}

	public void setKinderUserId(Integer kinderUserId) {
		this.kinderUserId = kinderUserId;
	}

	public Integer getStartEndWorkType() {
		return startEndWorkType;
	}

	public void setStartEndWorkType(Integer startEndWorkType) {
		this.startEndWorkType = startEndWorkType;
	}
	public AttendancePunch getAttendancePunch() {
		return attendancePunch;
	}

	public void setAttendancePunch(AttendancePunch attendancePunch) {
		this.attendancePunch = attendancePunch;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public List<List<ApprovalAndSendPerson>> getApprovalAndSendPersonList() {
		return approvalAndSendPersonList;
	}

	public void setApprovalAndSendPersonList(List<List<ApprovalAndSendPerson>> approvalAndSendPersonList) {
		this.approvalAndSendPersonList = approvalAndSendPersonList;
	}
}
