/*
 * Binds SplashActivity's three view fields and routes clicks on btnYes and btnNo to its Click
 * method through debounced listeners. unbind clears those fields and listeners once, and throws if
 * it is called again.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View btnYesView;
  private View btnNoView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvSplash = Utils.findRequiredViewAsType(source, R.id.tv_splash, "field 'tvSplash'", TextView.class);
    target.relaSplash = Utils.findRequiredViewAsType(source, R.id.rela_splash, "field 'relaSplash'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnYes, "method 'Click'");
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNo, "method 'Click'");
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvSplash = null;
    target.relaSplash = null;

    // Removing the listeners stops these views from holding the activity through their callbacks.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
  }
}
