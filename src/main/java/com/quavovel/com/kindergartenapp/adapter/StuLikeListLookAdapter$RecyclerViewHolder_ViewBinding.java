/*
 * Looks up the views of one sliding student row and stores them in the holder's annotated fields,
 * including the CircleImageView avatar, the content layout, the delete text and the
 * SlidingButtonView. unbind clears the same fields. ButterKnife.bind in the holder's constructor
 * reaches this constructor, so the fields are filled before the adapter binds any data into them.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.slipdelect.SlidingButtonView;

public class StuLikeListLookAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private StuLikeListLookAdapter.RecyclerViewHolder target;

  public StuLikeListLookAdapter$RecyclerViewHolder_ViewBinding(StuLikeListLookAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // An id missing from the inflated layout, or bound to a view of another type, makes this
    // lookup throw with the quoted field name in its message.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvPostionSalary = Utils.findRequiredViewAsType(source, R.id.tv_postion_salary, "field 'tvPostionSalary'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    // slid_bg is found by id as a SlidingButtonView, while the holder separately casts its whole
    // itemView to that same type.
    target.slid_bg = Utils.findRequiredViewAsType(source, R.id.slid_bg, "field 'slid_bg'", SlidingButtonView.class);
  }

  @Override
  public void unbind() {
    StuLikeListLookAdapter.RecyclerViewHolder target = this.target;
    // Only the first unbind succeeds; any later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.ivHead = null;
    target.tvStuName = null;
    target.tvSex = null;
    target.tvStatus = null;
    target.tvEducation = null;
    target.tvAdress = null;
    target.tvSalary = null;
    target.tvPostionSalary = null;
    target.tvContent = null;
    target.layoutContent = null;
    target.slid_bg = null;
  }
}
