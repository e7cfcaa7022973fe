/*
 * Describes one social recruitment post of a kindergarten: the kindergarten and creator ids, the
 * job text and requirements, contact and location data, an audit status with reject reason and
 * time, resume counters and the list of applying students. All members are plain fields whose
 * getters and setters store values as given. Nothing here checks, derives or links them, so the
 * counters, coordinates and audit fields stay consistent only as far as the supplied data keeps
 * them.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 幼儿园社会招聘
 */
public class KindergartenRecruitment implements Serializable {
    private Integer id;
    private Integer kinderId;
    private Integer createId;
    private String position; //职位名称
    private String positionDesc; //职位描述
    /**
     * peopleNum is a boxed Integer with no lower bound here, so 0 or a negative count is stored
     * unchanged, and a null value unboxes to a NullPointerException.
     */
    private Integer peopleNum; //人数
    /**
     * Salary, welfare, education and work years are free text, not numbers, so a value such as a
     * range is kept as written and must be parsed by whoever compares it.
     */
    private String salary; //工资
    private String welfare; //福利
    private String education; //学历
    private String workYears; //工作年限
    private String major; //专业
    private String majorClaim; //专业要求
    /**
     * jobNature and insuranceType are boxed Byte values limited to -128 through 127. A caller
     * holding an int must cast, as in setJobNature((byte) 1), and the cast silently wraps values
     * outside that range.
     */
    private Byte jobNature; //工作性质
    private Byte insuranceType; //保险类型
    /**
     * contactNumber is a String, so leading zeros and separators survive, and the class does no
     * format check.
     */
    private String contactNumber; //联系电话
    /**
     * province, city, region, location and workPlace are independent strings, so changing one does
     * not update the others.
     */
    private String province;
    private String city;
    private String region;
    private String location;
    private String workPlace; //工作地点
    /**
     * Coordinates are strings and need Double.parseDouble before any distance math, and that call
     * throws NumberFormatException on text that is not a number.
     */
    private String latitude;
    private String longitude;
    /**
     * No status values are defined here. rejectReason and auditTime are set separately, so a
     * status change neither clears nor fills them.
     */
    private Integer status;
    private String rejectReason; //驳回原因
    private String auditTime; //审核时间
    /**
     * The counters are stored independently, and waitSelectedNum is not computed from deliveryNum
     * minus selectedNum, so 10 delivered and 4 selected leaves waitSelectedNum at whatever was
     * set.
     */
    private Integer deliveryNum; //投递数
    private Integer selectedNum; //已选数
    private Integer waitSelectedNum; //待选数
    private Integer unreadNum; //未读数
    /**
     * The list is held by reference, and because the class is Serializable, each element must be
     * serializable for Java serialization of the post to succeed.
     */
    private List<StudentUser> studentUserList;
    private String createTime;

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

    public Integer getCreateId() {
        return createId;
    }

    public void setCreateId(Integer createId) {
        this.createId = createId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPositionDesc() {
        return positionDesc;
    }

    public void setPositionDesc(String positionDesc) {
        this.positionDesc = positionDesc;
    }

    public Integer getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(Integer peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getWorkYears() {
        return workYears;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getMajorClaim() {
        return majorClaim;
    }

    public void setMajorClaim(String majorClaim) {
        this.majorClaim = majorClaim;
    }

    public Byte getJobNature() {
        return jobNature;
    }

    public void setJobNature(Byte jobNature) {
        this.jobNature = jobNature;
    }

    public Byte getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(Byte insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public Integer getDeliveryNum() {
        return deliveryNum;
    }

    public void setDeliveryNum(Integer deliveryNum) {
        this.deliveryNum = deliveryNum;
    }

    public Integer getSelectedNum() {
        return selectedNum;
    }

    public void setSelectedNum(Integer selectedNum) {
        this.selectedNum = selectedNum;
    }

    public Integer getWaitSelectedNum() {
        return waitSelectedNum;
    }

    public void setWaitSelectedNum(Integer waitSelectedNum) {
        this.waitSelectedNum = waitSelectedNum;
    }

    public Integer getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(Integer unreadNum) {
        this.unreadNum = unreadNum;
    }

    /**
     * Returns the held list itself, so adding to it changes this post's list, and it is null until
     * set.
     */
    public List<StudentUser> getStudentUserList() {
        return studentUserList;
    }

    public void setStudentUserList(List<StudentUser> studentUserList) {
        this.studentUserList = studentUserList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
