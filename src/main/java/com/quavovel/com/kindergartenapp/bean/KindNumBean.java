/*
 * Holds one option label with a public selection flag that starts false.
 */
package com.quavovel.com.kindergartenapp.bean;

/**
 * 幼儿园人数选项
 */
public class KindNumBean {
    /**
     * 是否选中
     */
    public boolean isType;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
