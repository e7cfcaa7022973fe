/*
 * Holds one order's details as a plain value object: order-level number, status, amounts and
 * times, up to three separate payment parts, a service-charge summary, the student with their
 * supervising teachers, and a list of complaints. No method computes or checks anything. Every
 * getter returns its stored field and every setter replaces it, so callers decide which
 * combinations of values are consistent. The nested types shown here all implement Serializable,
 * which Java serialization requires of every object reachable from an order it writes out.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reference fields start as null and primitive fields start at false or 0 until a setter runs, so
 * an unset Long or Boolean reads as null while an unset int or boolean looks like a real value. No
 * serialVersionUID is declared, so the JVM derives one from the class structure. Adding, removing
 * or retyping a field changes that value and makes bytes written by the earlier shape fail to
 * deserialize.
 */
public class OrderDetailBean implements Serializable{

    private Long  id; //订单id
    private String orderNo; //订单编号
    /**
     * This flag and orderServiceCharge are set independently, so the flag can be true while
     * orderServiceCharge is still null.
     */
    private boolean serviceCharge; //是否有服务费
    /**
     * The getter hands back the same list object that was assigned, so changes a caller makes to
     * it are seen through this bean. It is null until set, so check before iterating.
     */
    private List<ComplaintsBean> complaints;
    private String status; //总状态

    private String payTime;
    /**
     * The payment parts are three separate fields rather than a list, and any of them can be null,
     * so code that walks all parts must check one, two and three separately.
     */
    private OrderRealBean one;  //第一笔
    private OrderRealBean two;  //第二笔
    private OrderRealBean three;  //第三笔

    private String paymentWay;      //支付方式字符串描述
    private StudentUserBean studentUser; //学生信息
    private String createTime;
    /**
     * Like createTime and payTime, this is stored as text and never parsed here, so any date
     * arithmetic falls to the caller, which must know the format.
     */
    private String timeout;
    private OrderServiceCharge orderServiceCharge;

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    /**
     * This is a boxed Boolean, unlike the primitive flags, so it has three states: true, false, or
     * null when never set. Unboxing it in a condition throws NullPointerException when it is null.
     */
    private Boolean couldCancel;
    public Boolean getCouldCancel() {
        return couldCancel;
    }

    public void setCouldCancel(Boolean couldCancel) {
        this.couldCancel = couldCancel;
    }

    /**
     * This is primitive, so an order whose value was never set reads as false rather than unknown.
     */
    private boolean deduction;   //是否金额抵扣

    public boolean isDeduction() {
        return deduction;
    }

    public void setDeduction(boolean deduction) {
        this.deduction = deduction;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public OrderServiceCharge getOrderServiceCharge() {
        return orderServiceCharge;
    }

    public void setOrderServiceCharge(OrderServiceCharge orderServiceCharge) {
        this.orderServiceCharge = orderServiceCharge;
    }

    public String getWaitPayAmount() {
        return waitPayAmount;
    }

    public void setWaitPayAmount(String waitPayAmount) {
        this.waitPayAmount = waitPayAmount;
    }

    /**
     * Order-level amounts are strings while each part's amounts are Double. Converting between
     * them, for example parsing "120.50" to 120.5, is left to callers and throws
     * NumberFormatException on text that is not a number.
     */
    private String waitPayAmount;
    private String totalAmount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * This returns the boxed Long, which is null before setId is called, so assigning it straight
     * to a long throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public boolean isServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(boolean serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public OrderRealBean getOne() {
        return one;
    }

    public void setOne(OrderRealBean one) {
        this.one = one;
    }

    public OrderRealBean getTwo() {
        return two;
    }

    public void setTwo(OrderRealBean two) {
        this.two = two;
    }

    public OrderRealBean getThree() {
        return three;
    }

    public void setThree(OrderRealBean three) {
        this.three = three;
    }

    public StudentUserBean getStudentUser() {
        return studentUser;
    }

    public void setStudentUser(StudentUserBean studentUser) {
        this.studentUser = studentUser;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<ComplaintsBean> getComplaints() {
        return complaints;
    }

    public void setComplaints(List<ComplaintsBean> complaints) {
        this.complaints = complaints;
    }

    /**
     * One payment part of the order with its amounts, type, status and payment details.
     * shouldAmount and amount are stored separately, and nothing here keeps them equal or ties
     * deductionAmount to the deduction flag.
     */
    public static class OrderRealBean implements Serializable{
        private Long  pId; //id
        private Double shouldAmount; //应得服务费
        private Double amount; //这笔金额
        private int amountType;  //发放类型  1-带减免的服务费 2-不带减免的服务费 3-在职跟踪
        private String status; //这笔状态

        private OrderConfirmPayBean orderConfirmPay; //这笔支付方式
        /**
         * This is boxed, so null means no payment type was given, which is distinct from any
         * numeric code.
         */
        private Integer payType;

        public Integer getPayType() {
            return payType;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        public OrderConfirmPayBean getOrderConfirmPay() {
            return orderConfirmPay;
        }

        public void setOrderConfirmPay(OrderConfirmPayBean orderConfirmPay) {
            this.orderConfirmPay = orderConfirmPay;
        }

        /**
         * Keep the accessor names getpId and setpId spelled as they are. Tools that map properties
         * from accessor names take the text after get or set, so renaming them would change which
         * property they match.
         */
        public Long getpId() {
            return pId;
        }

        public void setpId(Long pId) {
            this.pId = pId;
        }

        public Double getShouldAmount() {
            return shouldAmount;
        }

        public void setShouldAmount(Double shouldAmount) {
            this.shouldAmount = shouldAmount;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        /**
         * When never set this reads as 0, which is none of the listed types, so a switch covering
         * only 1 to 3 matches no case for it.
         */
        public int getAmountType() {
            return amountType;
        }

        public void setAmountType(int amountType) {
            this.amountType = amountType;
        }

        /**
         * The explicit false matches the primitive default, so the flag stays false unless
         * setDeduction(true) is called. deductionAmount stays null until it is set, even when the
         * flag is true.
         */
        private boolean deduction = false; //是否抵扣
        private Double deductionAmount; //抵扣金额

        public boolean isDeduction() {
            return deduction;
        }

        public void setDeduction(boolean deduction) {
            this.deduction = deduction;
        }

        public Double getDeductionAmount() {
            return deductionAmount;
        }

        public void setDeductionAmount(Double deductionAmount) {
            this.deductionAmount = deductionAmount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }


    /**
     * This service-charge summary stores day counts as Double and charges as strings. Because the
     * day counts are Double, a value such as fullAttendDays 21.5 keeps its fraction, which an int
     * field would drop.
     */
    public static class OrderServiceCharge implements Serializable{
        private Double fullAttendDays;//全勤天数
        private String oldServiceCharge ;//优惠前服务费
        private String serviceCharge;//优惠后服务费
        private Double shouldAttendDays;//应出勤天数

        public Double getFullAttendDays() {
            return fullAttendDays;
        }

        public void setFullAttendDays(Double fullAttendDays) {
            this.fullAttendDays = fullAttendDays;
        }

        public String getOldServiceCharge() {
            return oldServiceCharge;
        }

        public void setOldServiceCharge(String oldServiceCharge) {
            this.oldServiceCharge = oldServiceCharge;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public Double getShouldAttendDays() {
            return shouldAttendDays;
        }

        public void setShouldAttendDays(Double shouldAttendDays) {
            this.shouldAttendDays = shouldAttendDays;
        }
    }


    /**
     * The int ids here default to 0 when absent, so 0 cannot be told apart from a real id of zero;
     * the same holds for releaseNeedSalary. salary is text while releaseNeedSalary is an int, and
     * nothing converts or compares the two.
     */
    public static class StudentUserBean implements Serializable {
        private int id;
        private String studentName;
        private String studentEducation;
        private String studentSex;
        private String studentHeadPic;
        private String address;
        private String salary;
        private int releaseNeedSalary;
        /**
         * This stays null until set, so reading any teacher name or phone through it needs a null
         * check first.
         */
        private TeacherOfStudentDataBean teacherOfStudentData; //带教老师

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentEducation() {
            return studentEducation;
        }

        public void setStudentEducation(String studentEducation) {
            this.studentEducation = studentEducation;
        }

        public String getStudentSex() {
            return studentSex;
        }

        public void setStudentSex(String studentSex) {
            this.studentSex = studentSex;
        }

        public String getStudentHeadPic() {
            return studentHeadPic;
        }

        public void setStudentHeadPic(String studentHeadPic) {
            this.studentHeadPic = studentHeadPic;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public int getReleaseNeedSalary() {
            return releaseNeedSalary;
        }

        public void setReleaseNeedSalary(int releaseNeedSalary) {
            this.releaseNeedSalary = releaseNeedSalary;
        }

        public TeacherOfStudentDataBean getTeacherOfStudentData() {
            return teacherOfStudentData;
        }

        public void setTeacherOfStudentData(TeacherOfStudentDataBean teacherOfStudentData) {
            this.teacherOfStudentData = teacherOfStudentData;
        }

        /**
         * These fields are declared after the accessors above. Placement in the class does not
         * affect behaviour, but it does affect the derived serialVersionUID only through the field
         * set, not its order of declaration.
         */
        private int kinderUserId;  //园长
        private int schoolUserId;  //老师
        private String studentCellphone;
        private int schoolPracticeId; // 实习Id
        private int schoolId; //学校id
        private String schoolName;  //学校名字
        private String studentMajor; //学生专业
        private String projectName; //项目名字
        private int kinderId; //幼儿园id
        private String kindName; //幼儿园名字
        private String stuNumber; //学号

        public int getKinderUserId() {
            return kinderUserId;
        }

        public void setKinderUserId(int kinderUserId) {
            this.kinderUserId = kinderUserId;
        }

        public int getSchoolUserId() {
            return schoolUserId;
        }

        public void setSchoolUserId(int schoolUserId) {
            this.schoolUserId = schoolUserId;
        }

        public String getStudentCellphone() {
            return studentCellphone;
        }

        public void setStudentCellphone(String studentCellphone) {
            this.studentCellphone = studentCellphone;
        }

        public int getSchoolPracticeId() {
            return schoolPracticeId;
        }

        public void setSchoolPracticeId(int schoolPracticeId) {
            this.schoolPracticeId = schoolPracticeId;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getStudentMajor() {
            return studentMajor;
        }

        public void setStudentMajor(String studentMajor) {
            this.studentMajor = studentMajor;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public int getKinderId() {
            return kinderId;
        }

        public void setKinderId(int kinderId) {
            this.kinderId = kinderId;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public String getStuNumber() {
            return stuNumber;
        }

        public void setStuNumber(String stuNumber) {
            this.stuNumber = stuNumber;
        }
    }


    /**
     * Contact names and phone numbers are plain strings with no format or length checks. The id is
     * an int defaulting to 0, like the student's.
     */
    public static class TeacherOfStudentDataBean implements Serializable {
        private int id;
        private String kindUserName;//园长姓名
        private String selfUserName;//园内带教老师
        private String schoolUserName;//学校带教老师
        private String instructorCellphone;//学校指导老师电话
        private String enterpriseCellphone;//金手指企业导师
        private String selfCellphone;// 园内老师电话 学校老师电话
        /**
         * This is kept as one string. A caller needing the individual ids must split it on commas
         * and parse each piece, so "12,34" gives the two ids 12 and 34; an empty string gives one
         * empty piece that does not parse.
         */
        private String selfUserIds; //园内带教老师 学校带教老师ID（逗号分隔）

        public String getEnterpriseCellphone() {
            return enterpriseCellphone;
        }

        public void setEnterpriseCellphone(String enterpriseCellphone) {
            this.enterpriseCellphone = enterpriseCellphone;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInstructorCellphone() {
            return instructorCellphone;
        }

        public void setInstructorCellphone(String instructorCellphone) {
            this.instructorCellphone = instructorCellphone;
        }

        public String getKindUserName() {
            return kindUserName;
        }

        public void setKindUserName(String kindUserName) {
            this.kindUserName = kindUserName;
        }

        public String getSchoolUserName() {
            return schoolUserName;
        }

        public void setSchoolUserName(String schoolUserName) {
            this.schoolUserName = schoolUserName;
        }

        public String getSelfCellphone() {
            return selfCellphone;
        }

        public void setSelfCellphone(String selfCellphone) {
            this.selfCellphone = selfCellphone;
        }

        public String getSelfUserIds() {
            return selfUserIds;
        }

        public void setSelfUserIds(String selfUserIds) {
            this.selfUserIds = selfUserIds;
        }

        public String getSelfUserName() {
            return selfUserName;
        }

        public void setSelfUserName(String selfUserName) {
            this.selfUserName = selfUserName;
        }

    }


    /**
     * This is set independently of the complaints list, so it can be true while complaints is null
     * or empty, or false while the list has entries; nothing here keeps the two in step. Being
     * boxed, it is null when never set.
     */
    private Boolean existsComplaint;

    public Boolean getExistsComplaint() {
        return existsComplaint;
    }

    public void setExistsComplaint(Boolean existsComplaint) {
        this.existsComplaint = existsComplaint;
    }

    /**
     * One complaint against an order. orderId, studentId and kinderId are ints that hold only the
     * numbers given, with no link enforced to this bean's id or studentUser. complaintAmount and
     * orderAmount are strings, so comparing them numerically needs parsing first.
     */
    public static class ComplaintsBean implements Serializable{

        private String complaintAmount;
        private String complaintReason;
        private String createTime;
        private String handleResult;
        private int id;
        private String kindName;
        private int kindUserId;
        private int kinderId;
        private String orderAmount;
        private int orderId;
        private String pushAudit;
        private String status;
        private int studentId;
        /**
         * The times in this complaint are stored as unparsed text, the same as the order's own
         * createTime.
         */
        private String updateTime;

        public String getComplaintAmount() {
            return complaintAmount;
        }

        public void setComplaintAmount(String complaintAmount) {
            this.complaintAmount = complaintAmount;
        }

        public String getComplaintReason() {
            return complaintReason;
        }

        public void setComplaintReason(String complaintReason) {
            this.complaintReason = complaintReason;
        }

        public String getHandleResult() {
            return handleResult;
        }

        public void setHandleResult(String handleResult) {
            this.handleResult = handleResult;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public int getKindUserId() {
            return kindUserId;
        }

        public void setKindUserId(int kindUserId) {
            this.kindUserId = kindUserId;
        }

        public int getKinderId() {
            return kinderId;
        }

        public void setKinderId(int kinderId) {
            this.kinderId = kinderId;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getPushAudit() {
            return pushAudit;
        }

        public void setPushAudit(String pushAudit) {
            this.pushAudit = pushAudit;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getStudentId() {
            return studentId;
        }

        public void setStudentId(int studentId) {
            this.studentId = studentId;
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
    }
}
