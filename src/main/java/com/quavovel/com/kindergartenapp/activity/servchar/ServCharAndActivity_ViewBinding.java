/*
 * Connects ServCharAndActivity's six view fields to its layout and routes clicks on back and
 * tv_servchar_pay to onViewClicked. Those two views have no field in the activity, so they are
 * held here only so unbind can detach their listeners. unbind runs once: it nulls the fields and
 * listeners, and a second call throws.
 */
package com.quavovel.com.kindergartenapp.activity.servchar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds the fields and click handlers of ServCharAndActivity to the views of its layout.
 */
public class ServCharAndActivity_ViewBinding implements Unbinder {
  private ServCharAndActivity target;

  private View backView;

  private View tvServcharPayView;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  @UiThread
  public ServCharAndActivity_ViewBinding(ServCharAndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServCharAndActivity_ViewBinding(final ServCharAndActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view in the layout is not of the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_servchar_paytotal = Utils.findRequiredViewAsType(source, R.id.tv_servchar_paytotal, "field 'tv_servchar_paytotal'", TextView.class);
    target.line_servchar_dedu = Utils.findRequiredViewAsType(source, R.id.line_servchar_dedu, "field 'line_servchar_dedu'", LinearLayout.class);
    target.tv_servchar_dedu = Utils.findRequiredViewAsType(source, R.id.tv_servchar_dedu, "field 'tv_servchar_dedu'", TextView.class);
    target.tv_servchar_total = Utils.findRequiredViewAsType(source, R.id.tv_servchar_total, "field 'tv_servchar_total'", TextView.class);
    // Looked up only for its click handler, as the "method" description says, so no activity field
    // is assigned.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_servchar_pay, "method 'onViewClicked'");
    tvServcharPayView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the field right after copying it marks the binding as cleared, so a second call
    // throws.
    ServCharAndActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.tv_servchar_paytotal = null;
    target.line_servchar_dedu = null;
    target.tv_servchar_dedu = null;
    target.tv_servchar_total = null;

    // Only the two views with listeners need detaching. The other fields were cleared above.
    backView.setOnClickListener(null);
    backView = null;
    tvServcharPayView.setOnClickListener(null);
    tvServcharPayView = null;
  }
}
