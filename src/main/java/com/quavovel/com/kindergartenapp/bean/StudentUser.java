/*
 * Describes a student user as the screens receive it: identity and contact fields, school and
 * practice ids, and nested objects for résumé, dates, kindergarten, need, payment way, salary,
 * attendance and evaluation. Fields are filled independently through setters. Nothing derives one
 * field from another or checks that nested objects match the ids beside them. The public isUIType
 * flag sits outside the accessor pairs and holds screen selection state alongside the data.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学生用户
 */
public class StudentUser implements Serializable {
    /**
     * 是否选中（界面状态）
     */
    public boolean isUIType;

    /**
     * The id is boxed, so it is null until set. Compare ids with equals rather than ==, because ==
     * on two Integer objects compares references, and only small cached values happen to match.
     */
    private Integer id;
    /**
     * studentName and stuName are separate fields with separate accessors. Setting one never
     * updates the other, so a reader must use whichever one its source fills.
     */
    private String studentName;
    private String stuName;
    /**
     * Kept as a string, so leading zeros or letters in a student number survive unchanged.
     */
    private String stuNumber; //学号
    private String headPic;
    private String cellphone;
    private String major;
    /**
     * status and studentType are codes whose values are not listed here. As Integers they may be
     * null, and unboxing a null throws.
     */
    private Integer status;
    private Integer studentType;
    private Integer schoolId;
    private String schoolName;
    /**
     * These plain ids sit beside the nested SchoolMain and practice objects. The two are not
     * linked, so updating one leaves the other as it was.
     */
    private Integer schoolPracticeId;
    private String projectName;
    private Integer kinderUserId;
    /**
     * Held as a string rather than a number, so any averaging or sorting must parse it first.
     * avgOfStuEvaluate is a separate object and is not derived from it.
     */
    private String avgTotalEvaluate;
    /**
     * haveNeed and work are primitive booleans, so they read false when never set.
     */
    private boolean haveNeed;
    private boolean work;
    private StudentInfo studentInfo;
    /**
     * Holds a single education entry, while StudentResumeDetail keeps a list. Code moving between
     * the two must choose which entry to carry.
     */
    private StudentEducation studentEducation;
    private StudentResume studentResume;
    private StudentRecordTime studentRecordTime;
    /**
     * The getter returns this same list with no copy, so a caller that changes it changes this
     * user.
     */
    private List<StudentCertificate> studentCertificates;
    private KindergartenDetail kindergartenDetail;
    /**
     * A StudentuserKinderneed holds its own studentUser field, so the objects can form a cycle
     * back to this user. Java serialization handles shared references, but any hand-written
     * recursive walk over the graph must stop when it meets an object again.
     */
    private StudentuserKinderneed studentuserKinderneed;
    /**
     * The link object above carries its own need as well, and nothing keeps that one and this one
     * the same.
     */
    private KindergartenNeed need;
    private SchoolMain schoolMain;
    private SchoolPracticePayway practicePayway;
    private SchoolPracticeSalary practiceSalary;
    private StudentDeliveryCooper deliveryCooper;
    private AttendanceGroup attendanceGroup;
    /**
     * The confirmation is an AttendanceListBean, held apart from attendanceGroup and set on its
     * own.
     */
    private AttendanceListBean attendanceConfirm; //考勤确认
    private AvgOfStuEvaluate avgOfStuEvaluate;
    private TeacherOfStudentData teacherOfStudentData;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getStuNumber() {
        return stuNumber;
    }

    public void setStuNumber(String stuNumber) {
        this.stuNumber = stuNumber;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStudentType() {
        return studentType;
    }

    public void setStudentType(Integer studentType) {
        this.studentType = studentType;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public Integer getSchoolPracticeId() {
        return schoolPracticeId;
    }

    public void setSchoolPracticeId(Integer schoolPracticeId) {
        this.schoolPracticeId = schoolPracticeId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Integer getKinderUserId() {
        return kinderUserId;
    }

    public void setKinderUserId(Integer kinderUserId) {
        this.kinderUserId = kinderUserId;
    }

    public String getAvgTotalEvaluate() {
        return avgTotalEvaluate;
    }

    public void setAvgTotalEvaluate(String avgTotalEvaluate) {
        this.avgTotalEvaluate = avgTotalEvaluate;
    }

    public boolean isHaveNeed() {
        return haveNeed;
    }

    public void setHaveNeed(boolean haveNeed) {
        this.haveNeed = haveNeed;
    }

    public boolean isWork() {
        return work;
    }

    public void setWork(boolean work) {
        this.work = work;
    }

    public StudentInfo getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(StudentInfo studentInfo) {
        this.studentInfo = studentInfo;
    }

    public StudentEducation getStudentEducation() {
        return studentEducation;
    }

    public void setStudentEducation(StudentEducation studentEducation) {
        this.studentEducation = studentEducation;
    }

    public StudentResume getStudentResume() {
        return studentResume;
    }

    public void setStudentResume(StudentResume studentResume) {
        this.studentResume = studentResume;
    }

    public StudentRecordTime getStudentRecordTime() {
        return studentRecordTime;
    }

    public void setStudentRecordTime(StudentRecordTime studentRecordTime) {
        this.studentRecordTime = studentRecordTime;
    }

    public List<StudentCertificate> getStudentCertificates() {
        return studentCertificates;
    }

    public void setStudentCertificates(List<StudentCertificate> studentCertificates) {
        this.studentCertificates = studentCertificates;
    }

    public KindergartenDetail getKindergartenDetail() {
        return kindergartenDetail;
    }

    public void setKindergartenDetail(KindergartenDetail kindergartenDetail) {
        this.kindergartenDetail = kindergartenDetail;
    }

    public StudentuserKinderneed getStudentuserKinderneed() {
        return studentuserKinderneed;
    }

    public void setStudentuserKinderneed(StudentuserKinderneed studentuserKinderneed) {
        this.studentuserKinderneed = studentuserKinderneed;
    }

    public KindergartenNeed getNeed() {
        return need;
    }

    public void setNeed(KindergartenNeed need) {
        this.need = need;
    }

    public SchoolMain getSchoolMain() {
        return schoolMain;
    }

    public void setSchoolMain(SchoolMain schoolMain) {
        this.schoolMain = schoolMain;
    }

    public SchoolPracticePayway getPracticePayway() {
        return practicePayway;
    }

    public void setPracticePayway(SchoolPracticePayway practicePayway) {
        this.practicePayway = practicePayway;
    }

    public SchoolPracticeSalary getPracticeSalary() {
        return practiceSalary;
    }

    public void setPracticeSalary(SchoolPracticeSalary practiceSalary) {
        this.practiceSalary = practiceSalary;
    }

    public StudentDeliveryCooper getDeliveryCooper() {
        return deliveryCooper;
    }

    public void setDeliveryCooper(StudentDeliveryCooper deliveryCooper) {
        this.deliveryCooper = deliveryCooper;
    }

    public AttendanceGroup getAttendanceGroup() {
        return attendanceGroup;
    }

    public void setAttendanceGroup(AttendanceGroup attendanceGroup) {
        this.attendanceGroup = attendanceGroup;
    }

    public AttendanceListBean getAttendanceConfirm() {
        return attendanceConfirm;
    }

    public void setAttendanceConfirm(AttendanceListBean attendanceConfirm) {
        this.attendanceConfirm = attendanceConfirm;
    }

    public AvgOfStuEvaluate getAvgOfStuEvaluate() {
        return avgOfStuEvaluate;
    }

    public void setAvgOfStuEvaluate(AvgOfStuEvaluate avgOfStuEvaluate) {
        this.avgOfStuEvaluate = avgOfStuEvaluate;
    }

    public TeacherOfStudentData getTeacherOfStudentData() {
        return teacherOfStudentData;
    }

    public void setTeacherOfStudentData(TeacherOfStudentData teacherOfStudentData) {
        this.teacherOfStudentData = teacherOfStudentData;
    }
}
