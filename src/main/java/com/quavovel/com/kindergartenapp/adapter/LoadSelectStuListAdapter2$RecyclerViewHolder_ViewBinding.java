/*
 * Binds the name, status and head views of the child list holder by ID and releases them again;
 * unbind nulls each field and throws if the binding was already cleared.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadSelectStuListAdapter2$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadSelectStuListAdapter2.RecyclerViewHolder target;

  public LoadSelectStuListAdapter2$RecyclerViewHolder_ViewBinding(
      LoadSelectStuListAdapter2.RecyclerViewHolder target, View source) {
    this.target = target;

    // Required lookups fail if the inflated layout lacks the ID or holds another view type, so
    // every layout used with this holder needs all three views.
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoadSelectStuListAdapter2.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStuName = null;
    target.tvStatus = null;
    target.ivHead = null;
  }
}
