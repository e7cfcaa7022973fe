/*
 * Connects each view field of an order-row holder to its view in the inflated row, and later
 * releases them. The constructor looks up every view by id in source, and unbind clears the same
 * fields. A binding can be unbound only once.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class RumsOrderListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. A second unbind therefore finds null and
   * throws.
   */
  private RumsOrderListAdapter.RecyclerViewHolder target;

  public RumsOrderListAdapter$RecyclerViewHolder_ViewBinding(RumsOrderListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error, so a layout mismatch fails here,
    // when the holder is created.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tv_stuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tv_stuName'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_addressone = Utils.findRequiredViewAsType(source, R.id.tv_addressone, "field 'tv_addressone'", TextView.class);
    target.tv_addresstwo = Utils.findRequiredViewAsType(source, R.id.tv_addresstwo, "field 'tv_addresstwo'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_total_exit = Utils.findRequiredViewAsType(source, R.id.tv_total_exit, "field 'tv_total_exit'", TextView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv0'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.line_item_info = Utils.findRequiredViewAsType(source, R.id.line_item_info, "field 'line_item_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RumsOrderListAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call hits the check above even though the
    // holder itself stays alive.
    this.target = null;

    target.ivHead = null;
    target.tv_stuName = null;
    target.tv_education = null;
    target.tv_addressone = null;
    target.tv_addresstwo = null;
    target.tv_sex = null;
    target.tv_status = null;
    target.iv_status = null;
    target.tv_total_price = null;
    target.tv_total = null;
    target.tv_total_exit = null;
    target.tv0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.ivSelect = null;
    target.line_item_info = null;
  }
}
