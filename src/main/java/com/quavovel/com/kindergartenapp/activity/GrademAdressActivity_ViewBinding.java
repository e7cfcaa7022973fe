/*
 * Looks up six views of GrademAdressActivity by id under a root view and assigns them to its
 * fields, with no listeners attached; unbind nulls those fields and throws if called a second
 * time.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class GrademAdressActivity_ViewBinding implements Unbinder {
  private GrademAdressActivity target;

  /**
   * The decor view is the search root, so the activity's layout must already be set.
   */
  public GrademAdressActivity_ViewBinding(GrademAdressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GrademAdressActivity_ViewBinding(GrademAdressActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view's type differs.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.ivGoright = Utils.findRequiredViewAsType(source, R.id.iv_goright, "field 'ivGoright'", ImageView.class);
    target.rlGradAdress = Utils.findRequiredViewAsType(source, R.id.rl_gradAdress, "field 'rlGradAdress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GrademAdressActivity target = this.target;
    // The target is cleared before its fields, so a repeated unbind fails at the null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.ivGoright = null;
    target.rlGradAdress = null;
  }
}
