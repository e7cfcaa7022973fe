/*
 * Connects HasReceiveStuListActivity to its layout. Three fields are filled from the layout, and
 * three clickable views (the all checkbox, back and tv_cancel) all forward to the single
 * onViewClicked(View), so the activity must branch on the clicked view's id. The binding keeps the
 * clicked views so that unbind can detach their listeners, and unbind may run only once.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds the fields and click handlers of HasReceiveStuListActivity to the views of its layout.
 */
public class HasReceiveStuListActivity_ViewBinding implements Unbinder {
  private HasReceiveStuListActivity target;

  /**
   * Held only so unbind can remove the click listener, since back and tv_cancel have no field on
   * the target.
   */
  private View backView;

  private View cbAllView;

  private View tvCancelView;

  @UiThread
  public HasReceiveStuListActivity_ViewBinding(HasReceiveStuListActivity target) {
    // Uses the window's decor view as the root for every lookup, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HasReceiveStuListActivity_ViewBinding(final HasReceiveStuListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The description string goes into the exception message if the id is absent. cbAll is both
    // stored as a field and wired for clicks, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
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
    HasReceiveStuListActivity target = this.target;
    // Clearing this.target right after the check makes any later call fail here, instead of on the
    // already-null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.cbAll = null;

    backView.setOnClickListener(null);
    backView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
