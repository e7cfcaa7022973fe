/*
 * Connects the sixteen view fields of LoadMoreStuAttendCardDetailAdapter.RecyclerViewHolder to the
 * views in one inflated row, and clears them on unbind. The constructor resolves each id under the
 * source view and stores the result in the holder. unbind nulls all sixteen fields and may run
 * only once.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadMoreStuAttendCardDetailAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null so that a repeat call is caught.
   */
  private LoadMoreStuAttendCardDetailAdapter.RecyclerViewHolder target;

  public LoadMoreStuAttendCardDetailAdapter$RecyclerViewHolder_ViewBinding(
      LoadMoreStuAttendCardDetailAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws an exception naming the field, instead of
    // leaving the field null.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // viewLine is declared as a plain View, so the untyped lookup is used and no type check
    // happens.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id._tv_checkStatus, "field 'tvCheckStatus'", TextView.class);
    target.tvPunchTime = Utils.findRequiredViewAsType(source, R.id.tv_punchTime, "field 'tvPunchTime'", TextView.class);
    target.tvAttentCardClass = Utils.findRequiredViewAsType(source, R.id.tv_attentCardClass, "field 'tvAttentCardClass'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvCheckPeo = Utils.findRequiredViewAsType(source, R.id.tv_checkPeo, "field 'tvCheckPeo'", TextView.class);
    // The adapter shows or hides these LinearLayout containers as a whole for each approval
    // status, rather than toggling their child views one by one.
    target.llChecktPeo = Utils.findRequiredViewAsType(source, R.id.ll_checktPeo, "field 'llChecktPeo'", LinearLayout.class);
    target.tv_checkPeoreason = Utils.findRequiredViewAsType(source, R.id.tv_checkPeoreason, "field 'tv_checkPeoreason'", TextView.class);
    target.ll_checktPeoreason = Utils.findRequiredViewAsType(source, R.id.ll_checktPeoreason, "field 'll_checktPeoreason'", LinearLayout.class);
    target.line_attent_isbtn = Utils.findRequiredViewAsType(source, R.id.line_attent_isbtn, "field 'line_attent_isbtn'", LinearLayout.class);
    // When the reject button is tapped, the text typed here is read and trimmed as the reason.
    target.et_atte_reason = Utils.findRequiredViewAsType(source, R.id.et_atte_reason, "field 'et_atte_reason'", EditText.class);
    target.tv_atte_reason_no = Utils.findRequiredViewAsType(source, R.id.tv_atte_reason_no, "field 'tv_atte_reason_no'", TextView.class);
    target.tv_atte_reason_yes = Utils.findRequiredViewAsType(source, R.id.tv_atte_reason_yes, "field 'tv_atte_reason_yes'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadMoreStuAttendCardDetailAdapter.RecyclerViewHolder target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvTime = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.tvContent = null;
    target.tvCheckStatus = null;
    target.tvPunchTime = null;
    target.tvAttentCardClass = null;
    target.tvReason = null;
    target.tvCheckPeo = null;
    target.llChecktPeo = null;
    target.tv_checkPeoreason = null;
    target.ll_checktPeoreason = null;
    target.line_attent_isbtn = null;
    target.et_atte_reason = null;
    target.tv_atte_reason_no = null;
    target.tv_atte_reason_yes = null;
  }
}
