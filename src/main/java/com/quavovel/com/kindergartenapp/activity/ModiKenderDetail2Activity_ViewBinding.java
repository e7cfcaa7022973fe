/*
 * Wires every view field and click target of ModiKenderDetail2Activity from a root view and sends
 * every click to the activity's single onViewClicked switch. The constructor looks each id up
 * once, assigns the typed fields and wraps each clickable view in a debouncing listener. It keeps
 * its own references to those views so that unbind can later detach the listeners and null the
 * activity's fields. Binding has to happen on the UI thread after the layout is set, and unbind
 * may run only once.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds the fields and handlers of ModiKenderDetail2Activity to the views of its layout; unbind() clears them.
 */
public class ModiKenderDetail2Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private ModiKenderDetail2Activity target;

  /**
   * The clickable views are held here as well as in the activity's fields because rl_workDetail
   * has no field at all, and unbind needs every one of them to remove its listener.
   */
  private View backView;
  private View rlStartWorkTimeView;
  private View rlEndWorkTimeView;
  private View rlGradStayView;
  private View rlMonthView;
  private View rlMealView;
  private View rlUniformView;
  private View rlCheckmoneyView;
  private View rlProtectionView;
  private View rlHolidayView;
  private View rlPaymoneyView;
  private View tvNextView;
  private View rlWorkDetailView;

  /**
   * Entry point for an activity: binds against the whole window.
   */
  @UiThread
  public ModiKenderDetail2Activity_ViewBinding(ModiKenderDetail2Activity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor. source is the root searched for every id below, and each click listener
   * captures target as final.
   */
  @UiThread
  public ModiKenderDetail2Activity_ViewBinding(final ModiKenderDetail2Activity target, View source) {
    this.target = target;

    // view is reused for every clickable lookup, so each result is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is
    // missing from the layout, so a removed view fails at bind time and not later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // DebouncingOnClickListener drops any click, on any bound view, that arrives before the main
    // thread has run again after the previous click, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    // Every clickable row follows the same pattern: find it, cast it into the field, remember the
    // view for unbind, and attach a debounced listener. The listener forwards the clicked view
    // itself so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.rl_startWorkTime, "field 'rlStartWorkTime' and method 'onViewClicked'");
    target.rlStartWorkTime = Utils.castView(view, R.id.rl_startWorkTime, "field 'rlStartWorkTime'", RelativeLayout.class);
    rlStartWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_workTimeStart, "field 'tvWorkTimeStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_endWorkTime, "field 'rlEndWorkTime' and method 'onViewClicked'");
    target.rlEndWorkTime = Utils.castView(view, R.id.rl_endWorkTime, "field 'rlEndWorkTime'", RelativeLayout.class);
    rlEndWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_workTimeEnd, "field 'tvWorkTimeEnd'", TextView.class);
    target.tvWorkDetail = Utils.findRequiredViewAsType(source, R.id.tv_workDetail, "field 'tvWorkDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gradStay, "field 'rlGradStay' and method 'onViewClicked'");
    target.rlGradStay = Utils.castView(view, R.id.rl_gradStay, "field 'rlGradStay'", RelativeLayout.class);
    rlGradStayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStay = Utils.findRequiredViewAsType(source, R.id.tv_stay, "field 'tvStay'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The description strings only feed error messages; they have no effect on the lookup.
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'rl_month' and method 'onViewClicked'");
    target.rl_month = Utils.castView(view, R.id.rl_month, "field 'rl_month'", RelativeLayout.class);
    rlMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_meal, "field 'rlMeal' and method 'onViewClicked'");
    target.rlMeal = Utils.castView(view, R.id.rl_meal, "field 'rlMeal'", RelativeLayout.class);
    rlMealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeal = Utils.findRequiredViewAsType(source, R.id.tv_meal, "field 'tvMeal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_uniform, "field 'rlUniform' and method 'onViewClicked'");
    target.rlUniform = Utils.castView(view, R.id.rl_uniform, "field 'rlUniform'", RelativeLayout.class);
    rlUniformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUniform = Utils.findRequiredViewAsType(source, R.id.tv_uniform, "field 'tvUniform'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_checkmoney, "field 'rlCheckmoney' and method 'onViewClicked'");
    target.rlCheckmoney = Utils.castView(view, R.id.rl_checkmoney, "field 'rlCheckmoney'", RelativeLayout.class);
    rlCheckmoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheckmoney = Utils.findRequiredViewAsType(source, R.id.tv_checkmoney, "field 'tvCheckmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_protection, "field 'rlProtection' and method 'onViewClicked'");
    target.rlProtection = Utils.castView(view, R.id.rl_protection, "field 'rlProtection'", RelativeLayout.class);
    rlProtectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProtection = Utils.findRequiredViewAsType(source, R.id.tv_protection, "field 'tvProtection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_holiday, "field 'rlHoliday' and method 'onViewClicked'");
    target.rlHoliday = Utils.castView(view, R.id.rl_holiday, "field 'rlHoliday'", RelativeLayout.class);
    rlHolidayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHolidy = Utils.findRequiredViewAsType(source, R.id.tv_holidy, "field 'tvHolidy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_paymoney, "field 'rlPaymoney' and method 'onViewClicked'");
    target.rlPaymoney = Utils.castView(view, R.id.rl_paymoney, "field 'rlPaymoney'", RelativeLayout.class);
    rlPaymoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPaymoney = Utils.findRequiredViewAsType(source, R.id.et_paymoney, "field 'etPaymoney'", TextView.class);
    // tv_next is debounced like the rows, so a double tap reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    // This row is only a click target. No activity field receives it, so unbind clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_workDetail, "method 'onViewClicked'");
    rlWorkDetailView = view;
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
    ModiKenderDetail2Activity target = this.target;
    // A second call finds target already null and throws rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referencing the activity and any later call hits the
    // check above.
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound; any code that
    // reads these fields afterwards gets a NullPointerException.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.rlStartWorkTime = null;
    target.tvWorkTimeStart = null;
    target.rlEndWorkTime = null;
    target.tvWorkTimeEnd = null;
    target.tvWorkDetail = null;
    target.rlGradStay = null;
    target.tvStay = null;
    target.tvName = null;
    target.rl_month = null;
    target.rlMeal = null;
    target.tvMeal = null;
    target.rlUniform = null;
    target.tvUniform = null;
    target.rlCheckmoney = null;
    target.tvCheckmoney = null;
    target.rlProtection = null;
    target.tvProtection = null;
    target.rlHoliday = null;
    target.tvHolidy = null;
    target.rlPaymoney = null;
    target.etPaymoney = null;
    target.tvNext = null;
    target.tv = null;
    target.tvSelect = null;
    target.tvRecommend = null;

    // The listeners are anonymous classes that hold the activity, so detaching them breaks the
    // link from view to activity before the view references themselves are dropped.
    backView.setOnClickListener(null);
    backView = null;
    rlStartWorkTimeView.setOnClickListener(null);
    rlStartWorkTimeView = null;
    rlEndWorkTimeView.setOnClickListener(null);
    rlEndWorkTimeView = null;
    rlGradStayView.setOnClickListener(null);
    rlGradStayView = null;
    rlMonthView.setOnClickListener(null);
    rlMonthView = null;
    rlMealView.setOnClickListener(null);
    rlMealView = null;
    rlUniformView.setOnClickListener(null);
    rlUniformView = null;
    rlCheckmoneyView.setOnClickListener(null);
    rlCheckmoneyView = null;
    rlProtectionView.setOnClickListener(null);
    rlProtectionView = null;
    rlHolidayView.setOnClickListener(null);
    rlHolidayView = null;
    rlPaymoneyView.setOnClickListener(null);
    rlPaymoneyView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    rlWorkDetailView.setOnClickListener(null);
    rlWorkDetailView = null;
  }
}
