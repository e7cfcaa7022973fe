/*
 * Finds the head image and four TextViews of a student row by id, assigns them to the holder's
 * fields, and sets those fields back to null on unbind. The head image must be a CircleImageView
 * and the other four must be TextViews.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class SalaryStuListAdapter$ModelHolder_ViewBinding implements Unbinder {
  private SalaryStuListAdapter.ModelHolder target;

  public SalaryStuListAdapter$ModelHolder_ViewBinding(SalaryStuListAdapter.ModelHolder target,
      View source) {
    this.target = target;

    // A lookup throws when the id is absent or the view has another type, naming the field in the
    // message. A layout mismatch therefore fails when the holder is created rather than later
    // during binding.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvEnterKindTime = Utils.findRequiredViewAsType(source, R.id.tv_enterKindTime, "field 'tvEnterKindTime'", TextView.class);
    target.tvDimission = Utils.findRequiredViewAsType(source, R.id.tv_dimission, "field 'tvDimission'", TextView.class);
  }

  @Override
  public void unbind() {
    SalaryStuListAdapter.ModelHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvStuName = null;
    target.tvStatus = null;
    target.tvEnterKindTime = null;
    target.tvDimission = null;
  }
}
