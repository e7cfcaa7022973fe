/*
 * Connects KindIndustryActivity to its layout: it looks up title, tv_recommend, iv_kind_search and
 * recycler_view into the activity's fields and routes clicks on tv_recommend, iv_kind_search and
 * back to onViewClicked(View). The views that carry listeners are kept in fields so that unbind()
 * can detach those listeners and clear every field exactly once.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds the fields and handlers of KindIndustryActivity to the views of its layout; unbind() clears them.
 */
public class KindIndustryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null afterwards marks the binding as spent.
   */
  private KindIndustryActivity target;

  /**
   * Views with click listeners, held only so that unbind() can remove them; back has no field in
   * the activity and is reached here only through backView.
   */
  private View tvRecommendView;
  private View ivKindSearchView;
  private View backView;

  @UiThread
  public KindIndustryActivity_ViewBinding(KindIndustryActivity target) {
    // Without an explicit root, the lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KindIndustryActivity_ViewBinding(final KindIndustryActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has another type, so a layout
    // mismatch fails here rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend' and method 'onViewClicked'");
    target.tv_recommend = Utils.castView(view, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    tvRecommendView = view;
    // The debouncing listener drops further clicks until the re-enable step posted after the
    // previous click has run on the main thread, and this guard is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kind_search, "field 'iv_kind_search' and method 'onViewClicked'");
    target.iv_kind_search = Utils.castView(view, R.id.iv_kind_search, "field 'iv_kind_search'", ImageView.class);
    ivKindSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    KindIndustryActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_recommend = null;
    target.iv_kind_search = null;
    target.recycler_view = null;

    // Removing the listeners drops the views' references to the activity through these callbacks.
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    ivKindSearchView.setOnClickListener(null);
    ivKindSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
