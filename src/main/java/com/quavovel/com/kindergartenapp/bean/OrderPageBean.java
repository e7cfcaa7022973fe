/*
 * Holds one order row as a plain serializable data record, with its amounts, status codes, list
 * grouping and the linked student's details, and a teacher-contact record nested under that
 * student. Values go in through setters and come out through getters. Only two getters compute
 * anything: both turn stored amounts into numbers and fall back to zero. The object graph runs
 * from the order through StudentUserDataBean to TeacherOfStudentData and holds only String, boxed
 * and primitive fields, so Java serialization of an order writes all three levels.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

public class OrderPageBean implements Serializable {

    /**
     * This fixed value keeps serialized orders readable after fields change. The two nested
     * classes declare none, so the JVM derives theirs from the class shape, and any field change
     * there makes older serialized data unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so an absent value stays null and does not read as one of the listed codes. Callers
     * must null-check it before unboxing.
     */
    private Integer amountType; //可选值  1:正常  2:不明确  3:全免

    private Integer kinderId; //幼儿园的id

    private String deduction; //服务费扣减原因(字符串描述)
    /**
     * Kept as a Double, while totalAmount and realAmount are text. Doing arithmetic across them
     * needs getRealAmountDouble or an explicit parse.
     */
    private Double shouldAmount;  // 小园公示金额 (服务费 )
    private Boolean canBeCancel; // 可取消
    /**
     * A boxed Long that may be null, whereas id below is a primitive int that reads 0 when never
     * set, so an id of 0 cannot be told apart from unset.
     */
    private Long pId; //父级订单
    private int id; // 订单id
    private String orderNo;  //订单编号
    /**
     * Amounts are stored and returned as text exactly as set, with no formatting or parsing on the
     * way in.
     */
    private String totalAmount;  //总金额
    private String realAmount;  //实际金额

    private Double deductionAmount; //  扣减金额（应付服务费）

    private Integer orderStatus; // 0-待付款，1-待核实，2-已结算，-1取消，-3无效单，-4拒绝，3申投诉中，4-已处理
    /**
     * Primitive, so a bean that never had this set reads 0, the first listType code.
     */
    private int listType; //0:未受理 1:已受理 2:已结算
    private Boolean existsComplaint; //要看是否展示投诉文字

    private StudentUserDataBean studentUserData; //关联实习生的相关数据

    /**
     * Public mutable flag with no accessors, starting false. It is not transient, so Java
     * serialization saves its current value along with the order.
     */
    public boolean isUiSelect = false;

    public Integer getAmountType() {
        return amountType;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public Integer getKinderId() {
        return kinderId;
    }

    public void setKinderId(Integer kinderId) {
        this.kinderId = kinderId;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public Double getShouldAmount() {
        return shouldAmount;
    }

    public void setShouldAmount(Double shouldAmount) {
        this.shouldAmount = shouldAmount;
    }


    public Boolean getCanBeCancel() {
        return canBeCancel;
    }

    public void setCanBeCancel(Boolean canBeCancel) {
        this.canBeCancel = canBeCancel;
    }

    public Long getpId() {
        return pId;
    }

    public void setpId(Long pId) {
        this.pId = pId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRealAmount() {
        return realAmount;
    }


    /**
     * Parses realAmount with the Double(String) constructor, which follows Double.parseDouble and
     * trims surrounding whitespace, so "12.50" gives 12.5 and " 8 " gives 8.0. Any failure prints
     * the stack trace and returns 0.0. That covers a null realAmount (NullPointerException) and
     * text like "abc" (NumberFormatException), so a bad amount reads the same as a real zero.
     */
    public Double getRealAmountDouble(){
        try {
            return new Double(realAmount);
        }catch (Exception e){
            e.printStackTrace();
            return 0D;
        }
    }
    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    /**
     * Never returns null: a null field yields 0.0. The conditional mixes Double and int, so Java
     * unboxes to double and reboxes the result. For example, setDeductionAmount(null) followed by
     * getDeductionAmount() gives 0.0, while the field itself stays null.
     */
    public Double getDeductionAmount() {
        return deductionAmount==null ? 0:deductionAmount;
    }

    public void setDeductionAmount(Double deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    /**
     * Unboxes the Integer field to int, so it throws NullPointerException unless orderStatus has
     * been filled first. setOrderStatus boxes its int argument back into the field.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public Boolean getExistsComplaint() {
        return existsComplaint;
    }

    public void setExistsComplaint(Boolean existsComplaint) {
        this.existsComplaint = existsComplaint;
    }

    public StudentUserDataBean getStudentUserData() {
        return studentUserData;
    }

    public void setStudentUserData(StudentUserDataBean studentUserData) {
        this.studentUserData = studentUserData;
    }

    /**
     * Static nested, so it can be created and deserialized without an enclosing OrderPageBean. Its
     * kinderId is a String while the order's kinderId is an Integer, so comparing the two needs a
     * conversion.
     */
    public static class StudentUserDataBean implements Serializable{

        private Integer id;
        private Integer schoolPracticeId;
        private String studentName;
        private String studentEducation;
        private String studentSex;
        private String studentHeadPic;
        private String address;
        /**
         * salary is text while releaseNeedSalary is a boxed Integer, and neither is converted
         * here.
         */
        private String salary;
        private Integer releaseNeedSalary;
        /**
         * May be null. When set, serializing the student also writes this teacher record.
         */
        private TeacherOfStudentData teacherOfStudentData;
        private String kinderUserId;
        private String schoolUserId;
        private String studentCellphone;
        private Integer schoolId;
        private String schoolName;
        private String studentMajor;
        private String projectName;
        private String kinderId;
        private String kindName;
        private String stuNumber;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getSchoolPracticeId() {
            return schoolPracticeId;
        }

        public void setSchoolPracticeId(Integer schoolPracticeId) {
            this.schoolPracticeId = schoolPracticeId;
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

        public Integer getReleaseNeedSalary() {
            return releaseNeedSalary;
        }

        public void setReleaseNeedSalary(Integer releaseNeedSalary) {
            this.releaseNeedSalary = releaseNeedSalary;
        }

        public TeacherOfStudentData getTeacherOfStudentData() {
            return teacherOfStudentData;
        }

        public void setTeacherOfStudentData(TeacherOfStudentData teacherOfStudentData) {
            this.teacherOfStudentData = teacherOfStudentData;
        }

        public String getKinderUserId() {
            return kinderUserId;
        }

        public void setKinderUserId(String kinderUserId) {
            this.kinderUserId = kinderUserId;
        }

        public String getSchoolUserId() {
            return schoolUserId;
        }

        public void setSchoolUserId(String schoolUserId) {
            this.schoolUserId = schoolUserId;
        }

        public String getStudentCellphone() {
            return studentCellphone;
        }

        public void setStudentCellphone(String studentCellphone) {
            this.studentCellphone = studentCellphone;
        }

        public Integer getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(Integer schoolId) {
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

        public String getKinderId() {
            return kinderId;
        }

        public void setKinderId(String kinderId) {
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
     * Static nested holder of names and phone numbers tied to a student. It is declared directly
     * in OrderPageBean, not inside StudentUserDataBean, so it is referenced as
     * OrderPageBean.TeacherOfStudentData.
     */
    public static class TeacherOfStudentData implements Serializable{

        /**
         * Primitive, so it reads 0 when the record was built without an id.
         */
        private int id;
        private String selfUserName;
        private String selfCellphone;
        private String enterpriseCellphone;
        private String instructorCellphone;
        /**
         * Kept as a single string; nothing here splits it.
         */
        private String selfUserIds;
        private String kindUserName;
        private String schoolUserName;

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

}
