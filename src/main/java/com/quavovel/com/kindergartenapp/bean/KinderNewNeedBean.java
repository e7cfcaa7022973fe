/*
 * Describes a project with its name, location, type, status and management model, plus a list of
 * needs in the nested ProjectOfNeedListBean, each carrying its own counters, salary text and
 * status. Accessors store and return fields as given. Almost all use boxed types, so unset values
 * stay null, but getProjectStatus and getFormulateType return int and unbox on read. Both classes
 * implement Serializable, so a project and its need list serialize together.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

public class KinderNewNeedBean implements Serializable
{
    /**
     * Public with no accessor, and starts as true, the opposite default from KinderListBean's
     * isUiType.
     */
    public boolean isUiType = true;
    private Integer projectId;
    private String projectName;
    private String schoolLocation;
    private Integer projectType;
    private Integer projectStatus;
    private String manageModel;
    /**
     * Each element is a ProjectOfNeedListBean. The list is null until set, so code iterating it
     * must check for null first.
     */
    private List<ProjectOfNeedListBean> projectOfNeedList;

    public Integer getProjectId()
    {
        return projectId;
    }

    public void setProjectId(Integer projectId)
    {
        this.projectId = projectId;
    }

    public String getProjectName()
    {
        return projectName;
    }

    public void setProjectName(String projectName)
    {
        this.projectName = projectName;
    }

    public String getSchoolLocation()
    {
        return schoolLocation;
    }

    public void setSchoolLocation(String schoolLocation)
    {
        this.schoolLocation = schoolLocation;
    }

    public Integer getProjectType()
    {
        return projectType;
    }

    public void setProjectType(Integer projectType)
    {
        this.projectType = projectType;
    }

    /**
     * Returns int from an Integer field, so the value is unboxed on each call. Calling this before
     * projectStatus is set, or after setting it to null, throws NullPointerException.
     */
    public int getProjectStatus()
    {
        return projectStatus;
    }

    public void setProjectStatus(Integer projectStatus)
    {
        this.projectStatus = projectStatus;
    }

    public String getManageModel()
    {
        return manageModel;
    }

    public void setManageModel(String manageModel)
    {
        this.manageModel = manageModel;
    }

    /**
     * Returns the stored list reference itself, and the setter stores the given reference, so
     * changes made through either reference change this bean's contents.
     */
    public List<ProjectOfNeedListBean> getProjectOfNeedList()
    {
        return projectOfNeedList;
    }

    public void setProjectOfNeedList(List<ProjectOfNeedListBean> projectOfNeedList)
    {
        this.projectOfNeedList = projectOfNeedList;
    }

    /**
     * Static nested type. Its projectId is a separate field from the outer bean's projectId, and
     * nothing here keeps the two in step.
     */
    public static class ProjectOfNeedListBean implements Serializable
    {
        private Integer needId;
        private Integer projectId;
        private Integer kinderId;
        /**
         * The counts from deliveryResNum through studentNum are boxed Integers, so each is null,
         * not 0, until set. Code that adds or compares them must handle null before unboxing.
         */
        private Integer deliveryResNum;
        private Integer unRead;
        private Integer choiceResNum;
        private Integer waitSelectedNum;
        private Integer applicationResumNum;
        private Integer studentNum;
        private Integer needStatus;
        /**
         * Salary and education details are plain strings. releaseSalary and salaryRange are not
         * parsed here or checked against each other.
         */
        private String releaseSalary;
        private String salaryRange;
        private String projectEducation;
        private String post;
        /**
         * The time is kept as a string, so its format is whatever was stored. Any sorting or
         * comparison on it works on text, not on parsed times.
         */
        private String updateTime;
        private Integer formulateType;
        private String major;

        public Integer getNeedId()
        {
            return needId;
        }

        public void setNeedId(Integer needId)
        {
            this.needId = needId;
        }

        public Integer getKinderId()
        {
            return kinderId;
        }

        public void setKinderId(Integer kinderId)
        {
            this.kinderId = kinderId;
        }

        public Integer getProjectId()
        {
            return projectId;
        }

        public void setProjectId(Integer projectId)
        {
            this.projectId = projectId;
        }

        public Integer getDeliveryResNum()
        {
            return deliveryResNum;
        }

        public void setDeliveryResNum(Integer deliveryResNum)
        {
            this.deliveryResNum = deliveryResNum;
        }

        public Integer getUnRead()
        {
            return unRead;
        }

        public void setUnRead(Integer unRead)
        {
            this.unRead = unRead;
        }

        public Integer getChoiceResNum()
        {
            return choiceResNum;
        }

        public void setChoiceResNum(Integer choiceResNum)
        {
            this.choiceResNum = choiceResNum;
        }

        public Integer getWaitSelectedNum()
        {
            return waitSelectedNum;
        }

        public void setWaitSelectedNum(Integer waitSelectedNum)
        {
            this.waitSelectedNum = waitSelectedNum;
        }

        public Integer getApplicationResumNum()
        {
            return applicationResumNum;
        }

        public void setApplicationResumNum(Integer applicationResumNum)
        {
            this.applicationResumNum = applicationResumNum;
        }

        public Integer getStudentNum()
        {
            return studentNum;
        }

        public void setStudentNum(Integer studentNum)
        {
            this.studentNum = studentNum;
        }

        public Integer getNeedStatus()
        {
            return needStatus;
        }

        public void setNeedStatus(Integer needStatus)
        {
            this.needStatus = needStatus;
        }

        public String getReleaseSalary()
        {
            return releaseSalary;
        }

        public void setReleaseSalary(String releaseSalary)
        {
            this.releaseSalary = releaseSalary;
        }

        public String getSalaryRange()
        {
            return salaryRange;
        }

        public void setSalaryRange(String salaryRange)
        {
            this.salaryRange = salaryRange;
        }

        public String getProjectEducation()
        {
            return projectEducation;
        }

        public void setProjectEducation(String projectEducation)
        {
            this.projectEducation = projectEducation;
        }

        public String getPost()
        {
            return post;
        }

        public void setPost(String post)
        {
            this.post = post;
        }

        public String getUpdateTime()
        {
            return updateTime;
        }

        public void setUpdateTime(String updateTime)
        {
            this.updateTime = updateTime;
        }

        /**
         * Same unboxing as getProjectStatus: an unset or null formulateType makes this getter
         * throw NullPointerException, while setFormulateType accepts null without complaint.
         */
        public int getFormulateType()
        {
            return formulateType;
        }

        public void setFormulateType(Integer formulateType)
        {
            this.formulateType = formulateType;
        }

        public String getMajor()
        {
            return major;
        }

        public void setMajor(String major)
        {
            this.major = major;
        }
    }
}
