/*
 * Connects InvitationActivity's annotated fields to the views in its layout and forwards clicks on
 * the back, iOS and Android views to onViewClicked. The constructor looks up each view by id and
 * casts it to the field's type. It keeps the three clickable views so that unbind can later detach
 * their listeners. unbind may run only once, and it clears the target's fields and those
 * listeners.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  private View viewBack;

  private View viewIvIos;

  private View viewIvAndroid;

  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description when the id is
    // missing from the layout; the text is used only in that message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers only need a typed lookup, so no View reference is kept for
    // them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ios, "field 'ivIos' and method 'onViewClicked'");
    target.ivIos = Utils.castView(view, R.id.iv_ios, "field 'ivIos'", ImageView.class);
    viewIvIos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_android, "field 'ivAndroid' and method 'onViewClicked'");
    target.ivAndroid = Utils.castView(view, R.id.iv_android, "field 'ivAndroid'", ImageView.class);
    viewIvAndroid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    // A second call fails here instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the check above catch every later call.
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.ivSee = null;
    target.tvRecommend = null;
    target.rlTitle = null;
    target.ivIos = null;
    target.ivAndroid = null;

    // The anonymous listeners hold the activity through the captured target, so removing them
    // stops the views from referencing it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIvIos.setOnClickListener(null);
    viewIvIos = null;
    viewIvAndroid.setOnClickListener(null);
    viewIvAndroid = null;
  }
}
