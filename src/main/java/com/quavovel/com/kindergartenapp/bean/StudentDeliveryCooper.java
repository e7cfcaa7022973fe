/*
 * Carries a single boxed id, which is null until the setter runs.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生投递关联
 */
public class StudentDeliveryCooper implements Serializable {
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
