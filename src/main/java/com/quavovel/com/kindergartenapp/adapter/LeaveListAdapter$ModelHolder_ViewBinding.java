/*
 * Fills the eight view fields of a leave-request row holder from the row layout, the round head
 * image and seven text views, and clears them on unbind. ButterKnife.bind in ModelHolder's
 * constructor creates this object, so the fields are filled before LeaveListAdapter binds a row. A
 * missing id or a view of an unexpected type makes the lookup fail at once instead of leaving a
 * null field.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class LeaveListAdapter$ModelHolder_ViewBinding implements Unbinder {
  private LeaveListAdapter.ModelHolder target;

  public LeaveListAdapter$ModelHolder_ViewBinding(LeaveListAdapter.ModelHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvLeaveType = Utils.findRequiredViewAsType(source, R.id.tv_leaveType, "field 'tvLeaveType'", TextView.class);
    target.tvDuringDay = Utils.findRequiredViewAsType(source, R.id.tv_duringDay, "field 'tvDuringDay'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tvUpdateTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaveListAdapter.ModelHolder target = this.target;
    // Releasing twice throws, since the target reference is dropped on the first call and only
    // then are the fields nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvStuName = null;
    target.tvLeaveType = null;
    target.tvDuringDay = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvUpdateTime = null;
    target.tvStatus = null;
  }
}
