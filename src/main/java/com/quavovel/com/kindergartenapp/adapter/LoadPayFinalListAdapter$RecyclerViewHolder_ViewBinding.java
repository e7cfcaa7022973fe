/*
 * Binds the installment-row holder's four text views and one LinearLayout from the inflated
 * payment row, and unbind sets them back to null. The constructor looks up each view by id and
 * type and fails if a view is missing or has another type. unbind clears its stored target first,
 * so calling it twice throws.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadPayFinalListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadPayFinalListAdapter.RecyclerViewHolder target;

  public LoadPayFinalListAdapter$RecyclerViewHolder_ViewBinding(
      LoadPayFinalListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    target.tvDuring = Utils.findRequiredViewAsType(source, R.id.tv_during, "field 'tvDuring'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_payStatus, "field 'tvPayStatus'", TextView.class);
    target.tvFinalOne = Utils.findRequiredViewAsType(source, R.id.tv_finalOne, "field 'tvFinalOne'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_payDate, "field 'tvPayDate'", TextView.class);
    // ll_final1 is looked up as a LinearLayout, so the layout must declare it as one or as a
    // subclass.
    target.llFinal1 = Utils.findRequiredViewAsType(source, R.id.ll_final1, "field 'llFinal1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoadPayFinalListAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuring = null;
    target.tvPayStatus = null;
    target.tvFinalOne = null;
    target.tvPayDate = null;
    target.llFinal1 = null;
  }
}
