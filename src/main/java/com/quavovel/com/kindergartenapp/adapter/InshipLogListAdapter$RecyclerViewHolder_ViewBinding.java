/*
 * Binds the six views of an InshipLogListAdapter row holder to its fields and clears them on
 * unbind. The constructor finds each view by id under the given root and checks its type. After
 * unbind the holder's fields are null, and calling unbind again throws.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class InshipLogListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private InshipLogListAdapter.RecyclerViewHolder target;

  public InshipLogListAdapter$RecyclerViewHolder_ViewBinding(InshipLogListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the row layout must
    // provide all six ids.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commitTime, "field 'tvCommitTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InshipLogListAdapter.RecyclerViewHolder target = this.target;
    // Guards against a second unbind once the holder reference has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvStuName = null;
    target.tvCommitTime = null;
    target.tvContent = null;
    target.tvEvaluate = null;
    target.llComment = null;
  }
}
