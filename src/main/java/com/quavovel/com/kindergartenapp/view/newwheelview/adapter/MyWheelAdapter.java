/*
 * Lets a WheelView over SchoolPractice items show each project; the row text is whatever
 * getProjectName returns for that item.
 */
package com.quavovel.com.kindergartenapp.view.newwheelview.adapter;

import android.content.Context;

import com.quavovel.com.kindergartenapp.bean.SchoolPractice;

/**
 * Prop：学校实习项目滚轮
 * Shows each school practice project by its name.
 */
public class MyWheelAdapter extends BaseWheelAdapter<SchoolPractice> {

    public MyWheelAdapter(Context context) {
    }

    @Override
    public String getText(SchoolPractice item) {
        return item.getProjectName();
    }
}
