/*
 * Holds one student-facing record: name, education, sex, head picture, address, two salary texts
 * and a school-practice id. All fields are Strings with plain getters and setters and no
 * validation or conversion. Instances are Serializable like the plan beans beside them.
 */
package com.quavovel.com.kindergartenapp.activity.recrplan.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java computes the id from the class shape, so adding,
 * removing or retyping a field changes it, and data written earlier then fails to read back.
 */
public class RecrPlanUserBean implements Serializable {

    /**
     * A String here, unlike the int ids in RecrMessageBean, so any comparison with those ids needs
     * an explicit conversion.
     */
    private String id;
    private String studentName;
    private String studentEducation;
    private String studentSex;
    private String studentHeadPic;
    private String address;
    /**
     * Salary values are kept as text; nothing parses them, so numeric checks or arithmetic must
     * convert them first.
     */
    private String salary;
    /**
     * Same String type as RecruitmentPlanBean.schoolPracticeId, so the two can be compared with
     * equals without conversion.
     */
    private String schoolPracticeId;
    private String releaseNeedSalary;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReleaseNeedSalary() {
        return releaseNeedSalary;
    }

    public void setReleaseNeedSalary(String releaseNeedSalary) {
        this.releaseNeedSalary = releaseNeedSalary;
    }

    public String getSchoolPracticeId() {
        return schoolPracticeId;
    }

    public void setSchoolPracticeId(String schoolPracticeId) {
        this.schoolPracticeId = schoolPracticeId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentEducation() {
        return studentEducation;
    }

    public void setStudentEducation(String studentEducation) {
        this.studentEducation = studentEducation;
    }

    public String getStudentSex() {
        return studentSex;
    }

    public void setStudentSex(String studentSex) {
        this.studentSex = studentSex;
    }

    public String getStudentHeadPic() {
        return studentHeadPic;
    }

    public void setStudentHeadPic(String studentHeadPic) {
        this.studentHeadPic = studentHeadPic;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }
}
