/*
 * Copies view references from an inflated salary-notice row into the fields of
 * LoadMoreSalaryNoticeListAdapter.RecyclerViewHolder, and clears them again on request. The
 * constructor does all lookups at once, so a holder is either fully wired or construction fails.
 * unbind releases every reference and can run only once per binding. The adapter's holder triggers
 * this class through ButterKnife.bind in its own constructor, before it touches any bound field.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadMoreSalaryNoticeListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadMoreSalaryNoticeListAdapter.RecyclerViewHolder target;

  /**
   * Each lookup searches source by resource id and casts to the requested class. The quoted text
   * names the field in the exception raised when the id is absent or the view has another type, so
   * a layout missing any of these fifteen ids stops construction.
   */
  public LoadMoreSalaryNoticeListAdapter$RecyclerViewHolder_ViewBinding(LoadMoreSalaryNoticeListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvOperationPeopleText = Utils.findRequiredViewAsType(source, R.id.tv_operation_people_text, "field 'tvOperationPeopleText'", TextView.class);
    target.tvSalaryMonth = Utils.findRequiredViewAsType(source, R.id.tv_salaryMonth, "field 'tvSalaryMonth'", TextView.class);
    target.tvSendPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_sendPeopleNum, "field 'tvSendPeopleNum'", TextView.class);
    target.tvOperationTimeText = Utils.findRequiredViewAsType(source, R.id.tv_operation_time_text, "field 'tvOperationTimeText'", TextView.class);
    target.tvSendSalaryTime = Utils.findRequiredViewAsType(source, R.id.tv_sendSalaryTime, "field 'tvSendSalaryTime'", TextView.class);
    target.tvPostponeSendDay = Utils.findRequiredViewAsType(source, R.id.tv_postpone_sendDay, "field 'tvPostponeSendDay'", TextView.class);
    target.llPostponeSendDay = Utils.findRequiredViewAsType(source, R.id.ll_postpone_sendDay, "field 'llPostponeSendDay'", LinearLayout.class);
    target.tvPostponeReason = Utils.findRequiredViewAsType(source, R.id.tv_postpone_reason, "field 'tvPostponeReason'", TextView.class);
    target.llPostponeReason = Utils.findRequiredViewAsType(source, R.id.ll_postpone_reason, "field 'llPostponeReason'", LinearLayout.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvPostpone = Utils.findRequiredViewAsType(source, R.id.tv_postpone, "field 'tvPostpone'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoadMoreSalaryNoticeListAdapter.RecyclerViewHolder target = this.target;
    // A second unbind call lands here, because the reference was already cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields turns any later unbind into the exception
    // above.
    this.target = null;

    // Every field the constructor set is nulled in the same order, so no view stays reachable
    // through the holder.
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvOperationPeopleText = null;
    target.tvSalaryMonth = null;
    target.tvSendPeopleNum = null;
    target.tvOperationTimeText = null;
    target.tvSendSalaryTime = null;
    target.tvPostponeSendDay = null;
    target.llPostponeSendDay = null;
    target.tvPostponeReason = null;
    target.llPostponeReason = null;
    target.tvNormal = null;
    target.tvPostpone = null;
    target.llBottom = null;
  }
}
