/*
 * Holds one order record as a serializable bean whose fields are all boxed or reference types, so
 * any of them can be null. There are two ways to set a value. The plain void setters store it and
 * return nothing. The fluent methods named after each scalar field store it and return the same
 * instance, so a caller can start from createOrder() and chain calls. Getters return the stored
 * references as they are, lists included, so changing a returned list changes this order. Through
 * childOrders and phaseThreeOrders an order can hold further OrderNew objects, forming a tree.
 * Java serialization writes that whole reachable graph, so every nested object must itself be
 * serializable for writing to succeed.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

public class OrderNew implements Serializable{

    /**
     * The key is a Long while the other ids here are Integer. Both setId and the fluent id(Long)
     * write this one field.
     */
    private Long id;
    private String orderNo;
    private Long pid;
    private Integer kinderNeedId;
    private Integer schoolPracticeId;
    private Integer kinderId;
    private Integer userId;
    private Integer userType;
    private Integer paymentType;
    private Integer insure;
    private Integer recruitmentType;
    private Integer kinderRecruitmentId;
    private Integer isDel;
    private Integer peopleNum;
    /**
     * Both amount fields are kept as text, not numbers. Arithmetic needs a parse first, and
     * nothing in this class checks the format or that realAmount relates to shouldAmount.
     */
    private String shouldAmount;
    private String realAmount;
    private Integer amountType;
    private Integer payStage;
    /**
     * Dates and times are stored as plain strings with no parsing. Nothing here enforces order
     * between them, so payTime may precede createTime without any check.
     */
    private String paymentDate;
    private Integer sourceType;
    private Integer isEvaluate;
    private Integer orderStatus;
    private Integer orderType;
    private String tradeNo;
    private Integer schoolPracticePaywayId;
    private Integer listType;
    private String createTime;
    private String payTime;
    private String closeTime;
    private String endTime;
    private String updateTime;
    private String timeoutTime;
    /**
     * The four nested objects below stay null unless a caller sets them. An order filled only
     * through its id fields, such as kinderNeedId or kinderRecruitmentId, carries no matching
     * nested object.
     */
    private KindergartenNeed need;
    private KindergartenRecruitment recruitment;
    private SchoolPractice schoolPractice;
    private SchoolMain schoolMain;
    /**
     * This list has no default empty list, so it is null until set. Callers must check for null
     * before iterating.
     */
    private List<OrderNew> childOrders;//儿子单子
    private List<StudentUser> studentUserList;

    /**
     * This second list of the same type is kept apart from childOrders. Nothing here keeps the two
     * lists in step or stops one order from appearing in both.
     */
    private List<OrderNew> phaseThreeOrders;

    public Long getId() {
        return id;
    }

    public List<OrderNew> getPhaseThreeOrders() {
        return phaseThreeOrders;
    }

    public void setPhaseThreeOrders(List<OrderNew> phaseThreeOrders) {
        this.phaseThreeOrders = phaseThreeOrders;
    }

    /**
     * Returns a fresh instance with every field null, as the starting point for fluent chains. For
     * example, createOrder().id(5L).orderNo("A1") leaves id at 5 and orderNo at "A1", and every
     * other field null.
     */
    public static OrderNew createOrder(){
        return new OrderNew();
    }
    /**
     * Same effect as setId, but it returns this so further fluent calls can follow on the same
     * object.
     */
    public OrderNew id(Long id){
        this.id = id;
        return this;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Writes the same field as id(Long) but returns void, so it cannot start or continue a chain.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public void setKinderNeedId(Integer kinderNeedId) {
        this.kinderNeedId = kinderNeedId;
    }

    public void setSchoolPracticeId(Integer schoolPracticeId) {
        this.schoolPracticeId = schoolPracticeId;
    }

    public void setKinderId(Integer kinderId) {
        this.kinderId = kinderId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setInsure(Integer insure) {
        this.insure = insure;
    }

    public void setRecruitmentType(Integer recruitmentType) {
        this.recruitmentType = recruitmentType;
    }

    public void setKinderRecruitmentId(Integer kinderRecruitmentId) {
        this.kinderRecruitmentId = kinderRecruitmentId;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public void setPeopleNum(Integer peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setShouldAmount(String shouldAmount) {
        this.shouldAmount = shouldAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public void setPayStage(Integer payStage) {
        this.payStage = payStage;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setIsEvaluate(Integer isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setSchoolPracticePaywayId(Integer schoolPracticePaywayId) {
        this.schoolPracticePaywayId = schoolPracticePaywayId;
    }

    public void setListType(Integer listType) {
        this.listType = listType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setTimeoutTime(String timeoutTime) {
        this.timeoutTime = timeoutTime;
    }

    public void setNeed(KindergartenNeed need) {
        this.need = need;
    }

    public void setRecruitment(KindergartenRecruitment recruitment) {
        this.recruitment = recruitment;
    }

    public void setSchoolPractice(SchoolPractice schoolPractice) {
        this.schoolPractice = schoolPractice;
    }

    public void setSchoolMain(SchoolMain schoolMain) {
        this.schoolMain = schoolMain;
    }

    /**
     * Stores the caller's list reference itself. Later changes the caller makes to that list show
     * up in this order.
     */
    public void setChildOrders(List<OrderNew> childOrders) {
        this.childOrders = childOrders;
    }

    public void setStudentUserList(List<StudentUser> studentUserList) {
        this.studentUserList = studentUserList;
    }

    /**
     * The Integer getters below can return null. Assigning one straight to an int unboxes it and
     * throws NullPointerException when the field was never set.
     */
    public Integer getKinderNeedId() {
        return kinderNeedId;
    }

    public Integer getSchoolPracticeId() {
        return schoolPracticeId;
    }

    public Integer getKinderId() {
        return kinderId;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getUserType() {
        return userType;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public Integer getInsure() {
        return insure;
    }

    public Integer getRecruitmentType() {
        return recruitmentType;
    }

    public Integer getKinderRecruitmentId() {
        return kinderRecruitmentId;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public Integer getPeopleNum() {
        return peopleNum;
    }

    public String getShouldAmount() {
        return shouldAmount;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public Integer getPayStage() {
        return payStage;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public Integer getIsEvaluate() {
        return isEvaluate;
    }

    /**
     * The status is a bare Integer code. This class attaches no meaning to its values and accepts
     * any number, including null.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public Integer getSchoolPracticePaywayId() {
        return schoolPracticePaywayId;
    }

    public Integer getListType() {
        return listType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getTimeoutTime() {
        return timeoutTime;
    }

    public KindergartenNeed getNeed() {
        return need;
    }

    public KindergartenRecruitment getRecruitment() {
        return recruitment;
    }

    public SchoolPractice getSchoolPractice() {
        return schoolPractice;
    }

    public SchoolMain getSchoolMain() {
        return schoolMain;
    }

    /**
     * Returns the stored list itself or null, never a copy. Sorting or adding to the result
     * changes this order's children.
     */
    public List<OrderNew> getChildOrders() {
        return childOrders;
    }

    public List<StudentUser> getStudentUserList() {
        return studentUserList;
    }

    /**
     * Each fluent method assigns its argument and returns this, without copying or validation.
     * Calling one twice keeps only the last value. Only the scalar fields get fluent versions; the
     * nested objects and lists can be set only through their void setters.
     */
    public OrderNew orderNo(String orderNo){
        this.orderNo = orderNo;
        return this;
    }
    public OrderNew pid(Long pid){
        this.pid = pid;
        return this;
    }
    public OrderNew kinderNeedId(Integer kinderNeedId){
        this.kinderNeedId = kinderNeedId;
        return this;
    }
    public OrderNew schoolPracticeId(Integer schoolPracticeId){
        this.schoolPracticeId = schoolPracticeId;
        return this;
    }
    public OrderNew kinderId(Integer kinderId){
        this.kinderId = kinderId;
        return this;
    }
    public OrderNew userId(Integer userId){
        this.userId = userId;
        return this;
    }
    public OrderNew userType(Integer userType){
        this.userType = userType;
        return this;
    }
    public OrderNew paymentType(Integer paymentType){
        this.paymentType = paymentType;
        return this;
    }
    public OrderNew insure(Integer insure){
        this.insure = insure;
        return this;
    }
    public OrderNew recruitmentType(Integer recruitmentType){
        this.recruitmentType = recruitmentType;
        return this;
    }
    public OrderNew kinderRecruitmentId(Integer kinderRecruitmentId){
        this.kinderRecruitmentId = kinderRecruitmentId;
        return this;
    }
    public OrderNew isDel(Integer isDel){
        this.isDel = isDel;
        return this;
    }
    public OrderNew peopleNum(Integer peopleNum){
        this.peopleNum = peopleNum;
        return this;
    }
    public OrderNew shouldAmount(String shouldAmount){
        this.shouldAmount = shouldAmount;
        return this;
    }
    public OrderNew realAmount(String realAmount){
        this.realAmount = realAmount;
        return this;
    }
    public OrderNew amountType(Integer amountType){
        this.amountType = amountType;
        return this;
    }
    public OrderNew payStage(Integer payStage){
        this.payStage = payStage;
        return this;
    }
    public OrderNew paymentDate(String paymentDate){
        this.paymentDate = paymentDate;
        return this;
    }
    public OrderNew sourceType(Integer sourceType){
        this.sourceType = sourceType;
        return this;
    }
    public OrderNew isEvaluate(Integer isEvaluate){
        this.isEvaluate = isEvaluate;
        return this;
    }
    public OrderNew orderStatus(Integer orderStatus){
        this.orderStatus = orderStatus;
        return this;
    }
    public OrderNew orderType(Integer orderType){
        this.orderType = orderType;
        return this;
    }
    public OrderNew tradeNo(String tradeNo){
        this.tradeNo = tradeNo;
        return this;
    }
    public OrderNew schoolPracticePaywayId(Integer schoolPracticePaywayId){
        this.schoolPracticePaywayId = schoolPracticePaywayId;
        return this;
    }
    public OrderNew listType(Integer listType){
        this.listType = listType;
        return this;
    }
    public OrderNew createTime(String createTime){
        this.createTime = createTime;
        return this;
    }
    public OrderNew payTime(String payTime){
        this.payTime = payTime;
        return this;
    }
    public OrderNew closeTime(String closeTime){
        this.closeTime = closeTime;
        return this;
    }
    public OrderNew endTime(String endTime){
        this.endTime = endTime;
        return this;
    }
    public OrderNew updateTime(String updateTime){
        this.updateTime = updateTime;
        return this;
    }
    /**
     * The last fluent method in the chain set. Any field added later needs its own fluent method
     * here if callers are to chain it.
     */
    public OrderNew timeoutTime(String timeoutTime){
        this.timeoutTime = timeoutTime;
        return this;
    }

    /**
     * An explicit serialVersionUID keeps the stream identifier fixed when fields are added or
     * removed. Changing this value makes earlier serialized OrderNew data fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A static accessor that returns the constant above, 1. It reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
