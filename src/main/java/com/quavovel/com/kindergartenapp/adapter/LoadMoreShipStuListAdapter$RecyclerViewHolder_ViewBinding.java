/*
 * Connects the seven view fields of LoadMoreShipStuListAdapter.RecyclerViewHolder to the views in
 * one inflated row, and clears them again on unbind. The constructor looks up each view by id
 * under the source view and stores it in the holder. unbind nulls every field and may run only
 * once per binding.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class LoadMoreShipStuListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private LoadMoreShipStuListAdapter.RecyclerViewHolder target;

  public LoadMoreShipStuListAdapter$RecyclerViewHolder_ViewBinding(
      LoadMoreShipStuListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws an exception naming the field, so
    // construction stops instead of leaving a null field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSignGroupText = Utils.findRequiredViewAsType(source, R.id.tv_signGroup_text, "field 'tvSignGroupText'", TextView.class);
    target.tvSignGroup = Utils.findRequiredViewAsType(source, R.id.tv_signGroup, "field 'tvSignGroup'", TextView.class);
    target.tvInkindTimeText = Utils.findRequiredViewAsType(source, R.id.tv_inkindTime_text, "field 'tvInkindTimeText'", TextView.class);
    target.tvInkindTime = Utils.findRequiredViewAsType(source, R.id.tv_inkindTime, "field 'tvInkindTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadMoreShipStuListAdapter.RecyclerViewHolder target = this.target;
    // A repeat unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivHead = null;
    target.tvName = null;
    target.tvSignGroupText = null;
    target.tvSignGroup = null;
    target.tvInkindTimeText = null;
    target.tvInkindTime = null;
    target.tvStatus = null;
  }
}
