/*
 * Connects OrderNoticeActivity's annotated fields to views in its window. The constructor looks up
 * each id, casts the view to the field's type and stores it, and gives back a debounced listener
 * that forwards to onViewClicked. unbind clears those fields and the listener, and can run only
 * once, because a second call finds target null and throws.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class OrderNoticeActivity_ViewBinding implements Unbinder {
  private OrderNoticeActivity target;

  /**
   * The back view, kept so unbind can remove its listener after the target's fields are cleared.
   */
  private View view7f08006a;

  public OrderNoticeActivity_ViewBinding(OrderNoticeActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OrderNoticeActivity_ViewBinding(final OrderNoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f08006a = view;
    // The anonymous listener captures target, and unbind releases it by removing the listener from
    // the back view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.recyclerView = null;
    target.ivSee = null;

    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
  }
}
