/*
 * Models a two-level industry picker in which each category carries a name and its own list of
 * IndustryBean entries, and both levels keep their own public selection flag that starts false.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 行业分类
 */
public class KindIndustryBean implements Serializable {
    /**
     * 是否选中
     */
    public boolean isType;

    private String cateName; //分类名称
    /**
     * The setter stores the caller's list and the getter returns that same list, so changes made
     * through either reference are seen through this bean.
     */
    private List<IndustryBean> categoryList; //下级行业

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public List<IndustryBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<IndustryBean> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * 行业
     */
    public static class IndustryBean implements Serializable {
        /**
         * 是否选中
         */
        public boolean isType;

        /**
         * The id is a boxed Long that is null until set, and unboxing it while unset throws
         * NullPointerException.
         */
        private Long id;
        private String cateName; //行业名称

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }
    }
}
