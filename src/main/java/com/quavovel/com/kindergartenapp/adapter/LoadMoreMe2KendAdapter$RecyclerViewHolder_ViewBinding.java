/*
 * Fills the evaluation row holder's nested list, kindergarten name, rating bar, time and round
 * head image from views found by id in the row view, and nulls them on unbind.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.MyRatingBar;

public class LoadMoreMe2KendAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadMoreMe2KendAdapter.RecyclerViewHolder target;

  public LoadMoreMe2KendAdapter$RecyclerViewHolder_ViewBinding(
      LoadMoreMe2KendAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description when the id is absent or the
    // view has another type, e.g. iv_head must be a CircleImageView and rb_total a MyRatingBar.
    target.recyclerLoadingItem = Utils.findRequiredViewAsType(source, R.id.adapter_recyclerView, "field 'recyclerLoadingItem'", RecyclerView.class);
    target.tvKinderName = Utils.findRequiredViewAsType(source, R.id.tv_kinderName, "field 'tvKinderName'", TextView.class);
    target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", MyRatingBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    LoadMoreMe2KendAdapter.RecyclerViewHolder target = this.target;
    // Unbinding twice throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLoadingItem = null;
    target.tvKinderName = null;
    target.rbTotal = null;
    target.tvTime = null;
    target.ivHead = null;
  }
}
