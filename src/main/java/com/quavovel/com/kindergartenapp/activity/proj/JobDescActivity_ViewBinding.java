/*
 * Binds JobDescActivity's title, save text, editor and counter to views under a root view. Save
 * and back clicks go to onViewClicked, and each text change in the editor is forwarded to the
 * activity's onTextChanged. unbind reverses all of this once, and a second call throws.
 */
package com.quavovel.com.kindergartenapp.activity.proj;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class JobDescActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private JobDescActivity target;

  /**
   * Click-target views are held only so unbind can detach their listeners.
   */
  private View view7f080770;

  private View view7f08013d;

  /**
   * The same watcher instance that was added must be passed to removeTextChangedListener, so it is
   * kept here.
   */
  private TextWatcher view7f08013dTextWatcher;

  private View view7f08006a;

  @UiThread
  public JobDescActivity_ViewBinding(JobDescActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDescActivity_ViewBinding(final JobDescActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view7f080770 = view;
    // A debounced listener, so a quick double tap does not post the description twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The editor is both a bound field and a text-change source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onTextChanged'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    view7f08013d = view;
    // Only onTextChanged is forwarded, with its four arguments unchanged; the before and after
    // callbacks do nothing.
    view7f08013dTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f08013dTextWatcher);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The back button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f08006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobDescActivity target = this.target;
    // A second unbind throws instead of removing listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRecommend = null;
    target.etContent = null;
    target.tvNum = null;

    // Listeners are detached before the held references are dropped, so the views no longer call
    // into the activity.
    view7f080770.setOnClickListener(null);
    view7f080770 = null;
    ((TextView) view7f08013d).removeTextChangedListener(view7f08013dTextWatcher);
    view7f08013dTextWatcher = null;
    view7f08013d = null;
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
  }
}
