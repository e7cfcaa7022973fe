/*
 * Collects a kindergarten's profile fields, covering identity, location, photos, staffing, pay and
 * living terms, and status values, each with a plain getter and setter. No method checks or links
 * values. Paired fields, such as a code and its display text or a code and an other-text, stay
 * consistent only if callers set both. It is Serializable, and every field is a String or a boxed
 * number, so an unset field is null rather than zero.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 幼儿园资料（修改提交用）
 */
public class KinderUserdetailBean implements Serializable {
    /**
     * The record's own id, kindUserId and kinderId sit side by side; the setters accept any
     * combination, so nothing here guarantees that they refer to the same kindergarten.
     */
    private Integer id;
    private Integer kindUserId;
    private Integer kinderId;
    /**
     * kindName and enterpriseFullName are independent strings, and neither is derived from the
     * other.
     */
    private String kindName; //幼儿园简称
    private String enterpriseFullName; //公司全名
    /**
     * creditCode is kept as a String, so leading zeros and letters are preserved as given.
     */
    private String creditCode; //园所编号
    /**
     * Province, city and region are separate strings, and kindAddress and kindDetailAddress are
     * not composed from them here, so changing one part leaves the others as they were.
     */
    private String province;
    private String city;
    private String region;
    private String kindAddress;
    private String kindDetailAddress; //详细地址
    /**
     * The coordinates are Strings, not numbers; Double.parseDouble on them throws
     * NumberFormatException on malformed text and NullPointerException on null.
     */
    private String latitude; //纬度
    private String longitude; //经度
    private String summary; //简介
    /**
     * Each photo field is a single String, and this class sets no rule for how one or many images
     * are held in it.
     */
    private String gardenPic; //园所照片
    private String businessLicence; //营业执照
    private String certificate; //证书照片
    private String environment; //环境照片
    /**
     * scaleType and scaleTypeStr are set separately; updating the code does not refresh the text,
     * so both must change together.
     */
    private Integer scaleType; //人数级别
    private String scaleTypeStr;
    /**
     * tradeId is a boxed Long while businessTypeId below is a String, so the two ids compare and
     * serialize differently; tradeName is not looked up from tradeId here.
     */
    private Long tradeId; //所属行业
    private String tradeName;
    /**
     * Head counts are boxed Integers, so null means unset; unboxing them for arithmetic, as in
     * teacherNum + childrenNum, throws NullPointerException if either one is null.
     */
    private Integer teacherNum; //老师人数
    /**
     * area is text and is not validated as a number here.
     */
    private String area; //面积
    /**
     * Dates here are plain Strings with no parsing or format rule in this class.
     */
    private String buildGardenDate; //建园时间
    private Integer childrenNum; //幼儿人数
    private Integer classNum; //班级数
    /**
     * classSet is free text that is not tied to classNum, and no check keeps the two consistent.
     */
    private String classSet; //班级设置
    /**
     * kindLevel and kindType are Strings, unlike the boxed scaleType code, so they carry text
     * rather than numeric codes.
     */
    private String kindLevel; //园所级别
    private String kindType; //园所类型
    /**
     * businessType and businessTypeId are independent Strings, and setting one does not update the
     * other.
     */
    private String businessType; //企业类型
    private String businessTypeId;
    private String featureCourse; //特色课程
    /**
     * The fee fields hold text, not amounts, so no sum or comparison can be made without parsing
     * each one.
     */
    private String nuseryFee; //保育费
    /**
     * workTime and workDesc are free text with no length or format check.
     */
    private String workTime; //工作时间
    private String workDesc; //工作内容
    /**
     * stay and eat are Strings rather than codes, unlike holiday, and they are passed through
     * unchanged.
     */
    private String stay; //住宿
    /**
     * holiday is a boxed code and holidayOther is free text; nothing here ties the text to a
     * particular code value.
     */
    private Integer holiday; //休息
    private String holidayOther;
    private String eat; //吃饭
    /**
     * subsidy is text, and like the fee fields it needs parsing before any calculation.
     */
    private String subsidy; //餐补
    private String salaryGrantDate; //发薪日
    private String clothesDeposit; //服装押金
    private String firstTestFee; //体检费
    private String formalWelfare; //转正福利
    /**
     * fullType, fullContent and fullContentStr are three separate values, and none is computed
     * from the others.
     */
    private Integer fullType; //满勤类型
    private String fullContent; //满勤内容
    private String fullContentStr;
    /**
     * attachment is a single String with no size or format rule here.
     */
    private String attachment; //附件
    /**
     * periodoption is a boxed code and periodlast is a String; the two are stored independently.
     */
    private Integer periodoption; //试用期选项
    private String periodlast; //试用期
    /**
     * The status values are boxed Integers with no fixed range here; null means unset, and this
     * class never computes them from the filled-in fields.
     */
    private Integer auditStatus; //审核状态
    private Integer oneStatus; //基本信息是否完整
    private Integer twoStatus;
    private Integer threeStatus;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getKindUserId() {
        return kindUserId;
    }

    public void setKindUserId(Integer kindUserId) {
        this.kindUserId = kindUserId;
    }

    public Integer getKinderId() {
        return kinderId;
    }

    public void setKinderId(Integer kinderId) {
        this.kinderId = kinderId;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public String getEnterpriseFullName() {
        return enterpriseFullName;
    }

    public void setEnterpriseFullName(String enterpriseFullName) {
        this.enterpriseFullName = enterpriseFullName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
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

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getGardenPic() {
        return gardenPic;
    }

    public void setGardenPic(String gardenPic) {
        this.gardenPic = gardenPic;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public void setBusinessLicence(String businessLicence) {
        this.businessLicence = businessLicence;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public Integer getScaleType() {
        return scaleType;
    }

    public void setScaleType(Integer scaleType) {
        this.scaleType = scaleType;
    }

    public String getScaleTypeStr() {
        return scaleTypeStr;
    }

    public void setScaleTypeStr(String scaleTypeStr) {
        this.scaleTypeStr = scaleTypeStr;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public Integer getTeacherNum() {
        return teacherNum;
    }

    public void setTeacherNum(Integer teacherNum) {
        this.teacherNum = teacherNum;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBuildGardenDate() {
        return buildGardenDate;
    }

    public void setBuildGardenDate(String buildGardenDate) {
        this.buildGardenDate = buildGardenDate;
    }

    public Integer getChildrenNum() {
        return childrenNum;
    }

    public void setChildrenNum(Integer childrenNum) {
        this.childrenNum = childrenNum;
    }

    public Integer getClassNum() {
        return classNum;
    }

    public void setClassNum(Integer classNum) {
        this.classNum = classNum;
    }

    public String getClassSet() {
        return classSet;
    }

    public void setClassSet(String classSet) {
        this.classSet = classSet;
    }

    public String getKindLevel() {
        return kindLevel;
    }

    public void setKindLevel(String kindLevel) {
        this.kindLevel = kindLevel;
    }

    public String getKindType() {
        return kindType;
    }

    public void setKindType(String kindType) {
        this.kindType = kindType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessTypeId() {
        return businessTypeId;
    }

    public void setBusinessTypeId(String businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public String getFeatureCourse() {
        return featureCourse;
    }

    public void setFeatureCourse(String featureCourse) {
        this.featureCourse = featureCourse;
    }

    public String getNuseryFee() {
        return nuseryFee;
    }

    public void setNuseryFee(String nuseryFee) {
        this.nuseryFee = nuseryFee;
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

    public String getFirstTestFee() {
        return firstTestFee;
    }

    public void setFirstTestFee(String firstTestFee) {
        this.firstTestFee = firstTestFee;
    }

    public String getFormalWelfare() {
        return formalWelfare;
    }

    public void setFormalWelfare(String formalWelfare) {
        this.formalWelfare = formalWelfare;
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

    public String getFullContentStr() {
        return fullContentStr;
    }

    public void setFullContentStr(String fullContentStr) {
        this.fullContentStr = fullContentStr;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public Integer getPeriodoption() {
        return periodoption;
    }

    public void setPeriodoption(Integer periodoption) {
        this.periodoption = periodoption;
    }

    public String getPeriodlast() {
        return periodlast;
    }

    public void setPeriodlast(String periodlast) {
        this.periodlast = periodlast;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Integer getOneStatus() {
        return oneStatus;
    }

    public void setOneStatus(Integer oneStatus) {
        this.oneStatus = oneStatus;
    }

    public Integer getTwoStatus() {
        return twoStatus;
    }

    public void setTwoStatus(Integer twoStatus) {
        this.twoStatus = twoStatus;
    }

    public Integer getThreeStatus() {
        return threeStatus;
    }

    public void setThreeStatus(Integer threeStatus) {
        this.threeStatus = threeStatus;
    }
}
