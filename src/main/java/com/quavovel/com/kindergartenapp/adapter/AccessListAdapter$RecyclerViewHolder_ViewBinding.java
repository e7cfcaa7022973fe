/*
 * Finds each view of an access-list row by its id in the inflated item view and stores it in the
 * holder's matching field; unbind later sets those fields back to null. Unbind works only once,
 * because it clears its own target reference first.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.MyRatingBar;

public class AccessListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AccessListAdapter.RecyclerViewHolder target;

  /**
   * Each lookup throws if the layout lacks that id or the view has another type, and the message
   * names the field, so a layout change fails as soon as the row is bound.
   */
  public AccessListAdapter$RecyclerViewHolder_ViewBinding(AccessListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tv_stu_status = Utils.findRequiredViewAsType(source, R.id.tv_stu_status, "field 'tv_stu_status'", TextView.class);
    target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", MyRatingBar.class);
  }

  @Override
  public void unbind() {
    AccessListAdapter.RecyclerViewHolder target = this.target;
    // A second unbind call finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvStuName = null;
    target.tvProjectName = null;
    target.tvStatus = null;
    target.tv_stu_status = null;
    target.rbTotal = null;
  }
}
