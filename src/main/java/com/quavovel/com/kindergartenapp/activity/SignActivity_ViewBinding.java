/*
 * Binds SignActivity's pager, tab group, radio buttons and title-bar views, and sends clicks on
 * the back and action item views to onViewClicked. Each view is looked up as required in the root
 * and cast to its field type. Only the two clickable views are also kept here so their listeners
 * can be removed. unbind nulls every field and can run only once.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View backView;

  private View actionItemView;

  /**
   * Binding from the decor view requires the content view to be set first.
   */
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_ViewPager, "field 'mainViewPager'", ViewPager.class);
    target.mainTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_tab_RadioGroup, "field 'mainTabRadioGroup'", RadioGroup.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // Clicks are debounced, so a second tap before the first is handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_item, "field 'actionItem' and method 'onViewClicked'");
    target.actionItem = Utils.castView(view, R.id.action_item, "field 'actionItem'", ImageView.class);
    actionItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioStatistical = Utils.findRequiredViewAsType(source, R.id.radio_statistical, "field 'radioStatistical'", RadioButton.class);
    target.radioSetting = Utils.findRequiredViewAsType(source, R.id.radio_setting, "field 'radioSetting'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // Guards against a second unbind call after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewPager = null;
    target.mainTabRadioGroup = null;
    target.activityMain = null;
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.radioStatistical = null;
    target.radioSetting = null;

    // Listeners are detached only from the two views that received them in the constructor.
    backView.setOnClickListener(null);
    backView = null;
    actionItemView.setOnClickListener(null);
    actionItemView = null;
  }
}
