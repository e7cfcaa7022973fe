/*
 * Wires the leave-notice row holder's four text fields to views found by id inside the row view,
 * and clears them again on unbind.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadMoreLeaveNoticeListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadMoreLeaveNoticeListAdapter.RecyclerViewHolder target;

  public LoadMoreLeaveNoticeListAdapter$RecyclerViewHolder_ViewBinding(
      LoadMoreLeaveNoticeListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing from the row layout
    // or is not a TextView, so a layout change shows up when the holder is created.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDealResult = Utils.findRequiredViewAsType(source, R.id.tv_dealResult, "field 'tvDealResult'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadMoreLeaveNoticeListAdapter.RecyclerViewHolder target = this.target;
    // A second unbind call throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvDealResult = null;
  }
}
