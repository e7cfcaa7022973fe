/*
 * Holds one share post together with its comments, grouped as a list of comment lists; the
 * accessors store and return the references as given, with no checks or copies.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.util.List;

public class StudentShareDetail {
    private StudentShare studentShare;
    List<List<StudentComment>> studentCommentList;

    public StudentShare getStudentShare() {
        return studentShare;
    }

    public void setStudentShare(StudentShare studentShare) {
        this.studentShare = studentShare;
    }

    public List<List<StudentComment>> getStudentCommentList() {
        return studentCommentList;
    }

    public void setStudentCommentList(List<List<StudentComment>> studentCommentList) {
        this.studentCommentList = studentCommentList;
    }
}
