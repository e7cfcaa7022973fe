/*
 * Binds a student-picker row holder's check box, round head image and name text from the inflated
 * row, and releases them on unbind.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class LoadPopuStuListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadPopuStuListAdapter.RecyclerViewHolder target;

  public LoadPopuStuListAdapter$RecyclerViewHolder_ViewBinding(
      LoadPopuStuListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, so ivHead must be a
    // CircleImageView.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadPopuStuListAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind throws.
    this.target = null;

    target.cbCheck = null;
    target.ivHead = null;
    target.tvStuName = null;
  }
}
