/*
 * Looks up each view of one StuLikeListLookNewAdapter row by its resource id and stores it in the
 * matching field of the row's holder, then sets those fields back to null on unbind.
 * ButterKnife.bind in the holder's constructor reaches this class. The row layout must contain
 * every id with a matching view type, or the lookup throws. unbind works once per binding, because
 * it clears target.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class StuLikeListLookNewAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields the constructor fills. unbind sets this to null, which marks the binding
   * as cleared.
   */
  private StuLikeListLookNewAdapter.RecyclerViewHolder target;

  public StuLikeListLookNewAdapter$RecyclerViewHolder_ViewBinding(StuLikeListLookNewAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the error thrown when the view is missing or has another type.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_heightweight = Utils.findRequiredViewAsType(source, R.id.tv_heightweight, "field 'tv_heightweight'", TextView.class);
    target.tv_nation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tv_nation'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tv_addressone = Utils.findRequiredViewAsType(source, R.id.tv_addressone, "field 'tv_addressone'", TextView.class);
    target.tv_addresstwo = Utils.findRequiredViewAsType(source, R.id.tv_addresstwo, "field 'tv_addresstwo'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvPostionSalary = Utils.findRequiredViewAsType(source, R.id.tv_postion_salary, "field 'tvPostionSalary'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuLikeListLookNewAdapter.RecyclerViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.ivHead = null;
    target.tvStuName = null;
    target.tvSex = null;
    target.tv_age = null;
    target.tv_heightweight = null;
    target.tv_nation = null;
    target.tvStatus = null;
    target.tvEducation = null;
    target.tv_addressone = null;
    target.tv_addresstwo = null;
    target.tvSalary = null;
    target.tvPostionSalary = null;
    target.tvContent = null;
    target.layoutContent = null;
  }
}
