/*
 * Binds the activity's seven views from a root view and casts each one to its field type. Clicks
 * on back, title and tv_recommend go to onViewClicked through debouncing listeners. unbind clears
 * the fields and removes those listeners, and it can run only once.
 */
package com.quavovel.com.kindergartenapp.activity.signset;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.BadgeRadioButton;
import com.quavovel.com.kindergartenapp.view.NoScrollViewPager;

public class ShipStuNewActivity_ViewBinding implements Unbinder {
  private ShipStuNewActivity target;

  private View view7f08006a;

  private View view7f080538;

  private View view7f080770;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set for the
   * lookups to succeed.
   */
  public ShipStuNewActivity_ViewBinding(ShipStuNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipStuNewActivity_ViewBinding(final ShipStuNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_ViewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.mainTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_tab_RadioGroup, "field 'mainTabRadioGroup'", RadioGroup.class);
    target.radioLogo = Utils.findRequiredViewAsType(source, R.id.radio_logo, "field 'radioLogo'", BadgeRadioButton.class);
    target.radioSchool = Utils.findRequiredViewAsType(source, R.id.radio_school, "field 'radioSchool'", BadgeRadioButton.class);
    // The view is looked up and cast in separate steps because the same reference is also kept in
    // a field, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f08006a = view;
    // The debouncing listener ignores repeat taps that come before its reset runs, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view7f080538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view7f080770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShipStuNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mainTabRadioGroup = null;
    target.radioLogo = null;
    target.radioSchool = null;
    target.back = null;
    target.title = null;
    target.tvRecommend = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // anonymous listeners.
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
    view7f080538.setOnClickListener(null);
    view7f080538 = null;
    view7f080770.setOnClickListener(null);
    view7f080770 = null;
  }
}
