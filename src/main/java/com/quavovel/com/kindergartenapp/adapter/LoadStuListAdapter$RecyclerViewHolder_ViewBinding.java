/*
 * Binds the views of one LoadStuListAdapter row to its holder's fields and clears them again.
 * ButterKnife.bind in the holder constructor finds this class by name. The constructor looks up
 * each view by ID through Utils.findRequiredViewAsType, which fails at once if a view is missing
 * from the row layout or has another type. unbind is the reverse step.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadStuListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadStuListAdapter.RecyclerViewHolder target;

  public LoadStuListAdapter$RecyclerViewHolder_ViewBinding(LoadStuListAdapter.RecyclerViewHolder target,
      View source) {
    // The holder is kept so that unbind can clear the same fields later.
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.line_selectstu = Utils.findRequiredViewAsType(source, R.id.line_selectstu, "field 'line_selectstu'", LinearLayout.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_heightweight = Utils.findRequiredViewAsType(source, R.id.tv_heightweight, "field 'tv_heightweight'", TextView.class);
    target.tv_nation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tv_nation'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_addressone = Utils.findRequiredViewAsType(source, R.id.tv_addressone, "field 'tv_addressone'", TextView.class);
    target.tv_addresstwo = Utils.findRequiredViewAsType(source, R.id.tv_addresstwo, "field 'tv_addresstwo'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadStuListAdapter.RecyclerViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later call meets the check above, even if
    // clearing the fields fails partway.
    this.target = null;

    target.ivHead = null;
    target.tvStuName = null;
    target.tvCellphone = null;
    target.cbCheck = null;
    target.line_selectstu = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_heightweight = null;
    target.tv_nation = null;
    target.tv_education = null;
    target.tv_addressone = null;
    target.tv_addresstwo = null;
  }
}
