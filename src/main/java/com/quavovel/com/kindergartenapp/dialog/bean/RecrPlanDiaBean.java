/*
 * Plain mutable holder for an amount and student names, both kept as strings, plus a
 * RecrPlanUserBean. The constructor sets all three at once, and each can be read or replaced later
 * through its getter and setter. Nothing is checked, so null or non-numeric text passes straight
 * through.
 */
package com.quavovel.com.kindergartenapp.dialog.bean;

import com.quavovel.com.kindergartenapp.activity.recrplan.bean.RecrPlanUserBean;

public class RecrPlanDiaBean {
    private String amount;
    private String studentNames;
    private RecrPlanUserBean studentUser;

    public RecrPlanDiaBean(String amount, String studentNames, RecrPlanUserBean studentUser) {
        this.amount = amount;
        this.studentNames = studentNames;
        this.studentUser = studentUser;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStudentNames() {
        return studentNames;
    }

    public void setStudentNames(String studentNames) {
        this.studentNames = studentNames;
    }

    public RecrPlanUserBean getStudentUser() {
        return studentUser;
    }

    public void setStudentUser(RecrPlanUserBean studentUser) {
        this.studentUser = studentUser;
    }
}
