package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Fills the KinderHolder view fields from its row view and clears them again on unbind.
 */
public class SignSettingAdapter$KinderHolder_ViewBinding implements Unbinder {
  private SignSettingAdapter.KinderHolder target;

  public SignSettingAdapter$KinderHolder_ViewBinding(SignSettingAdapter.KinderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class.
    target.tvSignGrounpName = Utils.findRequiredViewAsType(source, R.id.tv_signGrounpName, "field 'tvSignGrounpName'", TextView.class);
    target.tvSignGrounpPeople = Utils.findRequiredViewAsType(source, R.id.tv_signGrounpPeople, "field 'tvSignGrounpPeople'", TextView.class);
    target.tvSignGrounpManage = Utils.findRequiredViewAsType(source, R.id.tv_signGrounpManage, "field 'tvSignGrounpManage'", TextView.class);
    target.tvSignGrounpDate = Utils.findRequiredViewAsType(source, R.id.tv_signGrounpDate, "field 'tvSignGrounpDate'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    SignSettingAdapter.KinderHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignGrounpName = null;
    target.tvSignGrounpPeople = null;
    target.tvSignGrounpManage = null;
    target.tvSignGrounpDate = null;
    target.layoutContent = null;
    target.tvDelete = null;
  }
}
