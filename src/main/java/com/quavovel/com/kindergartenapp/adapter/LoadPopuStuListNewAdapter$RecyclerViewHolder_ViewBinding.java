/*
 * Binds the three row views of the checkable child list holder by ID and releases them again; the
 * constructor fills the holder's fields from the inflated row, and unbind clears them, after which
 * this binding cannot be used again.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class LoadPopuStuListNewAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadPopuStuListNewAdapter.RecyclerViewHolder target;

  public LoadPopuStuListNewAdapter$RecyclerViewHolder_ViewBinding(
      LoadPopuStuListNewAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails if the ID is missing or the view is of another type; the quoted
    // string names the field in that error.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadPopuStuListNewAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.ivHead = null;
    target.tvStuName = null;
  }
}
