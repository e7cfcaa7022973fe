/*
 * Connects each text view of a RecrNoticeListAdapter.RecyclerViewHolder to its view in an inflated
 * notice item, and releases those references on unbind. The constructor fills the holder's fields,
 * so it must run before they are read. unbind can run only once: it clears the stored target, and
 * a second call throws IllegalStateException.
 */
package com.quavovel.com.kindergartenapp.activity.recrplan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class RecrNoticeListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private RecrNoticeListAdapter.RecyclerViewHolder target;

  @UiThread
  public RecrNoticeListAdapter$RecyclerViewHolder_ViewBinding(RecrNoticeListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to TextView. ButterKnife's
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view has another type. So a layout missing any of these ten ids fails when the holder
    // is built, not when the field is first used.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_contactStatus = Utils.findRequiredViewAsType(source, R.id.tv_contactStatus, "field 'tv_contactStatus'", TextView.class);
    target.tv_recrnotice_btn = Utils.findRequiredViewAsType(source, R.id.tv_recrnotice_btn, "field 'tv_recrnotice_btn'", TextView.class);
    target.tv_contactPeople = Utils.findRequiredViewAsType(source, R.id.tv_contactPeople, "field 'tv_contactPeople'", TextView.class);
    target.tv_dealResult = Utils.findRequiredViewAsType(source, R.id.tv_dealResult, "field 'tv_dealResult'", TextView.class);
    target.tv_commitTime = Utils.findRequiredViewAsType(source, R.id.tv_commitTime, "field 'tv_commitTime'", TextView.class);
    target.tv_checktime = Utils.findRequiredViewAsType(source, R.id.tv_checktime, "field 'tv_checktime'", TextView.class);
    target.tv_checktime_time = Utils.findRequiredViewAsType(source, R.id.tv_checktime_time, "field 'tv_checktime_time'", TextView.class);
  }

  @Override
  public void unbind() {
    RecrNoticeListAdapter.RecyclerViewHolder target = this.target;
    // The target is cleared before its fields, so a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the holder keeps no view references afterwards.
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tv_contactStatus = null;
    target.tv_recrnotice_btn = null;
    target.tv_contactPeople = null;
    target.tv_dealResult = null;
    target.tv_commitTime = null;
    target.tv_checktime = null;
    target.tv_checktime_time = null;
  }
}
