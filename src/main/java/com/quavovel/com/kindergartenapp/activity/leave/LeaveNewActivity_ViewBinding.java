/*
 * Looks up the activity's views inside a root view, stores them in the activity's fields, and
 * routes taps on the back and recommend views to the activity's onViewClicked. The constructor
 * must run after the activity's layout is in place, because a missing id or a wrong view type
 * makes the lookup throw. unbind() undoes this once: it clears every field it filled and detaches
 * both click listeners, which it keeps in its own fields for that purpose.
 */
package com.quavovel.com.kindergartenapp.activity.leave;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.R;

public class LeaveNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private LeaveNewActivity target;

  private View backClickView;
  private View tvRecommendClickView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have been
   * called or every required lookup fails.
   */
  public LeaveNewActivity_ViewBinding(LeaveNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaveNewActivity_ViewBinding(final LeaveNewActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent. The same
    // view serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    // The debouncing listener ignores a second tap that lands before the first one has been
    // handled. The tapped view is passed through, which is how onViewClicked can tell back from
    // recommend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the nulling below still reaches the
    // activity. Throwing on null makes a second unbind() fail loudly instead of dereferencing
    // cleared state.
    LeaveNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.rlTitle = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.llRoot = null;

    // The listeners capture the constructor's final target argument, not this.target. Clearing the
    // field alone would leave the activity reachable from these views.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvRecommendClickView.setOnClickListener(null);
    tvRecommendClickView = null;
  }
}
