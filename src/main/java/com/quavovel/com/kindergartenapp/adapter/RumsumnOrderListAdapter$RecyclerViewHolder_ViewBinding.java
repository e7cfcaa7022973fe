/*
 * Binds and releases the child views of one order row holder. The constructor looks up each
 * required view in the inflated row by its resource id and stores it in the matching holder field.
 * unbind later clears every one of those fields and the stored target. Butter Knife's
 * findRequiredViewAsType throws if a view is missing or has the wrong type, so the row layout must
 * contain all thirteen ids.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class RumsumnOrderListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the target only until unbind runs; null afterwards marks the binding as cleared.
   */
  private RumsumnOrderListAdapter.RecyclerViewHolder target;

  public RumsumnOrderListAdapter$RecyclerViewHolder_ViewBinding(
      RumsumnOrderListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tvSalery = Utils.findRequiredViewAsType(source, R.id.tv_salery, "field 'tvSalery'", TextView.class);
    target.tvAddAdress = Utils.findRequiredViewAsType(source, R.id.tv_addAdress, "field 'tvAddAdress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.recyclerViewStuList = Utils.findRequiredViewAsType(source, R.id.recycler_view_stuList, "field 'recyclerViewStuList'", RecyclerView.class);
    target.tvStuNum = Utils.findRequiredViewAsType(source, R.id.tv_stuNum, "field 'tvStuNum'", TextView.class);
    target.recyclerViewPayList = Utils.findRequiredViewAsType(source, R.id.recycler_view_payList, "field 'recyclerViewPayList'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    // Bound as a CheckBox, so the layout view with this id must be a CheckBox or a subclass of it.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RumsumnOrderListAdapter.RecyclerViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call hits the check above.
    this.target = null;

    target.tvProjectName = null;
    target.tvProjectType = null;
    target.tvSalery = null;
    target.tvAddAdress = null;
    target.tvDate = null;
    target.recyclerViewStuList = null;
    target.tvStuNum = null;
    target.recyclerViewPayList = null;
    target.tv1 = null;
    target.tvTotal = null;
    target.tv2 = null;
    target.tv3 = null;
    target.ivSelect = null;
  }
}
