/*
 * Binds the three views of a student row into a RecyclerViewHolder and clears them again. The
 * constructor looks each view up by id in the inflated row and checks its type, and unbind may
 * follow at most once.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadSelectStuListAdapter3$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadSelectStuListAdapter3.RecyclerViewHolder target;

  public LoadSelectStuListAdapter3$RecyclerViewHolder_ViewBinding(
      LoadSelectStuListAdapter3.RecyclerViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the id is missing from source or the
    // view has another type.
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoadSelectStuListAdapter3.RecyclerViewHolder target = this.target;
    // The first unbind clears target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStuName = null;
    target.tvStatus = null;
    target.ivHead = null;
  }
}
