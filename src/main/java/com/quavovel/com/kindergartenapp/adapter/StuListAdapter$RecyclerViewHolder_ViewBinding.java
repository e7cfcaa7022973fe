/*
 * Assigns the name, phone and head image views of a StuListAdapter row to its holder by resource
 * id, and sets them back to null on unbind. A missing id or a wrong view type makes the lookup
 * throw. unbind works once, after which target is null and a second call throws.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class StuListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private StuListAdapter.RecyclerViewHolder target;

  public StuListAdapter$RecyclerViewHolder_ViewBinding(StuListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tv_stu_phone = Utils.findRequiredViewAsType(source, R.id.tv_stu_phone, "field 'tv_stu_phone'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    StuListAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStuName = null;
    target.tv_stu_phone = null;
    target.ivHead = null;
  }
}
