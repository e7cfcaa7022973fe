/*
 * Binds the course screen's views from its layout into the CourseActivity fields, and routes their
 * events to the activity. The constructor looks up each view by id, stores it on the target and
 * keeps its own reference to any view that gets a listener. Two text views send clicks to
 * onViewClicked, and seven checkboxes send state changes to OnCheckedChangeListener. unbind later
 * clears the target's fields and detaches every listener through those kept references, so it must
 * come after construction and can run only once.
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

public class CourseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private CourseActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after the target's own field has
   * been nulled.
   */
  private View viewBack;

  private View viewTvRecommend;

  /**
   * Each checkbox view is kept for the same reason, so its checked-change listener can be removed
   * in unbind.
   */
  private View viewCbDance;

  private View viewCbArt;

  private View viewCbEnglish;

  private View viewCbRoll;

  private View viewCbPiano;

  private View viewCbThought;

  private View viewCbOther;

  public CourseActivity_ViewBinding(CourseActivity target) {
    // With no explicit root, views are searched under the activity window's decor view, which
    // holds the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public CourseActivity_ViewBinding(final CourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the found view's type against the field's type, here TextView, before
    // assigning it.
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // The debouncing listener drops repeat clicks that arrive before the earlier click has been
    // processed, so a fast double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, so this one handler can tell back and tvRecommend apart.
        target.onViewClicked(clicked);
      }
    });
    // Views with no listener are looked up and cast in one call; no reference is kept because
    // unbind has nothing to detach from them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    viewTvRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // All seven checkboxes share one handler; toggling cbArt on, for example, calls
    // target.OnCheckedChangeListener(cbArt, true).
    view = Utils.findRequiredView(source, R.id.cb_dance, "field 'cbDance' and method 'OnCheckedChangeListener'");
    target.cbDance = Utils.castView(view, R.id.cb_dance, "field 'cbDance'", CheckBox.class);
    viewCbDance = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_art, "field 'cbArt' and method 'OnCheckedChangeListener'");
    target.cbArt = Utils.castView(view, R.id.cb_art, "field 'cbArt'", CheckBox.class);
    viewCbArt = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_english, "field 'cbEnglish' and method 'OnCheckedChangeListener'");
    target.cbEnglish = Utils.castView(view, R.id.cb_english, "field 'cbEnglish'", CheckBox.class);
    viewCbEnglish = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_roll, "field 'cbRoll' and method 'OnCheckedChangeListener'");
    target.cbRoll = Utils.castView(view, R.id.cb_roll, "field 'cbRoll'", CheckBox.class);
    viewCbRoll = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_piano, "field 'cbPiano' and method 'OnCheckedChangeListener'");
    target.cbPiano = Utils.castView(view, R.id.cb_piano, "field 'cbPiano'", CheckBox.class);
    viewCbPiano = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_thought, "field 'cbThought' and method 'OnCheckedChangeListener'");
    target.cbThought = Utils.castView(view, R.id.cb_thought, "field 'cbThought'", CheckBox.class);
    viewCbThought = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_other, "field 'cbOther' and method 'OnCheckedChangeListener'");
    target.cbOther = Utils.castView(view, R.id.cb_other, "field 'cbOther'", CheckBox.class);
    viewCbOther = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    // etContent only needs its field filled, since no listener is attached to it.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is already set to null.
    CourseActivity target = this.target;
    // Calling unbind a second time finds target null and throws rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.cbDance = null;
    target.cbArt = null;
    target.cbEnglish = null;
    target.cbRoll = null;
    target.cbPiano = null;
    target.cbThought = null;
    target.cbOther = null;
    target.etContent = null;

    // Listeners are removed because each anonymous listener holds the activity; left in place, a
    // view that outlives the binding would keep the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvRecommend.setOnClickListener(null);
    viewTvRecommend = null;
    ((CompoundButton) viewCbDance).setOnCheckedChangeListener(null);
    viewCbDance = null;
    ((CompoundButton) viewCbArt).setOnCheckedChangeListener(null);
    viewCbArt = null;
    ((CompoundButton) viewCbEnglish).setOnCheckedChangeListener(null);
    viewCbEnglish = null;
    ((CompoundButton) viewCbRoll).setOnCheckedChangeListener(null);
    viewCbRoll = null;
    ((CompoundButton) viewCbPiano).setOnCheckedChangeListener(null);
    viewCbPiano = null;
    ((CompoundButton) viewCbThought).setOnCheckedChangeListener(null);
    viewCbThought = null;
    ((CompoundButton) viewCbOther).setOnCheckedChangeListener(null);
    viewCbOther = null;
  }
}
