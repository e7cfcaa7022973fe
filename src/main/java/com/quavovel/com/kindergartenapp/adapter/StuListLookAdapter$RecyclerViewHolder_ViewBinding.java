/*
 * Binds the fifteen views of one student list row to the fields of a
 * StuListLookAdapter.RecyclerViewHolder, and clears them again. The constructor looks up each view
 * by id in the row's root view and stores it on the holder. unbind drops its holder reference
 * first and then nulls every field, so it works only once for each binding object.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class StuListLookAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private StuListLookAdapter.RecyclerViewHolder target;

  public StuListLookAdapter$RecyclerViewHolder_ViewBinding(StuListLookAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the inflated
    // layout or the view has a different type. The id list here, the layout and the holder's
    // fields must therefore stay in step.
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_heightweight = Utils.findRequiredViewAsType(source, R.id.tv_heightweight, "field 'tv_heightweight'", TextView.class);
    target.tv_nation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tv_nation'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tv_addressone = Utils.findRequiredViewAsType(source, R.id.tv_addressone, "field 'tv_addressone'", TextView.class);
    target.tv_addresstwo = Utils.findRequiredViewAsType(source, R.id.tv_addresstwo, "field 'tv_addresstwo'", TextView.class);
    target.tv_addressthree = Utils.findRequiredViewAsType(source, R.id.tv_addressthree, "field 'tv_addressthree'", TextView.class);
    target.tvPostionSalary = Utils.findRequiredViewAsType(source, R.id.tv_postion_salary, "field 'tvPostionSalary'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tv_studtype = Utils.findRequiredViewAsType(source, R.id.tv_studtype, "field 'tv_studtype'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.iv_studcert_one = Utils.findRequiredViewAsType(source, R.id.iv_studcert_one, "field 'iv_studcert_one'", ImageView.class);
    target.iv_studcert_two = Utils.findRequiredViewAsType(source, R.id.iv_studcert_two, "field 'iv_studcert_two'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local and cleared before the fields are nulled, so a repeated
    // call fails at the check instead of writing into a holder it no longer owns.
    StuListLookAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStuName = null;
    target.tvSex = null;
    target.tv_age = null;
    target.tv_heightweight = null;
    target.tv_nation = null;
    target.tvEducation = null;
    target.tv_addressone = null;
    target.tv_addresstwo = null;
    target.tv_addressthree = null;
    target.tvPostionSalary = null;
    target.tvSalary = null;
    target.tv_studtype = null;
    target.ivHead = null;
    target.iv_studcert_one = null;
    target.iv_studcert_two = null;
  }
}
