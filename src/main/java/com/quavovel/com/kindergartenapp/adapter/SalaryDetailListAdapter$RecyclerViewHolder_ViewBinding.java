/*
 * Looks up the four TextViews of a salary-detail row by resource id and stores them in the row
 * holder's fields, then sets those fields back to null on unbind. The constructor has to run
 * before the holder's fields are read, and unbind succeeds only once.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class SalaryDetailListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private SalaryDetailListAdapter.RecyclerViewHolder target;

  public SalaryDetailListAdapter$RecyclerViewHolder_ViewBinding(SalaryDetailListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view found is not a
    // TextView. The quoted field name is used in that error message.
    target.tvPayDetail = Utils.findRequiredViewAsType(source, R.id.tv_payDetail, "field 'tvPayDetail'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'tvUnitPrice'", TextView.class);
    target.tvCollectWay = Utils.findRequiredViewAsType(source, R.id.tv_collectWay, "field 'tvCollectWay'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
  }

  @Override
  public void unbind() {
    SalaryDetailListAdapter.RecyclerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayDetail = null;
    target.tvUnitPrice = null;
    target.tvCollectWay = null;
    target.tvHandle = null;
  }
}
