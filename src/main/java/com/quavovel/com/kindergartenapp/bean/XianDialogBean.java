/*
 * Serializable pair of display strings, an amount and a student-name text, both set by the
 * constructor and changeable later through setters.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

public class XianDialogBean implements Serializable {
    /**
     * The amount is kept as text rather than a number, so no parsing or formatting happens here.
     */
    private String amount;
    private String studentNames;

    public XianDialogBean(String amount, String studentNames) {
        this.amount = amount;
        this.studentNames = studentNames;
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
}
