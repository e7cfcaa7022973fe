/*
 * Holds one step of a resignation approval: who acted, what kind of actor, their avatar path,
 * opinion, status and update time. QuitListStepAdapter reads it to draw a timeline row, treating
 * approverType 100 as the applicant and status 1 and 2 as agreed and disagreed. It is Serializable
 * so it can travel inside QuitExpansion, which keeps the current step and the full list.
 */
package com.quavovel.com.kindergartenapp.activity.quit.bean;

import java.io.Serializable;

/**
 * 离职审批记录
 */
public class QuitApprovalBean implements Serializable {
    private Integer approverId; //审批人id
    private String approverName; //审批人
    /**
     * Boxed, so it may be null; the adapter treats null like any value other than 100.
     */
    private Integer approverType; //审批人类型
    private String headPic; //审批人头像
    private String approvalOpinion; //审批意见
    /**
     * Boxed as well; a null status shows as pending in the timeline.
     */
    private Integer status; //审批状态
    /**
     * Shown as text as given, with no parsing.
     */
    private String updateTime;

    public Integer getApproverId() {
        return approverId;
    }

    public void setApproverId(Integer approverId) {
        this.approverId = approverId;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public Integer getApproverType() {
        return approverType;
    }

    public void setApproverType(Integer approverType) {
        this.approverType = approverType;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getApprovalOpinion() {
        return approvalOpinion;
    }

    public void setApprovalOpinion(String approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
