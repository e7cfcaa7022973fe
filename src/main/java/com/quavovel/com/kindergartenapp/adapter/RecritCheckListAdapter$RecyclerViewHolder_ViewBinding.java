/*
 * Finds the ten views of one review-notice row by their layout ids and stores each in the matching
 * holder field. unbind clears those fields again. The constructor runs before the holder's fields
 * are used, and unbind can succeed only once per binding.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class RecritCheckListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private RecritCheckListAdapter.RecyclerViewHolder target;

  public RecritCheckListAdapter$RecyclerViewHolder_ViewBinding(
      RecritCheckListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has the wrong type, and the
    // quoted text names the field in the error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // viewLine is a plain View, so this lookup checks only that the id exists, not the view's
    // class.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.llRecommondTime = Utils.findRequiredViewAsType(source, R.id.ll_recommondTime, "field 'llRecommondTime'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_checkTime, "field 'tvCheckTime'", TextView.class);
    target.llCheckTime = Utils.findRequiredViewAsType(source, R.id.ll_checkTime, "field 'llCheckTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecritCheckListAdapter.RecyclerViewHolder target = this.target;
    // The first unbind nulls target, so any second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the row's views be released while the holder object may still
    // exist.
    target.tvTime = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.tvContent = null;
    target.tvCreateTime = null;
    target.llRecommondTime = null;
    target.tvReason = null;
    target.llReason = null;
    target.tvCheckTime = null;
    target.llCheckTime = null;
  }
}
