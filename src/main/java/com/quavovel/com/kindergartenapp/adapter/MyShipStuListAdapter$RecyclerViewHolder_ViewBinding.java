/*
 * Looks up each view of a student list row by its id and stores it in the matching field of a
 * MyShipStuListAdapter.RecyclerViewHolder, then sets those fields back to null on unbind. The
 * constructor does the lookups in a single pass using ButterKnife's Utils helper, which fails if a
 * view is missing or has the wrong type. The unbind method can succeed only once, because it
 * clears the held holder reference before it nulls the views.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class MyShipStuListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; null means unbind has already run.
   */
  private MyShipStuListAdapter.RecyclerViewHolder target;

  /**
   * Runs when ButterKnife.bind(this, itemView) is called in the holder's constructor; every id
   * below must exist in the row layout with the class given, or construction fails.
   */
  public MyShipStuListAdapter$RecyclerViewHolder_ViewBinding(
      MyShipStuListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_heightweight = Utils.findRequiredViewAsType(source, R.id.tv_heightweight, "field 'tv_heightweight'", TextView.class);
    target.tv_nation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tv_nation'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_addressone = Utils.findRequiredViewAsType(source, R.id.tv_addressone, "field 'tv_addressone'", TextView.class);
    target.tv_addresstwo = Utils.findRequiredViewAsType(source, R.id.tv_addresstwo, "field 'tv_addresstwo'", TextView.class);
    target.line_myshipstuone = Utils.findRequiredViewAsType(source, R.id.line_myshipstuone, "field 'line_myshipstuone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyShipStuListAdapter.RecyclerViewHolder target = this.target;
    // A second unbind call finds the reference already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the holder is no longer held even
    // if a later assignment throws.
    this.target = null;

    // The views are released so the holder no longer keeps them.
    target.ivLogo = null;
    target.tvStuName = null;
    target.tvCreatetime = null;
    target.tvStatus = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_heightweight = null;
    target.tv_nation = null;
    target.tv_education = null;
    target.tv_addressone = null;
    target.tv_addresstwo = null;
    target.line_myshipstuone = null;
  }
}
