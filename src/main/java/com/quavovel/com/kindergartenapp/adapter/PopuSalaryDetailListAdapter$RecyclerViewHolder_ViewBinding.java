/*
 * Binds the four text views of a salary detail row into the holder's fields and clears them on
 * unbind. The constructor looks up each view by id under the given root. unbind must follow it
 * once, because a second call throws.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class PopuSalaryDetailListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private PopuSalaryDetailListAdapter.RecyclerViewHolder target;

  public PopuSalaryDetailListAdapter$RecyclerViewHolder_ViewBinding(PopuSalaryDetailListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is not a
    // TextView.
    target.tvPayDetail = Utils.findRequiredViewAsType(source, R.id.tv_payDetail, "field 'tvPayDetail'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'tvUnitPrice'", TextView.class);
    target.tvCollectWay = Utils.findRequiredViewAsType(source, R.id.tv_collectWay, "field 'tvCollectWay'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
  }

  @Override
  public void unbind() {
    PopuSalaryDetailListAdapter.RecyclerViewHolder target = this.target;
    // Nulling target first makes any later unbind call fail instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayDetail = null;
    target.tvUnitPrice = null;
    target.tvCollectWay = null;
    target.tvHandle = null;
  }
}
