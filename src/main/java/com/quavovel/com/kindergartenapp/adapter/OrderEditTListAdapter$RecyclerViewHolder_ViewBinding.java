/*
 * Fills the nine view fields of an OrderEditTListAdapter.RecyclerViewHolder from its row layout
 * and clears them again. The holder's constructor calls ButterKnife.bind, which leads to this
 * constructor, where each lookup finds a view by id inside the row and casts it to the field's
 * type. unbind reverses this and can succeed only once per binding.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class OrderEditTListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; a null value afterwards marks the binding as
   * cleared.
   */
  private OrderEditTListAdapter.RecyclerViewHolder target;

  @UiThread
  public OrderEditTListAdapter$RecyclerViewHolder_ViewBinding(
      OrderEditTListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field in the quoted text if the row
    // lacks the id or holds a view of another type, so a layout change must keep all nine ids and
    // their view types.
    target.tv_orderreditt_type = Utils.findRequiredViewAsType(source, R.id.tv_orderreditt_type, "field 'tv_orderreditt_type'", TextView.class);
    target.tv_orderreditt_oldtotal = Utils.findRequiredViewAsType(source, R.id.tv_orderreditt_oldtotal, "field 'tv_orderreditt_oldtotal'", TextView.class);
    target.tv_orderreditt_money = Utils.findRequiredViewAsType(source, R.id.tv_orderreditt_money, "field 'tv_orderreditt_money'", TextView.class);
    target.tv_orderreditt_reason = Utils.findRequiredViewAsType(source, R.id.tv_orderreditt_reason, "field 'tv_orderreditt_reason'", TextView.class);
    target.tv_orderreditt_total = Utils.findRequiredViewAsType(source, R.id.tv_orderreditt_total, "field 'tv_orderreditt_total'", TextView.class);
    target.tv_orderreditt_ok = Utils.findRequiredViewAsType(source, R.id.tv_orderreditt_ok, "field 'tv_orderreditt_ok'", TextView.class);
    target.tv_orderreditt_time = Utils.findRequiredViewAsType(source, R.id.tv_orderreditt_time, "field 'tv_orderreditt_time'", TextView.class);
    target.line_orderreditt_ok = Utils.findRequiredViewAsType(source, R.id.line_orderreditt_ok, "field 'line_orderreditt_ok'", LinearLayout.class);
    target.line_orderreditt_total = Utils.findRequiredViewAsType(source, R.id.line_orderreditt_total, "field 'line_orderreditt_total'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEditTListAdapter.RecyclerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the row's views from the holder; any later use of these fields
    // in the holder would throw.
    target.tv_orderreditt_type = null;
    target.tv_orderreditt_oldtotal = null;
    target.tv_orderreditt_money = null;
    target.tv_orderreditt_reason = null;
    target.tv_orderreditt_total = null;
    target.tv_orderreditt_ok = null;
    target.tv_orderreditt_time = null;
    target.line_orderreditt_ok = null;
    target.line_orderreditt_total = null;
  }
}
