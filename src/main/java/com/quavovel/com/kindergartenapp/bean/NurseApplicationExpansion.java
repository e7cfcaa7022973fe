/*
 * Overrides NurseApplication's student-user accessors so they use this subclass's own studentUser
 * field, with a fixed serialization version.
 */
package com.quavovel.com.kindergartenapp.bean;

public class NurseApplicationExpansion extends NurseApplication {
    private static final long serialVersionUID = -6305067175804585385L;
    private StudentUser studentUser;

    @Override
    public StudentUser getStudentUser() {
        return studentUser;
    }

    @Override
    public void setStudentUser(StudentUser studentUser) {
        this.studentUser = studentUser;
    }
}
