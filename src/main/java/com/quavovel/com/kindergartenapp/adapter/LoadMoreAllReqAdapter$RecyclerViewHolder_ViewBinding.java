/*
 * Fills the view fields of a LoadMoreAllReqAdapter row holder from an inflated row layout, and
 * clears them again later. The constructor looks up each child view by resource id and stores it
 * on the target holder. unbind releases those references, and it can run only once per binding
 * object because it drops its own target reference first.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadMoreAllReqAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadMoreAllReqAdapter.RecyclerViewHolder target;

  public LoadMoreAllReqAdapter$RecyclerViewHolder_ViewBinding(
      LoadMoreAllReqAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from the layout or the view has another class, so the row layout must contain all ten ids.
    target.tvShcoolName = Utils.findRequiredViewAsType(source, R.id.tv_shcoolName, "field 'tvShcoolName'", TextView.class);
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_receiveNum, "field 'tvReceiveNum'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvNopass = Utils.findRequiredViewAsType(source, R.id.tv_nopass, "field 'tvNopass'", TextView.class);
    target.tvHasclose = Utils.findRequiredViewAsType(source, R.id.tv_hasclose, "field 'tvHasclose'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoadMoreAllReqAdapter.RecyclerViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShcoolName = null;
    target.tvRequest = null;
    target.tvProjectName = null;
    target.tvDate = null;
    target.tvReceiveNum = null;
    target.tvPost = null;
    target.tvSelect = null;
    target.tvNopass = null;
    target.tvHasclose = null;
    target.llBottom = null;
  }
}
