/*
 * Binds the six views of a CheckStatusListAdapter row holder by id from the row layout and nulls
 * them on unbind.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class CheckStatusListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private CheckStatusListAdapter.RecyclerViewHolder target;

  @UiThread
  public CheckStatusListAdapter$RecyclerViewHolder_ViewBinding(
      CheckStatusListAdapter.RecyclerViewHolder target, View source) {
    // Kept so unbind can clear the same holder; a null target afterwards means the bindings are
    // released.
    this.target = target;

    // Every lookup throws if its id is missing from the layout or the view has the wrong type, so
    // all six ids are required.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvKindCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_kindCreateTime, "field 'tvKindCreateTime'", TextView.class);
    // viewLine is looked up as a plain View with no cast, unlike the others, which are TextView or
    // ImageView.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivShap = Utils.findRequiredViewAsType(source, R.id.iv_shap, "field 'ivShap'", ImageView.class);
    target.tvKindAdress = Utils.findRequiredViewAsType(source, R.id.tv_kindAdress, "field 'tvKindAdress'", TextView.class);
    target.tvprojectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvprojectName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckStatusListAdapter.RecyclerViewHolder target = this.target;
    // Calling unbind twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvKindCreateTime = null;
    target.viewLine = null;
    target.ivShap = null;
    target.tvKindAdress = null;
    target.tvprojectName = null;
  }
}
