/*
 * Holds one page of results: list has this page's items while total counts every matching record,
 * so comparing the items loaded so far with total tells whether more pages remain.
 */
package com.quavovel.com.kindergartenapp.bean.jsonbean;

import java.util.ArrayList;

/**
 * 分页数据
 */
public class PageInfo<T> {
    private ArrayList<T> list; //当前页数据
    /**
     * total is a primitive, so an absent value reads as 0 rather than null.
     */
    private int total; //总条数

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
