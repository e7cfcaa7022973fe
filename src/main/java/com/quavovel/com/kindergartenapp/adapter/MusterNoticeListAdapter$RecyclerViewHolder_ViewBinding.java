/*
 * Attaches the eight view fields of a MusterNoticeListAdapter.RecyclerViewHolder to views in its
 * row layout, and detaches them in unbind. The constructor looks up each id in source. unbind
 * nulls the fields once.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class MusterNoticeListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private MusterNoticeListAdapter.RecyclerViewHolder target;

  public MusterNoticeListAdapter$RecyclerViewHolder_ViewBinding(
      MusterNoticeListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain every id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDealDetail = Utils.findRequiredViewAsType(source, R.id.tv_dealDetail, "field 'tvDealDetail'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDealResult = Utils.findRequiredViewAsType(source, R.id.tv_dealResult, "field 'tvDealResult'", TextView.class);
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_callPhone, "field 'tvCallPhone'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_checkTime, "field 'tvCheckTime'", TextView.class);
    // viewLine is only looked up, not cast, because its field is a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    MusterNoticeListAdapter.RecyclerViewHolder target = this.target;
    // The stored target is cleared first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvDealDetail = null;
    target.tvTime = null;
    target.tvDealResult = null;
    target.tvCallPhone = null;
    target.tvCheckTime = null;
    target.viewLine = null;
  }
}
