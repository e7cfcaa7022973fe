/*
 * Represents one "want to go" record that links a student to a kindergarten, its user account, a
 * recruitment and an internship need, together with an isEnjoy flag. For display it can also carry
 * the student's user, info, education, resume, school and practice-salary objects, plus the need
 * and the student-to-need link records. Ids and nested objects are set independently, so an id and
 * its matching object may differ or one may be null. Unlike most neighbouring beans, it does not
 * implement Serializable.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.util.List;

/**
 * 我想去的列表
 */
public class KinderEnjoy {

    /**
     * id
     **/
    private Integer id;

    /**
     * 幼儿园招聘id
     **/
    private Integer recruitmentId;

    /**
     * 幼儿园实习需求id
     **/
    private Integer kinderNeedId;

    /**
     * 幼儿园id
     **/
    private Integer kinderId;

    /**
     * 幼儿园用户表id
     **/
    private Integer kinderUserId;

    /**
     * 学生id
     **/
    private Integer studentUserId;

    /**
     * 是否喜欢(1是，2否)
     **/
    private Integer isEnjoy;

    /**
     * 模型实体
     */
    private StudentUser studentUser;
    /**
     * The student-side objects are each optional and filled separately. None of them is derived
     * from studentUserId.
     */
    private StudentInfo studentInfo;
    private StudentEducation studentEducation;
    private StudentResume studentResume;
    private SchoolMain schoolMain;
    private SchoolPracticeSalary practiceSalary;

    //学生与需要关系表
    private StudentuserKinderneed suKn;
    //需求列表
    private List<StudentuserKinderneed> suKnList;
    //需求对象
    private KindergartenNeed need;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 更新时间
     **/
    private String updateTime;

    /**
     * need and kinderNeedId are held separately. Setting one leaves the other unchanged.
     */
    public KindergartenNeed getNeed() {
        return need;
    }

    public void setNeed(KindergartenNeed need) {
        this.need = need;
    }

    /**
     * setId appears further down, after the need-id accessors. Its position has no effect on
     * behaviour.
     */
    public Integer getId() {
        return id;
    }

    public Integer getRecruitmentId() {
        return recruitmentId;
    }

    public void setRecruitmentId(Integer recruitmentId) {
        this.recruitmentId = recruitmentId;
    }

    public Integer getKinderNeedId() {
        return kinderNeedId;
    }

    public void setKinderNeedId(Integer kinderNeedId) {
        this.kinderNeedId = kinderNeedId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getKinderId() {
        return kinderId;
    }

    public void setKinderId(Integer kinderId) {
        this.kinderId = kinderId;
    }

    public Integer getKinderUserId() {
        return kinderUserId;
    }

    public void setKinderUserId(Integer kinderUserId) {
        this.kinderUserId = kinderUserId;
    }

    public Integer getStudentUserId() {
        return studentUserId;
    }

    public void setStudentUserId(Integer studentUserId) {
        this.studentUserId = studentUserId;
    }

    /**
     * isEnjoy is null when never set, which matches neither of the two codes.
     */
    public Integer getIsEnjoy() {
        return isEnjoy;
    }

    public void setIsEnjoy(Integer isEnjoy) {
        this.isEnjoy = isEnjoy;
    }

    public StudentUser getStudentUser() {
        return studentUser;
    }

    public void setStudentUser(StudentUser studentUser) {
        this.studentUser = studentUser;
    }

    /**
     * Creation and update times are strings kept as received. No parsing or format check happens
     * here.
     */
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

    public SchoolMain getSchoolMain() {
        return schoolMain;
    }

    public void setSchoolMain(SchoolMain schoolMain) {
        this.schoolMain = schoolMain;
    }

    public SchoolPracticeSalary getPracticeSalary() {
        return practiceSalary;
    }

    public void setPracticeSalary(SchoolPracticeSalary practiceSalary) {
        this.practiceSalary = practiceSalary;
    }

    /**
     * Returns the list itself, not a copy. Nothing here keeps suKn in this list or makes the list
     * match need.
     */
    public List<StudentuserKinderneed> getSuKnList() {
        return suKnList;
    }

    public void setSuKnList(List<StudentuserKinderneed> suKnList) {
        this.suKnList = suKnList;
    }

    public StudentuserKinderneed getSuKn() {
        return suKn;
    }

    /**
     * Replaces the single link record without touching suKnList.
     */
    public void setSuKn(StudentuserKinderneed suKn) {
        this.suKn = suKn;
    }
}
