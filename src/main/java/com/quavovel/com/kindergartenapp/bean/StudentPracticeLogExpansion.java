/*
 * Extends StudentPracticeLog with the related log info, comment list, student user, school
 * practice model and student info, so one object carries a log together with the data shown around
 * it. The inherited log fields come from StudentPracticeLog unchanged. The added fields are plain
 * references that can be set and read in any order.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

public class StudentPracticeLogExpansion extends StudentPracticeLog implements Serializable {
	
	private StudentPracticeLogInfo studentPracticeLogInfo;
	/**
	 * 评论列表
	 */
	private List<StudentPraticelogComment> studentPraticelogComments;
	private StudentUser studentUser;
	public StudentUser getStudentUser() {
		return studentUser;
	}
	public void setStudentUser(StudentUser studentUser) {
		this.studentUser = studentUser;
	}
	public StudentPracticeLogInfo getStudentPracticeLogInfo() {
		return studentPracticeLogInfo;
	}
	public void setStudentPracticeLogInfo(StudentPracticeLogInfo studentPracticeLogInfo) {
		this.studentPracticeLogInfo = studentPracticeLogInfo;
	}
	public List<StudentPraticelogComment> getStudentPraticelogComments() {
		return studentPraticelogComments;
	}
	public void setStudentPraticelogComments(List<StudentPraticelogComment> studentPraticelogComments) {
		this.studentPraticelogComments = studentPraticelogComments;
	}
	/**
	 * schoolPracticeModel and studentInfo are declared after the earlier accessors, and their
	 * position has no effect on behavior.
	 */
	private SchoolPracticeModel schoolPracticeModel;
	private StudentInfo studentInfo;
	public SchoolPracticeModel getSchoolPracticeModel() {
		return schoolPracticeModel;
	}
	public void setSchoolPracticeModel(SchoolPracticeModel schoolPracticeModel) {
		this.schoolPracticeModel = schoolPracticeModel;
	}
	public StudentInfo getStudentInfo() {
		return studentInfo;
	}
	public void setStudentInfo(StudentInfo studentInfo) {
		this.studentInfo = studentInfo;
	}
	
	
}
