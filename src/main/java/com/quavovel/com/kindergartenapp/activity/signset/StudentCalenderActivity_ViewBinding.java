/*
 * Connects StudentCalenderActivity to its layout. The constructor assigns 27 required views to the
 * activity's fields. It gives ten views a debounced click listener that calls the activity's
 * single onViewClicked(View), which has to tell them apart by id. Three of those ten are also
 * fields (back, title, tv_recommend); the seven line_*Day rows are click-only. All ten clickable
 * views are kept here so unbind() can remove their listeners after nulling the activity's fields.
 */
package com.quavovel.com.kindergartenapp.activity.signset;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.calender.CalendarView;

public class StudentCalenderActivity_ViewBinding implements Unbinder {
  private StudentCalenderActivity target;

  /**
   * The first three mirror activity fields. The other seven exist only here, so unbind() has no
   * other way to reach those rows.
   */
  private View backView;
  private View titleView;
  private View tvRecommendView;
  private View lineActualDayView;
  private View lineRestDayView;
  private View lineAbsenteeismDayView;
  private View lineLeaveDayView;
  private View lineAbsentCardDayView;
  private View lineLateDayView;
  private View lineTardyDayView;

  public StudentCalenderActivity_ViewBinding(StudentCalenderActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written and throw IllegalStateException on a missing id or wrong
   * class, naming the field or method. Fields assigned before the failing lookup stay set on the
   * activity.
   */
  public StudentCalenderActivity_ViewBinding(final StudentCalenderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // A click that arrives before an earlier debounced click's reset has run on the main thread is
    // dropped, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head view must be a CircleImageView; the type check uses that class rather than plain
    // ImageView.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", com.quavovel.com.kindergartenapp.view.CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvKindName = Utils.findRequiredViewAsType(source, R.id.tv_kindName, "field 'tvKindName'", TextView.class);
    target.tvQingjiaNum = Utils.findRequiredViewAsType(source, R.id.tv_qingjia_num, "field 'tvQingjiaNum'", TextView.class);
    target.tvChidao = Utils.findRequiredViewAsType(source, R.id.tv_chidao, "field 'tvChidao'", TextView.class);
    target.tvQueka = Utils.findRequiredViewAsType(source, R.id.tv_queka, "field 'tvQueka'", TextView.class);
    target.tvYingchuqinNum = Utils.findRequiredViewAsType(source, R.id.tv_yingchuqin_num, "field 'tvYingchuqinNum'", TextView.class);
    target.tvKuanggongNum = Utils.findRequiredViewAsType(source, R.id.tv_kuanggong_num, "field 'tvKuanggongNum'", TextView.class);
    target.tvKinderName = Utils.findRequiredViewAsType(source, R.id.tv_kinderName, "field 'tvKinderName'", TextView.class);
    target.tvYichuqinNum = Utils.findRequiredViewAsType(source, R.id.tv_yichuqin_num, "field 'tvYichuqinNum'", TextView.class);
    target.tvXiuxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiuxi_num, "field 'tvXiuxiNum'", TextView.class);
    // calendar and nsv are only stored; neither gets a listener here.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CalendarView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // Unlike the other text views, title is clickable on this screen, so onViewClicked can also
    // receive the title's id.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.tvZaotui = Utils.findRequiredViewAsType(source, R.id.tv_zaotui, "field 'tvZaotui'", TextView.class);
    // The seven line_*Dayadd containers are stored without listeners. They are separate views from
    // the clickable line_*Day rows bound below.
    target.line_lateDayadd = Utils.findRequiredViewAsType(source, R.id.line_lateDayadd, "field 'line_lateDayadd'", LinearLayout.class);
    target.line_absenteeismDayadd = Utils.findRequiredViewAsType(source, R.id.line_absenteeismDayadd, "field 'line_absenteeismDayadd'", LinearLayout.class);
    target.line_actualDayadd = Utils.findRequiredViewAsType(source, R.id.line_actualDayadd, "field 'line_actualDayadd'", LinearLayout.class);
    target.line_restDayadd = Utils.findRequiredViewAsType(source, R.id.line_restDayadd, "field 'line_restDayadd'", LinearLayout.class);
    target.line_tardyDayadd = Utils.findRequiredViewAsType(source, R.id.line_tardyDayadd, "field 'line_tardyDayadd'", LinearLayout.class);
    target.line_leaveDayadd = Utils.findRequiredViewAsType(source, R.id.line_leaveDayadd, "field 'line_leaveDayadd'", LinearLayout.class);
    target.line_absentCardDayadd = Utils.findRequiredViewAsType(source, R.id.line_absentCardDayadd, "field 'line_absentCardDayadd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image_ok_center = Utils.findRequiredViewAsType(source, R.id.image_ok_center, "field 'image_ok_center'", ImageView.class);
    // The seven line_*Day rows are bound for clicks only. Their descriptions name just the method,
    // and only this object keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.line_actualDay, "method 'onViewClicked'");
    lineActualDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_restDay, "method 'onViewClicked'");
    lineRestDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_absenteeismDay, "method 'onViewClicked'");
    lineAbsenteeismDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_leaveDay, "method 'onViewClicked'");
    lineLeaveDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_absentCardDay, "method 'onViewClicked'");
    lineAbsentCardDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_lateDay, "method 'onViewClicked'");
    lineLateDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_tardyDay, "method 'onViewClicked'");
    lineTardyDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and this.target is cleared first, so a second call fails the
    // null check with "Bindings already cleared." instead of nulling fields again.
    StudentCalenderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The 27 activity fields are nulled. The views stay in the layout; only the activity stops
    // referring to them.
    target.back = null;
    target.ivHead = null;
    target.tvStuName = null;
    target.tvMonth = null;
    target.tvKindName = null;
    target.tvQingjiaNum = null;
    target.tvChidao = null;
    target.tvQueka = null;
    target.tvYingchuqinNum = null;
    target.tvKuanggongNum = null;
    target.tvKinderName = null;
    target.tvYichuqinNum = null;
    target.tvXiuxiNum = null;
    target.calendar = null;
    target.nsv = null;
    target.title = null;
    target.actionItem = null;
    target.tvZaotui = null;
    target.line_lateDayadd = null;
    target.line_absenteeismDayadd = null;
    target.line_actualDayadd = null;
    target.line_restDayadd = null;
    target.line_tardyDayadd = null;
    target.line_leaveDayadd = null;
    target.line_absentCardDayadd = null;
    target.tvRecommend = null;
    target.image_ok_center = null;

    // Each of the ten listeners captures the activity, so removing them drops the views' path back
    // to it. The fields here are then nulled so this object holds no views.
    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    lineActualDayView.setOnClickListener(null);
    lineActualDayView = null;
    lineRestDayView.setOnClickListener(null);
    lineRestDayView = null;
    lineAbsenteeismDayView.setOnClickListener(null);
    lineAbsenteeismDayView = null;
    lineLeaveDayView.setOnClickListener(null);
    lineLeaveDayView = null;
    lineAbsentCardDayView.setOnClickListener(null);
    lineAbsentCardDayView = null;
    lineLateDayView.setOnClickListener(null);
    lineLateDayView = null;
    lineTardyDayView.setOnClickListener(null);
    lineTardyDayView = null;
  }
}
