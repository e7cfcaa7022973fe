/*
 * A serializable tag record that travels between screens as an Intent extra or an EventBus event.
 * cateName holds the tag text, tagName holds free text or a category, and categoryList nests child
 * tags of the same class, forming a tree.
 */
package com.quavovel.com.kindergartenapp.activity.proj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 标签（专业、岗位描述、期望职位、岗位要求），可含下级标签
 */
public class TagBean implements Serializable {
    /**
     * 是否选中
     */
    public boolean isCheck;

    /**
     * isCheck is neither private nor transient, so adapters can set it directly and the selection
     * travels with a serialized bean.
     */
    private int id;
    /**
     * Boxed so that a missing parent can be null rather than 0.
     */
    private Integer parentId; //上级id
    private String name;
    private String cateName; //标签名称
    private String tagName; //自定义内容
    private int type; //1专业 2岗位描述 3期望职位 4岗位要求
    private int nameType; //1一级 2二级
    /**
     * Serialized with its parent, so passing a top-level tag also carries its whole subtree.
     */
    private List<TagBean> categoryList; //下级标签

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNameType() {
        return nameType;
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }

    public List<TagBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<TagBean> categoryList) {
        this.categoryList = categoryList;
    }
}
