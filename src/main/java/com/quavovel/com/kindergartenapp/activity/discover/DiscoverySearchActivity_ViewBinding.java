/*
 * Binds DiscoverySearchActivity's annotated fields to views from its layout and attaches click
 * listeners for back, the clear icon and the search button; unbind releases them. The one-argument
 * constructor uses the window's decor view as the lookup root. Each required lookup throws if its
 * view is missing, with the description string naming the field and methods involved. unbind
 * clears the target reference first, so a second call throws IllegalStateException.
 */
package com.quavovel.com.kindergartenapp.activity.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.quavovel.com.kindergartenapp.R;

public class DiscoverySearchActivity_ViewBinding implements Unbinder {
  private DiscoverySearchActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View backView;
  private View ivDelectView;
  private View actionItemView;

  public DiscoverySearchActivity_ViewBinding(DiscoverySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscoverySearchActivity_ViewBinding(final DiscoverySearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back', method 'onViewClicked', and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // A debouncing listener ignores a click that arrives while the previous one is still being
    // handled. The back view drives both onViewClicked methods, the no-argument one first, because
    // both @OnClick annotations list R.id.back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.clearEditText, "field 'clearEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delect, "field 'ivDelect' and method 'onViewClicked'");
    target.ivDelect = Utils.castView(view, R.id.iv_delect, "field 'ivDelect'", ImageView.class);
    ivDelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.action_item, "field 'actionItem' and method 'onViewClicked'");
    target.actionItem = Utils.castView(view, R.id.action_item, "field 'actionItem'", TextView.class);
    actionItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoverySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.iv = null;
    target.clearEditText = null;
    target.ivDelect = null;
    target.rlCenter = null;
    target.actionItem = null;
    target.appTitle = null;
    target.recyclerView = null;

    // Removing the listeners stops the kept views from calling into the released activity after
    // unbind.
    backView.setOnClickListener(null);
    backView = null;
    ivDelectView.setOnClickListener(null);
    ivDelectView = null;
    actionItemView.setOnClickListener(null);
    actionItemView = null;
  }
}
