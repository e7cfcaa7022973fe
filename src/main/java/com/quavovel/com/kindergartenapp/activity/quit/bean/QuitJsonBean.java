/*
 * Collects what an approver submits on a resignation request: which request, who approves and as
 * what type, an opinion, an optional picture and the decision. It is a plain Serializable holder
 * with getters and setters and does no checking of its own.
 */
package com.quavovel.com.kindergartenapp.activity.quit.bean;

import java.io.Serializable;

/**
 * 离职审批提交参数
 */
public class QuitJsonBean implements Serializable {
    private Integer resignationLetterId; //离职申请id
    private Integer approverId; //审批人id
    private Integer approverType; //审批人类型
    private String approvalOpinion; //审批意见
    private String approvalPicture; //审批图片
    /**
     * A primitive int defaulting to 0, the not-chosen value, so a bean built without setStatus
     * carries no decision; 1 and 2 match what the step timeline shows as agreed and disagreed.
     */
    private int status; //0未选 1同意 2不同意

    public Integer getResignationLetterId() {
        return resignationLetterId;
    }

    public void setResignationLetterId(Integer resignationLetterId) {
        this.resignationLetterId = resignationLetterId;
    }

    public Integer getApproverId() {
        return approverId;
    }

    public void setApproverId(Integer approverId) {
        this.approverId = approverId;
    }

    public Integer getApproverType() {
        return approverType;
    }

    public void setApproverType(Integer approverType) {
        this.approverType = approverType;
    }

    public String getApprovalOpinion() {
        return approvalOpinion;
    }

    public void setApprovalOpinion(String approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }

    public String getApprovalPicture() {
        return approvalPicture;
    }

    public void setApprovalPicture(String approvalPicture) {
        this.approvalPicture = approvalPicture;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
