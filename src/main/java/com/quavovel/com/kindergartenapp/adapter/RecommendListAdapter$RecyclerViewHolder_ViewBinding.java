/*
 * Finds each of the nine TextViews of one recommendation row by its layout id and stores it in the
 * matching holder field. unbind later clears those fields. The constructor has to run before
 * anything reads the holder's fields, and unbind can succeed only once per binding.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class RecommendListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private RecommendListAdapter.RecyclerViewHolder target;

  public RecommendListAdapter$RecyclerViewHolder_ViewBinding(
      RecommendListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not a TextView, and the
    // quoted text names the field in that error. A row layout lacking any of these ids therefore
    // cannot be bound.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tvSalery = Utils.findRequiredViewAsType(source, R.id.tv_salery, "field 'tvSalery'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_studtype = Utils.findRequiredViewAsType(source, R.id.tv_studtype, "field 'tv_studtype'", TextView.class);
    target.tv_requst_addressone = Utils.findRequiredViewAsType(source, R.id.tv_requst_addressone, "field 'tv_requst_addressone'", TextView.class);
    target.tv_requst_addresstwo = Utils.findRequiredViewAsType(source, R.id.tv_requst_addresstwo, "field 'tv_requst_addresstwo'", TextView.class);
    target.tv_requst_addressthree = Utils.findRequiredViewAsType(source, R.id.tv_requst_addressthree, "field 'tv_requst_addressthree'", TextView.class);
    target.tv_requst_education = Utils.findRequiredViewAsType(source, R.id.tv_requst_education, "field 'tv_requst_education'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendListAdapter.RecyclerViewHolder target = this.target;
    // The first unbind nulls target, so any later call fails here instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the row's views be released even while the holder object is
    // still reachable.
    target.tvProjectName = null;
    target.tvProjectType = null;
    target.tvSalery = null;
    target.tvDate = null;
    target.tv_studtype = null;
    target.tv_requst_addressone = null;
    target.tv_requst_addresstwo = null;
    target.tv_requst_addressthree = null;
    target.tv_requst_education = null;
  }
}
