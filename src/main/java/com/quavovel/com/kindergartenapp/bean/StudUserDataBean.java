/*
 * Carries one student's profile and placement data, including school, kindergarten, project and
 * teacher links, as a serializable bean with getters and setters only. Most fields are typed
 * Object, so each accessor stores and returns whatever value it is given without conversion, and
 * callers must cast or convert it. Only studentHeadPic, schoolName, studentMajor and projectName
 * are typed String. No serialVersionUID is declared, so Java derives one from the class structure,
 * and adding, removing or retyping a member changes it.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

public class StudUserDataBean implements Serializable {

    /**
     * An Object field accepts any value, for example the Integer 12 or the String "12", so
     * comparing two beans' ids depends on both holding the same type. When the bean is written
     * with Java serialization, every non-null Object field must hold a Serializable value, or
     * writeObject throws NotSerializableException.
     */
    private Object kinderUserId;
    private Object address;
    private Object stuNumber;
    private Object schoolPracticeId;
    private Object id;
    private Object studentName;
    private Object studentEducation;
    private Object studentSex;
    /**
     * Unlike the Object fields around it, studentHeadPic is typed String, so only text can be
     * assigned to it.
     */
    private String studentHeadPic;
    private Object salary;
    private Object teacherOfStudentData;
    private Object schoolUserId;
    private Object studentCellphone;
    private Object schoolId;
    private String schoolName;
    private String studentMajor;
    private String projectName;
    private Object kinderId;
    private Object kindName;

    /**
     * Returns the raw id exactly as it was set, so calling code has to check its runtime type
     * before treating it as a number.
     */
    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getSchoolPracticeId() {
        return schoolPracticeId;
    }

    public void setSchoolPracticeId(Object schoolPracticeId) {
        this.schoolPracticeId = schoolPracticeId;
    }

    public Object getStudentName() {
        return studentName;
    }

    public void setStudentName(Object studentName) {
        this.studentName = studentName;
    }

    public Object getStudentEducation() {
        return studentEducation;
    }

    public void setStudentEducation(Object studentEducation) {
        this.studentEducation = studentEducation;
    }

    public Object getStudentSex() {
        return studentSex;
    }

    public void setStudentSex(Object studentSex) {
        this.studentSex = studentSex;
    }

    public String getStudentHeadPic() {
        return studentHeadPic;
    }

    public void setStudentHeadPic(String studentHeadPic) {
        this.studentHeadPic = studentHeadPic;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getSalary() {
        return salary;
    }

    /**
     * Takes any Object for salary, whereas SchoolSalaryInfo stores salary as a BigDecimal. Nothing
     * here converts between the two.
     */
    public void setSalary(Object salary) {
        this.salary = salary;
    }

    public Object getTeacherOfStudentData() {
        return teacherOfStudentData;
    }

    public void setTeacherOfStudentData(Object teacherOfStudentData) {
        this.teacherOfStudentData = teacherOfStudentData;
    }

    public Object getKinderUserId() {
        return kinderUserId;
    }

    public void setKinderUserId(Object kinderUserId) {
        this.kinderUserId = kinderUserId;
    }

    public Object getSchoolUserId() {
        return schoolUserId;
    }

    public void setSchoolUserId(Object schoolUserId) {
        this.schoolUserId = schoolUserId;
    }

    public Object getStudentCellphone() {
        return studentCellphone;
    }

    public void setStudentCellphone(Object studentCellphone) {
        this.studentCellphone = studentCellphone;
    }

    public Object getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Object schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getStudentMajor() {
        return studentMajor;
    }

    public void setStudentMajor(String studentMajor) {
        this.studentMajor = studentMajor;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Object getKinderId() {
        return kinderId;
    }

    public void setKinderId(Object kinderId) {
        this.kinderId = kinderId;
    }

    public Object getKindName() {
        return kindName;
    }

    public void setKindName(Object kindName) {
        this.kindName = kindName;
    }

    public Object getStuNumber() {
        return stuNumber;
    }

    public void setStuNumber(Object stuNumber) {
        this.stuNumber = stuNumber;
    }
}
