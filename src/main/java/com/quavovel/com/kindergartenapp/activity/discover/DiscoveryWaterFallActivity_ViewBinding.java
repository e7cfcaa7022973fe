/*
 * Binds the views of DiscoveryWaterFallActivity's layout to its fields and sends taps on the back
 * and action buttons to its onViewClicked. The constructor looks up each id under the given root
 * and fails if one is absent. It also keeps the two clickable views so their listeners can be
 * removed later. unbind nulls every field and removes both listeners, and it may run only once.
 */
package com.quavovel.com.kindergartenapp.activity.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class DiscoveryWaterFallActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private DiscoveryWaterFallActivity target;

  private View view7f08006a;

  private View view7f080048;

  @UiThread
  public DiscoveryWaterFallActivity_ViewBinding(DiscoveryWaterFallActivity target) {
    // Starting from the window's decor view means every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoveryWaterFallActivity_ViewBinding(final DiscoveryWaterFallActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception thrown when the layout lacks this id. The
    // view is stored in view7f08006a so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f08006a = view;
    // Both buttons call the same onViewClicked, which must tell them apart by the view passed in.
    // The debouncing listener drops a repeated tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_item, "field 'actionItem' and method 'onViewClicked'");
    target.actionItem = Utils.castView(view, R.id.action_item, "field 'actionItem'", ImageView.class);
    view7f080048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recycler_view_content, "field 'recyclerViewContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryWaterFallActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.recyclerViewTitle = null;
    target.tvRecommend = null;
    target.recyclerViewContent = null;
    target.swipeRefreshLayout = null;
    target.rlTitle = null;

    // Each anonymous listener holds the activity, so leaving the listeners attached would keep the
    // activity reachable from its views.
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
    view7f080048.setOnClickListener(null);
    view7f080048 = null;
  }
}
