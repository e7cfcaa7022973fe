/*
 * Binds ResumeOrderFragment's list, refresh layout, tab bar, bottom bar and pay-together text to
 * views of the given root, and routes clicks on that text to the fragment's onViewClicked. The
 * constructor keeps the clickable view in a field so that unbind can detach its listener after
 * clearing the fragment's fields. unbind may run only once.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds the fields and click handlers of ResumeOrderFragment to the views of its layout.
 */
public class ResumeOrderFragment_ViewBinding implements Unbinder {
  private ResumeOrderFragment target;

  /**
   * Kept only so unbind can remove the click listener after the fragment's own tvTogetherPay field
   * has been nulled.
   */
  private View tvTogetherPayView;

  @UiThread
  public ResumeOrderFragment_ViewBinding(final ResumeOrderFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Fetched as a plain View first, so the same reference can be cast for the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_together_pay, "field 'tvTogetherPay' and method 'onViewClicked'");
    target.tvTogetherPay = Utils.castView(view, R.id.tv_together_pay, "field 'tvTogetherPay'", TextView.class);
    tvTogetherPayView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tabLayout = null;
    target.llBottom = null;
    target.tvTogetherPay = null;

    tvTogetherPayView.setOnClickListener(null);
    tvTogetherPayView = null;
  }
}
