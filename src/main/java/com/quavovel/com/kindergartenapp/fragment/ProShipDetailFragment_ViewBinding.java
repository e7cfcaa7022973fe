/*
 * Binds the views of the fragment's layout to its fields and clears them again. The constructor
 * looks up fourteen TextViews and one ScrollView by resource id in the given source view and
 * stores each in the matching field of target. unbind nulls those same fields and drops target, so
 * it can run only once per binding.
 */
package com.quavovel.com.kindergartenapp.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class ProShipDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the bound fields; null after unbind, which unbind uses as its
   * already-cleared marker.
   */
  private ProShipDetailFragment target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or the view is not of the given
   * class, and uses the quoted field name in the error message.
   */
  public ProShipDetailFragment_ViewBinding(ProShipDetailFragment target, View source) {
    this.target = target;

    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvShipNumber = Utils.findRequiredViewAsType(source, R.id.tv_shipNumber, "field 'tvShipNumber'", TextView.class);
    target.tvShipTime = Utils.findRequiredViewAsType(source, R.id.tv_shipTime, "field 'tvShipTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.tvToBjWay = Utils.findRequiredViewAsType(source, R.id.tv_toBjWay, "field 'tvToBjWay'", TextView.class);
    target.tvBaoxiao = Utils.findRequiredViewAsType(source, R.id.tv_baoxiao, "field 'tvBaoxiao'", TextView.class);
    target.tvSelfHeight = Utils.findRequiredViewAsType(source, R.id.tv_selfHeight, "field 'tvSelfHeight'", TextView.class);
    target.tvProPubTime = Utils.findRequiredViewAsType(source, R.id.tv_proPubTime, "field 'tvProPubTime'", TextView.class);
    target.tvProShipTime = Utils.findRequiredViewAsType(source, R.id.tv_proShipTime, "field 'tvProShipTime'", TextView.class);
    target.tvProOverTime = Utils.findRequiredViewAsType(source, R.id.tv_proOverTime, "field 'tvProOverTime'", TextView.class);
    // Looked up as a ScrollView, so the layout's ll_root view must be a ScrollView or the type
    // check fails.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ProShipDetailFragment target = this.target;
    // Clearing target right after this check is what makes a second unbind throw instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view tree be collected while the fragment object
    // itself lives on.
    target.tvProjectName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvEducation = null;
    target.tvShipNumber = null;
    target.tvShipTime = null;
    target.tvType = null;
    target.tvMode = null;
    target.tvToBjWay = null;
    target.tvBaoxiao = null;
    target.tvSelfHeight = null;
    target.tvProPubTime = null;
    target.tvProShipTime = null;
    target.tvProOverTime = null;
    target.llRoot = null;
  }
}
