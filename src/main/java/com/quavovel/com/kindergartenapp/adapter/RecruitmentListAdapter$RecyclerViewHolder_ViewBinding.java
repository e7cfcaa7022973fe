/*
 * Binds the seven views of a recruitment list row to the holder's fields and clears them on
 * unbind. Each lookup throws if the inflated layout lacks the id or the view has a different type.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class RecruitmentListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private RecruitmentListAdapter.RecyclerViewHolder target;

  public RecruitmentListAdapter$RecyclerViewHolder_ViewBinding(RecruitmentListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNb = Utils.findRequiredViewAsType(source, R.id.tv_nb, "field 'tvNb'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSalery = Utils.findRequiredViewAsType(source, R.id.tv_salery, "field 'tvSalery'", TextView.class);
    target.tvManageFree = Utils.findRequiredViewAsType(source, R.id.tv_manageFree, "field 'tvManageFree'", TextView.class);
  }

  @Override
  public void unbind() {
    RecruitmentListAdapter.RecyclerViewHolder target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row be collected even while the holder is still
    // referenced.
    target.tvProjectName = null;
    target.tvAddress = null;
    target.tvNumber = null;
    target.tvNb = null;
    target.tvTime = null;
    target.tvSalery = null;
    target.tvManageFree = null;
  }
}
