/*
 * Holds one message record (owner, text, creation time, read flag, selection result) together with
 * a nested recruitment-plan record. Every field is a plain value set and read through matching
 * getters and setters, with no validation or side effects. The many Object-typed fields accept any
 * value and are stored and returned as given. The only derived value is the nested plan's
 * month-range label built from its requiredTime string. Both classes implement Serializable, so a
 * message and its plan can be written and read back together through Java serialization.
 */
package com.quavovel.com.kindergartenapp.activity.recrplan.bean;

import java.io.Serializable;

public class RecrMessageBean implements Serializable {

    /**
     * Fixed stream version id, so serialized messages still read back after compatible class
     * edits; changing this value makes previously written data fail to deserialize with
     * InvalidClassException.
     */
    protected static final long serialVersionUID = 704360173369489234L;

    private int id;
    private int ownerId;
    private int ownerType;
    private String content;
    private int associationId;
    private int associationType;
    private String createTime;
    private int haveRead;
    /**
     * Object-typed fields from here on store whatever value is set, with no type checks; when a
     * message is serialized, each non-null value must itself be Serializable, or writing fails
     * with NotSerializableException.
     */
    private Object leave;
    private Object remind;
    private Object ta;
    private Object sysRecord;
    private Object projectChange;
    private Object nurse;
    private Object schoolMemoInfo;
    private Object transfer;
    private Object kinderSalaryGrant;
    private Object studentUser;
    private Object information;
    private Object recruitment;
    /**
     * Plain int like haveRead, so it reads as 0 until a setter assigns it.
     */
    private int selectedResult;
    private Object deliveryCooper;
    private Object letter;
    /**
     * Serialized along with the message because the field is not transient; the getter returns
     * null until a plan is set.
     */
    private RecruitmentPlanBean recruitmentPlan;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAssociationId() {
        return associationId;
    }

    public void setAssociationId(int associationId) {
        this.associationId = associationId;
    }

    public int getAssociationType() {
        return associationType;
    }

    public void setAssociationType(int associationType) {
        this.associationType = associationType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getHaveRead() {
        return haveRead;
    }

    public void setHaveRead(int haveRead) {
        this.haveRead = haveRead;
    }

    public int getSelectedResult() {
        return selectedResult;
    }

    public void setSelectedResult(int selectedResult) {
        this.selectedResult = selectedResult;
    }

    public Object getLeave() {
        return leave;
    }

    public void setLeave(Object leave) {
        this.leave = leave;
    }

    public Object getRemind() {
        return remind;
    }

    public void setRemind(Object remind) {
        this.remind = remind;
    }

    public Object getTa() {
        return ta;
    }

    public void setTa(Object ta) {
        this.ta = ta;
    }

    public Object getSysRecord() {
        return sysRecord;
    }

    public void setSysRecord(Object sysRecord) {
        this.sysRecord = sysRecord;
    }

    public Object getProjectChange() {
        return projectChange;
    }

    public void setProjectChange(Object projectChange) {
        this.projectChange = projectChange;
    }

    public Object getNurse() {
        return nurse;
    }

    public void setNurse(Object nurse) {
        this.nurse = nurse;
    }

    public Object getSchoolMemoInfo() {
        return schoolMemoInfo;
    }

    public void setSchoolMemoInfo(Object schoolMemoInfo) {
        this.schoolMemoInfo = schoolMemoInfo;
    }

    public Object getTransfer() {
        return transfer;
    }

    public void setTransfer(Object transfer) {
        this.transfer = transfer;
    }

    public Object getKinderSalaryGrant() {
        return kinderSalaryGrant;
    }

    public void setKinderSalaryGrant(Object kinderSalaryGrant) {
        this.kinderSalaryGrant = kinderSalaryGrant;
    }

    public Object getStudentUser() {
        return studentUser;
    }

    public void setStudentUser(Object studentUser) {
        this.studentUser = studentUser;
    }

    public Object getInformation() {
        return information;
    }

    public void setInformation(Object information) {
        this.information = information;
    }

    public Object getRecruitment() {
        return recruitment;
    }

    public void setRecruitment(Object recruitment) {
        this.recruitment = recruitment;
    }

    public Object getDeliveryCooper() {
        return deliveryCooper;
    }

    public void setDeliveryCooper(Object deliveryCooper) {
        this.deliveryCooper = deliveryCooper;
    }

    public Object getLetter() {
        return letter;
    }

    public void setLetter(Object letter) {
        this.letter = letter;
    }

    public RecruitmentPlanBean getRecruitmentPlan() {
        return recruitmentPlan;
    }

    public void setRecruitmentPlan(RecruitmentPlanBean recruitmentPlan) {
        this.recruitmentPlan = recruitmentPlan;
    }

    /**
     * Static nested class, so a plan holds no reference to an enclosing message and can be created
     * and passed on its own; it must be Serializable because the outer recruitmentPlan field is
     * serialized with the message.
     */
    public static class RecruitmentPlanBean implements Serializable {

        private String schoolPracticeId;
        /**
         * Typed as Object, so the getter returns exactly what was set, and null by default.
         */
        private Object isDel;
        private int kinderUserId;
        private String createTime;
        private String education;
        private int id;
        private String updateTime;
        private Object enterpriseBasicData;
        private String jobRequirements;
        /**
         * Raw time text kept as given; getRequiredTimeStr only reads it and never changes it.
         */
        private String requiredTime;
        private int kinderId;
        /**
         * Int with no range check, so any value, including 0 or a negative number, is kept as set.
         */
        private int recruitmentNumber;
        private int status;

        public String getSchoolPracticeId() {
            return schoolPracticeId;
        }

        public void setSchoolPracticeId(String schoolPracticeId) {
            this.schoolPracticeId = schoolPracticeId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getKinderId() {
            return kinderId;
        }

        public void setKinderId(int kinderId) {
            this.kinderId = kinderId;
        }

        public int getKinderUserId() {
            return kinderUserId;
        }

        public void setKinderUserId(int kinderUserId) {
            this.kinderUserId = kinderUserId;
        }

        public int getRecruitmentNumber() {
            return recruitmentNumber;
        }

        public void setRecruitmentNumber(int recruitmentNumber) {
            this.recruitmentNumber = recruitmentNumber;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getJobRequirements() {
            return jobRequirements;
        }

        public void setJobRequirements(String jobRequirements) {
            this.jobRequirements = jobRequirements;
        }

        public String getRequiredTime() {
            return requiredTime;
        }

        // Formats "start-end" as a month range, or a single value as one month
        public String getRequiredTimeStr() {
            // If requiredTime is null, split throws a NullPointerException, which the catch below
            // handles.
            try {
                // Splits on each hyphen; for example "3-6" gives ["3", "6"] and "9" gives ["9"].
                String[] split = requiredTime.split("-");
                if (split.length > 1) {
                    // Uses only the first two parts, so "3-6" becomes "3月至6月", and "3-6-9" also
                    // becomes "3月至6月" because the third part is dropped.
                    return split[0]+"月至"+split[1]+"月";
                }
                // With no hyphen the whole value is one part, so "9" becomes "9月".
                return split[0]+"月";
            } catch (Exception e) {
                // The exception is printed and not rethrown, so callers never see it and get the
                // fallback below.
                e.printStackTrace();
            }
            // Reached only after an exception, such as requiredTime being null; the caller then
            // gets an empty label.
            return "";
        }

        public void setRequiredTime(String requiredTime) {
            this.requiredTime = requiredTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getIsDel() {
            return isDel;
        }

        public void setIsDel(Object isDel) {
            this.isDel = isDel;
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

        public Object getEnterpriseBasicData() {
            return enterpriseBasicData;
        }

        /**
         * Stored as given; like the outer message's Object fields, a non-null value must be
         * Serializable for the plan to be serialized.
         */
        public void setEnterpriseBasicData(Object enterpriseBasicData) {
            this.enterpriseBasicData = enterpriseBasicData;
        }
    }
}
