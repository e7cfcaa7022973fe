/*
 * A Serializable record of one day entry: the date, weekday and day number are stored as text, and
 * the student, kindergarten and shift values are loosely typed.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

public class AtteDayListBean implements Serializable {

	/**
	 * The fixed serialVersionUID keeps older serialized copies readable after compatible field
	 * changes. Declaring it protected instead of private does not change serialization.
	 */
	protected static final long serialVersionUID = 4814630623547430030L;
	/**
	 * Typed Object, so any value fits; callers cast after checking the type.
	 */
	private Object studentUserId;
	private Object kinderId;
	private String currDate;
	private String week;
	private String dayNum;
	/**
	 * For serialization to succeed, any value stored here must itself be Serializable.
	 */
	private Object attShiftTime;

	public Object getStudentUserId() {
		return studentUserId;
	}

	public void setStudentUserId(Object studentUserId) {
		this.studentUserId = studentUserId;
	}

	public Object getKinderId() {
		return kinderId;
	}

	public void setKinderId(Object kinderId) {
		this.kinderId = kinderId;
	}

	public String getCurrDate() {
		return currDate;
	}

	public void setCurrDate(String currDate) {
		this.currDate = currDate;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public String getDayNum() {
		return dayNum;
	}

	public void setDayNum(String dayNum) {
		this.dayNum = dayNum;
	}

	public Object getAttShiftTime() {
		return attShiftTime;
	}

	public void setAttShiftTime(Object attShiftTime) {
		this.attShiftTime = attShiftTime;
	}


}
