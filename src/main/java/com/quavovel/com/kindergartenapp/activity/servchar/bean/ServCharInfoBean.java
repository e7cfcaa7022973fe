/*
 * Holds one service-charge entry for a student: ids, choice and status flags, money and attendance
 * figures, and the linked StudUserDataBean. Most figures are stored as strings. Each getter ending
 * in D parses its string into a number; when the text is empty, null or not a number, it prints
 * the error and returns 0. addNewBean builds a field-by-field copy as a separate bean, but
 * isSelected, isChoiceOtherFee and otherFee are not carried over and nameType is set to null.
 */
package com.quavovel.com.kindergartenapp.activity.servchar.bean;

import android.text.TextUtils;

import com.quavovel.com.kindergartenapp.bean.StudUserDataBean;

import java.io.Serializable;

public class ServCharInfoBean implements Serializable {
    /**
     * A fixed stream id, so Java serialization does not derive one from the shape of the class.
     */
    protected static final long serialVersionUID = 704360173369489234L;
    /**
     * A public selection flag with no accessor. It starts false and is not copied by addNewBean,
     * so copies start unselected.
     */
    public boolean isSelected = false;
    private int id;
    private Integer kinderId;
    private Integer orderId;
    private Integer studentId;
    private Integer projectId;
    private Integer schoolId;
    /**
     * These primitive int flags default to 0, unlike the boxed Integer ids, which are null until
     * set.
     */
    private int isChoiceServiceFee;
    private int isChoiceSalary;
    private int isPay;
    private int isValid;
    /**
     * Text fields start as empty strings, which the D getters turn into 0 after printing a parse
     * error.
     */
    private String finalSalary = "";
    private String serviceFee = "";
    private String serviceTime = "";
    private String actualServiceFee;
    private String actualSalary;
    private String paymentAmount = "";
    private String actualAttendDay = "";
    private String fullAttendDay = "";
    private String deductionAmount = "";
    private String taxation = "";
    private String salary = "";
    private String isDedution = "";

    /**
     * Starts at 1 for a new bean, while addNewBean sets it to null on the copy.
     */
    private Integer nameType = 1;

    private String studentName = "";
    private String projectName = "";
    private String remark = "";
    /**
     * Starts at 1 and, like otherFee, is not copied by addNewBean, so a copy has 1 here and null
     * in otherFee.
     */
    private Integer isChoiceOtherFee = 1;
    /**
     * Has no initial value, so getOtherFeeD returns 0 until it is set.
     */
    private String otherFee;
    private StudUserDataBean studentUserData;

    /**
     * Both actual amounts start as "0", so their parsers return 0.0 without an error until other
     * text is set.
     */
    public ServCharInfoBean() {
        actualServiceFee = "0";
        actualSalary = "0";
    }

    public Integer getNameType() {
        return nameType;
    }

    public void setNameType(Integer nameType) {
        this.nameType = nameType;
    }

    public String getIsDedution() {
        return isDedution;
    }

    public void setIsDedution(String isDedution) {
        this.isDedution = isDedution;
    }

    public String getFullAttendDay() {
        return fullAttendDay;
    }

    public void setFullAttendDay(String fullAttendDay) {
        this.fullAttendDay = fullAttendDay;
    }

    /**
     * Returns a boxed Double. new Double parses the text, so "12.5" gives 12.5. On any failure the
     * stack trace is printed and 0.0 is returned.
     */
    public Double getActualServiceFeeD() {
        Double num;
        try {
            num = new Double(actualServiceFee);
        } catch (Exception e) {
            e.printStackTrace();
            num = (double) 0;
        }
        return num;
    }

    public String getActualServiceFee() {
        return actualServiceFee;
    }

    public void setActualServiceFee(String actualServiceFee) {
        this.actualServiceFee = actualServiceFee;
    }

    public Double getActualSalaryD() {
        Double num;
        try {
            num = new Double(actualSalary);
        } catch (Exception e) {
            e.printStackTrace();
            num = (double) 0;
        }
        return num;
    }

    /**
     * The only getter here that replaces null or empty text, returning "0". The field itself is
     * not changed, and getActualSalaryD still parses the raw field.
     */
    public String getActualSalary() {
        if (TextUtils.isEmpty(actualSalary)) {
            return "0";
        } else {
            return actualSalary;
        }
    }

    public void setActualSalary(String actualSalary) {
        this.actualSalary = actualSalary;
    }

    /**
     * Returns a primitive double, unlike the Double returned by getActualServiceFeeD. The empty
     * default paymentAmount prints a stack trace and gives 0.
     */
    public double getPaymentAmountD() {
        double num;
        try {
            num = new Double(paymentAmount);
        } catch (Exception e) {
            e.printStackTrace();
            num = 0;
        }
        return num;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public Integer getKinderId() {
        return kinderId;
    }

    public void setKinderId(Integer kinderId) {
        this.kinderId = kinderId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public String getTaxation() {
        return taxation;
    }

    /**
     * Follows the same parse-or-0 rule. Text such as "1,000" does not parse and gives 0, not 1000.
     */
    public double getTaxationD() {
        double num;
        try {
            num = new Double(taxation);
        } catch (Exception e) {
            e.printStackTrace();
            num = 0;
        }
        return num;
    }

    public void setTaxation(String taxation) {
        this.taxation = taxation;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIsChoiceServiceFee() {
        return isChoiceServiceFee;
    }

    public void setIsChoiceServiceFee(int isChoiceServiceFee) {
        this.isChoiceServiceFee = isChoiceServiceFee;
    }

    public Integer getIsChoiceOtherFee() {
        return isChoiceOtherFee;
    }

    public void setIsChoiceOtherFee(Integer isChoiceOtherFee) {
        this.isChoiceOtherFee = isChoiceOtherFee;
    }

    public String getOtherFee() {
        return otherFee;
    }

    /**
     * otherFee starts as null, so until a value is set this prints a NullPointerException trace
     * and returns 0.
     */
    public double getOtherFeeD() {
        double num;
        try {
            num = new Double(otherFee);
        } catch (Exception e) {
            e.printStackTrace();
            num = 0;
        }
        return num;
    }

    public void setOtherFee(String otherFee) {
        this.otherFee = otherFee;
    }

    public int getIsChoiceSalary() {
        return isChoiceSalary;
    }

    public void setIsChoiceSalary(int isChoiceSalary) {
        this.isChoiceSalary = isChoiceSalary;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getFinalSalary() {
        return finalSalary;
    }

    public double getFinalSalaryD() {
        double num;
        try {
            num = new Double(finalSalary);
        } catch (Exception e) {
            e.printStackTrace();
            num = 0;
        }
        return num;
    }

    public void setFinalSalary(String finalSalary) {
        this.finalSalary = finalSalary;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public double getServiceFeeD() {
        double num;
        try {
            num = new Double(serviceFee);
        } catch (Exception e) {
            e.printStackTrace();
            num = 0;
        }
        return num;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getActualAttendDay() {
        return actualAttendDay;
    }


    /**
     * Attendance days are parsed as a Double, so fractional days such as "20.5" keep their
     * fraction.
     */
    public Double getActualAttendDayD() {
        Double num;
        try {
            num = new Double(actualAttendDay);
        } catch (Exception e) {
            e.printStackTrace();
            num = (double) 0;
        }

        return num;
    }

    public void setActualAttendDay(String actualAttendDay) {
        this.actualAttendDay = actualAttendDay;
    }

    public String getDeductionAmount() {
        return deductionAmount;
    }

    public double getDeductionAmountD() {
        double num;
        try {
            num = new Double(deductionAmount);
        } catch (Exception e) {
            e.printStackTrace();
            num = 0;
        }
        return num;
    }

    public void setDeductionAmount(String deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public String getSalary() {
        return salary;
    }

    public double getSalaryD() {
        double num;
        try {
            num = new Double(salary);
        } catch (Exception e) {
            e.printStackTrace();
            num = 0;
        }
        return num;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public StudUserDataBean getStudentUserData() {
        return studentUserData;
    }

    public void setStudentUserData(StudUserDataBean studentUserData) {
        this.studentUserData = studentUserData;
    }

    /**
     * 复制
     */
    public static ServCharInfoBean addNewBean(ServCharInfoBean servCharInfoBean) {
        // Makes a new bean and copies fields into it one by one through the getters. A null
        // argument throws a NullPointerException at the first getter call.
        ServCharInfoBean NewbBean = new ServCharInfoBean();
        NewbBean.setIsChoiceSalary(servCharInfoBean.getIsChoiceSalary());
        NewbBean.setIsChoiceServiceFee(servCharInfoBean.getIsChoiceServiceFee());
        NewbBean.setRemark(servCharInfoBean.getRemark());
        NewbBean.setActualAttendDay(servCharInfoBean.getActualAttendDay());
        NewbBean.setFinalSalary(servCharInfoBean.getFinalSalary());
        NewbBean.setId(servCharInfoBean.getId());
        NewbBean.setIsValid(servCharInfoBean.getIsValid());
        NewbBean.setSalary(servCharInfoBean.getSalary());
        NewbBean.setTaxation(servCharInfoBean.getTaxation());
        NewbBean.setStudentName(servCharInfoBean.getStudentName());
        NewbBean.setKinderId(servCharInfoBean.getKinderId());
        NewbBean.setStudentId(servCharInfoBean.getStudentId());
        NewbBean.setSchoolId(servCharInfoBean.getSchoolId());
        NewbBean.setProjectId(servCharInfoBean.getProjectId());
        NewbBean.setProjectName(servCharInfoBean.getProjectName());
        // The copy gets a null nameType instead of the source's value or the default 1.
        NewbBean.setNameType(null);
        // The StudUserDataBean reference is shared, not copied, so a change to it through either
        // bean shows in both.
        NewbBean.setStudentUserData(servCharInfoBean.getStudentUserData());
        NewbBean.setServiceFee(servCharInfoBean.getServiceFee());
        NewbBean.setServiceTime(servCharInfoBean.getServiceTime());
        NewbBean.setActualServiceFee(servCharInfoBean.getActualServiceFee());
        // Copied through getActualSalary, so an empty or null value on the source becomes "0" on
        // the copy.
        NewbBean.setActualSalary(servCharInfoBean.getActualSalary());
        NewbBean.setFullAttendDay(servCharInfoBean.getFullAttendDay());
        NewbBean.setIsPay(servCharInfoBean.getIsPay());
        NewbBean.setPaymentAmount(servCharInfoBean.getPaymentAmount());
        NewbBean.setDeductionAmount(servCharInfoBean.getDeductionAmount());
        NewbBean.setIsDedution(servCharInfoBean.getIsDedution());
        // isSelected, isChoiceOtherFee and otherFee are not copied, so the copy keeps false, 1 and
        // null for them.
        NewbBean.setOrderId(servCharInfoBean.getOrderId());

        return NewbBean;
    }

}
