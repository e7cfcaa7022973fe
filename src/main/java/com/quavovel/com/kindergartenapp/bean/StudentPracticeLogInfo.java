/*
 * Holds the header data of a student's practice log as a serializable bean: location, certificate
 * picture, and the linked student, kindergarten, school contact, practice, education, principal
 * and student info objects. Every accessor only stores and returns a value, so the linked objects
 * are independent of studentUserId and schoolUserIds and can disagree with them. Times and
 * coordinates are Strings, passed through without parsing.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

public class StudentPracticeLogInfo implements Serializable{
    /**编号*/
    private Integer id;

    /**学生主键Id*/
    private Integer studentUserId;

    /**学校编号集合(校长和老师)*/
    private String schoolUserIds;
    
    /**经度*/
    private String longitude;
    
    /**纬度*/
    private String latitude;
    
    private String createTime;
   
    private String updateTime;

    /**实习证图片*/
    private String logPic;
    private StudentUser studentUser;
    private KindergartenDetail kindDetail;
    private SchoolContact schoolContact;
    private SchoolPractice schoolPractice;
    private StudentEducation studentEducation;

    public StudentEducation getStudentEducation() {
        return studentEducation;
    }

    public void setStudentEducation(StudentEducation studentEducation) {
        this.studentEducation = studentEducation;
    }

    /**
     * The accessors for schoolUser sit above the field's declaration, which Java permits. The
     * field holds a single SchoolUser, even though schoolUserIds can name several ids.
     */
    public SchoolUser getSchoolUser() {
        return schoolUser;
    }

    public void setSchoolUser(SchoolUser schoolUser) {
        this.schoolUser = schoolUser;
    }

    //校长
    private SchoolUser schoolUser;
    /**
     * modelName is a plain String and is not taken from schoolPractice or any other linked object.
     */
    private String modelName;
    
    private StudentInfo studentInfo;
    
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
	/**
	 * Returns the ids as one String. Splitting it into separate ids is left to callers, and this
	 * class fixes no separator.
	 */
	public String getSchoolUserIds() {
		return schoolUserIds;
	}
	public void setSchoolUserIds(String schoolUserIds) {
		this.schoolUserIds = schoolUserIds;
	}
	/**
	 * Longitude and latitude are stored as text, so a caller computing distances must parse both
	 * and handle null or malformed values.
	 */
	public String getLongitude() {
		return longitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public String getLatitude() {
		return latitude;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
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
	public String getLogPic() {
		return logPic;
	}
	public void setLogPic(String logPic) {
		this.logPic = logPic;
	}
	public StudentUser getStudentUser() {
		return studentUser;
	}
	public void setStudentUser(StudentUser studentUser) {
		this.studentUser = studentUser;
	}
	
    public KindergartenDetail getKindDetail() {
        return kindDetail;
    }

    public void setKindDetail(KindergartenDetail kindDetail) {
        this.kindDetail = kindDetail;
    }
    
    public SchoolContact getSchoolContact() {
        return schoolContact;
    }
    public void setSchoolContact(SchoolContact schoolContact) {
        this.schoolContact = schoolContact;
    }
    public SchoolPractice getSchoolPractice() {
		return schoolPractice;
	}
	public void setSchoolPractice(SchoolPractice schoolPractice) {
		this.schoolPractice = schoolPractice;
	}
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public StudentInfo getStudentInfo() {
		return studentInfo;
	}
	public void setStudentInfo(StudentInfo studentInfo) {
		this.studentInfo = studentInfo;
	}
}
