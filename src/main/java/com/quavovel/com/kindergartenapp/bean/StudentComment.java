/*
 * Represents one comment or reply on a student share as a serializable bean: its text, like state,
 * praise count and the author objects of several user kinds. commentId, parentId and commentType
 * link comments to replies, and replayCommentNum holds reply counts keyed by String, but nothing
 * in this class fills or checks these fields. createTime and updateTime are plain Strings, so
 * their format is whatever the setter receives.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.Map;

public class StudentComment implements Serializable{
	private static final long serialVersionUID = 1L;
	private Integer id;
	/**
	 * This is a primitive boolean, so it starts as false rather than null. Under JavaBeans naming,
	 * the accessors isLike and setLike define a property called like, not isLike.
	 */
	private boolean isLike;
	private Integer studentUserId;
	private StudentUser studentUser;
	private StudentPraise studentPraise;
	/**
	 * Separate fields for User, KindUser, SchoolUser and StudentUser let the commenter be any of
	 * these kinds. The bean does not require exactly one of them to be set.
	 */
	private User user;
	private KindUser kindUser;
	private SchoolUser schoolUser;
	private Integer studentShareId;
	/**说说评论Id*/
	private Integer commentId;
	/**评论内容*/
	private String content;
	/**评论人称呼(可能是园长，老师，学生)如:王老师*/
	private String commentName;
	/**评论类型(1.对内容的评论2.对评论人的回复)*/
	private Integer commentType;
	/**父级类型*/
	private Integer parentId;
	/**评论内容点赞人数*/
	private Integer commentPraiseNum;
	/**
	 * These times are stored as Strings rather than Dates, so ordering comments by them compares
	 * text unless callers parse the values first.
	 */
	private String createTime;
	private String updateTime;
	/**某个评论回复的总条目数*/
	private Map<String,Long> replayCommentNum;
	
	public boolean isLike() {
		return isLike;
	}
	public void setLike(boolean isLike) {
		this.isLike = isLike;
	}
	public SchoolUser getSchoolUser() {
		return schoolUser;
	}
	public void setSchoolUser(SchoolUser schoolUser) {
		this.schoolUser = schoolUser;
	}
	public KindUser getKindUser() {
		return kindUser;
	}
	public void setKindUser(KindUser kindUser) {
		this.kindUser = kindUser;
	}
	public User getUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public StudentUser getStudentUser() {
		return studentUser;
	}
	public void setStudentUser(StudentUser studentUser) {
		this.studentUser = studentUser;
	}
	public StudentPraise getStudentPraise() {
		return studentPraise;
	}
	public void setStudentPraise(StudentPraise studentPraise) {
		this.studentPraise = studentPraise;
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
	public Integer getStudentShareId() {
		return studentShareId;
	}
	public void setStudentShareId(Integer studentShareId) {
		this.studentShareId = studentShareId;
	}
	public Integer getCommentId() {
		return commentId;
	}
	public void setCommentId(Integer commentId) {
		this.commentId = commentId;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getCommentName() {
		return commentName;
	}
	public void setCommentName(String commentName) {
		this.commentName = commentName;
	}
	public Integer getCommentType() {
		return commentType;
	}
	public void setCommentType(Integer commentType) {
		this.commentType = commentType;
	}
	public Integer getParentId() {
		return parentId;
	}
	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}
	public Integer getCommentPraiseNum() {
		return commentPraiseNum;
	}
	public void setCommentPraiseNum(Integer commentPraiseNum) {
		this.commentPraiseNum = commentPraiseNum;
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
	/**
	 * Returns the map itself, not a copy, so changes made through the returned map are also seen
	 * by this comment.
	 */
	public Map<String, Long> getReplayCommentNum() {
		return replayCommentNum;
	}
	public void setReplayCommentNum(Map<String, Long> replayCommentNum) {
		this.replayCommentNum = replayCommentNum;
	}

	
}
