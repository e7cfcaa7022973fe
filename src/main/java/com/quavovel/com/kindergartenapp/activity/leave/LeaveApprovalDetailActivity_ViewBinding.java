/*
 * Connects the fields of LeaveApprovalDetailActivity to views in a layout and routes clicks to it,
 * using ButterKnife. The constructor looks up each id under the given root, casts the view and
 * stores it in the activity's field. The back button, the no-pass and yes buttons and the company
 * row all forward their clicks to the single onViewClicked method, which has to tell them apart by
 * the clicked view. unbind reverses the binding: it nulls the activity's fields and detaches the
 * four listeners, and it may be called only once.
 */
package com.quavovel.com.kindergartenapp.activity.leave;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class LeaveApprovalDetailActivity_ViewBinding implements Unbinder {
  /**
   * target stays set until unbind, and a null here marks the binding as already cleared.
   */
  private LeaveApprovalDetailActivity target;

  /**
   * The four clickable views are kept apart from the activity's fields so unbind can still remove
   * their listeners after those fields are nulled. llCompanyView has no matching activity field at
   * all.
   */
  private View backView;
  private View tvNoPassView;
  private View tvYesView;
  private View llCompanyView;

  /**
   * This constructor binds against the window's decor view, so it must run only after the
   * activity's content view is set. Otherwise the required lookups find nothing and fail.
   */
  public LeaveApprovalDetailActivity_ViewBinding(LeaveApprovalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaveApprovalDetailActivity_ViewBinding(final LeaveApprovalDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent from source or
    // the view is not of the stated class. Renaming an id or changing a view type in the layout
    // therefore breaks the screen as soon as it binds.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back is both a field and a click target. The raw view is looked up first, then cast for the
    // field and remembered in backView for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive while a previous one is still pending,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llLeaveType = Utils.findRequiredViewAsType(source, R.id.ll_leaveType, "field 'llLeaveType'", LinearLayout.class);
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_startTime, "field 'llStartTime'", LinearLayout.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_endTime, "field 'llEndTime'", LinearLayout.class);
    target.llLeaveReason = Utils.findRequiredViewAsType(source, R.id.ll_LeaveReason, "field 'llLeaveReason'", LinearLayout.class);
    target.recyclerViewLeave = Utils.findRequiredViewAsType(source, R.id.recycler_view_leave, "field 'recyclerViewLeave'", RecyclerView.class);
    target.tvLeaveType = Utils.findRequiredViewAsType(source, R.id.tv_leaveType, "field 'tvLeaveType'", TextView.class);
    target.tvDuringDay = Utils.findRequiredViewAsType(source, R.id.tv_duringDay, "field 'tvDuringDay'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    // etLeaveReason is bound as a TextView and tvCellphone as an ImageView. The layout views must
    // be those classes or subclasses of them, or the cast check fails.
    target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.et_LeaveReason, "field 'etLeaveReason'", TextView.class);
    target.tvDealResult = Utils.findRequiredViewAsType(source, R.id.tv_dealResult, "field 'tvDealResult'", TextView.class);
    target.etCheckContent = Utils.findRequiredViewAsType(source, R.id.et_checkContent, "field 'etCheckContent'", EditText.class);
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    // ivHead must be the app's CircleImageView or a subclass of it; a plain ImageView in the
    // layout would fail the cast.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_schoolName, "field 'tvSchoolName'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvKinderName = Utils.findRequiredViewAsType(source, R.id.tv_kinderName, "field 'tvKinderName'", TextView.class);
    target.tvSchoolTeachName = Utils.findRequiredViewAsType(source, R.id.tv_schoolTeachName, "field 'tvSchoolTeachName'", TextView.class);
    target.tvQuavovelTeachName = Utils.findRequiredViewAsType(source, R.id.tv_quavovelTeachName, "field 'tvQuavovelTeachName'", TextView.class);
    target.tvCompanyTeachName = Utils.findRequiredViewAsType(source, R.id.tv_companyTeachName, "field 'tvCompanyTeachName'", TextView.class);
    // tvNoPass and tvYes follow the same pattern as back: one view serves as both field and click
    // source. All three share onViewClicked with the company row.
    view = Utils.findRequiredView(source, R.id.tv_noPass, "field 'tvNoPass' and method 'onViewClicked'");
    target.tvNoPass = Utils.castView(view, R.id.tv_noPass, "field 'tvNoPass'", TextView.class);
    tvNoPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    // ll_company is bound only for its click and has no field on the activity. The reference kept
    // here is the only handle unbind has for clearing its listener.
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onViewClicked'");
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveApprovalDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree once the screen is torn
    // down. Reading any of these fields afterwards gives a NullPointerException.
    target.title = null;
    target.back = null;
    target.actionItem = null;
    target.recyclerView = null;
    target.llRoot = null;
    target.llLeaveType = null;
    target.llStartTime = null;
    target.llEndTime = null;
    target.llLeaveReason = null;
    target.recyclerViewLeave = null;
    target.tvLeaveType = null;
    target.tvDuringDay = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etLeaveReason = null;
    target.tvDealResult = null;
    target.etCheckContent = null;
    target.llCommit = null;
    target.tvStatus = null;
    target.tvStuName = null;
    target.ivHead = null;
    target.tvCellphone = null;
    target.tvSchoolName = null;
    target.tvMajor = null;
    target.tvProjectName = null;
    target.tvKinderName = null;
    target.tvSchoolTeachName = null;
    target.tvQuavovelTeachName = null;
    target.tvCompanyTeachName = null;
    target.tvNoPass = null;
    target.tvYes = null;
    target.tvRecommend = null;

    // Listeners are removed through the remembered views, not through the activity fields, which
    // were just nulled. Each view reference is then dropped too.
    backView.setOnClickListener(null);
    backView = null;
    tvNoPassView.setOnClickListener(null);
    tvNoPassView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
  }
}
