/*
 * Binds the group-header holder's six view fields to views in an inflated header row by resource
 * id, and nulls them again on unbind. Lookups fail at once on a missing or mistyped view. As with
 * the child binding, unbind works once and throws if called again.
 */
package com.quavovel.com.kindergartenapp.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class ShoppingCarNewAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ShoppingCarNewAdapter.GroupViewHolder target;

  @UiThread
  public ShoppingCarNewAdapter$GroupViewHolder_ViewBinding(ShoppingCarNewAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", CheckBox.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tvSalarySoical = Utils.findRequiredViewAsType(source, R.id.tv_salarySoical, "field 'tvSalarySoical'", TextView.class);
    // The divider is fetched without a type check because its field is declared as a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarNewAdapter.GroupViewHolder target = this.target;
    // A null target means this binding was already cleared, so a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvProjectName = null;
    target.tvProjectType = null;
    target.tvSalarySoical = null;
    target.viewLine = null;
    target.ll = null;
  }
}
