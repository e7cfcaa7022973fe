/*
 * Finds the views of an attendance-notice row by id in the item view and stores them in the
 * holder's fields. Unbind sets them back to null and can run once, since a second call finds no
 * target and throws.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class AttendanceListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AttendanceListAdapter.RecyclerViewHolder target;

  public AttendanceListAdapter$RecyclerViewHolder_ViewBinding(AttendanceListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The divider is held as a plain View, so it is fetched without a type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // A missing id or a wrong view type throws here with the field's name, so a layout change
    // fails as soon as the row is bound.
    target.tv_attendance_m = Utils.findRequiredViewAsType(source, R.id.tv_attendance_m, "field 'tv_attendance_m'", TextView.class);
    target.tv_attendance_type = Utils.findRequiredViewAsType(source, R.id.tv_attendance_type, "field 'tv_attendance_type'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendanceListAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.tvContent = null;
    target.tv_attendance_m = null;
    target.tv_attendance_type = null;
  }
}
