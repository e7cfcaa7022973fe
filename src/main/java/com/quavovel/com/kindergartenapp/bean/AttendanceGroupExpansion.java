/*
 * Extends AttendanceGroup with location, range, schedule, principal and student fields. Every one
 * of them is a String, so no numeric or format check happens in this class, and callers parse the
 * values themselves.
 */
package com.quavovel.com.kindergartenapp.bean;

public class AttendanceGroupExpansion extends AttendanceGroup {
	private String principalName;
	private String stuNames;
	/**
	 * The coordinate is text, so Double.parseDouble on it throws NumberFormatException on empty or
	 * non-numeric input, and a null value fails too.
	 */
	private String attendLongitude;// 经度
	private String attendLatitude;// 纬度
	private String attendAddress;// 考勤定位地址
	/**
	 * The range is kept as text, and this class fixes no unit or numeric bound.
	 */
	private String attendRange;// 范围
	/**
	 * The dates are held in a single String, and this class does no splitting or date parsing.
	 */
	private String attendanceDates;// 考勤时间
	/**
	 * stuIds and stuNames are separate Strings, and nothing here keeps them consistent with each
	 * other.
	 */
	private String stuIds;
	private String workingTime;

	public String getAttendLongitude() {
		return attendLongitude;
	}

	public void setAttendLongitude(String attendLongitude) {
		this.attendLongitude = attendLongitude;
	}

	public String getAttendLatitude() {
		return attendLatitude;
	}

	public void setAttendLatitude(String attendLatitude) {
		this.attendLatitude = attendLatitude;
	}

	public String getAttendAddress() {
		return attendAddress;
	}

	public void setAttendAddress(String attendAddress) {
		this.attendAddress = attendAddress;
	}

	public String getAttendRange() {
		return attendRange;
	}

	public void setAttendRange(String attendRange) {
		this.attendRange = attendRange;
	}

	public String getAttendanceDates() {
		return attendanceDates;
	}

	public void setAttendanceDates(String attendanceDates) {
		this.attendanceDates = attendanceDates;
	}

	public String getWorkingTime() {
		return workingTime;
	}

	public void setWorkingTime(String workingTime) {
		this.workingTime = workingTime;
	}

	public String getStuIds() {
		return stuIds;
	}

	public void setStuIds(String stuIds) {
		this.stuIds = stuIds;
	}

	public String getStuNames() {
		return stuNames;
	}

	public void setStuNames(String stuNames) {
		this.stuNames = stuNames;
	}

	public String getPrincipalName() {
		return principalName;
	}

	public void setPrincipalName(String principalName) {
		this.principalName = principalName;
	}

}
