/*
 * Bundles what is shown for one student's résumé into a single object: info, résumé and contact,
 * lists of education, certificates and work entries, the delivery link record, and orders awaiting
 * payment. It does no work of its own. Whoever fills it decides which parts are present, so any
 * object field may be null. Two Integer flags and one boolean travel with the data to the screen.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学生简历详情
 */
public class StudentResumeDetail implements Serializable {
    private StudentInfo studentInfo;
    private StudentResume studentResume;
    private StudentContact studentContact;
    /**
     * The list getters and setters pass the same list object with no copy. Changing a list
     * obtained from getStudentEducation therefore changes this detail too, and the same holds for
     * the certificate, work and order lists.
     */
    private List<StudentEducation> studentEducation;
    private List<StudentCertificate> studentCertificates;
    private List<StudentWorkDue> studentWorkDue;
    private StudentuserKinderneed studentuserKinderneed;
    private List<OrderNew> waitPayOrders; //待支付订单
    /**
     * This is a primitive boolean, so a detail whose flag was never set reads false rather than
     * null.
     */
    private boolean haveNeed;
    /**
     * Only the value 1 is documented. As an Integer it can also be null, and a check like
     * isOpenStuContact == 1 unboxes it and then throws a NullPointerException.
     */
    private Integer isOpenStuContact; //1公开联系方式
    /**
     * Like isOpenStuContact, this is a boxed Integer that may be null, so it needs the same care
     * before unboxing.
     */
    private Integer isViewHobby;

    public StudentInfo getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(StudentInfo studentInfo) {
        this.studentInfo = studentInfo;
    }

    public StudentResume getStudentResume() {
        return studentResume;
    }

    public void setStudentResume(StudentResume studentResume) {
        this.studentResume = studentResume;
    }

    public StudentContact getStudentContact() {
        return studentContact;
    }

    public void setStudentContact(StudentContact studentContact) {
        this.studentContact = studentContact;
    }

    public List<StudentEducation> getStudentEducation() {
        return studentEducation;
    }

    public void setStudentEducation(List<StudentEducation> studentEducation) {
        this.studentEducation = studentEducation;
    }

    public List<StudentCertificate> getStudentCertificates() {
        return studentCertificates;
    }

    public void setStudentCertificates(List<StudentCertificate> studentCertificates) {
        this.studentCertificates = studentCertificates;
    }

    public List<StudentWorkDue> getStudentWorkDue() {
        return studentWorkDue;
    }

    public void setStudentWorkDue(List<StudentWorkDue> studentWorkDue) {
        this.studentWorkDue = studentWorkDue;
    }

    public StudentuserKinderneed getStudentuserKinderneed() {
        return studentuserKinderneed;
    }

    public void setStudentuserKinderneed(StudentuserKinderneed studentuserKinderneed) {
        this.studentuserKinderneed = studentuserKinderneed;
    }

    public List<OrderNew> getWaitPayOrders() {
        return waitPayOrders;
    }

    public void setWaitPayOrders(List<OrderNew> waitPayOrders) {
        this.waitPayOrders = waitPayOrders;
    }

    public boolean isHaveNeed() {
        return haveNeed;
    }

    public void setHaveNeed(boolean haveNeed) {
        this.haveNeed = haveNeed;
    }

    public Integer getIsOpenStuContact() {
        return isOpenStuContact;
    }

    public void setIsOpenStuContact(Integer isOpenStuContact) {
        this.isOpenStuContact = isOpenStuContact;
    }

    public Integer getIsViewHobby() {
        return isViewHobby;
    }

    public void setIsViewHobby(Integer isViewHobby) {
        this.isViewHobby = isViewHobby;
    }
}
