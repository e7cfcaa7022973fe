/*
 * Binds the four views of an IndustryAdapter row holder to its fields and clears them again. The
 * constructor looks up each view by id under the given root and checks its type. unbind can then
 * run only once: it drops the holder reference and nulls the same four fields.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.FlowLayout;

public class IndustryAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private IndustryAdapter.RecyclerViewHolder target;

  public IndustryAdapter$RecyclerViewHolder_ViewBinding(IndustryAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, so the
    // row layout must contain all four ids.
    target.groupText = Utils.findRequiredViewAsType(source, R.id.id_group_text, "field 'groupText'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.flowLayouttag = Utils.findRequiredViewAsType(source, R.id.flowLayouttag, "field 'flowLayouttag'", FlowLayout.class);
    target.rela_group_btn = Utils.findRequiredViewAsType(source, R.id.rela_group_btn, "field 'rela_group_btn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IndustryAdapter.RecyclerViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupText = null;
    target.ivArrow = null;
    target.flowLayouttag = null;
    target.rela_group_btn = null;
  }
}
