/*
 * Binds the view fields of a ResumeNewAdapter row holder to views found by id in the row, and
 * clears them again on unbind. The constructor fills all fifteen fields at once; unbind may run
 * only once and nulls the same fields it set.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.BadgeView;

public class ResumeNewAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private ResumeNewAdapter.RecyclerViewHolder target;

  public ResumeNewAdapter$RecyclerViewHolder_ViewBinding(ResumeNewAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from the
    // row or the view has another type, so the row layout must hold every one of these views.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tvSalery = Utils.findRequiredViewAsType(source, R.id.tv_salery, "field 'tvSalery'", TextView.class);
    target.tvLookSample = Utils.findRequiredViewAsType(source, R.id.tv_lookSample, "field 'tvLookSample'", TextView.class);
    // This field is a BadgeView, so the tv_number view in the layout must be of that type.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", BadgeView.class);
    target.rlLookSample = Utils.findRequiredViewAsType(source, R.id.rl_lookSample, "field 'rlLookSample'", RelativeLayout.class);
    target.tv_addAdressnew = Utils.findRequiredViewAsType(source, R.id.tv_addAdressnew, "field 'tv_addAdressnew'", TextView.class);
    target.tv_addAdresslinenew = Utils.findRequiredViewAsType(source, R.id.tv_addAdresslinenew, "field 'tv_addAdresslinenew'", TextView.class);
    target.tv_requesttypenew = Utils.findRequiredViewAsType(source, R.id.tv_requesttypenew, "field 'tv_requesttypenew'", TextView.class);
    target.tv_requestNumnew = Utils.findRequiredViewAsType(source, R.id.tv_requestNumnew, "field 'tv_requestNumnew'", TextView.class);
    target.tv_datenew = Utils.findRequiredViewAsType(source, R.id.tv_datenew, "field 'tv_datenew'", TextView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.tv_resumenum = Utils.findRequiredViewAsType(source, R.id.tv_resumenum, "field 'tv_resumenum'", TextView.class);
    target.tv_resumenumone = Utils.findRequiredViewAsType(source, R.id.tv_resumenumone, "field 'tv_resumenumone'", TextView.class);
    target.tv_resumenumthree = Utils.findRequiredViewAsType(source, R.id.tv_resumenumthree, "field 'tv_resumenumthree'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeNewAdapter.RecyclerViewHolder target = this.target;
    // A second call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder.
    this.target = null;

    // After this the holder's fields read as null, so the holder must not be used to update views
    // again.
    target.tvProjectName = null;
    target.tvProjectType = null;
    target.tvSalery = null;
    target.tvLookSample = null;
    target.tvNumber = null;
    target.rlLookSample = null;
    target.tv_addAdressnew = null;
    target.tv_addAdresslinenew = null;
    target.tv_requesttypenew = null;
    target.tv_requestNumnew = null;
    target.tv_datenew = null;
    target.tvSelectNum = null;
    target.tv_resumenum = null;
    target.tv_resumenumone = null;
    target.tv_resumenumthree = null;
  }
}
