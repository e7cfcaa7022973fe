/*
 * Fills the LoadPayFinalListAdapter's own five view fields from a given root view, and unbind sets
 * them back to null. Each view is found by id and cast to its field's type, and the lookup fails
 * if the view is absent or has another type. unbind clears the stored target before touching its
 * fields, so a second call throws.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadPayFinalListAdapter_ViewBinding implements Unbinder {
  private LoadPayFinalListAdapter target;

  public LoadPayFinalListAdapter_ViewBinding(LoadPayFinalListAdapter target, View source) {
    this.target = target;

    target.tvDuring = Utils.findRequiredViewAsType(source, R.id.tv_during, "field 'tvDuring'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_payStatus, "field 'tvPayStatus'", TextView.class);
    target.tvFinalOne = Utils.findRequiredViewAsType(source, R.id.tv_finalOne, "field 'tvFinalOne'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_payDate, "field 'tvPayDate'", TextView.class);
    target.llFinal1 = Utils.findRequiredViewAsType(source, R.id.ll_final1, "field 'llFinal1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoadPayFinalListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuring = null;
    target.tvPayStatus = null;
    target.tvFinalOne = null;
    target.tvPayDate = null;
    target.llFinal1 = null;
  }
}
