/*
 * Fills each view field of a StuReciveListLookAdapter row holder with the view of the matching id
 * found inside the row's root view, and clears those fields again on unbind. The constructor does
 * all lookups at once, so a layout missing any of the seventeen ids fails as soon as the holder is
 * built. unbind may run only once, because it nulls the target reference it checks.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

/**
 * Butter Knife's naming convention pairs this class with RecyclerViewHolder, and ButterKnife.bind
 * finds and constructs it for each new holder.
 */
public class StuReciveListLookAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound; it is non-null from construction until the first unbind, and
   * that null is what makes a second unbind throw.
   */
  private StuReciveListLookAdapter.RecyclerViewHolder target;

  public StuReciveListLookAdapter$RecyclerViewHolder_ViewBinding(
      StuReciveListLookAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result, and it throws if the
    // view is absent or of another type. The quoted string names the field in that error message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.iv_studcert_one = Utils.findRequiredViewAsType(source, R.id.iv_studcert_one, "field 'iv_studcert_one'", ImageView.class);
    target.iv_studcert_two = Utils.findRequiredViewAsType(source, R.id.iv_studcert_two, "field 'iv_studcert_two'", ImageView.class);
    target.tv_projectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tv_projectType'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_heightweight = Utils.findRequiredViewAsType(source, R.id.tv_heightweight, "field 'tv_heightweight'", TextView.class);
    target.tv_nation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tv_nation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tv_addressone = Utils.findRequiredViewAsType(source, R.id.tv_addressone, "field 'tv_addressone'", TextView.class);
    target.tv_addresstwo = Utils.findRequiredViewAsType(source, R.id.tv_addresstwo, "field 'tv_addresstwo'", TextView.class);
    target.tv_addressthree = Utils.findRequiredViewAsType(source, R.id.tv_addressthree, "field 'tv_addressthree'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvPostionSalary = Utils.findRequiredViewAsType(source, R.id.tv_postion_salary, "field 'tvPostionSalary'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    StuReciveListLookAdapter.RecyclerViewHolder target = this.target;
    // A second call finds target already null and fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above holds even if a later line
    // throws.
    this.target = null;

    target.ivHead = null;
    target.tvStuName = null;
    target.iv_studcert_one = null;
    target.iv_studcert_two = null;
    target.tv_projectType = null;
    target.tvSex = null;
    target.tv_age = null;
    target.tv_heightweight = null;
    target.tv_nation = null;
    target.tvTime = null;
    target.tvEducation = null;
    target.tv_addressone = null;
    target.tv_addresstwo = null;
    target.tv_addressthree = null;
    target.tvSalary = null;
    target.tvPostionSalary = null;
    target.tvStatus = null;
  }
}
