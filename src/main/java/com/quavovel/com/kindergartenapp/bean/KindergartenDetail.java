/*
 * Holds a kindergarten's displayed profile: name, location, pay and living terms, audit and
 * completeness values, a linked KindUser, an evaluation and an expand flag. Many values come in
 * pairs of a base field and a same-named field ending in Aduit. Each pair is set separately, and
 * no method compares or merges them. It references KindUser, which in turn holds
 * KindergartenDetail, so the two can form a cycle through their setters.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 幼儿园详情
 */
public class KindergartenDetail implements Serializable {
    private Integer id;
    /**
     * kindName and kindNameAduit are independent, and reading one never falls back to the other,
     * so a caller showing either must handle null.
     */
    private String kindName;
    private String kindNameAduit;
    /**
     * headPic is a single String, and no default image is supplied here when it is null.
     */
    private String headPic;
    private String summary; //简介
    /**
     * The location parts are separate strings; kindAddress and kindDetailAddress are not built
     * from province, city and region here.
     */
    private String province;
    private String city;
    private String region;
    private String kindAddress;
    private String kindDetailAddress;
    /**
     * The coordinates are Strings, so any map or distance calculation must parse them and handle
     * null or malformed values.
     */
    private String latitude;
    private String longitude;
    /**
     * tradeName is text only; no trade id is kept on this class.
     */
    private String tradeName; //行业
    /**
     * auditStatus is boxed, so null is a possible value besides any status code, and comparing two
     * Integers with == checks identity, not value.
     */
    private Integer auditStatus; //审核状态
    /**
     * kinderIntegrity is a String, not a number, so ordering or arithmetic on it needs parsing.
     */
    private String kinderIntegrity; //资料完整度
    private String workTime; //工作时间
    private String workDesc; //工作内容
    /**
     * stay and stayAduit, like the eat, clothesDeposit, firstTestFee and formalWelfare pairs
     * below, are separate Strings kept side by side.
     */
    private String stay;
    private String stayAduit;
    /**
     * holiday is a boxed code with free-text holidayOther beside it, and nothing here ties the two
     * together.
     */
    private Integer holiday;
    private String holidayOther;
    private String eat;
    private String eatAduit;
    /**
     * subsidy and salaryGrantDate have no Aduit counterpart, unlike their neighbours.
     */
    private String subsidy;
    private String salaryGrantDate;
    private String clothesDeposit;
    private String clothesDepositAduit;
    private String firstTestFee;
    private String firstTestFeeAduit;
    private String formalWelfare;
    private String formalWelfareAduit;
    /**
     * fullType, fullContent, fullContentAduit and fullContentAduitStr are four independent values,
     * and none is computed from another.
     */
    private Integer fullType;
    private String fullContent;
    private String fullContentAduit;
    private String fullContentAduitStr;
    /**
     * Only the Aduit form of the environment photo exists on this class, with no matching base
     * field.
     */
    private String environmentAduit; //环境照片
    /**
     * studentUserId is a boxed Integer that nothing in this class uses for its other values.
     */
    private Integer studentUserId;
    /**
     * Setting a KindUser whose detail points back to this object forms a cycle; Java serialization
     * writes each object once and refers back, while code that follows both links recursively
     * would not stop.
     */
    private KindUser kindUser;
    /**
     * Serializing a detail with a non-null evaluation needs KindergartenEvaluate to be
     * Serializable as well.
     */
    private KindergartenEvaluate kindergartenEvaluate; //评价
    /**
     * expend is a primitive boolean that defaults to false; it is not transient, so the expanded
     * state travels with the object when it is serialized.
     */
    private boolean expend; //评价是否展开

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public String getKindNameAduit() {
        return kindNameAduit;
    }

    public void setKindNameAduit(String kindNameAduit) {
        this.kindNameAduit = kindNameAduit;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getKindAddress() {
        return kindAddress;
    }

    public void setKindAddress(String kindAddress) {
        this.kindAddress = kindAddress;
    }

    public String getKindDetailAddress() {
        return kindDetailAddress;
    }

    public void setKindDetailAddress(String kindDetailAddress) {
        this.kindDetailAddress = kindDetailAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getKinderIntegrity() {
        return kinderIntegrity;
    }

    public void setKinderIntegrity(String kinderIntegrity) {
        this.kinderIntegrity = kinderIntegrity;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }

    public String getStay() {
        return stay;
    }

    public void setStay(String stay) {
        this.stay = stay;
    }

    public String getStayAduit() {
        return stayAduit;
    }

    public void setStayAduit(String stayAduit) {
        this.stayAduit = stayAduit;
    }

    public Integer getHoliday() {
        return holiday;
    }

    public void setHoliday(Integer holiday) {
        this.holiday = holiday;
    }

    public String getHolidayOther() {
        return holidayOther;
    }

    public void setHolidayOther(String holidayOther) {
        this.holidayOther = holidayOther;
    }

    public String getEat() {
        return eat;
    }

    public void setEat(String eat) {
        this.eat = eat;
    }

    public String getEatAduit() {
        return eatAduit;
    }

    public void setEatAduit(String eatAduit) {
        this.eatAduit = eatAduit;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    public String getSalaryGrantDate() {
        return salaryGrantDate;
    }

    public void setSalaryGrantDate(String salaryGrantDate) {
        this.salaryGrantDate = salaryGrantDate;
    }

    public String getClothesDeposit() {
        return clothesDeposit;
    }

    public void setClothesDeposit(String clothesDeposit) {
        this.clothesDeposit = clothesDeposit;
    }

    public String getClothesDepositAduit() {
        return clothesDepositAduit;
    }

    public void setClothesDepositAduit(String clothesDepositAduit) {
        this.clothesDepositAduit = clothesDepositAduit;
    }

    public String getFirstTestFee() {
        return firstTestFee;
    }

    public void setFirstTestFee(String firstTestFee) {
        this.firstTestFee = firstTestFee;
    }

    public String getFirstTestFeeAduit() {
        return firstTestFeeAduit;
    }

    public void setFirstTestFeeAduit(String firstTestFeeAduit) {
        this.firstTestFeeAduit = firstTestFeeAduit;
    }

    public String getFormalWelfare() {
        return formalWelfare;
    }

    public void setFormalWelfare(String formalWelfare) {
        this.formalWelfare = formalWelfare;
    }

    public String getFormalWelfareAduit() {
        return formalWelfareAduit;
    }

    public void setFormalWelfareAduit(String formalWelfareAduit) {
        this.formalWelfareAduit = formalWelfareAduit;
    }

    public Integer getFullType() {
        return fullType;
    }

    public void setFullType(Integer fullType) {
        this.fullType = fullType;
    }

    public String getFullContent() {
        return fullContent;
    }

    public void setFullContent(String fullContent) {
        this.fullContent = fullContent;
    }

    public String getFullContentAduit() {
        return fullContentAduit;
    }

    public void setFullContentAduit(String fullContentAduit) {
        this.fullContentAduit = fullContentAduit;
    }

    public String getFullContentAduitStr() {
        return fullContentAduitStr;
    }

    public void setFullContentAduitStr(String fullContentAduitStr) {
        this.fullContentAduitStr = fullContentAduitStr;
    }

    public String getEnvironmentAduit() {
        return environmentAduit;
    }

    public void setEnvironmentAduit(String environmentAduit) {
        this.environmentAduit = environmentAduit;
    }

    public Integer getStudentUserId() {
        return studentUserId;
    }

    public void setStudentUserId(Integer studentUserId) {
        this.studentUserId = studentUserId;
    }

    public KindUser getKindUser() {
        return kindUser;
    }

    public void setKindUser(KindUser kindUser) {
        this.kindUser = kindUser;
    }

    public KindergartenEvaluate getKindergartenEvaluate() {
        return kindergartenEvaluate;
    }

    public void setKindergartenEvaluate(KindergartenEvaluate kindergartenEvaluate) {
        this.kindergartenEvaluate = kindergartenEvaluate;
    }

    /**
     * isExpend follows the boolean JavaBeans naming, so property-based readers see it as expend.
     */
    public boolean isExpend() {
        return expend;
    }

    public void setExpend(boolean expend) {
        this.expend = expend;
    }
}
