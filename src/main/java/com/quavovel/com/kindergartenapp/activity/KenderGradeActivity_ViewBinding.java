/*
 * Connects a KenderGradeActivity's views to its fields and sends their click and check events back
 * to the activity. The two-argument constructor looks up each required view by id under a root
 * view, casts it to its widget type and stores it on the activity. For the views that take input
 * it attaches a listener that forwards to the activity's onViewClicked or OnCheckedChangeListener
 * method, and keeps its own reference to that view. unbind undoes this by nulling the activity's
 * fields and detaching every listener, and it may run only once per binding.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class KenderGradeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private KenderGradeActivity target;

  /**
   * Each field of this kind holds a view that received a listener, so unbind can still remove that
   * listener after the activity's own fields have been cleared.
   */
  private View backView;
  private View tvRecommendView;
  private View cbOtherView;
  private View rbOnetooneView;
  private View rbOnetotwoView;
  private View rbTwotoneView;
  private View rbTwototwoView;
  private View rbAView;
  private View rbBView;
  private View rbCView;
  private View rbDView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout. The content view must already be set, or the required lookups below throw.
   */
  public KenderGradeActivity_ViewBinding(KenderGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KenderGradeActivity_ViewBinding(final KenderGradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is not
    // found under source, and castView throws if the view is not a TextView. A layout change
    // therefore fails at bind time, not later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // back and tvRecommend share this one handler, so the activity has to tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    // title and actionItem get no listener, so no reference to them is kept for unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_other, "field 'cbOther' and method 'OnCheckedChangeListener'");
    target.cbOther = Utils.castView(view, R.id.cb_other, "field 'cbOther'", CheckBox.class);
    // Stored as a plain View, so unbind casts it back to CompoundButton before clearing its
    // checked-change listener.
    cbOtherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // This fires on any change of checked state, including a call to setChecked from code, not
        // only when the user taps.
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    // These options and the rest below share one handler, which receives the button and its new
    // state. As CheckBox views, each toggles on its own, and nothing in this binding links one
    // option's state to another's.
    view = Utils.findRequiredView(source, R.id.rb_onetoone, "field 'rbOnetoone' and method 'OnCheckedChangeListener'");
    target.rbOnetoone = Utils.castView(view, R.id.rb_onetoone, "field 'rbOnetoone'", CheckBox.class);
    rbOnetooneView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_onetotwo, "field 'rbOnetotwo' and method 'OnCheckedChangeListener'");
    target.rbOnetotwo = Utils.castView(view, R.id.rb_onetotwo, "field 'rbOnetotwo'", CheckBox.class);
    rbOnetotwoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_twotoone, "field 'rbTwotoone' and method 'OnCheckedChangeListener'");
    target.rbTwotoone = Utils.castView(view, R.id.rb_twotoone, "field 'rbTwotoone'", CheckBox.class);
    rbTwotoneView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_twototwo, "field 'rbTwototwo' and method 'OnCheckedChangeListener'");
    target.rbTwototwo = Utils.castView(view, R.id.rb_twototwo, "field 'rbTwototwo'", CheckBox.class);
    rbTwototwoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    // Same pattern for the second group of four options, all forwarding to the same handler.
    view = Utils.findRequiredView(source, R.id.rb_a, "field 'rbA' and method 'OnCheckedChangeListener'");
    target.rbA = Utils.castView(view, R.id.rb_a, "field 'rbA'", CheckBox.class);
    rbAView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_b, "field 'rbB' and method 'OnCheckedChangeListener'");
    target.rbB = Utils.castView(view, R.id.rb_b, "field 'rbB'", CheckBox.class);
    rbBView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_c, "field 'rbC' and method 'OnCheckedChangeListener'");
    target.rbC = Utils.castView(view, R.id.rb_c, "field 'rbC'", CheckBox.class);
    rbCView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_d, "field 'rbD' and method 'OnCheckedChangeListener'");
    target.rbD = Utils.castView(view, R.id.rb_d, "field 'rbD'", CheckBox.class);
    rbDView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    // etContent is bound for its text only. It has no listener, so unbind just nulls the field.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and then cleared before any other work, so a repeated call
    // reaches the null check and throws instead of clearing twice.
    KenderGradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references from this binding, and any code that reads
    // these fields afterwards gets null.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.cbOther = null;
    target.rbOnetoone = null;
    target.rbOnetotwo = null;
    target.rbTwotoone = null;
    target.rbTwototwo = null;
    target.rbA = null;
    target.rbB = null;
    target.rbC = null;
    target.rbD = null;
    target.etContent = null;

    // Each anonymous listener captures target. Detaching the listeners stops the views from
    // keeping the activity reachable or calling into it after unbind.
    backView.setOnClickListener(null);
    backView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    ((CompoundButton) cbOtherView).setOnCheckedChangeListener(null);
    cbOtherView = null;
    ((CompoundButton) rbOnetooneView).setOnCheckedChangeListener(null);
    rbOnetooneView = null;
    ((CompoundButton) rbOnetotwoView).setOnCheckedChangeListener(null);
    rbOnetotwoView = null;
    ((CompoundButton) rbTwotoneView).setOnCheckedChangeListener(null);
    rbTwotoneView = null;
    ((CompoundButton) rbTwototwoView).setOnCheckedChangeListener(null);
    rbTwototwoView = null;
    ((CompoundButton) rbAView).setOnCheckedChangeListener(null);
    rbAView = null;
    ((CompoundButton) rbBView).setOnCheckedChangeListener(null);
    rbBView = null;
    ((CompoundButton) rbCView).setOnCheckedChangeListener(null);
    rbCView = null;
    ((CompoundButton) rbDView).setOnCheckedChangeListener(null);
    // With every listener detached and every saved reference cleared, this binding object has
    // nothing left to release and cannot be bound again.
    rbDView = null;
  }
}
