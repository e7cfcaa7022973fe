/*
 * Pairs an id with a display name for one job-requirement option, with a public isType flag
 * marking whether it is selected.
 */
package com.quavovel.com.kindergartenapp.activity.recrplan.bean;

/**
 * 招聘计划的岗位要求选项
 */
public class TypeBean {
    /**
     * 是否选中
     */
    public boolean isType;

    private String id;
    private String kindName; //名称

    /**
     * isType is not set here, so a new option always starts unselected.
     */
    public TypeBean(String id, String kindName) {
        this.id = id;
        this.kindName = kindName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }
}
