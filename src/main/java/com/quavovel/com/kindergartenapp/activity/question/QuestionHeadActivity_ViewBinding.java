/*
 * Binds QuestionHeadActivity's annotated fields to views by id and routes clicks on the back view
 * to onViewClicked. The one-argument constructor binds against the window's decor view. The
 * two-argument constructor fails if any required view is missing or has the wrong type. unbind
 * clears those fields and the click listener, and it may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.quavovel.com.kindergartenapp.activity.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.R;

public class QuestionHeadActivity_ViewBinding implements Unbinder {
  private QuestionHeadActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back view.
   */
  private View backClickView;

  @UiThread
  public QuestionHeadActivity_ViewBinding(QuestionHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionHeadActivity_ViewBinding(final QuestionHeadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionHeadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call throw.
    this.target = null;

    target.back = null;
    target.title = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.llRoot = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
