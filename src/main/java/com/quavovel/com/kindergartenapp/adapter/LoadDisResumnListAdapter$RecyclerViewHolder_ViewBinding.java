/*
 * Connects a LoadDisResumnListAdapter.RecyclerViewHolder to the views of one inflated row and
 * later releases them, using ButterKnife's Unbinder contract. The constructor finds each of the
 * seventeen views in the source view by its resource ID, casts it to the field's type and stores
 * it in the holder. unbind reverses this by clearing those fields and dropping the held target. A
 * binding can be released only once, so unbind must follow the constructor exactly one time.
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
 * Holds the holder it filled so that unbind can later clear that same holder's fields.
 */
public class LoadDisResumnListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadDisResumnListAdapter.RecyclerViewHolder target;

  /**
   * ButterKnife's findRequiredViewAsType fails when an ID is absent from the source view or the
   * view has another type. The quoted field name is used in that error message. A layout must
   * therefore contain all seventeen IDs before any holder can be built.
   */
  public LoadDisResumnListAdapter$RecyclerViewHolder_ViewBinding(
      LoadDisResumnListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tv_projectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tv_projectType'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvPostionSalary = Utils.findRequiredViewAsType(source, R.id.tv_postion_salary, "field 'tvPostionSalary'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.iv_studcert_one = Utils.findRequiredViewAsType(source, R.id.iv_studcert_one, "field 'iv_studcert_one'", ImageView.class);
    target.iv_studcert_two = Utils.findRequiredViewAsType(source, R.id.iv_studcert_two, "field 'iv_studcert_two'", ImageView.class);
    target.tv_addressone = Utils.findRequiredViewAsType(source, R.id.tv_addressone, "field 'tv_addressone'", TextView.class);
    target.tv_addresstwo = Utils.findRequiredViewAsType(source, R.id.tv_addresstwo, "field 'tv_addresstwo'", TextView.class);
    target.tv_addressthree = Utils.findRequiredViewAsType(source, R.id.tv_addressthree, "field 'tv_addressthree'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_heightweight = Utils.findRequiredViewAsType(source, R.id.tv_heightweight, "field 'tv_heightweight'", TextView.class);
    target.tv_nation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tv_nation'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadDisResumnListAdapter.RecyclerViewHolder target = this.target;
    // A second call finds the target already null and throws, so the holder's fields are cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the holder is no longer reachable
    // through this binding even while clearing is still in progress.
    this.target = null;

    target.ivHead = null;
    target.tvStuName = null;
    target.tv_projectType = null;
    target.tvSex = null;
    target.tvTime = null;
    target.tvEducation = null;
    target.tvSalary = null;
    target.tvPostionSalary = null;
    target.tvStatus = null;
    target.iv_studcert_one = null;
    target.iv_studcert_two = null;
    target.tv_addressone = null;
    target.tv_addresstwo = null;
    target.tv_addressthree = null;
    target.tv_age = null;
    target.tv_heightweight = null;
    target.tv_nation = null;
  }
}
