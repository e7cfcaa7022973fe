/*
 * Holds one certificate application record as plain fields with getters and setters, and turns its
 * coded integers for certificate type, certificate level and apply level into display strings or a
 * fee string. Each derived getter reads only its own field. For any code it does not know, it
 * returns an empty string, or "0" for the fee. The class implements Serializable, so the whole
 * record, including the nested order object, can be written and read with Java serialization.
 */
package com.quavovel.com.kindergartenapp.activity.cert.bean;

import java.io.Serializable;

public class CertListMsgBean implements Serializable
{
    /**
     * Fixed version id for Java serialization. Changing it makes data serialized under the old
     * value fail to deserialize with InvalidClassException.
     */
    protected static final long serialVersionUID = 704360173369489234L;
    private int id;
    private int submitterId;    // integer 申请用户id
    private int submitterType;    // integer 申请用户type
    private String applicantName;    // string 申请人名字
    private String applicantCellphone;    // string 申请人电话
    private String idCardPic;    // string 身份证图片
    private String applicantPic;    // string 申请人证件图片
    private int status;    // integer 审核状态
    private int reviewerId;    // integer 复核人id
    private String reviewerName;    // string 复核人名字
    private String remarks;    // string 备注
    private String createTime;    // string 创建时间
    private String updateTime;    // string 更新时间
    private String otherPic;
    private String schoolName;
    private String majorName;
    /**
     * The field itself is named getCertTime, so its accessor pair is getGetCertTime and
     * setGetCertTime.
     */
    private String getCertTime;
    private int certType;//证书类型：1家庭教育指导，2保育员，3学历
    private int certLevel;//证书等级：1~4
    private int applyLevel;//申请等级：1:高起专;2:高起本;3:专升本
    private String idCardNum;

    /**
     * Boxed Integer, unlike the other int codes, so it stays null when never set. getAssistApply
     * can then return null, and unboxing that into an int throws NullPointerException.
     */
    private Integer assistApply;//代办字段
    private String cancelTime;

    /**
     * Serialized together with this bean. A non-null value must itself be Serializable, or writing
     * this bean throws NotSerializableException.
     */
    private CertificateOrderBean certificateOrder;

    public String getGetCertTime() {
        return getCertTime;
    }

    public void setGetCertTime(String getCertTime) {
        this.getCertTime = getCertTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSubmitterId() {
        return submitterId;
    }

    public void setSubmitterId(int submitterId) {
        this.submitterId = submitterId;
    }

    public int getSubmitterType() {
        return submitterType;
    }

    public void setSubmitterType(int submitterType) {
        this.submitterType = submitterType;
    }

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

    public String getIdCardPic() {
        return idCardPic;
    }

    public void setIdCardPic(String idCardPic) {
        this.idCardPic = idCardPic;
    }

    public String getApplicantPic() {
        return applicantPic;
    }

    public void setApplicantPic(String applicantPic) {
        this.applicantPic = applicantPic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReviewerId() {
        return reviewerId;
    }

    public void setReviewerId(int reviewerId) {
        this.reviewerId = reviewerId;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public String getOtherPic() {
        return otherPic;
    }

    public void setOtherPic(String otherPic) {
        this.otherPic = otherPic;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public int getCertType() {
        return certType;
    }

    /**
     * Maps certType 1, 2 and 3 to a certificate name. The int default 0, when the type was never
     * set, or any other value yields an empty string.
     */
    public String getCertTypeName() {
        if (certType == 1)
            return "家庭教育指导证书";
        else if (certType == 2)
            return "保育员证书";
        else if (certType == 3)
            return "学历证书";
        return "";
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }

    public int getCertLevel() {
        return certLevel;
    }

    /**
     * The fee is keyed on certLevel, not certType. Levels 1 and 2 share "680", 3 gives "800" and 4
     * gives "1000". Anything else, including an unset 0, gives "0", returned as a string and not a
     * number.
     */
    public String getCertLevelMoney(){
        if (certLevel==1||certLevel==2){
            return "680";
        }else if (certLevel ==3) {
            return "800";
        }else if (certLevel ==4) {
            return "1000";
        }
        return "0";
    }

    /**
     * Gives each of certLevel 1 to 4 its own label. Out-of-range values, including the default 0,
     * return an empty string.
     */
    public String getCertLevelName(){
        if (certLevel==1){
            return "保育员证书";
        }else if (certLevel==2){
            return "B保育员证书";
        }else if (certLevel ==3) {
            return "C保育员证书";
        }else if (certLevel ==4) {
            return "D保育员证书";
        }
        return "";
    }

    public void setCertLevel(int certLevel) {
        this.certLevel = certLevel;
    }

    public int getApplyLevel() {
        return applyLevel;
    }

    /**
     * Converts applyLevel 1, 2 and 3 to a study-path label. Any other value, including the default
     * 0, returns an empty string.
     */
    public String getApplyLevelStr(){
        if (applyLevel==1){
            return "高起专";
        }else if (applyLevel == 2) {
            return "高起本";
        }else if (applyLevel ==3) {
            return "专升本";
        }
        return "";
    }

    public void setApplyLevel(int applyLevel) {
        this.applyLevel = applyLevel;
    }

    public CertificateOrderBean getCertificateOrder() {
        return certificateOrder;
    }

    public void setCertificateOrder(CertificateOrderBean certificateOrder) {
        this.certificateOrder = certificateOrder;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public Integer getAssistApply() {
        return assistApply;
    }

    public void setAssistApply(Integer assistApply) {
        this.assistApply = assistApply;
    }
}
