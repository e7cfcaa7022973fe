/*
 * Carries one entry of the order list. It has summary values such as the order number, total,
 * status and times, plus nested data: recruitment, practice and school objects, up to three phase
 * orders, a list of unpaid orders, and deposit and balance amounts. The getters and setters only
 * store and return references, with no checks or copies. Besides the data fields it holds a public
 * isUiSelect flag, which defaults to false, is read through isSelect(), and is written directly
 * because it has no setter.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单分页查询页，订单实体
 */
public class OrderPage implements Serializable {
    private Long id;
    private String orderNo;
    /**
     * Totals and times are text, so callers must parse them before doing math or comparing.
     */
    private String totalPay;
    private String createTime;
    private String timeout;
    private Integer status;
    private Long pid;
    /**
     * This is a nullable Boolean reached through getCouldCancel and setCouldCancel, not through
     * names built on isCouldCancel. Unboxing a null result to boolean throws NullPointerException.
     */
    private Boolean isCouldCancel;
    /**
     * 支付方式
     */
    private Integer paymentType;

    private String paymentTime;

    /**
     * This field is public and not transient, so Java serialization writes the current selection
     * along with the order data.
     */
    public boolean isUiSelect = false;

    /**
     * Returns the primitive flag directly, so it cannot be null and reads false until a caller
     * assigns true to isUiSelect.
     */
    public boolean isSelect() {
        return isUiSelect;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    private List<StudentuserKinderneed> studentuserKinderneedList;

    /**
     * Each element is a full OrderNew. The list is null until set and is stored by reference.
     */
    private List<OrderNew> waitPayOrders;
    private KindergartenRecruitment recruitment;
    private SchoolPractice schoolPractice;
    private SchoolMain schoolMain;

    /**
     * The three phases are independent references. Any of them can be null, and nothing links them
     * to waitPayOrders or to each other.
     */
    private OrderNew phaseOne;//第一阶段
    private OrderNew phaseTwo;//第二阶段
    private OrderNew phaseThree;//第三阶段

    private Integer recruitmentType;

    /**
     * The explicit null matches Java's default, so the object starts with no confirmation
     * attached.
     */
    private ReturnedMoneyConfirm returnedMoneyConfirm = null;

    /**
     * 退款信息
     */
    private NewAmount depositAmount;//定金
    private NewAmount balanceAmount;//尾款

    /**
     * Returns the Boolean as stored, which may be null when the field was never set.
     */
    public Boolean getCouldCancel() {
        return isCouldCancel;
    }

    public void setCouldCancel(Boolean couldCancel) {
        isCouldCancel = couldCancel;
    }

    public String getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(String totalPay) {
        this.totalPay = totalPay;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public List<OrderNew> getWaitPayOrders() {
        return waitPayOrders;
    }

    public void setWaitPayOrders(List<OrderNew> waitPayOrders) {
        this.waitPayOrders = waitPayOrders;
    }

    public KindergartenRecruitment getRecruitment() {
        return recruitment;
    }

    public void setRecruitment(KindergartenRecruitment recruitment) {
        this.recruitment = recruitment;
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

    public OrderNew getPhaseOne() {
        return phaseOne;
    }

    public void setPhaseOne(OrderNew phaseOne) {
        this.phaseOne = phaseOne;
    }

    public OrderNew getPhaseTwo() {
        return phaseTwo;
    }

    public void setPhaseTwo(OrderNew phaseTwo) {
        this.phaseTwo = phaseTwo;
    }

    public OrderNew getPhaseThree() {
        return phaseThree;
    }

    public void setPhaseThree(OrderNew phaseThree) {
        this.phaseThree = phaseThree;
    }

    public Integer getRecruitmentType() {
        return recruitmentType;
    }

    public void setRecruitmentType(Integer recruitmentType) {
        this.recruitmentType = recruitmentType;
    }

    public List<StudentuserKinderneed> getStudentuserKinderneedList() {
        return studentuserKinderneedList;
    }

    public void setStudentuserKinderneedList(List<StudentuserKinderneed> studentuserKinderneedList) {
        this.studentuserKinderneedList = studentuserKinderneedList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public ReturnedMoneyConfirm getReturnedMoneyConfirm() {
        return returnedMoneyConfirm;
    }

    public void setReturnedMoneyConfirm(ReturnedMoneyConfirm returnedMoneyConfirm) {
        this.returnedMoneyConfirm = returnedMoneyConfirm;
    }

    public NewAmount getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(NewAmount depositAmount) {
        this.depositAmount = depositAmount;
    }

    public NewAmount getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(NewAmount balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    /**
     * Nested as static, so it needs no enclosing OrderPage instance and can be built and
     * serialized on its own. It holds only a status code.
     */
    public static class ReturnedMoneyConfirm implements Serializable{
        private Integer status;//退订订单确认状态

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    /**
     * Used for both depositAmount and balanceAmount. Amounts are strings, and nothing here checks
     * that surplusAmount stays at or below realAmount.
     */
    public static class NewAmount implements Serializable{
        private Integer amountType;//金额类型
        private String realAmount;//流水实际金额（支付了多少）
        private String surplusAmount;//剩余可退金额（尚未退多少）

        public Integer getAmountType() {
            return amountType;
        }

        public void setAmountType(Integer amountType) {
            this.amountType = amountType;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public String getSurplusAmount() {
            return surplusAmount;
        }

        public void setSurplusAmount(String surplusAmount) {
            this.surplusAmount = surplusAmount;
        }
    }

    /**
     * The fixed identifier lets data written earlier still deserialize after compatible field
     * changes. Changing it makes that earlier data unreadable.
     */
    private static final long serialVersionUID = 1L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
