/*
 * Connects the fields of a ResumeWaitNewFragment to views in its inflated layout, and later
 * releases them. The constructor looks up each required view by id in the source view, casts it
 * and assigns it to the target. The btn_order view also gets a click listener that calls the
 * target's onViewClicked. unbind clears the fields and the listener, and it may run only once per
 * binding.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class ResumeWaitNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the bindings are already released.
   */
  private ResumeWaitNewFragment target;

  /**
   * Keeps the btn_order view so unbind can detach the click listener, which holds a reference to
   * the target.
   */
  private View view2131230844;

  @UiThread
  public ResumeWaitNewFragment_ViewBinding(final ResumeWaitNewFragment target, View source) {
    this.target = target;

    View view;
    target.elvShoppingCar = Utils.findRequiredViewAsType(source, R.id.elv_shopping_car, "field 'elvShoppingCar'", ExpandableListView.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", CheckBox.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    // The btn_order view is looked up untyped first because the same instance is needed both for
    // the field cast and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    view2131230844 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so onViewClicked is not fired
    // twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rlTotalPrice = Utils.findRequiredViewAsType(source, R.id.rl_total_price, "field 'rlTotalPrice'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTotalSocialPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_social_price, "field 'tvTotalSocialPrice'", TextView.class);
    target.rlTotalSoPrice = Utils.findRequiredViewAsType(source, R.id.rl_total_so_price, "field 'rlTotalSoPrice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeWaitNewFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvShoppingCar = null;
    target.ivSelectAll = null;
    target.llSelectAll = null;
    target.btnOrder = null;
    target.btnDelete = null;
    target.tvTotalPrice = null;
    target.rlTotalPrice = null;
    target.rl = null;
    target.llRoot = null;
    target.swipeRefreshLayout = null;
    target.tvTotalSocialPrice = null;
    target.rlTotalSoPrice = null;

    // Removing the listener breaks the view's reference to the target through the anonymous
    // listener, after which the stored view is dropped.
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
  }
}
