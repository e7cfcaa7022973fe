/*
 * Binds the six row views of the enrolment list holder by ID and releases them again; the
 * constructor fills the holder's fields from the inflated row, and unbind clears them, throwing if
 * it is called a second time.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class LoadRecivedStuListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadRecivedStuListAdapter.RecyclerViewHolder target;

  public LoadRecivedStuListAdapter$RecyclerViewHolder_ViewBinding(
      LoadRecivedStuListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails if the ID is absent or the view is of another class; the quoted
    // string names the field in that error.
    target.cbOne = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cbOne'", CheckBox.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIsSplit = Utils.findRequiredViewAsType(source, R.id.iv_isSplit, "field 'ivIsSplit'", ImageView.class);
    target.tvComName = Utils.findRequiredViewAsType(source, R.id.tv_comName, "field 'tvComName'", TextView.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadRecivedStuListAdapter.RecyclerViewHolder target = this.target;
    // Clearing target first makes a repeated unbind hit this null check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbOne = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivIsSplit = null;
    target.tvComName = null;
    target.tvCreatetime = null;
  }
}
