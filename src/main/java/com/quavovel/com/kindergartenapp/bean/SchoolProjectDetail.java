/*
 * Bundles a school, a practice project and a salary object with a popup flag. It only stores and
 * returns these references.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学校项目详情
 */
public class SchoolProjectDetail implements Serializable {
    /**
     * Boxed, so a missing flag is null. Any value, including null or one other than 1, is stored
     * unchanged.
     */
    private Integer isPopup; //1弹窗
    /**
     * This SchoolMain is separate from the one held inside schoolPractice, and the two may differ.
     */
    private SchoolMain schoolMain;
    private SchoolPractice schoolPractice;
    private SchoolPracticeSalary schoolPracticeSalary;

    public Integer getIsPopup() {
        return isPopup;
    }

    public void setIsPopup(Integer isPopup) {
        this.isPopup = isPopup;
    }

    public SchoolMain getSchoolMain() {
        return schoolMain;
    }

    public void setSchoolMain(SchoolMain schoolMain) {
        this.schoolMain = schoolMain;
    }

    public SchoolPractice getSchoolPractice() {
        return schoolPractice;
    }

    public void setSchoolPractice(SchoolPractice schoolPractice) {
        this.schoolPractice = schoolPractice;
    }

    public SchoolPracticeSalary getSchoolPracticeSalary() {
        return schoolPracticeSalary;
    }

    public void setSchoolPracticeSalary(SchoolPracticeSalary schoolPracticeSalary) {
        this.schoolPracticeSalary = schoolPracticeSalary;
    }
}
