/*
 * Records one approval step on a leave request, tied to it by leaveId. It names the approver,
 * their type and avatar, and holds the decision, the remark and the update time. LeaveExpansion
 * keeps one of these as the current approval and a list of them as the history.
 */
package com.quavovel.com.kindergartenapp.bean.leave;

import java.io.Serializable;

/**
 * 请假审批
 */
public class Approval implements Serializable {
    /**
     * All ids and codes here are boxed Integers, so a missing value stays null instead of becoming
     * 0; unboxing one into an int throws NullPointerException.
     */
    private Integer id;
    private Integer leaveId; //请假id
    private Integer approverId;
    private String approverName;
    private Integer approverType; //审批人类型
    private String headPic;
    /**
     * 1 means rejected and 2 means approved; compare with equals or Integer.valueOf rather than
     * unboxing, since null is possible and neither code may be present yet.
     */
    private Integer approvalStatus; //1驳回 2通过
    private String approvalContent; //审批内容
    private String updateTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(Integer leaveId) {
        this.leaveId = leaveId;
    }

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

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalContent() {
        return approvalContent;
    }

    public void setApprovalContent(String approvalContent) {
        this.approvalContent = approvalContent;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
