/*
 * Connects a ModiKenderOnebActivity to its layout. It fills the activity's view fields, including
 * four EditText inputs, and sends clicks from eight views to target.onViewClicked. Four of those
 * clickable rows (rl_type, rl_configuration, rl_kindCreateTime, rl_SpecCourses) get a listener but
 * no activity field, so the handler sees them only through the clicked View's id. unbind()
 * reverses both halves: it nulls the fields and removes all eight listeners. It may run only once
 * per binding.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.EditText;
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
 * Binds the fields and handlers of ModiKenderOnebActivity to the views of its layout; unbind() clears them.
 */
public class ModiKenderOnebActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind() sets it to null, so a later unbind() on this binding throws.
   */
  private ModiKenderOnebActivity target;

  /**
   * One entry per view given a click listener, including the four rows with no activity field.
   * unbind() needs every one of them to remove its listener.
   */
  private View backView;
  private View tvClasssetView;
  private View tvRecommendView;
  private View rlLevelView;
  private View rlTypeView;
  private View rlConfigurationView;
  private View rlKindCreateTimeView;
  private View rlSpecCoursesView;

  @UiThread
  public ModiKenderOnebActivity_ViewBinding(ModiKenderOnebActivity target) {
    // The lookup root is the window's decor view, so this constructor must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModiKenderOnebActivity_ViewBinding(final ModiKenderOnebActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class. One missing id therefore stops the whole binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // A debouncing listener drops clicks that arrive before the current click has been dispatched.
    // It forwards the clicked view, so one handler serves all eight views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.tvQiyetype = Utils.findRequiredViewAsType(source, R.id.tv_qiyetype, "field 'tvQiyetype'", TextView.class);
    target.tvConfiguration = Utils.findRequiredViewAsType(source, R.id.tv_configuration, "field 'tvConfiguration'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvKindCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_kindCreateTime, "field 'tvKindCreateTime'", TextView.class);
    // These inputs are bound as EditText. If the layout declares another widget type at one of
    // these ids, the cast check throws.
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.etPhonenum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'etPhonenum'", EditText.class);
    target.etClassnum = Utils.findRequiredViewAsType(source, R.id.et_classnum, "field 'etClassnum'", EditText.class);
    target.etPayKind = Utils.findRequiredViewAsType(source, R.id.et_payKind, "field 'etPayKind'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_classset, "field 'tvClassset' and method 'onViewClicked'");
    target.tvClassset = Utils.castView(view, R.id.tv_classset, "field 'tvClassset'", TextView.class);
    tvClasssetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast is checked against LinearLayout, so the view at rela_mode_classnum must be a
    // LinearLayout whatever its name suggests.
    target.rela_mode_classnum = Utils.findRequiredViewAsType(source, R.id.rela_mode_classnum, "field 'rela_mode_classnum'", LinearLayout.class);
    target.rela_mode_classset = Utils.findRequiredViewAsType(source, R.id.rela_mode_classset, "field 'rela_mode_classset'", RelativeLayout.class);
    target.tvSpecCourses = Utils.findRequiredViewAsType(source, R.id.tv_SpecCourses, "field 'tvSpecCourses'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_level, "field 'rlLevel' and method 'onViewClicked'");
    target.rlLevel = Utils.castView(view, R.id.rl_level, "field 'rlLevel'", RelativeLayout.class);
    rlLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row and the three after it are looked up only to attach a listener. The description
    // names just the method, because no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClicked'");
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_configuration, "method 'onViewClicked'");
    rlConfigurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kindCreateTime, "method 'onViewClicked'");
    rlKindCreateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_SpecCourses, "method 'onViewClicked'");
    rlSpecCoursesView = view;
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
    // Clears target before anything else, so a repeated call fails at the null check rather than
    // nulling fields twice.
    ModiKenderOnebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that have an activity field appear here. The four listener-only rows are handled
    // in the listener cleanup below.
    target.title = null;
    target.back = null;
    target.actionItem = null;
    target.tvQiyetype = null;
    target.tvConfiguration = null;
    target.tvLevel = null;
    target.tvKindCreateTime = null;
    target.etArea = null;
    target.etPhonenum = null;
    target.etClassnum = null;
    target.etPayKind = null;
    target.tvClassset = null;
    target.rela_mode_classnum = null;
    target.rela_mode_classset = null;
    target.tvSpecCourses = null;
    target.tvRecommend = null;
    target.rlLevel = null;

    // Removes every listener set in the constructor so the views stop referencing the activity
    // through the anonymous classes. Each tracked field is then dropped too.
    backView.setOnClickListener(null);
    backView = null;
    tvClasssetView.setOnClickListener(null);
    tvClasssetView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    rlLevelView.setOnClickListener(null);
    rlLevelView = null;
    // The listener-only rows need the same cleanup as the others. Leaving one out would keep the
    // activity reachable from that view.
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    rlConfigurationView.setOnClickListener(null);
    rlConfigurationView = null;
    rlKindCreateTimeView.setOnClickListener(null);
    rlKindCreateTimeView = null;
    rlSpecCoursesView.setOnClickListener(null);
    rlSpecCoursesView = null;
  }
}
