/*
 * Connects the five views of a RecrPlanAdapter.RecyclerViewHolder to an inflated plan item and
 * clears them on unbind. Several fields take ids with other names: tv_orderscree_name comes from
 * tv_kind_name, tv_orderscree_text from tv_kind_text, and line_orderscre_item from
 * line_recrplan_item. Renaming an id in the layout must therefore be matched here.
 */
package com.quavovel.com.kindergartenapp.activity.recrplan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class RecrPlanAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private RecrPlanAdapter.RecyclerViewHolder target;

  @UiThread
  public RecrPlanAdapter$RecyclerViewHolder_ViewBinding(RecrPlanAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // given type.
    target.tv_orderscree_name = Utils.findRequiredViewAsType(source, R.id.tv_kind_name, "field 'tv_orderscree_name'", TextView.class);
    target.tv_kind_num = Utils.findRequiredViewAsType(source, R.id.tv_kind_num, "field 'tv_kind_num'", TextView.class);
    target.tv_orderscree_text = Utils.findRequiredViewAsType(source, R.id.tv_kind_text, "field 'tv_orderscree_text'", TextView.class);
    target.line_orderscre_item = Utils.findRequiredViewAsType(source, R.id.line_recrplan_item, "field 'line_orderscre_item'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    RecrPlanAdapter.RecyclerViewHolder target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderscree_name = null;
    target.tv_kind_num = null;
    target.tv_orderscree_text = null;
    target.line_orderscre_item = null;
    target.tvDelete = null;
  }
}
