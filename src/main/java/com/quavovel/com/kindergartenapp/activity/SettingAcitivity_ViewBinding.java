/*
 * Wires SettingAcitivity's views into its fields and forwards clicks on nine views to the
 * activity's single onViewClicked(View): back, remove_cache, rl_modiPhone, rl_exit, rl_update,
 * tv_recommend, rl_kendMessage, rl_cancellation and rl_modiPwd. Seven of these clickable views are
 * also stored in activity fields. rl_cancellation and rl_modiPwd are click-only and exist only as
 * views held by this class. unbind() first nulls the fifteen activity fields and then detaches all
 * nine listeners through the held views.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.BadgeView;

/**
 * Binds SettingAcitivity's rows to its fields and sends their clicks to onViewClicked; unbind() clears them.
 */
public class SettingAcitivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() nulls it and uses that null to reject repeat calls.
   */
  private SettingAcitivity target;

  /**
   * One view is held per clickable id, including the two that have no activity field, so that
   * unbind() can clear every listener.
   */
  private View viewBack;

  private View viewRemoveCache;

  private View viewRlModiPhone;

  private View viewRlExit;

  private View viewRlUpdate;

  private View viewTvRecommend;

  private View viewRlKendMessage;

  private View viewRlCancellation;

  private View viewRlModiPwd;

  /**
   * The window's decor view becomes the search root, so this form of the constructor needs
   * setContentView to have run already.
   */
  public SettingAcitivity_ViewBinding(SettingAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingAcitivity_ViewBinding(final SettingAcitivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // Every listener captures the final target parameter rather than this.target, so it keeps
    // working after unbind() changes this field, until the listener is removed from its view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // remove_cache is cast to RelativeLayout, so the whole row is the click target and not only
    // its text. tv_remove_cache is bound separately as a plain field.
    view = Utils.findRequiredView(source, R.id.remove_cache, "field 'removeCache' and method 'onViewClicked'");
    target.removeCache = Utils.castView(view, R.id.remove_cache, "field 'removeCache'", RelativeLayout.class);
    viewRemoveCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemoveCache = Utils.findRequiredViewAsType(source, R.id.tv_remove_cache, "field 'tvRemoveCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_modiPhone, "field 'rlModiPhone' and method 'onViewClicked'");
    target.rlModiPhone = Utils.castView(view, R.id.rl_modiPhone, "field 'rlModiPhone'", RelativeLayout.class);
    viewRlModiPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit, "field 'rlExit' and method 'onViewClicked'");
    target.rlExit = Utils.castView(view, R.id.rl_exit, "field 'rlExit'", RelativeLayout.class);
    viewRlExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_versionCode, "field 'tvVersionCode'", TextView.class);
    target.ivVersionCode = Utils.findRequiredViewAsType(source, R.id.iv_versionCode, "field 'ivVersionCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_update, "field 'rlUpdate' and method 'onViewClicked'");
    target.rlUpdate = Utils.castView(view, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
    viewRlUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    viewTvRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_number must be a BadgeView in the layout, or the lookup throws.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", BadgeView.class);
    view = Utils.findRequiredView(source, R.id.rl_kendMessage, "field 'rlKendMessage' and method 'onViewClicked'");
    target.rlKendMessage = Utils.castView(view, R.id.rl_kendMessage, "field 'rlKendMessage'", RelativeLayout.class);
    viewRlKendMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_jiguang and swith_jiguang are bound without click listeners; swith_jiguang fills the
    // field swithOpenJiguang.
    target.rl_jiguang = Utils.findRequiredViewAsType(source, R.id.rl_jiguang, "field 'rl_jiguang'", RelativeLayout.class);
    target.swithOpenJiguang = Utils.findRequiredViewAsType(source, R.id.swith_jiguang, "field 'swithOpenJiguang'", SwitchButton.class);
    // No activity field receives rl_cancellation, so its description mentions only the method. The
    // view is still required, and a missing id throws.
    view = Utils.findRequiredView(source, R.id.rl_cancellation, "method 'onViewClicked'");
    viewRlCancellation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like rl_cancellation, rl_modiPwd exists only as a click source, so onViewClicked has to
    // recognise it by its id.
    view = Utils.findRequiredView(source, R.id.rl_modiPwd, "method 'onViewClicked'");
    viewRlModiPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingAcitivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fifteen fields assigned in the constructor are cleared. The two click-only views
    // were never stored in the activity.
    target.back = null;
    target.title = null;
    target.removeCache = null;
    target.tvRemoveCache = null;
    target.rlModiPhone = null;
    target.rlExit = null;
    target.tvVersionCode = null;
    target.ivVersionCode = null;
    target.rlUpdate = null;
    target.tvPhone = null;
    target.tvRecommend = null;
    target.tvNumber = null;
    target.rlKendMessage = null;
    target.rl_jiguang = null;
    target.swithOpenJiguang = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRemoveCache.setOnClickListener(null);
    viewRemoveCache = null;
    viewRlModiPhone.setOnClickListener(null);
    viewRlModiPhone = null;
    viewRlExit.setOnClickListener(null);
    viewRlExit = null;
    viewRlUpdate.setOnClickListener(null);
    viewRlUpdate = null;
    viewTvRecommend.setOnClickListener(null);
    viewTvRecommend = null;
    viewRlKendMessage.setOnClickListener(null);
    viewRlKendMessage = null;
    // These last two views are reachable only through this binding, so clearing their listeners
    // here is the only step that releases the activity from them.
    viewRlCancellation.setOnClickListener(null);
    viewRlCancellation = null;
    viewRlModiPwd.setOnClickListener(null);
    viewRlModiPwd = null;
  }
}
