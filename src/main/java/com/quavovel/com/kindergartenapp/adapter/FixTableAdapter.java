/*
 * Feeds a fixed-column table widget with a monthly attendance summary. The title array supplies
 * the header row and sets the column count, and each TableDataBean in the list becomes one row.
 * The pinned left cell of a row is filled by bindLeftView and the other cells by bindItemView.
 * Both read the same list entry by row position.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.TableDataBean;
import com.quavovel.com.kindergartenapp.view.fixtablelayout.adapter.TableAdapter;

import java.util.List;

/**
 * Prop：月度考勤统计表
 * 第 0 列（固定在左边）是姓名，实习生已确认本月考勤的姓名用主题色；第 1～7 列依次是应出勤、实际出勤、旷工、
 * 请假、缺卡、迟到、早退，与 titles 的顺序一致。
 */
public class FixTableAdapter extends TableAdapter {
    /**
     * Header texts. Their length sets how many columns the table asks for, so any column index
     * passed to getTitle must stay below it.
     */
    private final String[] titles;
    private final List<TableDataBean> dataList;

    public FixTableAdapter(String[] titles, List<TableDataBean> dataList) {
        this.titles = titles;
        this.dataList = dataList;
    }

    @Override
    public int getTitleCount() {
        return titles.length;
    }

    @Override
    public String getTitle(int column) {
        return titles[column];
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void bindLeftView(TextView view, int position) {
        TableDataBean bean = dataList.get(position);
        view.setText(bean.getStudentName());
        // Comparing against Boolean.TRUE treats a null flag the same as false instead of unboxing
        // it.
        if (Boolean.TRUE.equals(bean.getAttendanceConfirmBool())) {
            view.setTextColor(view.getResources().getColor(R.color.colorTheme));
        }
    }

    @Override
    public void bindItemView(TextView view, int position, int column) {
        TableDataBean bean = dataList.get(position);
        // Column 0 is handled by bindLeftView, so only columns 1 to 7 are mapped here. Any other
        // column index leaves the cell text unchanged.
        switch (column) {
            case 1:
                view.setText(bean.getMustAttendDayNum());
                break;
            case 2:
                view.setText(bean.getActualAttendDayNum());
                break;
            case 3:
                view.setText(bean.getAbsenteeismDayNum());
                break;
            case 4:
                view.setText(bean.getLeaveDayNum());
                break;
            case 5:
                view.setText(bean.getMissCardNum());
                break;
            case 6:
                view.setText(bean.getLateNum());
                break;
            case 7:
                view.setText(bean.getLeaveEarlyNum());
                break;
        }
    }
}
