/*
 * Binds ServCharDActivity's back and title views and routes back clicks to onViewClicked through a
 * debouncing listener. unbind clears both fields and the listener once; a second call throws.
 */
package com.quavovel.com.kindergartenapp.activity.servchar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds the fields and click handlers of ServCharDActivity to the views of its layout.
 */
public class ServCharDActivity_ViewBinding implements Unbinder {
  private ServCharDActivity target;

  /**
   * Kept only so unbind can detach the back listener after the activity's field is nulled.
   */
  private View backView;

  @UiThread
  public ServCharDActivity_ViewBinding(ServCharDActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServCharDActivity_ViewBinding(final ServCharDActivity target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click target, so the found view is cast into the field, stored
    // here and given a listener.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target right after the copy makes a repeated unbind throw instead of clearing again.
    ServCharDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
