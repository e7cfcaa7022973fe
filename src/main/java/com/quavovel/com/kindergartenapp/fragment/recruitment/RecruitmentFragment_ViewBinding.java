/*
 * Binds a RecruitmentFragment's views from a root view into the fragment's fields, and sends
 * clicks on back, tvRecommend and tvClose to the fragment's onViewClicked handlers. The
 * constructor looks up each required view by its id, using the description strings to name the
 * field in lookup errors. It keeps the three clickable views in its own fields so their listeners
 * can be removed later. unbind reverses the binding and can only succeed once per instance.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.NoScrollViewPager;

public class RecruitmentFragment_ViewBinding implements Unbinder {
  private RecruitmentFragment target;

  /**
   * Keeps the back view so unbind can detach its click listener.
   */
  private View view2131230784;

  private View view2131232083;

  private View view2131232391;

  @UiThread
  public RecruitmentFragment_ViewBinding(final RecruitmentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view2131230784 = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // back and tvRecommend both pass the clicked view, so the fragment's handler can tell them
        // apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view2131232391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_ViewPager, "field 'mainViewPager'", NoScrollViewPager.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view2131232083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // tvClose calls the no-argument onViewClicked overload instead of the one that takes a
        // view.
        target.onViewClicked();
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the null check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.ivSee = null;
    target.tvRecommend = null;
    target.tabLayout = null;
    target.mainViewPager = null;
    target.marqueeView = null;
    target.tvClose = null;
    target.cardView = null;

    // Listeners are removed so the views stop holding references to the fragment through the
    // anonymous classes.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131232391.setOnClickListener(null);
    view2131232391 = null;
    view2131232083.setOnClickListener(null);
    view2131232083 = null;
  }
}
