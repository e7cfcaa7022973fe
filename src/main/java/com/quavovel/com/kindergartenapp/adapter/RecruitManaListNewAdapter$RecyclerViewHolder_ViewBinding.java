/*
 * Looks up each of the holder's nine row views in the inflated item view by resource id, stores it
 * in the matching holder field, and sets them all back to null on unbind. The constructor fills
 * every field at once, and unbind can run only once per binding because it clears the stored
 * target.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class RecruitManaListNewAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private RecruitManaListNewAdapter.RecyclerViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * has another class, so a layout missing any of these ids cannot be bound.
   */
  public RecruitManaListNewAdapter$RecyclerViewHolder_ViewBinding(RecruitManaListNewAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tv_proj_name = Utils.findRequiredViewAsType(source, R.id.tv_proj_name, "field 'tv_proj_name'", TextView.class);
    target.tv_requst_addressone = Utils.findRequiredViewAsType(source, R.id.tv_requst_addressone, "field 'tv_requst_addressone'", TextView.class);
    target.tv_requst_addresstwo = Utils.findRequiredViewAsType(source, R.id.tv_requst_addresstwo, "field 'tv_requst_addresstwo'", TextView.class);
    target.tv_addAdresslinenew = Utils.findRequiredViewAsType(source, R.id.tv_addAdresslinenew, "field 'tv_addAdresslinenew'", TextView.class);
    target.line_recr_proj_view = Utils.findRequiredViewAsType(source, R.id.line_recr_proj_view, "field 'line_recr_proj_view'", LinearLayout.class);
    target.line_recr_proj_arrow = Utils.findRequiredViewAsType(source, R.id.line_recr_proj_arrow, "field 'line_recr_proj_arrow'", LinearLayout.class);
    target.iv_recr_proj_arrow = Utils.findRequiredViewAsType(source, R.id.iv_recr_proj_arrow, "field 'iv_recr_proj_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecruitManaListNewAdapter.RecyclerViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are released, which marks this binding as spent.
    this.target = null;

    target.tvProjectName = null;
    target.tvProjectType = null;
    target.tv_proj_name = null;
    target.tv_requst_addressone = null;
    target.tv_requst_addresstwo = null;
    target.tv_addAdresslinenew = null;
    target.line_recr_proj_view = null;
    target.line_recr_proj_arrow = null;
    target.iv_recr_proj_arrow = null;
  }
}
