/*
 * Binds a contact-row holder's three text views from its inflated row by view id and releases them
 * on unbind; each binding object can be unbound once.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadMorephoneListAdapter$StudentRecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadMorephoneListAdapter.StudentRecyclerViewHolder target;

  public LoadMorephoneListAdapter$StudentRecyclerViewHolder_ViewBinding(
      LoadMorephoneListAdapter.StudentRecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or the view is not a TextView, so the
    // layout must keep all three ids.
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contactName, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contactPhone, "field 'tvContactPhone'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadMorephoneListAdapter.StudentRecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind call hits the
    // exception above.
    this.target = null;

    target.tvContactName = null;
    target.tvContactPhone = null;
    target.tvStatus = null;
  }
}
