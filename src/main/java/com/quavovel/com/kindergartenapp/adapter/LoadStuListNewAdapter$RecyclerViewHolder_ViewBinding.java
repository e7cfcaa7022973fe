/*
 * Binds the name, status and head views of one LoadStuListNewAdapter row to its holder and clears
 * them again. Each lookup fails at once if the view is missing from the row layout or has another
 * type.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadStuListNewAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadStuListNewAdapter.RecyclerViewHolder target;

  public LoadStuListNewAdapter$RecyclerViewHolder_ViewBinding(LoadStuListNewAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoadStuListNewAdapter.RecyclerViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStuName = null;
    target.tvStatus = null;
    target.ivHead = null;
  }
}
