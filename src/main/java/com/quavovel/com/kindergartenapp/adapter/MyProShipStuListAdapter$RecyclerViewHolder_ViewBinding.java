/*
 * Attaches the four view fields of a MyProShipStuListAdapter.RecyclerViewHolder to views in its
 * row layout by id and type, and nulls them again in unbind. A missing id or a mismatched view
 * type throws an exception naming the field.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class MyProShipStuListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private MyProShipStuListAdapter.RecyclerViewHolder target;

  public MyProShipStuListAdapter$RecyclerViewHolder_ViewBinding(
      MyProShipStuListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
  }

  @Override
  public void unbind() {
    MyProShipStuListAdapter.RecyclerViewHolder target = this.target;
    // The stored target is cleared first, so calling unbind a second time throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvStuName = null;
    target.tvStatus = null;
    target.tvMajor = null;
  }
}
