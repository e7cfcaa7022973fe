/*
 * Holds one row of kindergarten-side need data: a need id, a linked student's profile in the
 * nested StudentUserDataBean, three money amounts kept as text, and integer operable and status
 * codes. The class only stores values. Every accessor reads or writes one field with no checks,
 * conversion or defaulting, so whatever a deserializer or caller puts in comes back unchanged.
 * Both the outer and nested classes implement Serializable, so an instance can be written as one
 * object graph together with its nested student data and certificate list.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes it, and previously serialized instances then fail to
 * deserialize with InvalidClassException.
 */
public class KinderListBean implements Serializable {
    /**
     * Public with no accessor, so it is read and set directly. It starts as false here, whereas
     * KinderNewNeedBean's field of the same name starts as true.
     */
    public boolean isUiType = false;
    /**
     * Boxed Integer, so it stays null until set, unlike the int ids in this class, which default
     * to 0.
     */
    private Integer kinderNeedId;
    private StudentUserDataBean studentUserData;
    private int studentuserKindneedId;
    /**
     * Deposit, earnest money and spare money are kept as strings. Nothing here parses or validates
     * them, so any arithmetic needs the caller to convert them and to handle empty or non-numeric
     * text.
     */
    private String deposit;
    private String earnestMoney;
    private String spareMoney;
    /**
     * operable and status are plain int codes whose meaning is not fixed in this class. Both read
     * 0 if never set.
     */
    private int operable;
    private int status;

    public Integer getKinderNeedId() {
        return kinderNeedId;
    }

    public void setKinderNeedId(Integer kinderNeedId) {
        this.kinderNeedId = kinderNeedId;
    }

    public StudentUserDataBean getStudentUserData() {
        return studentUserData;
    }

    public void setStudentUserData(StudentUserDataBean studentUserData) {
        this.studentUserData = studentUserData;
    }

    public int getStudentuserKindneedId() {
        return studentuserKindneedId;
    }

    public void setStudentuserKindneedId(int studentuserKindneedId) {
        this.studentuserKindneedId = studentuserKindneedId;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getSpareMoney() {
        return spareMoney;
    }

    public void setSpareMoney(String spareMoney) {
        this.spareMoney = spareMoney;
    }

    public int getOperable() {
        return operable;
    }

    public void setOperable(int operable) {
        this.operable = operable;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested type, so it holds no reference to an enclosing KinderListBean and can be
     * created on its own. When referenced from studentUserData, it is serialized along with the
     * outer object.
     */
    public static class StudentUserDataBean implements Serializable {
        private int id;
        private int schoolPracticeId;
        private String studentName;
        private String studentEducation;
        /**
         * Fields typed Object, such as this one, accept any value type. Callers get back exactly
         * what was stored and must check or cast it before use.
         */
        private Object studentSex;
        private String studentHeadPic;
        private String address;
        private Object teacherOfStudentData;
        private Object kinderUserId;
        private Object schoolUserId;
        private String studentCellphone;
        private int schoolId;
        private String schoolName;
        private String studentMajor;
        private Object projectName;
        private int kinderId;
        private Object kindName;
        private String stuNumber;
        /**
         * releaseNeedSalary is a primitive int that defaults to 0, while salary is an untyped
         * Object that defaults to null.
         */
        private int releaseNeedSalary;
        private Object salary;

        public List<StudentCertificate> getStudentCertificates() {
            return studentCertificates;
        }

        public void setStudentCertificates(List<StudentCertificate> studentCertificates) {
            this.studentCertificates = studentCertificates;
        }

        /**
         * Declared after its accessors, which has no effect on them. For Java serialization to
         * succeed, the list and each StudentCertificate in it must be serializable at runtime;
         * otherwise writing the bean throws NotSerializableException.
         */
        private List<StudentCertificate> studentCertificates;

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

        public Object getTeacherOfStudentData() {
            return teacherOfStudentData;
        }

        public void setTeacherOfStudentData(Object teacherOfStudentData) {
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

        public Object getProjectName() {
            return projectName;
        }

        public void setProjectName(Object projectName) {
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
}
