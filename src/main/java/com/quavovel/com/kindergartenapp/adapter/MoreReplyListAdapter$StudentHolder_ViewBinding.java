/*
 * Binds the six view fields of a MoreReplyListAdapter.StudentHolder to views in its row layout,
 * and clears them again in unbind. ButterKnife.bind on the holder builds this object. The
 * constructor looks up each id in source and casts the view to the field's type. The binding keeps
 * its own reference to the holder, and a non-null reference means the bindings are still live.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.TypefaceTextView;

public class MoreReplyListAdapter$StudentHolder_ViewBinding implements Unbinder {
  private MoreReplyListAdapter.StudentHolder target;

  public MoreReplyListAdapter$StudentHolder_ViewBinding(MoreReplyListAdapter.StudentHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is not in source or
    // the view has another type, so the row layout must contain all six ids.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TypefaceTextView.class);
    target.tvCommotCount = Utils.findRequiredViewAsType(source, R.id.tv_commotCount, "field 'tvCommotCount'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tvUpdateTime'", TypefaceTextView.class);
    target.tvShareCommot = Utils.findRequiredViewAsType(source, R.id.tv_share_commot, "field 'tvShareCommot'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreReplyListAdapter.StudentHolder target = this.target;
    // The stored target is cleared before the fields, so a second unbind finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvStuName = null;
    target.tvCommotCount = null;
    target.tvUpdateTime = null;
    target.tvShareCommot = null;
    target.llRoot = null;
  }
}
