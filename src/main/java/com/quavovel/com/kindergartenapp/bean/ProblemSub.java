/*
 * Holds one problem report as a serializable data record: who raised it, its description and
 * picture field, who handles it and how, its status codes and timestamps, linked kindergarten and
 * student objects, and an unread counter. Every private field is reached through plain getters and
 * setters with no checks. isExpend holds per-item expand state next to the server data, and
 * phuCount is a public field with no accessors.
 */
package com.quavovel.com.kindergartenapp.bean;

import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing a field makes older serialized reports unreadable. Serializing also writes list,
 * kindergartenDetail, studentUser and phuCount when they are non-null. It fails with
 * NotSerializableException if any of those objects is not serializable.
 */
public class ProblemSub implements Serializable {

    private Integer id;
    private Integer studentUserId;
    private Integer kindUserId;
    private Integer processResult;
    private Integer kinderId;
    private String pushUserIds;//推送的用户id
    private String studentIds;
    /**
     * Primitive, so a report that never had this set reads 0.
     */
    private int itemType;//0为发起方，1为处理方
    /**
     * Because the accessors are isExpend and setExpend, the bean property is named expend, not
     * isExpend.
     */
    private boolean isExpend;//是否展开
    /**
     * Stored and returned by reference: setList keeps the caller's own list, so later changes to
     * that list show through getList.
     */
    private ArrayList<NineGridTestModel> list;
    private Integer feedbackStudentId;//反馈学生的id
    private String submitName;//提交人
    private String submitType;//提交人职位 老板 园长 等
    private String probDesc;//问题描述
    /**
     * Kept as a single string; nothing in this class turns it into the NineGridTestModel list.
     */
    private String probPic;
    private String expHandWay;//期望处理方式
    private Integer probType;
    private Integer handleType;//处理方式 0 后台 1 园长 2老板
    private Integer handStatus;//处理状态 0 待处理，1处理中，2处理完成
    private String createTime;
    private String updateTime;
    private String kinderSuggest;
    private KindergartenDetail kindergartenDetail;
    private StudentUser studentUser;
    /**
     * Public field with no getter or setter; it may be null.
     */
    public PhuCount phuCount;

    public boolean isExpend() {
        return isExpend;
    }

    public void setExpend(boolean expend) {
        isExpend = expend;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Integer getProcessResult() {
        return processResult;
    }

    public void setProcessResult(Integer processResult) {
        this.processResult = processResult;
    }

    public Integer getKinderId() {
        return kinderId;
    }

    public void setKinderId(Integer kinderId) {
        this.kinderId = kinderId;
    }

    public ArrayList<NineGridTestModel> getList() {
        return list;
    }

    public void setList(ArrayList<NineGridTestModel> list) {
        this.list = list;
    }

    public Integer getFeedbackStudentId() {
        return feedbackStudentId;
    }

    public void setFeedbackStudentId(Integer feedbackStudentId) {
        this.feedbackStudentId = feedbackStudentId;
    }

    public String getSubmitName() {
        return submitName;
    }

    public void setSubmitName(String submitName) {
        this.submitName = submitName;
    }

    public String getSubmitType() {
        return submitType;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }

    public String getProbDesc() {
        return probDesc;
    }

    public void setProbDesc(String probDesc) {
        this.probDesc = probDesc;
    }

    public String getProbPic() {
        return probPic;
    }

    public void setProbPic(String probPic) {
        this.probPic = probPic;
    }

    public String getExpHandWay() {
        return expHandWay;
    }

    public void setExpHandWay(String expHandWay) {
        this.expHandWay = expHandWay;
    }

    public String getStudentIds() {
        return studentIds;
    }

    public void setStudentIds(String studentIds) {
        this.studentIds = studentIds;
    }

    public StudentUser getStudentUser() {
        return studentUser;
    }

    public void setStudentUser(StudentUser studentUser) {
        this.studentUser = studentUser;
    }

    public KindergartenDetail getKindergartenDetail() {
        return kindergartenDetail;
    }

    public void setKindergartenDetail(KindergartenDetail kindergartenDetail) {
        this.kindergartenDetail = kindergartenDetail;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStudentUserId() {
        return studentUserId;
    }

    public void setStudentUserId(Integer studentUserId) {
        this.studentUserId = studentUserId;
    }

    public Integer getKindUserId() {
        return kindUserId;
    }

    public void setKindUserId(Integer kindUserId) {
        this.kindUserId = kindUserId;
    }

    public String getPushUserIds() {
        return pushUserIds;
    }

    public void setPushUserIds(String pushUserIds) {
        this.pushUserIds = pushUserIds;
    }

    public Integer getProbType() {
        return probType;
    }

    public void setProbType(Integer probType) {
        this.probType = probType;
    }

    public Integer getHandleType() {
        return handleType;
    }

    public void setHandleType(Integer handleType) {
        this.handleType = handleType;
    }

    public Integer getHandStatus() {
        return handStatus;
    }

    public void setHandStatus(Integer handStatus) {
        this.handStatus = handStatus;
    }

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

    public String getKinderSuggest() {
        return kinderSuggest;
    }

    public void setKinderSuggest(String kinderSuggest) {
        this.kinderSuggest = kinderSuggest;
    }

    /**
     * A non-static inner class, so each PhuCount holds a hidden reference to the ProblemSub that
     * created it and must be built from one, as report.new PhuCount(). Serializing a PhuCount
     * therefore also writes its enclosing report. Both counts are boxed and may be null.
     */
    public class PhuCount implements Serializable {
        public Integer haveUnread;
        public Integer unreadNum;
    }
}
