/*
 * Binds ResuOrderFragment's list, refresh layout, tab strip, bottom bar, combined-payment checkbox
 * and total label, and sends clicks on the combined-pay button to onViewClicked. unbind reverses
 * this and can succeed only once.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.R;

public class ResuOrderFragment_ViewBinding implements Unbinder {
  private ResuOrderFragment target;

  /**
   * The pay button is a click target only, not a fragment field, and is kept here so unbind can
   * clear its listener.
   */
  private View viewTogetherPay;

  public ResuOrderFragment_ViewBinding(final ResuOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has another type, naming the field in the
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.cb_together_pay = Utils.findRequiredViewAsType(source, R.id.cb_together_pay, "field 'cb_together_pay'", CheckBox.class);
    target.tv_together_payall = Utils.findRequiredViewAsType(source, R.id.tv_together_payall, "field 'tv_together_payall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_together_pay, "method 'onViewClicked'");
    viewTogetherPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, so the clicked view is not passed on; only this
        // one button routes to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResuOrderFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tabLayout = null;
    target.llBottom = null;
    target.cb_together_pay = null;
    target.tv_together_payall = null;

    // Detaching the listener stops later clicks from reaching a fragment whose fields are now
    // null.
    viewTogetherPay.setOnClickListener(null);
    viewTogetherPay = null;
  }
}
