/*
 * Connects every view field and click handler of ModiKenderOnecActivity to the views of an
 * inflated layout, and later removes that link. The constructor looks up each id under the source
 * view, casts the view to the field's declared type and stores it on the target. Sixteen clickable
 * views also get a debouncing listener that forwards to the single target.onViewClicked(View), and
 * those views are kept here so unbind() can detach the listeners. The constructor must run after
 * the layout is set, and unbind() may be called only once.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds the fields and handlers of ModiKenderOnecActivity to the views of its layout; unbind() clears them.
 */
public class ModiKenderOnecActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, which also serves as the bound/unbound flag: unbind() sets it to
   * null and refuses to run when it already is.
   */
  private ModiKenderOnecActivity target;

  /**
   * References to each view that received a click listener. They are kept only so unbind() can
   * remove those listeners, including rlWorkDetailView, which has no matching field on the target.
   */
  private View backView;
  private View tvRecommendView;
  private View rlStartWorkTimeView;
  private View rlEndWorkTimeView;
  private View rlGradStayView;
  private View rlHolidayView;
  private View rlPaymoneyView;
  private View rlMonthView;
  private View rlMealView;
  private View rlUniformView;
  private View rlCheckmoneyView;
  private View rlProtectionView;
  private View lineAttachmentView;
  private View tvKindPeriodlastView;
  private View tvKindPeriodoptionView;
  private View rlWorkDetailView;

  @UiThread
  public ModiKenderOnecActivity_ViewBinding(ModiKenderOnecActivity target) {
    // Form used for an activity: it searches the whole window through its decor view, so every id
    // in the activity's content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModiKenderOnecActivity_ViewBinding(final ModiKenderOnecActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each view that needs both a field and a listener.
    View view;
    // The lookup throws with a message naming the quoted field if the id is absent or the view has
    // another type, so every id listed here must exist in the layout in use.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Clickable views follow a four-step pattern: find once, cast to the field type, remember the
    // view for unbind(), then attach the listener. The description string only feeds the error
    // message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // The debouncing wrapper keeps a burst of taps from reaching the handler several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this one method, so the activity must tell them apart by
        // p0.getId().
        target.onViewClicked(p0);
      }
    });
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_startWorkTime, "field 'rlStartWorkTime' and method 'onViewClicked'");
    target.rlStartWorkTime = Utils.castView(view, R.id.rl_startWorkTime, "field 'rlStartWorkTime'", RelativeLayout.class);
    rlStartWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_endWorkTime, "field 'rlEndWorkTime' and method 'onViewClicked'");
    target.rlEndWorkTime = Utils.castView(view, R.id.rl_endWorkTime, "field 'rlEndWorkTime'", RelativeLayout.class);
    rlEndWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gradStay, "field 'rlGradStay' and method 'onViewClicked'");
    target.rlGradStay = Utils.castView(view, R.id.rl_gradStay, "field 'rlGradStay'", RelativeLayout.class);
    rlGradStayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_holiday, "field 'rlHoliday' and method 'onViewClicked'");
    target.rlHoliday = Utils.castView(view, R.id.rl_holiday, "field 'rlHoliday'", RelativeLayout.class);
    rlHolidayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_paymoney, "field 'rlPaymoney' and method 'onViewClicked'");
    target.rlPaymoney = Utils.castView(view, R.id.rl_paymoney, "field 'rlPaymoney'", RelativeLayout.class);
    rlPaymoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the target field is named rl_month while the saved view is rlMonthView. Both refer to
    // R.id.rl_month.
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
    view = Utils.findRequiredView(source, R.id.rl_uniform, "field 'rlUniform' and method 'onViewClicked'");
    target.rlUniform = Utils.castView(view, R.id.rl_uniform, "field 'rlUniform'", RelativeLayout.class);
    rlUniformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_checkmoney, "field 'rlCheckmoney' and method 'onViewClicked'");
    target.rlCheckmoney = Utils.castView(view, R.id.rl_checkmoney, "field 'rlCheckmoney'", RelativeLayout.class);
    rlCheckmoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_protection, "field 'rlProtection' and method 'onViewClicked'");
    target.rlProtection = Utils.castView(view, R.id.rl_protection, "field 'rlProtection'", RelativeLayout.class);
    rlProtectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are display-only: they are bound as fields with no listener, so unbind() only
    // nulls them.
    target.tvWorkTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_workTimeStart, "field 'tvWorkTimeStart'", TextView.class);
    target.tvWorkTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_workTimeEnd, "field 'tvWorkTimeEnd'", TextView.class);
    target.tvWorkDetail = Utils.findRequiredViewAsType(source, R.id.tv_workDetail, "field 'tvWorkDetail'", TextView.class);
    // etPaymoney is cast to TextView, so through this binding only TextView methods are assumed,
    // whatever element the layout declares.
    target.etPaymoney = Utils.findRequiredViewAsType(source, R.id.et_paymoney, "field 'etPaymoney'", TextView.class);
    target.tvUniform = Utils.findRequiredViewAsType(source, R.id.tv_uniform, "field 'tvUniform'", TextView.class);
    target.tvHolidy = Utils.findRequiredViewAsType(source, R.id.tv_holidy, "field 'tvHolidy'", TextView.class);
    target.tvStay = Utils.findRequiredViewAsType(source, R.id.tv_stay, "field 'tvStay'", TextView.class);
    target.tvMeal = Utils.findRequiredViewAsType(source, R.id.tv_meal, "field 'tvMeal'", TextView.class);
    target.tvCheckmoney = Utils.findRequiredViewAsType(source, R.id.tv_checkmoney, "field 'tvCheckmoney'", TextView.class);
    target.tvProtection = Utils.findRequiredViewAsType(source, R.id.tv_protection, "field 'tvProtection'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tv_monthtype = Utils.findRequiredViewAsType(source, R.id.tv_monthtype, "field 'tv_monthtype'", TextView.class);
    target.tv_attachment = Utils.findRequiredViewAsType(source, R.id.tv_attachment, "field 'tv_attachment'", TextView.class);
    // The attachment row is cast to LinearLayout, unlike the RelativeLayout rows above. The cast
    // must match the layout element or binding fails.
    view = Utils.findRequiredView(source, R.id.line_attachment, "field 'line_attachment' and method 'onViewClicked'");
    target.line_attachment = Utils.castView(view, R.id.line_attachment, "field 'line_attachment'", LinearLayout.class);
    lineAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_attachmentx = Utils.findRequiredViewAsType(source, R.id.tv_attachmentx, "field 'tv_attachmentx'", TextView.class);
    // Two of the period TextViews are clickable (periodlast, periodoption) and two are not
    // (periodcontent, periodthis). Only the clickable ones are stored for unbind().
    view = Utils.findRequiredView(source, R.id.tv_kind_periodlast, "field 'tv_kind_periodlast' and method 'onViewClicked'");
    target.tv_kind_periodlast = Utils.castView(view, R.id.tv_kind_periodlast, "field 'tv_kind_periodlast'", TextView.class);
    tvKindPeriodlastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_kind_periodcontent = Utils.findRequiredViewAsType(source, R.id.tv_kind_periodcontent, "field 'tv_kind_periodcontent'", TextView.class);
    target.tv_kind_periodthis = Utils.findRequiredViewAsType(source, R.id.tv_kind_periodthis, "field 'tv_kind_periodthis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kind_periodoption, "field 'tv_kind_periodoption' and method 'onViewClicked'");
    target.tv_kind_periodoption = Utils.castView(view, R.id.tv_kind_periodoption, "field 'tv_kind_periodoption'", TextView.class);
    tvKindPeriodoptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_workDetail is bound for its click only. The target has no field for it, so it appears in
    // the listener cleanup below but not among the nulled fields.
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
    // Copies the target to a local, checks it, and clears the field first. A second call therefore
    // throws IllegalStateException instead of detaching listeners twice.
    ModiKenderOnecActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree. Any code that touches
    // these fields after unbind() gets a NullPointerException.
    target.title = null;
    target.back = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.rlStartWorkTime = null;
    target.rlEndWorkTime = null;
    target.rlGradStay = null;
    target.rlHoliday = null;
    target.rlPaymoney = null;
    target.rl_month = null;
    target.rlMeal = null;
    target.rlUniform = null;
    target.rlCheckmoney = null;
    target.rlProtection = null;
    target.tvWorkTimeStart = null;
    target.tvWorkTimeEnd = null;
    target.tvWorkDetail = null;
    target.etPaymoney = null;
    target.tvUniform = null;
    target.tvHolidy = null;
    target.tvStay = null;
    target.tvMeal = null;
    target.tvCheckmoney = null;
    target.tvProtection = null;
    target.tvName = null;
    target.tv = null;
    target.tvSelect = null;
    target.tv_monthtype = null;
    target.tv_attachment = null;
    target.line_attachment = null;
    target.tv_attachmentx = null;
    target.tv_kind_periodlast = null;
    target.tv_kind_periodcontent = null;
    target.tv_kind_periodthis = null;
    target.tv_kind_periodoption = null;

    // Each listener captures target, so removing it stops the views from reaching the activity,
    // and the saved references are then dropped. The constructor always sets these fields, so none
    // is null on the first call.
    backView.setOnClickListener(null);
    backView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    rlStartWorkTimeView.setOnClickListener(null);
    rlStartWorkTimeView = null;
    rlEndWorkTimeView.setOnClickListener(null);
    rlEndWorkTimeView = null;
    rlGradStayView.setOnClickListener(null);
    rlGradStayView = null;
    rlHolidayView.setOnClickListener(null);
    rlHolidayView = null;
    rlPaymoneyView.setOnClickListener(null);
    rlPaymoneyView = null;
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
    lineAttachmentView.setOnClickListener(null);
    lineAttachmentView = null;
    tvKindPeriodlastView.setOnClickListener(null);
    tvKindPeriodlastView = null;
    tvKindPeriodoptionView.setOnClickListener(null);
    tvKindPeriodoptionView = null;
    rlWorkDetailView.setOnClickListener(null);
    rlWorkDetailView = null;
  }
}
