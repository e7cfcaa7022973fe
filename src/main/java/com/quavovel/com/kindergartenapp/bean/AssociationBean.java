/*
 * Models an associated event as a tree of objects. The outer record carries its type, display
 * times, content and id, and points to an AssociationData. That AssociationData holds appeal and
 * order fields and points to a StudentUserDataBean, which in turn points to a
 * TeacherOfStudentData. All four classes implement Serializable, so the whole graph can go through
 * Java serialization together. None of them declares a serialVersionUID, so the JVM derives one
 * from each class's members, and adding, removing or retyping a member stops older serialized
 * copies from being read back. Every accessor is a plain getter/setter pair with no checks.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

public class AssociationBean implements Serializable{
    /** 关联类型 */
    private String associationType;

// 类型确定的对象
    private AssociationData associationData;
    /**  关联事件的展示时间*/
    private String createTime;
    /**
     * The content is stored independently of associationData, and nothing in this class keeps the
     * two consistent.
     */
    private String content;
    /**
     * An updateTime also exists inside AssociationData; the two are separate fields, and setting
     * one leaves the other unchanged.
     */
    private String updateTime;
    /**
     * The id is a String here, while StudentUserDataBean and TeacherOfStudentData use int ids, so
     * ids must be converted before they are compared across these classes.
     */
    private String id;

    public String getAssociationType() {
        return associationType;
    }

    public void setAssociationType(String associationType) {
        this.associationType = associationType;
    }

    /**
     * Returns the stored nested object itself, so changes made through it show up in this bean;
     * the value is null until it is set.
     */
    public AssociationData getAssociationData() {
        return associationData;
    }

    public void setAssociationData(AssociationData associationData) {
        this.associationData = associationData;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * As a static nested class, it can be created and serialized without an outer AssociationBean
     * instance. It mixes order fields with an embedded student record.
     */
    public static class AssociationData implements Serializable{
        //申诉用的字段
        private String complaintAmount;
        private String complaintReason;
        private String kindName;
        private String kindUserId;
        /**
         * kinderId is a String here but an int in StudentUserDataBean, so moving the value between
         * them needs parsing, which fails on non-numeric text.
         */
        private String kinderId;
        /**
         * Both amounts are Strings, so comparing them needs numeric parsing; compared as text,
         * "100" sorts before "9".
         */
        private String orderAmount;
        /**
         * orderId is a String here but an int in AppealBean, so copying an order id between the
         * two classes needs Integer.parseInt or String.valueOf.
         */
        private String orderId;
        /**
         * The status is raw text, and no set of allowed values is enforced here.
         */
        private String status;

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * This field is declared after its accessors; its position has no effect on how they
         * behave.
         */
        private String updateTime;
        /**
         * This is a separate String id from studentUser's int id, and nothing here ties the two
         * together.
         */
        private String studentId;

        public StudentUserDataBean getStudentUser() {
            return studentUser;
        }

        public void setStudentUser(StudentUserDataBean studentUser) {
            this.studentUser = studentUser;
        }

        /**
         * The student record is null unless it is set, so a chained call such as
         * getStudentUser().getStudentName() needs a null check first.
         */
        private StudentUserDataBean studentUser;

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

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public String getKindUserId() {
            return kindUserId;
        }

        public void setKindUserId(String kindUserId) {
            this.kindUserId = kindUserId;
        }

        public String getKinderId() {
            return kinderId;
        }

        public void setKinderId(String kinderId) {
            this.kinderId = kinderId;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

    }



    /**
     * Five fields (kindName, kinderUserId, salary, schoolUserId and studentSex) are typed Object
     * and accept any value. Readers must check the runtime type before casting. Serializing the
     * bean throws NotSerializableException if one of these holds a non-Serializable value.
     */
    public static class StudentUserDataBean implements Serializable{

        private String address;
        /**
         * This is a primitive int, so a missing id reads as 0.
         */
        private int id;
        private Object kindName;
        private int kinderId;
        private Object kinderUserId;
        private String projectName;
        /**
         * Because this is an int, an unset value and an explicit 0 cannot be told apart.
         */
        private int releaseNeedSalary;
        /**
         * Any object fits in this field; for example, a Double and a String both fit, so callers
         * must branch on instanceof.
         */
        private Object salary;
        private int schoolId;
        private String schoolName;
        private int schoolPracticeId;
        private Object schoolUserId;
        private String stuNumber;
        private String studentCellphone;
        private String studentEducation;
        private String studentHeadPic;
        private String studentMajor;
        private String studentName;
        /**
         * This is Object rather than a fixed type, so the meaning of its value is not defined by
         * this class.
         */
        private Object studentSex;
        /**
         * The nested teacher record is null unless it is set; it is serialized together with this
         * student record.
         */
        private TeacherOfStudentData teacherOfStudentData;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSchoolPracticeId() {
            return schoolPracticeId;
        }

        public void setSchoolPracticeId(int schoolPracticeId) {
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

        public Object getStudentSex() {
            return studentSex;
        }

        public void setStudentSex(Object studentSex) {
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

        public Object getSalary() {
            return salary;
        }

        public void setSalary(Object salary) {
            this.salary = salary;
        }

        public int getReleaseNeedSalary() {
            return releaseNeedSalary;
        }

        public void setReleaseNeedSalary(int releaseNeedSalary) {
            this.releaseNeedSalary = releaseNeedSalary;
        }

        public TeacherOfStudentData getTeacherOfStudentData() {
            return teacherOfStudentData;
        }

        public void setTeacherOfStudentData(TeacherOfStudentData teacherOfStudentData) {
            this.teacherOfStudentData = teacherOfStudentData;
        }

        public Object getKinderUserId() {
            return kinderUserId;
        }

        public void setKinderUserId(Object kinderUserId) {
            this.kinderUserId = kinderUserId;
        }

        public Object getSchoolUserId() {
            return schoolUserId;
        }

        public void setSchoolUserId(Object schoolUserId) {
            this.schoolUserId = schoolUserId;
        }

        public String getStudentCellphone() {
            return studentCellphone;
        }

        public void setStudentCellphone(String studentCellphone) {
            this.studentCellphone = studentCellphone;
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

        public Object getKindName() {
            return kindName;
        }

        public void setKindName(Object kindName) {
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
     * Holds one int id and two name strings, and is serialized as part of its enclosing
     * StudentUserDataBean.
     */
    public static class TeacherOfStudentData implements Serializable{

        /**
         * A primitive id, so an absent value reads as 0.
         */
        private int id;
        private String kindUserName;
        private String schoolUserName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSchoolUserName() {
            return schoolUserName;
        }

        public void setSchoolUserName(String schoolUserName) {
            this.schoolUserName = schoolUserName;
        }

        public String getKindUserName() {
            return kindUserName;
        }

        public void setKindUserName(String kindUserName) {
            this.kindUserName = kindUserName;
        }
    }

}
