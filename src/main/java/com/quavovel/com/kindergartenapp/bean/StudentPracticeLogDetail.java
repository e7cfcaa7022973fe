/*
 * Bundles one practice log info record with its list of practice logs and its list of comments, so
 * they travel together as a single serializable object. The setters store the given references and
 * the getters return them unchanged, so either list can be null or empty.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

public class StudentPracticeLogDetail implements Serializable{
	private StudentPracticeLogInfo practiceLogInfo;
	/**
	 * 多个实习日志 封装到数组
	 */
	private List<StudentPracticeLog> practiceLogs;
	/**
	 * 多个评论 封装到数组
	 */
	private List<StudentPraticelogComment> studentPracticeLogComment;
	public StudentPracticeLogInfo getPracticeLogInfo() {
		return practiceLogInfo;
	}
	public void setPracticeLogInfo(StudentPracticeLogInfo practiceLogInfo) {
		this.practiceLogInfo = practiceLogInfo;
	}
	public List<StudentPracticeLog> getPracticeLogs() {
		return practiceLogs;
	}
	public void setPracticeLogs(List<StudentPracticeLog> practiceLogs) {
		this.practiceLogs = practiceLogs;
	}
	public List<StudentPraticelogComment> getStudentPracticeLogComment() {
		return studentPracticeLogComment;
	}
	public void setStudentPracticeLogComment(List<StudentPraticelogComment> studentPracticeLogComment) {
		this.studentPracticeLogComment = studentPracticeLogComment;
	}
}
