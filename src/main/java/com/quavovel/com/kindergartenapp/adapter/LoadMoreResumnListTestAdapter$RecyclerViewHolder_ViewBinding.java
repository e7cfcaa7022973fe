/*
 * Connects the holder's seven view fields to the views inside one inflated list-item layout, and
 * later releases them. The constructor looks up each field's view by id under the given root view,
 * and unbind clears the same fields. Construction has to come first, and unbind may run only once
 * per instance.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class LoadMoreResumnListTestAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadMoreResumnListTestAdapter.RecyclerViewHolder target;

  public LoadMoreResumnListTestAdapter$RecyclerViewHolder_ViewBinding(LoadMoreResumnListTestAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the view to be of the stated class;
    // ButterKnife throws otherwise, naming the field in the quoted text.
    target.tvComName = Utils.findRequiredViewAsType(source, R.id.tv_comName, "field 'tvComName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNb = Utils.findRequiredViewAsType(source, R.id.tv_nb, "field 'tvNb'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.ivIsSplit = Utils.findRequiredViewAsType(source, R.id.iv_isSplit, "field 'ivIsSplit'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoadMoreResumnListTestAdapter.RecyclerViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComName = null;
    target.tvName = null;
    target.tvNb = null;
    target.tvStatus = null;
    target.tvCreatetime = null;
    target.ivHead = null;
    target.ivIsSplit = null;
  }
}
