/*
 * Holds one selectable list entry with an id, a name, a row type and an isViewMember value, built
 * through the constructor, with a public check flag for selection.
 */
package com.quavovel.com.kindergartenapp.bean;

/**
 * 登录账号下的幼儿园
 */
public class KindListBean {
    /**
     * 是否选中
     */
    public boolean isCheck;

    private int id;
    private String name;
    private int nameType; //列表项类型
    private Integer isViewMember; //1成员

    /**
     * Declaring this constructor removes Java's implicit no-argument one, and it leaves nameType
     * at 0 and isCheck false until they are set.
     */
    public KindListBean(int id, String name, Integer isViewMember) {
        this.id = id;
        this.name = name;
        this.isViewMember = isViewMember;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNameType() {
        return nameType;
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }

    public Integer getIsViewMember() {
        return isViewMember;
    }

    public void setIsViewMember(Integer isViewMember) {
        this.isViewMember = isViewMember;
    }
}
