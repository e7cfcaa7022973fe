/*
 * Binds TempStudentResumnActivity's layout views to the activity's fields with ButterKnife and
 * wires four of them to one click handler. The constructor looks up each id under a root view,
 * checks its type and stores it on the target. For clickable views it also keeps the view locally,
 * so the listener can be removed later. unbind reverses this: it may be called only once, and it
 * clears both the target's fields and the kept listener views.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.R;

public class TempStudentResumnActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private TempStudentResumnActivity target;

  /**
   * These views are kept only so unbind can detach the click listeners installed on them. The
   * target has no field for tv_public, so tvPublicView is the only reference to that view.
   */
  private View backView;

  private View actionItemView;

  private View tvEducationView;

  private View tvPublicView;

  public TempStudentResumnActivity_ViewBinding(TempStudentResumnActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TempStudentResumnActivity_ViewBinding(final TempStudentResumnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // DebouncingOnClickListener ignores a click that follows another before clicking is re-enabled
    // on the main thread, so a double tap reaches onViewClicked once. All four clickable views
    // share that one handler, which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and type check, so a view of the wrong class fails
    // here rather than later when it is used.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_item, "field 'actionItem' and method 'onViewClicked'");
    target.actionItem = Utils.castView(view, R.id.action_item, "field 'actionItem'", ImageView.class);
    actionItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.anchorBodyContainer = Utils.findRequiredViewAsType(source, R.id.anchor_bodyContainer, "field 'anchorBodyContainer'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    tvEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    // tv_public is bound only for its click; nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.tv_public, "method 'onViewClicked'");
    tvPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TempStudentResumnActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tabLayout = null;
    target.anchorBodyContainer = null;
    target.recyclerView = null;
    target.loading = null;
    target.tvStuName = null;
    target.tvAge = null;
    target.tvSex = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvNation = null;
    target.tvPlace = null;
    target.tvLocation = null;
    target.tvBirth = null;
    target.tvRecommend = null;
    target.tvEducation = null;
    target.ivSee = null;

    // Removing the listeners drops the anonymous handlers, which capture target, so the views stop
    // referring to the activity.
    backView.setOnClickListener(null);
    backView = null;
    actionItemView.setOnClickListener(null);
    actionItemView = null;
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    tvPublicView.setOnClickListener(null);
    tvPublicView = null;
  }
}
