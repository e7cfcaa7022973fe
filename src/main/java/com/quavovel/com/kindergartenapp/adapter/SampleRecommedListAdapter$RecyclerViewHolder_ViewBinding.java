/*
 * Looks up each view that the row holder needs inside an inflated row view and stores it in the
 * matching holder field, then clears those fields again on request. The constructor does all
 * lookups at once against the given source view, and unbind releases the holder and nulls every
 * field it set. The holder is kept only between these two calls, and unbind may run just once per
 * binding object.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class SampleRecommedListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks this binding as already cleared.
   */
  private SampleRecommedListAdapter.RecyclerViewHolder target;

  /**
   * Runs once per holder; each lookup below searches only within source, the row view, not the
   * whole screen.
   */
  public SampleRecommedListAdapter$RecyclerViewHolder_ViewBinding(SampleRecommedListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tv_projectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tv_projectType'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvPostionSalary = Utils.findRequiredViewAsType(source, R.id.tv_postion_salary, "field 'tvPostionSalary'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tv_addressone = Utils.findRequiredViewAsType(source, R.id.tv_addressone, "field 'tv_addressone'", TextView.class);
    target.tv_addresstwo = Utils.findRequiredViewAsType(source, R.id.tv_addresstwo, "field 'tv_addresstwo'", TextView.class);
    target.tv_addressthree = Utils.findRequiredViewAsType(source, R.id.tv_addressthree, "field 'tv_addressthree'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_heightweight = Utils.findRequiredViewAsType(source, R.id.tv_heightweight, "field 'tv_heightweight'", TextView.class);
    target.tv_nation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tv_nation'", TextView.class);
  }

  @Override
  public void unbind() {
    SampleRecommedListAdapter.RecyclerViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder is no longer reachable from this binding.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivHead = null;
    target.tvStuName = null;
    target.tv_projectType = null;
    target.tvSex = null;
    target.tvTime = null;
    target.tvEducation = null;
    target.tvSalary = null;
    target.tvPostionSalary = null;
    target.tvStatus = null;
    target.tv_addressone = null;
    target.tv_addresstwo = null;
    target.tv_addressthree = null;
    target.tv_age = null;
    target.tv_heightweight = null;
    target.tv_nation = null;
  }
}
