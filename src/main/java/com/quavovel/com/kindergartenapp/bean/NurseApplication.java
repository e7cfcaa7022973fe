/*
 * Holds one certificate application: the applicant's name, phone, photo and ID card picture as
 * text, an audit status, and the related kindergarten user and student user objects, each stored
 * through getters and setters with no checks.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 保育员证申请
 */
public class NurseApplication implements Serializable {
    private String applicantName; //申请人
    private String applicantCellphone; //申请人电话
    private String applicantPic; //申请人照片
    private String idCardPic; //身份证照片
    /**
     * status is boxed, so an unset value is null rather than 0.
     */
    private Integer status; //审核状态
    /**
     * kindUser and studentUser are independent references, so both, either or neither may be set.
     * Because the class is Serializable, each stored object must be serializable too.
     */
    private KindUser kindUser;
    private StudentUser studentUser;

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplicantCellphone() {
        return applicantCellphone;
    }

    public void setApplicantCellphone(String applicantCellphone) {
        this.applicantCellphone = applicantCellphone;
    }

    public String getApplicantPic() {
        return applicantPic;
    }

    public void setApplicantPic(String applicantPic) {
        this.applicantPic = applicantPic;
    }

    public String getIdCardPic() {
        return idCardPic;
    }

    public void setIdCardPic(String idCardPic) {
        this.idCardPic = idCardPic;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public KindUser getKindUser() {
        return kindUser;
    }

    public void setKindUser(KindUser kindUser) {
        this.kindUser = kindUser;
    }

    public StudentUser getStudentUser() {
        return studentUser;
    }

    public void setStudentUser(StudentUser studentUser) {
        this.studentUser = studentUser;
    }
}
