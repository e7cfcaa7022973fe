/*
 * Binds the row views of a SchoolRecruitManageListAdapter.RecyclerViewHolder to its fields and
 * clears them again, as the ButterKnife Unbinder for that holder. The constructor finds each view
 * in the given item view by resource id and assigns it to the matching holder field; unbind()
 * later sets every one of those fields back to null. The holder must be kept from construction
 * until unbind(), and unbind() may run only once.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.BadgeView;
import com.quavovel.com.kindergartenapp.view.FlowLayout;

public class SchoolRecruitManageListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  private SchoolRecruitManageListAdapter.RecyclerViewHolder target;

  /**
   * Expects source to be the inflated row that holds every id listed below, since each lookup is
   * required rather than optional.
   */
  public SchoolRecruitManageListAdapter$RecyclerViewHolder_ViewBinding(SchoolRecruitManageListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, and the quoted description names the field in that error.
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
    target.tvLookSample = Utils.findRequiredViewAsType(source, R.id.tv_lookSample, "field 'tvLookSample'", TextView.class);
    // Two of the rows are app views rather than framework widgets: the tag container is a
    // FlowLayout and the unread counter is a BadgeView.
    target.flowLayouttag = Utils.findRequiredViewAsType(source, R.id.flowLayouttag, "field 'flowLayouttag'", FlowLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", BadgeView.class);
    target.rlLookSample = Utils.findRequiredViewAsType(source, R.id.rl_lookSample, "field 'rlLookSample'", RelativeLayout.class);
    target.line_cancleRequest = Utils.findRequiredViewAsType(source, R.id.line_cancleRequest, "field 'line_cancleRequest'", LinearLayout.class);
    target.tvCancleRequest = Utils.findRequiredViewAsType(source, R.id.tv_cancleRequest, "field 'tvCancleRequest'", TextView.class);
    target.line_changeRequest = Utils.findRequiredViewAsType(source, R.id.line_changeRequest, "field 'line_changeRequest'", LinearLayout.class);
    target.tvChangeRequest = Utils.findRequiredViewAsType(source, R.id.tv_changeRequest, "field 'tvChangeRequest'", TextView.class);
    target.line_deleteRequest = Utils.findRequiredViewAsType(source, R.id.line_deleteRequest, "field 'line_deleteRequest'", LinearLayout.class);
    target.tvDeleteRequest = Utils.findRequiredViewAsType(source, R.id.tv_deleteRequest, "field 'tvDeleteRequest'", TextView.class);
    target.line_rePublicRequest = Utils.findRequiredViewAsType(source, R.id.line_rePublicRequest, "field 'line_rePublicRequest'", LinearLayout.class);
    target.tvRePublicRequest = Utils.findRequiredViewAsType(source, R.id.tv_rePublicRequest, "field 'tvRePublicRequest'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before the holder's views
    // are released.
    SchoolRecruitManageListAdapter.RecyclerViewHolder target = this.target;
    // A second unbind() finds the target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields in the same order the constructor assigned them, so the holder keeps
    // no reference to the row's views.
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
    target.tvLookSample = null;
    target.flowLayouttag = null;
    target.tvNumber = null;
    target.rlLookSample = null;
    target.line_cancleRequest = null;
    target.tvCancleRequest = null;
    target.line_changeRequest = null;
    target.tvChangeRequest = null;
    target.line_deleteRequest = null;
    target.tvDeleteRequest = null;
    target.line_rePublicRequest = null;
    target.tvRePublicRequest = null;
  }
}
