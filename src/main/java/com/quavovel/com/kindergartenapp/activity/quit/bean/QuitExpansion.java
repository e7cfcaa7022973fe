/*
 * Carries one resignation request: the applicant's id and StudentUser record, reason, expected
 * leaving time, picture, overall status, the step now awaiting action and the full approval
 * history. It is a plain Serializable holder with getters and setters, so a whole request can be
 * handed between screens with its approval steps attached. The history list has the type
 * QuitListStepAdapter takes.
 */
package com.quavovel.com.kindergartenapp.activity.quit.bean;

import com.quavovel.com.kindergartenapp.bean.StudentUser;
import java.io.Serializable;
import java.util.List;

/**
 * 离职申请详情
 */
public class QuitExpansion implements Serializable {
    private Integer studentUserId; //学生id
    private StudentUser studentUser;
    private String reason; //离职原因
    private String expectResignTime; //期望离职时间
    private String picture; //图片
    /**
     * A primitive int, so a missing value reads as 0, the pending state; unlike the step status it
     * is never null.
     */
    private int status; //0待审批 1通过 2驳回
    /**
     * A single QuitApprovalBean separate from the history list; nothing here keeps the two in
     * step.
     */
    private QuitApprovalBean letterApproval; //当前审批
    /**
     * May be null; passing it straight to QuitListStepAdapter then gives an empty timeline,
     * because getItemCount checks for null.
     */
    private List<QuitApprovalBean> letterApprovals; //审批记录
    private String createTime;

    public Integer getStudentUserId() {
        return studentUserId;
    }

    public void setStudentUserId(Integer studentUserId) {
        this.studentUserId = studentUserId;
    }

    public StudentUser getStudentUser() {
        return studentUser;
    }

    public void setStudentUser(StudentUser studentUser) {
        this.studentUser = studentUser;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getExpectResignTime() {
        return expectResignTime;
    }

    public void setExpectResignTime(String expectResignTime) {
        this.expectResignTime = expectResignTime;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public QuitApprovalBean getLetterApproval() {
        return letterApproval;
    }

    public void setLetterApproval(QuitApprovalBean letterApproval) {
        this.letterApproval = letterApproval;
    }

    public List<QuitApprovalBean> getLetterApprovals() {
        return letterApprovals;
    }

    public void setLetterApprovals(List<QuitApprovalBean> letterApprovals) {
        this.letterApprovals = letterApprovals;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
