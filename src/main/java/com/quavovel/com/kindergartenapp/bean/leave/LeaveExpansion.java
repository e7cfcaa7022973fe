/*
 * Extends Leave with the extras a detail view needs: the approval now in force, the full list of
 * approval records and the requesting student's data. As a result, one deserialized object carries
 * the leave, its approval chain and who asked for it.
 */
package com.quavovel.com.kindergartenapp.bean.leave;

import java.io.Serializable;
import java.util.List;

/**
 * 请假详情
 */
public class LeaveExpansion extends Leave implements Serializable {
    private Approval approval; //当前审批
    private List<Approval> approvalList; //审批记录
    private Leave.StudentUserData studentUserData; //学生信息

    public Approval getApproval() {
        return approval;
    }

    public void setApproval(Approval approval) {
        this.approval = approval;
    }

    public List<Approval> getApprovalList() {
        return approvalList;
    }

    public void setApprovalList(List<Approval> approvalList) {
        this.approvalList = approvalList;
    }

    public Leave.StudentUserData getStudentUserData() {
        return studentUserData;
    }

    public void setStudentUserData(Leave.StudentUserData studentUserData) {
        this.studentUserData = studentUserData;
    }
}
