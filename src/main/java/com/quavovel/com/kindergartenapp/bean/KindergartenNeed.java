/*
 * Describes one practice or recruitment need of a kindergarten, with plain fields for ids linking
 * it to a school and practice, posting details, skill and certificate text, salary and fee
 * settings, resume counters and nested related records. Every member is a field with a getter and
 * setter that store and return the value as given, with no validation and no derived values. The
 * counters and salary figures therefore agree only as far as the data put into them does. The
 * public isUiType flag and select_shop hold screen state beside the data.
 */
package com.quavovel.com.kindergartenapp.bean;

import com.quavovel.com.kindergartenapp.bean.KinderNewNeedBean;
import java.io.Serializable;
import java.util.List;

/**
 * 幼儿园实习需求
 */
public class KindergartenNeed implements Serializable {
    /**
     * 是否展开（界面状态）
     */
    public boolean isUiType;

    /**
     * Ids and codes are boxed Integers, so any of them may be null, and reading one into an int,
     * for example int n = getStudentNum(), throws NullPointerException when it was never set.
     */
    private Integer id;
    private Integer kinderId;
    private Integer schoolId;
    private Integer schoolPracticeId;
    /**
     * Only the value 3 is annotated in the code. Compare with equals or after a null check,
     * because == on two Integer objects compares references outside the cached range of -128 to
     * 127.
     */
    private Integer projectType; //项目类型 3社会
    private String projectName;
    private Integer status;
    /**
     * Two codes are annotated, 0 and 1, and nothing here rejects other values.
     */
    private Integer isChange; //0招聘 1招聘变更
    private Integer studentNum; //招聘人数
    private String major; //专业
    /**
     * majorId and postId are Long while the other ids are Integer, so they cannot be used
     * interchangeably without conversion. Each id sits beside its display text, and the setters do
     * not keep the pair in step.
     */
    private Long majorId;
    private String post; //岗位
    private Long postId;
    private String postDesc; //岗位描述
    private String jobRequire; //岗位要求
    private String other; //其他
    /**
     * The skill and certificate fields are free Strings, and the class does not restrict them to
     * fixed values.
     */
    private String dance; //舞蹈
    private String arts; //美术
    private String english; //英语
    private String skidding; //轮滑
    private String electronicOrgan; //电子琴
    private String piano; //钢琴
    private String nurse; //保育员证
    private String teacherQualification; //教师资格证
    private Integer insureType; //保险类型
    /**
     * formulateType, costType and cooperType are independent codes, so setting one does not change
     * another.
     */
    private Integer formulateType; //1有薪资
    private Integer costType; //1保证金 2推荐费
    private Integer cooperType;
    /**
     * The class keeps no rule between the lowest and highest salary, so lowestSalary 5000 with
     * highestSalary 3000 is stored as given, and the salaryRange text is not derived from either.
     */
    private Integer lowestSalary;
    private Integer highestSalary;
    private String salaryRange; //薪资范围
    /**
     * releaseSalary, firstFeeAmount and salary are text and need parsing before arithmetic,
     * because adding them as Strings concatenates, turning "10" and "5" into "105".
     */
    private String releaseSalary; //发布薪资
    private String firstFeeAmount;
    private String salary;
    private String location;
    private String kinderSalarySet;
    /**
     * getPayways returns this exact list reference, so changes made through it are seen by this
     * object, and it is null until set.
     */
    private List<SchoolPracticePayway> payways; //薪资发放方式
    private EnterpriseNeedVo enterpriseNeedVo;
    /**
     * These ids are stored beside the schoolSalaryInfo and schoolPracticeSalary objects, and
     * nothing keeps an id equal to the nested object's own.
     */
    private Integer schoolSalaryInfoId;
    private Integer schoolPracticeSalaryId;
    /**
     * The resume counters are separate fields with no total computed from them. For example,
     * deliveryResNum 10 with choiceResNum 4 and giveUpResNum 3 yields no pending count here, so
     * callers must subtract themselves.
     */
    private Integer receiveNum; //已收到人数
    private Integer receiveResume; //收到简历数
    private Integer deliveryResNum; //投递数
    private Integer choiceResNum; //已选数
    private Integer giveUpResNum; //放弃数
    private Integer closeResNum; //关闭数
    /**
     * unread is a count held as an Integer, not a flag, and null differs from 0, so a test like
     * unread > 0 must check for null first.
     */
    private Integer unread; //未读数
    private String updateTime;
    /**
     * Nested records are held by reference. Because the class is Serializable, each object stored
     * in these fields must itself be serializable, or writing the need with Java serialization
     * throws NotSerializableException.
     */
    private SchoolProjectDetail projectDetail;
    private SchoolPractice schoolPractice;
    private SchoolMain schoolMain;
    private SchoolPracticeSalary schoolPracticeSalary;
    private SchoolSalaryInfo schoolSalaryInfo;
    private KinderCustomSalary kinderCustomSalary;
    private KindergartenOrder kinderOrder;
    /**
     * recruitment and kindergartenRecruitment are two distinct fields of the same type with
     * separate accessors, so setting one leaves the other unchanged.
     */
    private KindergartenRecruitment recruitment; //社招信息
    private KindergartenRecruitment kindergartenRecruitment;
    private StudentuserKinderneed studentuserKinderneed;
    private List<StudentuserKinderneed> studentuserKinderneedList;
    /**
     * Despite its name, this field is a single KinderNewNeedBean.ProjectOfNeedListBean, not a Map,
     * and it is reached through getMap and setMap.
     */
    private KinderNewNeedBean.ProjectOfNeedListBean map; //简历数
    /**
     * A primitive boolean, so unlike the boxed codes above it defaults to false and cannot be
     * null.
     */
    private boolean select_shop; //是否选中

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getKinderId() {
        return kinderId;
    }

    public void setKinderId(Integer kinderId) {
        this.kinderId = kinderId;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public Integer getSchoolPracticeId() {
        return schoolPracticeId;
    }

    public void setSchoolPracticeId(Integer schoolPracticeId) {
        this.schoolPracticeId = schoolPracticeId;
    }

    public Integer getProjectType() {
        return projectType;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIsChange() {
        return isChange;
    }

    public void setIsChange(Integer isChange) {
        this.isChange = isChange;
    }

    /**
     * studentNum is not checked against receiveNum or the counters, so a need asking for 5 with
     * receiveNum 7 is kept as is.
     */
    public Integer getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(Integer studentNum) {
        this.studentNum = studentNum;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public Long getMajorId() {
        return majorId;
    }

    public void setMajorId(Long majorId) {
        this.majorId = majorId;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public String getPostDesc() {
        return postDesc;
    }

    public void setPostDesc(String postDesc) {
        this.postDesc = postDesc;
    }

    public String getJobRequire() {
        return jobRequire;
    }

    public void setJobRequire(String jobRequire) {
        this.jobRequire = jobRequire;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getDance() {
        return dance;
    }

    public void setDance(String dance) {
        this.dance = dance;
    }

    public String getArts() {
        return arts;
    }

    public void setArts(String arts) {
        this.arts = arts;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getSkidding() {
        return skidding;
    }

    public void setSkidding(String skidding) {
        this.skidding = skidding;
    }

    public String getElectronicOrgan() {
        return electronicOrgan;
    }

    public void setElectronicOrgan(String electronicOrgan) {
        this.electronicOrgan = electronicOrgan;
    }

    public String getPiano() {
        return piano;
    }

    public void setPiano(String piano) {
        this.piano = piano;
    }

    public String getNurse() {
        return nurse;
    }

    public void setNurse(String nurse) {
        this.nurse = nurse;
    }

    public String getTeacherQualification() {
        return teacherQualification;
    }

    public void setTeacherQualification(String teacherQualification) {
        this.teacherQualification = teacherQualification;
    }

    public Integer getInsureType() {
        return insureType;
    }

    public void setInsureType(Integer insureType) {
        this.insureType = insureType;
    }

    public Integer getFormulateType() {
        return formulateType;
    }

    public void setFormulateType(Integer formulateType) {
        this.formulateType = formulateType;
    }

    public Integer getCostType() {
        return costType;
    }

    public void setCostType(Integer costType) {
        this.costType = costType;
    }

    public Integer getCooperType() {
        return cooperType;
    }

    public void setCooperType(Integer cooperType) {
        this.cooperType = cooperType;
    }

    public Integer getLowestSalary() {
        return lowestSalary;
    }

    public void setLowestSalary(Integer lowestSalary) {
        this.lowestSalary = lowestSalary;
    }

    public Integer getHighestSalary() {
        return highestSalary;
    }

    public void setHighestSalary(Integer highestSalary) {
        this.highestSalary = highestSalary;
    }

    public String getSalaryRange() {
        return salaryRange;
    }

    public void setSalaryRange(String salaryRange) {
        this.salaryRange = salaryRange;
    }

    public String getReleaseSalary() {
        return releaseSalary;
    }

    public void setReleaseSalary(String releaseSalary) {
        this.releaseSalary = releaseSalary;
    }

    public String getFirstFeeAmount() {
        return firstFeeAmount;
    }

    public void setFirstFeeAmount(String firstFeeAmount) {
        this.firstFeeAmount = firstFeeAmount;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getKinderSalarySet() {
        return kinderSalarySet;
    }

    public void setKinderSalarySet(String kinderSalarySet) {
        this.kinderSalarySet = kinderSalarySet;
    }

    public List<SchoolPracticePayway> getPayways() {
        return payways;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getPayways.
     */
    public void setPayways(List<SchoolPracticePayway> payways) {
        this.payways = payways;
    }

    public EnterpriseNeedVo getEnterpriseNeedVo() {
        return enterpriseNeedVo;
    }

    public void setEnterpriseNeedVo(EnterpriseNeedVo enterpriseNeedVo) {
        this.enterpriseNeedVo = enterpriseNeedVo;
    }

    public Integer getSchoolSalaryInfoId() {
        return schoolSalaryInfoId;
    }

    public void setSchoolSalaryInfoId(Integer schoolSalaryInfoId) {
        this.schoolSalaryInfoId = schoolSalaryInfoId;
    }

    public Integer getSchoolPracticeSalaryId() {
        return schoolPracticeSalaryId;
    }

    public void setSchoolPracticeSalaryId(Integer schoolPracticeSalaryId) {
        this.schoolPracticeSalaryId = schoolPracticeSalaryId;
    }

    public Integer getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(Integer receiveNum) {
        this.receiveNum = receiveNum;
    }

    public Integer getReceiveResume() {
        return receiveResume;
    }

    public void setReceiveResume(Integer receiveResume) {
        this.receiveResume = receiveResume;
    }

    public Integer getDeliveryResNum() {
        return deliveryResNum;
    }

    public void setDeliveryResNum(Integer deliveryResNum) {
        this.deliveryResNum = deliveryResNum;
    }

    public Integer getChoiceResNum() {
        return choiceResNum;
    }

    public void setChoiceResNum(Integer choiceResNum) {
        this.choiceResNum = choiceResNum;
    }

    public Integer getGiveUpResNum() {
        return giveUpResNum;
    }

    public void setGiveUpResNum(Integer giveUpResNum) {
        this.giveUpResNum = giveUpResNum;
    }

    public Integer getCloseResNum() {
        return closeResNum;
    }

    public void setCloseResNum(Integer closeResNum) {
        this.closeResNum = closeResNum;
    }

    public Integer getUnread() {
        return unread;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public SchoolProjectDetail getProjectDetail() {
        return projectDetail;
    }

    public void setProjectDetail(SchoolProjectDetail projectDetail) {
        this.projectDetail = projectDetail;
    }

    public SchoolPractice getSchoolPractice() {
        return schoolPractice;
    }

    public void setSchoolPractice(SchoolPractice schoolPractice) {
        this.schoolPractice = schoolPractice;
    }

    public SchoolMain getSchoolMain() {
        return schoolMain;
    }

    public void setSchoolMain(SchoolMain schoolMain) {
        this.schoolMain = schoolMain;
    }

    public SchoolPracticeSalary getSchoolPracticeSalary() {
        return schoolPracticeSalary;
    }

    public void setSchoolPracticeSalary(SchoolPracticeSalary schoolPracticeSalary) {
        this.schoolPracticeSalary = schoolPracticeSalary;
    }

    public SchoolSalaryInfo getSchoolSalaryInfo() {
        return schoolSalaryInfo;
    }

    public void setSchoolSalaryInfo(SchoolSalaryInfo schoolSalaryInfo) {
        this.schoolSalaryInfo = schoolSalaryInfo;
    }

    public KinderCustomSalary getKinderCustomSalary() {
        return kinderCustomSalary;
    }

    public void setKinderCustomSalary(KinderCustomSalary kinderCustomSalary) {
        this.kinderCustomSalary = kinderCustomSalary;
    }

    public KindergartenOrder getKinderOrder() {
        return kinderOrder;
    }

    public void setKinderOrder(KindergartenOrder kinderOrder) {
        this.kinderOrder = kinderOrder;
    }

    public KindergartenRecruitment getRecruitment() {
        return recruitment;
    }

    public void setRecruitment(KindergartenRecruitment recruitment) {
        this.recruitment = recruitment;
    }

    public KindergartenRecruitment getKindergartenRecruitment() {
        return kindergartenRecruitment;
    }

    public void setKindergartenRecruitment(KindergartenRecruitment kindergartenRecruitment) {
        this.kindergartenRecruitment = kindergartenRecruitment;
    }

    public StudentuserKinderneed getStudentuserKinderneed() {
        return studentuserKinderneed;
    }

    public void setStudentuserKinderneed(StudentuserKinderneed studentuserKinderneed) {
        this.studentuserKinderneed = studentuserKinderneed;
    }

    /**
     * Returns the held list reference, which is null when never set, so iterate only after a null
     * check.
     */
    public List<StudentuserKinderneed> getStudentuserKinderneedList() {
        return studentuserKinderneedList;
    }

    public void setStudentuserKinderneedList(List<StudentuserKinderneed> studentuserKinderneedList) {
        this.studentuserKinderneedList = studentuserKinderneedList;
    }

    public KinderNewNeedBean.ProjectOfNeedListBean getMap() {
        return map;
    }

    public void setMap(KinderNewNeedBean.ProjectOfNeedListBean map) {
        this.map = map;
    }

    /**
     * Uses the is-prefix accessor form because the field is a primitive boolean, and it returns
     * false for a need never marked.
     */
    public boolean isSelect_shop() {
        return select_shop;
    }

    /**
     * Only stores the flag and clears no other need, so several instances can be marked true at
     * once.
     */
    public void setSelect_shop(boolean select_shop) {
        this.select_shop = select_shop;
    }
}
