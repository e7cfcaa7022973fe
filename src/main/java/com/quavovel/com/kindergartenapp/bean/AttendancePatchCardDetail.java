/*
 * Describes one patch-card record with the same id, shift, type, status and description fields as
 * AttendancePatchCard. It adds a second card id and embedded StudentUser, StudentInfo and
 * KindergartenDetail objects. It has no upload files, punch object or approval lists, and its
 * create and update times are Strings. It is Serializable with a fixed serialVersionUID.
 * Serialization succeeds only if each embedded object it holds is itself Serializable.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 考勤补卡表
 */
public class AttendancePatchCardDetail implements Serializable {
	/**
	 * With this fixed value, older serialized copies stay readable as long as field changes are
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

    private Integer startEndWorkType;

    private Integer id;

    /**
     * This id is distinct from id; being an Integer, it is null when absent.
     */
    private Integer attendPatchCardId;

    private Integer attendPunchId;

    private String patchCardTime;

    private String patchCardShift;

    private Integer patchType;

    private Integer kinderUserId;

    private String auditorName;

    private String selfUserIds;

    private String kinderUserIds;

	/**
	 * The name is stored separately from studentUser and studentInfo, and nothing here keeps them
	 * consistent.
	 */
	private String  studentName;//补卡人名字

	/**
	 * Null unless it is set; the getter returns the same object, so changes made through it alter
	 * this bean.
	 */
	private StudentUser studentUser;

	private StudentInfo studentInfo;

    /**
     * This id is kept apart from the embedded studentUser, and the two are not cross-checked.
     */
    private Integer studentUserId;//补卡的人学生的id

	private KindergartenDetail kindDetail;

    private Integer kinderId;

    private String patchCardDescription;

    private String  rejectDescription;

    /**
     * The times are plain Strings, so their format is whatever the producer supplied and no date
     * parsing happens here.
     */
    private String createTime;

    private String updateTime;

    /**
     * The status code is not interpreted in this class; unboxing it while it is null throws
     * NullPointerException.
     */
    private Integer patchCardStatus;

    private String  patchCardImageUrl;

	public StudentUser getStudentUser() {
		return studentUser;
	}

	public void setStudentUser(StudentUser studentUser) {
		this.studentUser = studentUser;
	}

	public StudentInfo getStudentInfo() {
		return studentInfo;
	}

	public void setStudentInfo(StudentInfo studentInfo) {
		this.studentInfo = studentInfo;
	}

	public KindergartenDetail getKindDetail() {
		return kindDetail;
	}

	public void setKindDetail(KindergartenDetail kindDetail) {
		this.kindDetail = kindDetail;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getAttendPatchCardId() {
		return attendPatchCardId;
	}

	public void setAttendPatchCardId(Integer attendPatchCardId) {
		this.attendPatchCardId = attendPatchCardId;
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

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}
}
