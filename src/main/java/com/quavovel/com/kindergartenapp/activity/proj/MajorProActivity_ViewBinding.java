/*
 * Binds MajorProActivity's annotated fields to views in its layout and routes four views' clicks
 * to onViewClicked, with unbind undoing every binding. Binding looks up each id under the given
 * source view, using the window's decor view when no source is passed.
 */
package com.quavovel.com.kindergartenapp.activity.proj;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.slidecontact.widget.SideBar;

public class MajorProActivity_ViewBinding implements Unbinder {
  private MajorProActivity target;

  private View ivMajorproDeleView;
  private View tvRecommendView;
  private View lineMajorTopView;
  private View backView;

  /**
   * Uses the whole window as the lookup root, so the activity's content view must already be set.
   */
  public MajorProActivity_ViewBinding(MajorProActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MajorProActivity_ViewBinding(final MajorProActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.edit_majorpro = Utils.findRequiredViewAsType(source, R.id.edit_majorpro, "field 'edit_majorpro'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_majorpro_dele, "field 'iv_majorpro_dele' and method 'onViewClicked'");
    target.iv_majorpro_dele = Utils.castView(view, R.id.iv_majorpro_dele, "field 'iv_majorpro_dele'", ImageView.class);
    // The view is kept so that unbind can detach its listener later.
    ivMajorproDeleView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the next
    // main-thread pass, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.schoolFriendMember = Utils.findRequiredViewAsType(source, R.id.school_friend_member, "field 'schoolFriendMember'", ListView.class);
    target.schoolFriendDialog = Utils.findRequiredViewAsType(source, R.id.school_friend_dialog, "field 'schoolFriendDialog'", TextView.class);
    target.schoolFriendSidrbar = Utils.findRequiredViewAsType(source, R.id.school_friend_sidrbar, "field 'schoolFriendSidrbar'", SideBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", FrameLayout.class);
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", RadioButton.class);
    target.contact_title = Utils.findRequiredViewAsType(source, R.id.contact_title, "field 'contact_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.line_major_top, "field 'line_major_top' and method 'onViewClicked'");
    target.line_major_top = Utils.castView(view, R.id.line_major_top, "field 'line_major_top'", LinearLayout.class);
    lineMajorTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back is bound only for its click and has no field in the activity, so unbind has no field to
    // clear for it.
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
  public void unbind() {
    MajorProActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call sees the bindings as already cleared.
    this.target = null;

    // Nulling the activity's view fields drops its references to the views; any later use of them
    // in the activity fails.
    target.edit_majorpro = null;
    target.iv_majorpro_dele = null;
    target.schoolFriendMember = null;
    target.schoolFriendDialog = null;
    target.schoolFriendSidrbar = null;
    target.title = null;
    target.tvRecommend = null;
    target.rlRoot = null;
    target.cb_check = null;
    target.contact_title = null;
    target.line_major_top = null;

    // Removing each click listener releases its reference to the activity, so a view that outlives
    // the binding no longer holds it.
    ivMajorproDeleView.setOnClickListener(null);
    ivMajorproDeleView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    lineMajorTopView.setOnClickListener(null);
    lineMajorTopView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
