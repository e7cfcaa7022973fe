/*
 * Models a student's leave request. It holds the record id, the student user, the leave type and
 * unit, the start and end points, the reason, the picture, the status and the timestamps. Start
 * and end are each kept three ways (date, time and a display string) with nothing here tying them
 * together. The nested StudentUserData describes the requesting student with school, class and
 * teacher data. LeaveExpansion extends this class with the approval chain, so any field added here
 * also reaches the detail object and its serialized form.
 */
package com.quavovel.com.kindergartenapp.bean.leave;

import com.quavovel.com.kindergartenapp.bean.StudentEducation;
import com.quavovel.com.kindergartenapp.bean.TeacherOfStudentData;
import java.io.Serializable;

/**
 * 请假
 */
public class Leave implements Serializable {
    private Integer id;
    private Integer studentUserId;
    private Integer leaveType; //请假类型
    /**
     * pattern sets the unit of duration: with duration "2", pattern 0 means two days and pattern 1
     * means two hours, so duration must never be read without it.
     */
    private Integer pattern; //0按天 1按小时
    /**
     * duration is text, so any arithmetic has to parse it and cope with null or non-numeric
     * content.
     */
    private String duration; //时长
    /**
     * startDate, startTime and startTimeStr are independent setters; nothing keeps them in step,
     * so code that changes the start must update whichever of the three its screens read.
     */
    private String startDate;
    private String startTime;
    private String startTimeStr;
    /**
     * The end fields mirror the start fields one for one and carry the same caution about keeping
     * date, time and display string consistent.
     */
    private String endDate;
    private String endTime;
    private String endTimeStr;
    private String leaveContent; //请假事由
    private String leavePic; //图片
    /**
     * Like the other Integer fields, leaveStatus may be null, and auto-unboxing it into an int
     * throws NullPointerException.
     */
    private Integer leaveStatus; //请假状态
    /**
     * Both timestamps are plain strings and nothing here parses them, so any sorting or comparison
     * on them is textual unless the caller converts them.
     */
    private String createTime;
    private String updateTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStudentUserId() {
        return studentUserId;
    }

    public void setStudentUserId(Integer studentUserId) {
        this.studentUserId = studentUserId;
    }

    public Integer getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(Integer leaveType) {
        this.leaveType = leaveType;
    }

    public Integer getPattern() {
        return pattern;
    }

    public void setPattern(Integer pattern) {
        this.pattern = pattern;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getLeaveContent() {
        return leaveContent;
    }

    public void setLeaveContent(String leaveContent) {
        this.leaveContent = leaveContent;
    }

    public String getLeavePic() {
        return leavePic;
    }

    public void setLeavePic(String leavePic) {
        this.leavePic = leavePic;
    }

    public Integer getLeaveStatus() {
        return leaveStatus;
    }

    public void setLeaveStatus(Integer leaveStatus) {
        this.leaveStatus = leaveStatus;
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

    /**
     * 请假学生信息
     */
    public static class StudentUserData implements Serializable {
        /**
         * StudentUserData is a static nested class, so it exists without a Leave instance;
         * LeaveExpansion refers to it as Leave.StudentUserData.
         */
        private Integer id;
        private String studentName;
        private String studentHeadPic;
        private String studentCellphone;
        /**
         * Serializing a StudentUserData also writes this non-transient field, so StudentEducation
         * must be Serializable or writing the object throws NotSerializableException.
         */
        private StudentEducation studentEducation;
        private String kindName;
        private Integer kinderUserId;
        private String projectName;
        private String schoolName;
        /**
         * The same serialization rule applies to TeacherOfStudentData, since it is also written
         * with the enclosing object.
         */
        private TeacherOfStudentData teacherOfStudentData;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentHeadPic() {
            return studentHeadPic;
        }

        public void setStudentHeadPic(String studentHeadPic) {
            this.studentHeadPic = studentHeadPic;
        }

        public String getStudentCellphone() {
            return studentCellphone;
        }

        public void setStudentCellphone(String studentCellphone) {
            this.studentCellphone = studentCellphone;
        }

        public StudentEducation getStudentEducation() {
            return studentEducation;
        }

        public void setStudentEducation(StudentEducation studentEducation) {
            this.studentEducation = studentEducation;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public Integer getKinderUserId() {
            return kinderUserId;
        }

        public void setKinderUserId(Integer kinderUserId) {
            this.kinderUserId = kinderUserId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public TeacherOfStudentData getTeacherOfStudentData() {
            return teacherOfStudentData;
        }

        public void setTeacherOfStudentData(TeacherOfStudentData teacherOfStudentData) {
            this.teacherOfStudentData = teacherOfStudentData;
        }
    }
}
