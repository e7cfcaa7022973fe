/*
 * Binds DiscoverFragment's five annotated views from the inflated root and routes clicks on two of
 * them to onViewClick and onViewClicked. unbind undoes this by clearing the fields and listeners.
 * It keeps the two clickable views in its own fields so their listeners can be removed later.
 */
package com.quavovel.com.kindergartenapp.fragment.discover;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks cleared bindings, so a second unbind
   * throws.
   */
  private DiscoverFragment target;

  private View llGoldSearchBgView;

  private View tvPublicView;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mainFrameLayout = Utils.findRequiredViewAsType(source, R.id.main_frame_layout, "field 'mainFrameLayout'", FrameLayout.class);
    target.tvGoldSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_gold_search_content, "field 'tvGoldSearchContent'", TextView.class);
    // Found untyped first so the same View can be cast for the field and kept for its click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_gold_search_bg, "field 'llGoldSearchBg' and method 'onViewClick'");
    target.llGoldSearchBg = Utils.castView(view, R.id.ll_gold_search_bg, "field 'llGoldSearchBg'", LinearLayout.class);
    llGoldSearchBgView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been allowed to reset, so rapid taps do not start several search screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'onViewClicked'");
    target.tvPublic = Utils.castView(view, R.id.tv_public, "field 'tvPublic'", TextView.class);
    tvPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the fragment even if a later
    // step throws.
    this.target = null;

    target.tabLayout = null;
    target.mainFrameLayout = null;
    target.tvGoldSearchContent = null;
    target.llGoldSearchBg = null;
    target.tvPublic = null;

    // Removing the listeners stops the retained views from holding the anonymous listeners, which
    // capture target.
    llGoldSearchBgView.setOnClickListener(null);
    llGoldSearchBgView = null;
    tvPublicView.setOnClickListener(null);
    tvPublicView = null;
  }
}
