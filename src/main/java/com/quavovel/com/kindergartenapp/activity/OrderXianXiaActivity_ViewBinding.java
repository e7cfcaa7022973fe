/*
 * Looks up OrderXianXiaActivity's title, tv_xianxia_money and recyclerView under a root view,
 * stores them in the activity's fields, and routes clicks on the back view and the
 * tv_xianxia_notice view to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as the root, so the activity's content view must already be set. unbind
 * clears those fields and listeners once, and a second call throws IllegalStateException.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds the fields and click handlers of OrderXianXiaActivity to the views of its layout.
 */
public class OrderXianXiaActivity_ViewBinding implements Unbinder {
  private OrderXianXiaActivity target;

  /**
   * Kept only so unbind can detach the listener, because the back view has no matching field on
   * the activity.
   */
  private View backView;

  private View tvXianxiaNoticeView;

  @UiThread
  public OrderXianXiaActivity_ViewBinding(OrderXianXiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderXianXiaActivity_ViewBinding(final OrderXianXiaActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_xianxia_money = Utils.findRequiredViewAsType(source, R.id.tv_xianxia_money, "field 'tv_xianxia_money'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Both clickable views call the same onViewClicked, so the activity must tell them apart by
    // view id. DebouncingOnClickListener filters rapid repeated clicks before doClick runs.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xianxia_notice, "method 'onViewClicked'");
    tvXianxiaNoticeView = view;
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
    OrderXianXiaActivity target = this.target;
    // this.target is nulled right after this check, so a repeated unbind fails here instead of
    // clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_xianxia_money = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    tvXianxiaNoticeView.setOnClickListener(null);
    tvXianxiaNoticeView = null;
  }
}
