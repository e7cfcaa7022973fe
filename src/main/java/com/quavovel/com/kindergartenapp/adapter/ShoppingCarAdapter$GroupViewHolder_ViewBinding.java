/*
 * Fills the view fields of ShoppingCarAdapter.GroupViewHolder from a group row, and unbind later
 * clears them. The constructor looks up each id under the row's root view and assigns the result
 * to the holder. unbind nulls the same fields and forgets the target, and it throws if called
 * again on the same instance.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class ShoppingCarAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ShoppingCarAdapter.GroupViewHolder target;

  public ShoppingCarAdapter$GroupViewHolder_ViewBinding(ShoppingCarAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup checks the found view against the given class. The quoted field name
    // identifies the holder field when the view is missing or of another type.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tvProjectAdress = Utils.findRequiredViewAsType(source, R.id.tv_projectAdress, "field 'tvProjectAdress'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvSalarySoical = Utils.findRequiredViewAsType(source, R.id.tv_salarySoical, "field 'tvSalarySoical'", TextView.class);
    // viewLine is fetched without a type check, since the holder declares it as a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCarAdapter.GroupViewHolder target = this.target;
    // A null target means unbind already ran, so the second call fails instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvProjectName = null;
    target.tvProjectType = null;
    target.tvProjectAdress = null;
    target.tvSalary = null;
    target.tvSalarySoical = null;
    target.viewLine = null;
    target.ll = null;
    target.llLocation = null;
  }
}
