/*
 * Binds the views of one recruitment-management list row to the holder's fields, and clears them
 * again. The constructor looks up each view in the row by its resource id and stores it on the
 * holder. unbind drops the holder and sets to null every field the constructor filled. A binding
 * can be unbound only once, and the holder fields are usable only between construction and unbind.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.BadgeView;
import com.quavovel.com.kindergartenapp.view.FlowLayout;

public class RecruitManageListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled in. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private RecruitManageListAdapter.RecyclerViewHolder target;

  /**
   * Called with the holder and its inflated row. The row layout must contain every id looked up
   * below.
   */
  public RecruitManageListAdapter$RecyclerViewHolder_ViewBinding(RecruitManageListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if source lacks the
    // id or the view has a different type. A layout change that drops a view therefore fails here
    // rather than later.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tvSalery = Utils.findRequiredViewAsType(source, R.id.tv_salery, "field 'tvSalery'", TextView.class);
    target.tvAddAdress = Utils.findRequiredViewAsType(source, R.id.tv_addAdress, "field 'tvAddAdress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRequestNum = Utils.findRequiredViewAsType(source, R.id.tv_requestNum, "field 'tvRequestNum'", TextView.class);
    target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_postNum, "field 'tvPostNum'", TextView.class);
    target.tvNoSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_noSelectNum, "field 'tvNoSelectNum'", TextView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_selectNum, "field 'tvSelectNum'", TextView.class);
    target.tvRequestStatus = Utils.findRequiredViewAsType(source, R.id.tv_requestStatus, "field 'tvRequestStatus'", TextView.class);
    target.tvCancleRequest = Utils.findRequiredViewAsType(source, R.id.tv_cancleRequest, "field 'tvCancleRequest'", TextView.class);
    target.tvChangeRequest = Utils.findRequiredViewAsType(source, R.id.tv_changeRequest, "field 'tvChangeRequest'", TextView.class);
    target.tvDeleteRequest = Utils.findRequiredViewAsType(source, R.id.tv_deleteRequest, "field 'tvDeleteRequest'", TextView.class);
    target.tvLookSample = Utils.findRequiredViewAsType(source, R.id.tv_lookSample, "field 'tvLookSample'", TextView.class);
    target.flowLayouttag = Utils.findRequiredViewAsType(source, R.id.flowLayouttag, "field 'flowLayouttag'", FlowLayout.class);
    target.tvRePublicRequest = Utils.findRequiredViewAsType(source, R.id.tv_rePublicRequest, "field 'tvRePublicRequest'", TextView.class);
    // tvNumber is looked up as a BadgeView, not a plain TextView, to match the holder field that
    // shows the unread-count badge.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", BadgeView.class);
    target.rlLookSample = Utils.findRequiredViewAsType(source, R.id.rl_lookSample, "field 'rlLookSample'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecruitManageListAdapter.RecyclerViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row views be collected even if the holder object is still
    // referenced.
    target.tvProjectName = null;
    target.tvProjectType = null;
    target.tvSalery = null;
    target.tvAddAdress = null;
    target.tvDate = null;
    target.tvRequestNum = null;
    target.tvPostNum = null;
    target.tvNoSelectNum = null;
    target.tvSelectNum = null;
    target.tvRequestStatus = null;
    target.tvCancleRequest = null;
    target.tvChangeRequest = null;
    target.tvDeleteRequest = null;
    target.tvLookSample = null;
    target.flowLayouttag = null;
    target.tvRePublicRequest = null;
    target.tvNumber = null;
    target.rlLookSample = null;
  }
}
