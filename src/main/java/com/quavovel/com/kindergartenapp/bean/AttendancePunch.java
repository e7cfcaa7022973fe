/*
 * A Serializable record of one attendance punch. It keeps the start and end sign dates and times
 * as separate Strings, the overall, start and end statuses as Integers, lateness, early departure
 * and overtime as text, and the shift the punch belongs to. It declares no serialVersionUID, so
 * the JVM computes one from the class's members, and any member change breaks reading older
 * serialized copies. AttendancePatchCard holds one of these, so serializing a patch card also
 * serializes this record.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 考勤打卡查询返回
 */
public class AttendancePunch implements Serializable {
	private Integer id;

    private Integer studentUserId;
	
    private Integer attendanceGroupId;
    
    private Integer kinderId;
    
    /**
     * The date and time are kept in separate Strings, so callers must combine them before
     * comparing moments.
     */
    private String startSignDate;
    
    private String startSignTime;
    
    private String endSignDate;
    
    private String endSignTime;
    
    /**
     * The three status fields are Integers: each is null when absent, and its codes are not
     * interpreted here.
     */
    private Integer signStatus;
    
    private Integer startSignStatus;
    
    private Integer endSignStatus;
    
    /**
     * Lateness, early departure and overtime are all text, so no unit or numeric form is enforced.
     */
    private String lateArrival;
    
    private String earlyDepartureTime;
    
    private String overtimeHours;
    
    private String createTime;
    
    private String updateTime;
    
    /**
     * Serializing a punch that holds a shift also requires AttendanceShift to be Serializable.
     */
    private AttendanceShift attendanceShift;

	public AttendanceShift getAttendanceShift() {
		return attendanceShift;
	}

	public void setAttendanceShift(AttendanceShift attendanceShift) {
		this.attendanceShift = attendanceShift;
	}
	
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

	public Integer getAttendanceGroupId() {
		return attendanceGroupId;
	}

	public void setAttendanceGroupId(Integer attendanceGroupId) {
		this.attendanceGroupId = attendanceGroupId;
	}

	public Integer getKinderId() {
		return kinderId;
	}

	public void setKinderId(Integer kinderId) {
		this.kinderId = kinderId;
	}

	public String getStartSignDate() {
		return startSignDate;
	}

	public void setStartSignDate(String startSignDate) {
		this.startSignDate = startSignDate;
	}

	public String getStartSignTime() {
		return startSignTime;
	}

	public void setStartSignTime(String startSignTime) {
		this.startSignTime = startSignTime;
	}

	public String getEndSignDate() {
		return endSignDate;
	}

	public void setEndSignDate(String endSignDate) {
		this.endSignDate = endSignDate;
	}

	public String getEndSignTime() {
		return endSignTime;
	}

	public void setEndSignTime(String endSignTime) {
		this.endSignTime = endSignTime;
	}

	public Integer getSignStatus() {
		return signStatus;
	}

	public void setSignStatus(Integer signStatus) {
		this.signStatus = signStatus;
	}

	public Integer getStartSignStatus() {
		return startSignStatus;
	}

	public void setStartSignStatus(Integer startSignStatus) {
		this.startSignStatus = startSignStatus;
	}

	public Integer getEndSignStatus() {
		return endSignStatus;
	}

	public void setEndSignStatus(Integer endSignStatus) {
		this.endSignStatus = endSignStatus;
	}

	public String getLateArrival() {
		return lateArrival;
	}

	public void setLateArrival(String lateArrival) {
		this.lateArrival = lateArrival;
	}

	public String getEarlyDepartureTime() {
		return earlyDepartureTime;
	}

	public void setEarlyDepartureTime(String earlyDepartureTime) {
		this.earlyDepartureTime = earlyDepartureTime;
	}

	public String getOvertimeHours() {
		return overtimeHours;
	}

	public void setOvertimeHours(String overtimeHours) {
		this.overtimeHours = overtimeHours;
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
}
