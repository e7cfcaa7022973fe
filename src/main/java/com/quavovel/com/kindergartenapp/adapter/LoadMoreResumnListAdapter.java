/*
 * Uses the caller's list of StudentuserKinderneed as the parent adapter's AllList data, without
 * copying it.
 */
package com.quavovel.com.kindergartenapp.adapter;

import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;

import java.util.List;

/**
 * Prop：收到的简历列表。行的显示和点击都在 LoadMoreResumnListTestAdapter 里，这里只把调用方的列表作为数据源，
 * 调用方改动列表后 notify 即可。
 */
public class LoadMoreResumnListAdapter extends LoadMoreResumnListTestAdapter {

    public LoadMoreResumnListAdapter(List<StudentuserKinderneed> dataList) {
        AllList = dataList;
    }
}
