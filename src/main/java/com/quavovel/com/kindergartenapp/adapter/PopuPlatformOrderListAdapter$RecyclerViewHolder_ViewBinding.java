/*
 * Binds the pay time and pay amount text views of a platform order row into the holder and clears
 * them again on unbind. The constructor resolves each view by id from the given root. unbind
 * throws if the fields are already cleared, so each instance releases its holder only once.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class PopuPlatformOrderListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private PopuPlatformOrderListAdapter.RecyclerViewHolder target;

  public PopuPlatformOrderListAdapter$RecyclerViewHolder_ViewBinding(PopuPlatformOrderListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing from the layout or the view is not a
    // TextView.
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'tvPayMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    PopuPlatformOrderListAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayTime = null;
    target.tvPayMoney = null;
  }
}
