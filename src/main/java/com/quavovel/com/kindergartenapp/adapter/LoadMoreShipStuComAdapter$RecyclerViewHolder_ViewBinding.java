/*
 * Looks up the five statistic text views of a student attendance row by id and assigns them to
 * LoadMoreShipStuComAdapter.RecyclerViewHolder, failing if any id is missing or has the wrong
 * type. unbind clears the references exactly once.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadMoreShipStuComAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadMoreShipStuComAdapter.RecyclerViewHolder target;

  /**
   * The quoted string names the field in the exception raised when a lookup finds no view or a
   * view of another class.
   */
  public LoadMoreShipStuComAdapter$RecyclerViewHolder_ViewBinding(LoadMoreShipStuComAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvMustAttendDayNum = Utils.findRequiredViewAsType(source, R.id.tv_mustAttendDayNum, "field 'tvMustAttendDayNum'", TextView.class);
    target.tvActualAttendDayNum = Utils.findRequiredViewAsType(source, R.id.tv_actualAttendDayNum, "field 'tvActualAttendDayNum'", TextView.class);
    target.tvAbsenteeismDayNum = Utils.findRequiredViewAsType(source, R.id.tv_absenteeismDayNum, "field 'tvAbsenteeismDayNum'", TextView.class);
    target.tvLeaveDayNum = Utils.findRequiredViewAsType(source, R.id.tv_leaveDayNum, "field 'tvLeaveDayNum'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadMoreShipStuComAdapter.RecyclerViewHolder target = this.target;
    // A repeated unbind reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStuName = null;
    target.tvMustAttendDayNum = null;
    target.tvActualAttendDayNum = null;
    target.tvAbsenteeismDayNum = null;
    target.tvLeaveDayNum = null;
  }
}
