/*
 * Wires the four text views of a platform detail row into the holder's fields and later releases
 * them. The constructor resolves each view by id under the given root and stores it in the target
 * holder. unbind clears the same fields, so it must follow construction and may run only once per
 * instance.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class PopuPlatformDetailListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private PopuPlatformDetailListAdapter.RecyclerViewHolder target;

  public PopuPlatformDetailListAdapter$RecyclerViewHolder_ViewBinding(PopuPlatformDetailListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not a TextView,
    // naming the quoted field in the message.
    target.tvPayDetail = Utils.findRequiredViewAsType(source, R.id.tv_payDetail, "field 'tvPayDetail'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'tvUnitPrice'", TextView.class);
    target.tvCollectWay = Utils.findRequiredViewAsType(source, R.id.tv_collectWay, "field 'tvCollectWay'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
  }

  @Override
  public void unbind() {
    PopuPlatformDetailListAdapter.RecyclerViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayDetail = null;
    target.tvUnitPrice = null;
    target.tvCollectWay = null;
    target.tvHandle = null;
  }
}
