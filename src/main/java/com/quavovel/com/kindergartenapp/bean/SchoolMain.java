/*
 * Holds a school's name and location as two plain strings, each null until set. The same type is
 * nested inside SchoolPractice and SchoolProjectDetail.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学校
 */
public class SchoolMain implements Serializable {
    private String name; //学校名称
    private String location; //学校地址

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
