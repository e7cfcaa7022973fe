/*
 * Holds the generated ButterKnife binding for LoadMoreAttendCardListAdapter.RecyclerViewHolder.
 * The constructor finds eight child views of an item view by id and stores them in the holder, and
 * unbind clears the same eight fields. The holder's own itemView field is not touched here, and
 * unbind may be called only once.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadMoreAttendCardListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind throw IllegalStateException.
   */
  private LoadMoreAttendCardListAdapter.RecyclerViewHolder target;

  public LoadMoreAttendCardListAdapter$RecyclerViewHolder_ViewBinding(
      LoadMoreAttendCardListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The divider is looked up without a type cast because its field is a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPunchTime = Utils.findRequiredViewAsType(source, R.id.tv_punchTime, "field 'tvPunchTime'", TextView.class);
    target.tvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commitTime, "field 'tvCommitTime'", TextView.class);
    target.tvChecktime = Utils.findRequiredViewAsType(source, R.id.tv_checktime, "field 'tvChecktime'", TextView.class);
    // The check-time row container is cast to LinearLayout. A view of any other type under that id
    // makes the lookup throw.
    target.llChecktime = Utils.findRequiredViewAsType(source, R.id.ll_checktime, "field 'llChecktime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoadMoreAttendCardListAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.tvContent = null;
    target.tvPunchTime = null;
    target.tvCommitTime = null;
    target.tvChecktime = null;
    target.llChecktime = null;
  }
}
