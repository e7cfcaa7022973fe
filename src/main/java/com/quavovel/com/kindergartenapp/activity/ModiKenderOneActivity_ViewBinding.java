/*
 * Connects a ModiKenderOneActivity to its inflated layout. The constructor looks up each required
 * view by id under a root view and stores it in the activity's fields. It routes clicks on seven
 * of those views to the one target.onViewClicked handler, which must tell them apart by the View
 * it receives. Those seven views are also kept here so that unbind() can detach their listeners.
 * Build the binding only after the layout is in place, and call unbind() at most once, because a
 * second call throws.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.FlowLayout;

/**
 * Binds the fields and handlers of ModiKenderOneActivity to the views of its layout; unbind() clears them.
 */
public class ModiKenderOneActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that null is how a repeated unbind() is
   * detected.
   */
  private ModiKenderOneActivity target;

  /**
   * Clickable views, kept only so unbind() can remove the listeners attached in the constructor.
   * The activity's own fields are cleared separately.
   */
  private View backView;
  private View tvKindersubmitView;
  private View rlModekinderoneView;
  private View rlModekindertwoView;
  private View rlModekinderthreeView;
  private View tvRecommendView;
  private View tvCommitView;

  @UiThread
  public ModiKenderOneActivity_ViewBinding(ModiKenderOneActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModiKenderOneActivity_ViewBinding(final ModiKenderOneActivity target, View source) {
    this.target = target;

    View view;
    // If no view with this id exists under source, findRequiredView throws IllegalStateException,
    // quoting the description string. castView then throws if the view found is not a TextView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap reaches onViewClicked once. Every listener here passes the clicked
    // view on, so the handler must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get a field but no listener, which is why no
    // tracking field exists for them.
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kindersubmit, "field 'tv_kindersubmit' and method 'onViewClicked'");
    target.tv_kindersubmit = Utils.castView(view, R.id.tv_kindersubmit, "field 'tv_kindersubmit'", TextView.class);
    tvKindersubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modekinderone, "field 'rl_modekinderone' and method 'onViewClicked'");
    target.rl_modekinderone = Utils.castView(view, R.id.rl_modekinderone, "field 'rl_modekinderone'", RelativeLayout.class);
    rlModekinderoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modekindertwo, "field 'rl_modekindertwo' and method 'onViewClicked'");
    target.rl_modekindertwo = Utils.castView(view, R.id.rl_modekindertwo, "field 'rl_modekindertwo'", RelativeLayout.class);
    rlModekindertwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modekinderthree, "field 'rl_modekinderthree' and method 'onViewClicked'");
    target.rl_modekinderthree = Utils.castView(view, R.id.rl_modekinderthree, "field 'rl_modekinderthree'", RelativeLayout.class);
    rlModekinderthreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining lookups are display-only, but each still throws if its id is missing.
    // Removing one of these views from the layout therefore means removing its binding line as
    // well.
    target.tv_modetop = Utils.findRequiredViewAsType(source, R.id.tv_modetop, "field 'tv_modetop'", TextView.class);
    target.tv_modetopone = Utils.findRequiredViewAsType(source, R.id.tv_modetopone, "field 'tv_modetopone'", TextView.class);
    target.tv_modetoptwo = Utils.findRequiredViewAsType(source, R.id.tv_modetoptwo, "field 'tv_modetoptwo'", TextView.class);
    target.tv_modetopthree = Utils.findRequiredViewAsType(source, R.id.tv_modetopthree, "field 'tv_modetopthree'", TextView.class);
    target.flowLayoutone = Utils.findRequiredViewAsType(source, R.id.flowLayoutone, "field 'flowLayoutone'", FlowLayout.class);
    target.flowLayouttwo = Utils.findRequiredViewAsType(source, R.id.flowLayouttwo, "field 'flowLayouttwo'", FlowLayout.class);
    target.flowLayoutthree = Utils.findRequiredViewAsType(source, R.id.flowLayoutthree, "field 'flowLayoutthree'", FlowLayout.class);
    target.tv_modekinderone = Utils.findRequiredViewAsType(source, R.id.tv_modekinderone, "field 'tv_modekinderone'", TextView.class);
    target.tv_modekindertwo = Utils.findRequiredViewAsType(source, R.id.tv_modekindertwo, "field 'tv_modekindertwo'", TextView.class);
    target.tv_modekinderthree = Utils.findRequiredViewAsType(source, R.id.tv_modekinderthree, "field 'tv_modekinderthree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes target into a local and clears the field before any other work, so a second unbind()
    // hits the null check and throws instead of touching released views.
    ModiKenderOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it stops holding the view tree. Any code that
    // reads these fields after unbinding will see null.
    target.back = null;
    target.actionItem = null;
    target.title = null;
    target.tv_kindersubmit = null;
    target.rl_modekinderone = null;
    target.rl_modekindertwo = null;
    target.rl_modekinderthree = null;
    target.tvRecommend = null;
    target.tvCommit = null;
    target.tv_modetop = null;
    target.tv_modetopone = null;
    target.tv_modetoptwo = null;
    target.tv_modetopthree = null;
    target.flowLayoutone = null;
    target.flowLayouttwo = null;
    target.flowLayoutthree = null;
    target.tv_modekinderone = null;
    target.tv_modekindertwo = null;
    target.tv_modekinderthree = null;

    // Clearing each listener cuts the reference from the view to the anonymous listener, and
    // through it to the activity. Each tracked field is then dropped as well.
    backView.setOnClickListener(null);
    backView = null;
    tvKindersubmitView.setOnClickListener(null);
    tvKindersubmitView = null;
    rlModekinderoneView.setOnClickListener(null);
    rlModekinderoneView = null;
    rlModekindertwoView.setOnClickListener(null);
    rlModekindertwoView = null;
    rlModekinderthreeView.setOnClickListener(null);
    rlModekinderthreeView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
