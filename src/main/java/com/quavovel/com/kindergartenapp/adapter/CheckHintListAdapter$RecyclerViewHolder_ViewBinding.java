/*
 * Binds the four text views of a CheckHintListAdapter row holder to views found by id in the row
 * layout, and nulls them again on unbind.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class CheckHintListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private CheckHintListAdapter.RecyclerViewHolder target;

  @UiThread
  public CheckHintListAdapter$RecyclerViewHolder_ViewBinding(
      CheckHintListAdapter.RecyclerViewHolder target, View source) {
    // Kept so unbind can clear the same holder; a null target later marks the bindings as
    // released.
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView, so the row
    // layout must declare all four ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tvUpdateTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckHintListAdapter.RecyclerViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvUpdateTime = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
