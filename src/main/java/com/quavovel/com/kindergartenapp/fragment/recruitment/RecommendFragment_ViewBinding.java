/*
 * Connects a RecommendFragment to views found in a source view. The constructor assigns each
 * required view to the matching target field. For eight TextViews it also installs a debouncing
 * click listener that forwards to target.onViewClicked. unbind reverses this by clearing every
 * field and removing those listeners, and it may be called only once per binding.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value marks the bindings as already cleared.
   */
  private RecommendFragment target;

  /**
   * This field and the seven like it keep the clickable views, so unbind can still remove their
   * listeners after the target's fields are set to null.
   */
  private View view2131232154;

  private View view2131232461;

  private View view2131232068;

  private View view2131232155;

  private View view2131232043;

  private View view2131232453;

  private View view2131232526;

  private View view2131232418;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The untyped view is kept in the local so it can be cast into the field, stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    view2131232154 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views share onViewClicked, which receives the clicked view and can
        // tell them apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipTime, "field 'tvShipTime' and method 'onViewClicked'");
    target.tvShipTime = Utils.castView(view, R.id.tv_shipTime, "field 'tvShipTime'", TextView.class);
    view2131232461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container layouts are only bound to fields and get no listener.
    target.llEducation = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    target.llShipTime = Utils.findRequiredViewAsType(source, R.id.ll_shipTime, "field 'llShipTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_changeText, "field 'tvChangeText' and method 'onViewClicked'");
    target.tvChangeText = Utils.castView(view, R.id.tv_changeText, "field 'tvChangeText'", TextView.class);
    view2131232068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_education1, "field 'tvEducation1' and method 'onViewClicked'");
    target.tvEducation1 = Utils.castView(view, R.id.tv_education1, "field 'tvEducation1'", TextView.class);
    view2131232155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEducation1 = Utils.findRequiredViewAsType(source, R.id.ll_education1, "field 'llEducation1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131232043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view2131232453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131232526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_salary, "field 'tvSalary' and method 'onViewClicked'");
    target.tvSalary = Utils.castView(view, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    view2131232418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSalary = Utils.findRequiredViewAsType(source, R.id.ll_salary, "field 'llSalary'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvEducation = null;
    target.tvShipTime = null;
    target.llEducation = null;
    target.llShipTime = null;
    target.tvChangeText = null;
    target.llLeft = null;
    target.tvEducation1 = null;
    target.llEducation1 = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvSex = null;
    target.llSex = null;
    target.llRight = null;
    target.tvType = null;
    target.llType = null;
    target.tvSalary = null;
    target.llSalary = null;

    // Removing each listener drops the view's reference to the target fragment before the stored
    // view itself is released.
    view2131232154.setOnClickListener(null);
    view2131232154 = null;
    view2131232461.setOnClickListener(null);
    view2131232461 = null;
    view2131232068.setOnClickListener(null);
    view2131232068 = null;
    view2131232155.setOnClickListener(null);
    view2131232155 = null;
    view2131232043.setOnClickListener(null);
    view2131232043 = null;
    view2131232453.setOnClickListener(null);
    view2131232453 = null;
    view2131232526.setOnClickListener(null);
    view2131232526 = null;
    view2131232418.setOnClickListener(null);
    view2131232418 = null;
  }
}
