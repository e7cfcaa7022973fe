/*
 * Looks up ShipDetailActivity's back, title, tabLayout and main_ViewPager views, assigns them to
 * the activity's fields and routes back clicks through a debouncing listener to
 * onViewClicked(View). unbind() clears those fields and the listener, and can be called only once.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.R;

public class ShipDetailActivity_ViewBinding implements Unbinder {
  private ShipDetailActivity target;

  /**
   * Held so that unbind() can remove the back listener after target.back has been nulled.
   */
  private View backView;

  public ShipDetailActivity_ViewBinding(ShipDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipDetailActivity_ViewBinding(final ShipDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back is absent or is not a TextView, in which case the remaining lookups never
    // run.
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
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_ViewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShipDetailActivity target = this.target;
    // Because target is nulled below, any second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tabLayout = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
