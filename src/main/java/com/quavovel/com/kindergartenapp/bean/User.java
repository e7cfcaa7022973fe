/*
 * A minimal id-and-name pair. The primitive id reads 0 when never set, so 0 cannot be told apart
 * from a missing id.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 发现分类
 */
public class User implements Serializable {
    private int id;
    private String realName; //名称

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
