/*
 * Serializable data holder for six strings, three user names and three cellphone numbers, read and
 * written through plain getters and setters that store and return values unchanged, so null or
 * empty strings pass straight through.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

public class TeacherOfStudentData implements Serializable {

    /**
     * Names and numbers are kept as plain strings, so no format check or trimming happens anywhere
     * in this class; every field stays null until its setter is called.
     */
    private  String kindUserName;
    private  String schoolUserName;
    private  String selfUserName;
    private  String instructorCellphone;
    private  String enterpriseCellphone;
    private  String selfCellphone;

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

    public String getSelfUserName() {
        return selfUserName;
    }

    public void setSelfUserName(String selfUserName) {
        this.selfUserName = selfUserName;
    }

    public String getInstructorCellphone() {
        return instructorCellphone;
    }

    public void setInstructorCellphone(String instructorCellphone) {
        this.instructorCellphone = instructorCellphone;
    }

    public String getEnterpriseCellphone() {
        return enterpriseCellphone;
    }

    public void setEnterpriseCellphone(String enterpriseCellphone) {
        this.enterpriseCellphone = enterpriseCellphone;
    }

    public String getSelfCellphone() {
        return selfCellphone;
    }

    public void setSelfCellphone(String selfCellphone) {
        this.selfCellphone = selfCellphone;
    }
}
