/*
 * Connects NewSignGrounpActivity to its layout. The constructor looks up each required view under
 * a root view and stores it in the activity's field. Clicks from nine views all go to the
 * activity's single onViewClicked(View), which must tell them apart by id. Those nine clickable
 * views are also kept in this object's own fields so unbind() can detach their listeners later.
 * The order of use is: construct once the activity's content view is in place, use the screen,
 * then call unbind() exactly once; a second call throws IllegalStateException.
 */
package com.quavovel.com.kindergartenapp.activity.signset;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class NewSignGrounpActivity_ViewBinding implements Unbinder {
  private NewSignGrounpActivity target;

  /**
   * These views keep their click listeners and are held here apart from the activity's fields,
   * because unbind() nulls those fields first. tv_addAdress has no activity field at all, so this
   * is the only reference to it.
   */
  private View backView;
  private View tvRecommendView;
  private View tvSignGrounpManageView;
  private View tvSignGrounpPeopleView;
  private View tvSignDateView;
  private View tvSignStartTimeView;
  private View tvSignEndTimeView;
  private View llPunchRangeView;
  private View tvAddAdressView;

  public NewSignGrounpActivity_ViewBinding(NewSignGrounpActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set;
    // otherwise the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. ButterKnife's Utils throws IllegalStateException when an id is
   * missing or the view has the wrong class, and the message names the field or method from the
   * description string. So the layout must hold all thirteen field views plus tv_addAdress.
   */
  public NewSignGrounpActivity_ViewBinding(final NewSignGrounpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click's reset
    // has run on the main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title, actionItem and the two EditTexts below are only stored and get no listener, so
    // unbind() only has to null them.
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
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
    target.etSignGrounpName = Utils.findRequiredViewAsType(source, R.id.et_signGrounpName, "field 'etSignGrounpName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_signGrounpManage, "field 'tvSignGrounpManage' and method 'onViewClicked'");
    target.tvSignGrounpManage = Utils.castView(view, R.id.tv_signGrounpManage, "field 'tvSignGrounpManage'", TextView.class);
    tvSignGrounpManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signGrounpPeople, "field 'tvSignGrounpPeople' and method 'onViewClicked'");
    target.tvSignGrounpPeople = Utils.castView(view, R.id.tv_signGrounpPeople, "field 'tvSignGrounpPeople'", TextView.class);
    tvSignGrounpPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signDate, "field 'tvSignDate' and method 'onViewClicked'");
    target.tvSignDate = Utils.castView(view, R.id.tv_signDate, "field 'tvSignDate'", TextView.class);
    tvSignDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signStartTime, "field 'tvSignStartTime' and method 'onViewClicked'");
    target.tvSignStartTime = Utils.castView(view, R.id.tv_signStartTime, "field 'tvSignStartTime'", TextView.class);
    tvSignStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signEndTime, "field 'tvSignEndTime' and method 'onViewClicked'");
    target.tvSignEndTime = Utils.castView(view, R.id.tv_signEndTime, "field 'tvSignEndTime'", TextView.class);
    tvSignEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPunchRange = Utils.findRequiredViewAsType(source, R.id.tv_punch_range, "field 'tvPunchRange'", TextView.class);
    // The whole ll_punch_range row is the click target, while tv_punch_range is only stored, so
    // clicks on this row reach onViewClicked with the row's id.
    view = Utils.findRequiredView(source, R.id.ll_punch_range, "field 'llPunchRange' and method 'onViewClicked'");
    target.llPunchRange = Utils.castView(view, R.id.ll_punch_range, "field 'llPunchRange'", LinearLayout.class);
    llPunchRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_addAdress is bound only for its click, so its description names just the method and no
    // activity field is set.
    view = Utils.findRequiredView(source, R.id.tv_addAdress, "method 'onViewClicked'");
    tvAddAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before any other step, so a repeated call fails the null check. The
    // method then nulls the thirteen activity fields and removes the nine click listeners.
    NewSignGrounpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvRecommend = null;
    target.actionItem = null;
    target.edit_address = null;
    target.etSignGrounpName = null;
    target.tvSignGrounpManage = null;
    target.tvSignGrounpPeople = null;
    target.tvSignDate = null;
    target.tvSignStartTime = null;
    target.tvSignEndTime = null;
    target.tvPunchRange = null;
    target.llPunchRange = null;

    // Each anonymous listener holds the activity, so clearing it drops the view's path back to the
    // activity. The constructor either finishes or throws, so all nine views are non-null here.
    backView.setOnClickListener(null);
    backView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvSignGrounpManageView.setOnClickListener(null);
    tvSignGrounpManageView = null;
    tvSignGrounpPeopleView.setOnClickListener(null);
    tvSignGrounpPeopleView = null;
    tvSignDateView.setOnClickListener(null);
    tvSignDateView = null;
    tvSignStartTimeView.setOnClickListener(null);
    tvSignStartTimeView = null;
    tvSignEndTimeView.setOnClickListener(null);
    tvSignEndTimeView = null;
    llPunchRangeView.setOnClickListener(null);
    llPunchRangeView = null;
    tvAddAdressView.setOnClickListener(null);
    tvAddAdressView = null;
  }
}
