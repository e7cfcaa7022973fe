/*
 * Records one delivery, the link between a student and a kindergarten's need, together with what
 * the screens show about it. Id fields name the student, need, kindergarten user, recruitment,
 * delivery and companion. Status codes and flags track its state, and nested objects hold the
 * student, the companion, their résumé data, the need, the school and the payment way. The public
 * isUiType flag holds the list's expand state and is set directly, while select holds selection
 * through accessors.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生与幼儿园需求的关系（投递）
 */
public class StudentuserKinderneed implements Serializable {
    /**
     * 是否展开（界面状态）
     */
    public boolean isUiType;

    /**
     * All ids are boxed and null until set, so compare them with equals, not ==.
     */
    private Integer id;
    private Integer studentUserId;
    private Integer kinderNeedId;
    /**
     * The accessors keep the spelling kindUserId, so renaming the field or its accessors changes
     * the bean property name.
     */
    private Integer kindUserId;
    private Integer kinderRecruitmentId;
    private Integer studentDeliveryCooperId;
    /**
     * companionId and companionName stand beside compnionUser. They are set separately, and
     * nothing checks that they describe the same student.
     */
    private Integer companionId; //同伴id
    private String companionName;
    /**
     * compaStatus and status are separate codes whose values are not listed here, and either may
     * be null.
     */
    private Integer compaStatus;
    private Integer status;
    /**
     * Only 0 is documented as not operable. A null value is neither 0 nor any other code, so a
     * check must decide how to treat it before unboxing.
     */
    private Integer isOperable; //0不可操作
    private Integer isRead;
    private Integer isSplit;
    private Integer isWaitSelected;
    /**
     * This count is stored beside the isWaitSelected flag, and neither is derived from the other.
     */
    private Integer waitSelectedNum; //待选数
    /**
     * As in StudentUser, studentName and stuName are independent fields, and setting one leaves
     * the other untouched.
     */
    private String studentName;
    private String stuName;
    private String headPic;
    private String post;
    private String summary;
    /**
     * Free text stored as given, null until set.
     */
    private String cancelResons;
    /**
     * A plain string, so ordering deliveries by time means parsing it or relying on a sortable
     * format.
     */
    private String createTime;
    private KinderEnjoy enjoy;
    /**
     * This StudentUser has its own studentuserKinderneed field, which may point back here. That
     * forms a cycle that any recursive walk of the graph must guard against.
     */
    private StudentUser studentUser;
    private StudentUser compnionUser;
    private StudentInfo studentInfo;
    private StudentEducation studentEducation;
    private StudentResume studentResume;
    /**
     * The nested need is separate from kinderNeedId, and nothing fills one from the other.
     */
    private KindergartenNeed need;
    private SchoolMain schoolMain;
    private SchoolPracticePayway practicePayway;
    /**
     * A primitive boolean, false by default, so a newly built delivery starts unselected.
     */
    private boolean select; //是否选中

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

    public Integer getKinderNeedId() {
        return kinderNeedId;
    }

    public void setKinderNeedId(Integer kinderNeedId) {
        this.kinderNeedId = kinderNeedId;
    }

    public Integer getKindUserId() {
        return kindUserId;
    }

    public void setKindUserId(Integer kindUserId) {
        this.kindUserId = kindUserId;
    }

    public Integer getKinderRecruitmentId() {
        return kinderRecruitmentId;
    }

    public void setKinderRecruitmentId(Integer kinderRecruitmentId) {
        this.kinderRecruitmentId = kinderRecruitmentId;
    }

    public Integer getStudentDeliveryCooperId() {
        return studentDeliveryCooperId;
    }

    public void setStudentDeliveryCooperId(Integer studentDeliveryCooperId) {
        this.studentDeliveryCooperId = studentDeliveryCooperId;
    }

    public Integer getCompanionId() {
        return companionId;
    }

    public void setCompanionId(Integer companionId) {
        this.companionId = companionId;
    }

    public String getCompanionName() {
        return companionName;
    }

    public void setCompanionName(String companionName) {
        this.companionName = companionName;
    }

    public Integer getCompaStatus() {
        return compaStatus;
    }

    public void setCompaStatus(Integer compaStatus) {
        this.compaStatus = compaStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIsOperable() {
        return isOperable;
    }

    public void setIsOperable(Integer isOperable) {
        this.isOperable = isOperable;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public Integer getIsSplit() {
        return isSplit;
    }

    public void setIsSplit(Integer isSplit) {
        this.isSplit = isSplit;
    }

    public Integer getIsWaitSelected() {
        return isWaitSelected;
    }

    public void setIsWaitSelected(Integer isWaitSelected) {
        this.isWaitSelected = isWaitSelected;
    }

    public Integer getWaitSelectedNum() {
        return waitSelectedNum;
    }

    public void setWaitSelectedNum(Integer waitSelectedNum) {
        this.waitSelectedNum = waitSelectedNum;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCancelResons() {
        return cancelResons;
    }

    public void setCancelResons(String cancelResons) {
        this.cancelResons = cancelResons;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public KinderEnjoy getEnjoy() {
        return enjoy;
    }

    public void setEnjoy(KinderEnjoy enjoy) {
        this.enjoy = enjoy;
    }

    public StudentUser getStudentUser() {
        return studentUser;
    }

    public void setStudentUser(StudentUser studentUser) {
        this.studentUser = studentUser;
    }

    public StudentUser getCompnionUser() {
        return compnionUser;
    }

    public void setCompnionUser(StudentUser compnionUser) {
        this.compnionUser = compnionUser;
    }

    public StudentInfo getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(StudentInfo studentInfo) {
        this.studentInfo = studentInfo;
    }

    public StudentEducation getStudentEducation() {
        return studentEducation;
    }

    public void setStudentEducation(StudentEducation studentEducation) {
        this.studentEducation = studentEducation;
    }

    public StudentResume getStudentResume() {
        return studentResume;
    }

    public void setStudentResume(StudentResume studentResume) {
        this.studentResume = studentResume;
    }

    public KindergartenNeed getNeed() {
        return need;
    }

    public void setNeed(KindergartenNeed need) {
        this.need = need;
    }

    public SchoolMain getSchoolMain() {
        return schoolMain;
    }

    public void setSchoolMain(SchoolMain schoolMain) {
        this.schoolMain = schoolMain;
    }

    public SchoolPracticePayway getPracticePayway() {
        return practicePayway;
    }

    public void setPracticePayway(SchoolPracticePayway practicePayway) {
        this.practicePayway = practicePayway;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
