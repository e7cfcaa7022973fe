/*
 * Fills the ten view fields of an evaluation row holder by looking each one up by id in the
 * inflated row and checking its class. unbind nulls every field again. A second unbind throws,
 * because the first one clears target.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.MyRatingBar;
import com.quavovel.com.kindergartenapp.view.TypefaceTextView;
import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestLayout;

public class LoadShipEvaluateAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadShipEvaluateAdapter.RecyclerViewHolder target;

  public LoadShipEvaluateAdapter$RecyclerViewHolder_ViewBinding(
      LoadShipEvaluateAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Several lookups expect custom view classes, so the layout must declare these ids with
    // exactly those classes, or binding fails with an exception naming the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvKinderName = Utils.findRequiredViewAsType(source, R.id.tv_kinderName, "field 'tvKinderName'", TextView.class);
    target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", MyRatingBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    // The adapter shortens or lengthens this text and shows or hides llIsVis and expandCollapse
    // around it to collapse or expand a row.
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TypefaceTextView.class);
    target.layoutNineGrid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layoutNineGrid'", NineGridTestLayout.class);
    target.llIsVis = Utils.findRequiredViewAsType(source, R.id.ll_isVis, "field 'llIsVis'", LinearLayout.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", TypefaceTextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tvUpdateTime'", TypefaceTextView.class);
  }

  @Override
  public void unbind() {
    LoadShipEvaluateAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a caller that reuses this binding after the
    // fields are nulled gets the already-cleared exception.
    this.target = null;

    target.ivHead = null;
    target.tvKinderName = null;
    target.rbTotal = null;
    target.tvTime = null;
    target.llOne = null;
    target.expandableText = null;
    target.layoutNineGrid = null;
    target.llIsVis = null;
    target.expandCollapse = null;
    target.tvUpdateTime = null;
  }
}
