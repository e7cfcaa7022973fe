/*
 * Binds ShipStuInfoActivity's view fields to the views found in a root view and wires each click
 * target to onViewClicked. The constructor looks up each required id, casts the view to its field
 * type and stores it on the activity. It also keeps its own references to the four clickable
 * views. unbind clears the activity's fields and detaches the listeners, and it may be called only
 * once.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class ShipStuInfoActivity_ViewBinding implements Unbinder {
  private ShipStuInfoActivity target;

  private View actionItemView;

  private View llSampleView;

  private View llShipDetailView;

  private View backView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs, or the required lookups fail.
   */
  public ShipStuInfoActivity_ViewBinding(ShipStuInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipStuInfoActivity_ViewBinding(final ShipStuInfoActivity target, View source) {
    this.target = target;

    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    View view;
    // findRequiredView throws when the id is absent from the layout, so every id listed here must
    // exist in the bound layout.
    view = Utils.findRequiredView(source, R.id.action_item, "field 'action_item' and method 'onViewClicked'");
    target.action_item = Utils.castView(view, R.id.action_item, "field 'action_item'", ImageView.class);
    actionItemView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, so fast double taps do not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvShipTime = Utils.findRequiredViewAsType(source, R.id.tv_shipTime, "field 'tvShipTime'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sample, "field 'llSample' and method 'onViewClicked'");
    target.llSample = Utils.castView(view, R.id.ll_sample, "field 'llSample'", LinearLayout.class);
    llSampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shipDetail, "field 'llShipDetail' and method 'onViewClicked'");
    target.llShipDetail = Utils.castView(view, R.id.ll_shipDetail, "field 'llShipDetail'", LinearLayout.class);
    llShipDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.tvKinderName = Utils.findRequiredViewAsType(source, R.id.tv_kinderName, "field 'tvKinderName'", TextView.class);
  }

  /**
   * The target reference is nulled first, so a second call fails with IllegalStateException
   * instead of running again.
   */
  @Override
  public void unbind() {
    ShipStuInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStuName = null;
    target.action_item = null;
    target.tvStatus = null;
    target.tvShipTime = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvNation = null;
    target.tvBirth = null;
    target.llSample = null;
    target.llShipDetail = null;
    target.back = null;
    target.title = null;
    target.ivLogo = null;
    target.tvKinderName = null;

    // The separately kept view references let the listeners be removed after the activity's own
    // fields have already been set to null.
    actionItemView.setOnClickListener(null);
    actionItemView = null;
    llSampleView.setOnClickListener(null);
    llSampleView = null;
    llShipDetailView.setOnClickListener(null);
    llShipDetailView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
