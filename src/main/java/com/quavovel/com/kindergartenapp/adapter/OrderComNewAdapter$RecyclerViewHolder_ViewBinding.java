/*
 * Looks up each view a row holder of OrderComNewAdapter needs in the inflated row and stores it in
 * the holder's fields, then sets them back to null on unbind. The constructor does every lookup at
 * once, so a missing id or a view of the wrong class fails when the holder is created, not later
 * during binding. The target field is the only state: while it is non-null the holder is bound,
 * and unbind may succeed only once.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class OrderComNewAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to refuse a second call.
   */
  private OrderComNewAdapter.RecyclerViewHolder target;

  public OrderComNewAdapter$RecyclerViewHolder_ViewBinding(
      OrderComNewAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message if the view is missing or has
    // another class.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tv_stuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tv_stuName'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_total_exit = Utils.findRequiredViewAsType(source, R.id.tv_total_exit, "field 'tv_total_exit'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderComNewAdapter.RecyclerViewHolder target = this.target;
    // A second unbind throws instead of silently nulling fields on a holder that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tv_stuName = null;
    target.tv_education = null;
    target.tv_adress = null;
    target.tv_sex = null;
    target.tv_status = null;
    target.iv_status = null;
    target.tv_total_price = null;
    target.tv_total = null;
    target.tv_total_exit = null;
  }
}
