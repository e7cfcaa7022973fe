/*
 * Binds the views of a detail screen's layout onto fields of DoubleSelectDetailActivity, using
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id under a root
 * view, casts it, and stores it in the matching activity field. Four of those views also get click
 * listeners that forward to the activity's onViewClicked. The constructor must run once, after the
 * layout exists. unbind() then clears every field and listener, and it may be called only once per
 * binding.
 */
package com.quavovel.com.kindergartenapp.activity.proj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.FlowLayout;
import com.quavovel.com.kindergartenapp.view.MyRecycleView;

/**
 * Each instance serves exactly one activity. It keeps its own references to the four clickable
 * views so it can detach their listeners later, even after the activity's fields have been
 * cleared.
 */
public class DoubleSelectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind(); unbind() uses a null here to detect that the
   * bindings were already cleared.
   */
  private DoubleSelectDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener set on the back view; the other three view
   * fields below serve the same purpose for their views.
   */
  private View view7f08006a;

  private View view7f0805e3;

  private View view7f08073f;

  private View view7f08086a;

  /**
   * Searches from the window's decor view, so every id in the whole window is reachable; the
   * content view must already be set, or the required lookups in the other constructor fail.
   */
  public DoubleSelectDetailActivity_ViewBinding(DoubleSelectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException when the id
   * is absent under source or has the wrong type. A layout change that drops or retypes one of
   * these ids makes binding fail here rather than leaving a null field.
   */
  public DoubleSelectDetailActivity_ViewBinding(final DoubleSelectDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f08006a = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched.
    // A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler serves all four clickable views, so it receives the clicked view v for
        // telling them apart.
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_startTime, "field 'llStartTime'", LinearLayout.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_endTime, "field 'llEndTime'", LinearLayout.class);
    target.flowLayoutMajor = Utils.findRequiredViewAsType(source, R.id.flowLayoutMajor, "field 'flowLayoutMajor'", FlowLayout.class);
    // The cast target is the app's MyRecycleView subclass, so the layout must declare that class
    // for this id, not a plain RecyclerView.
    target.recyclerViewSalary = Utils.findRequiredViewAsType(source, R.id.recycler_view_salary, "field 'recyclerViewSalary'", MyRecycleView.class);
    // Typed as TextView, so any TextView subclass placed in the layout under this id passes the
    // cast.
    target.etPeoplenum = Utils.findRequiredViewAsType(source, R.id.et_peoplenum, "field 'etPeoplenum'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
    // The commit view is wired to the same onViewClicked handler as back.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f0805e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMarkTeach = Utils.findRequiredViewAsType(source, R.id.tv_markTeach, "field 'tvMarkTeach'", TextView.class);
    // This view is bound as a field and also wired to the shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_yjService, "field 'tvYjService' and method 'onViewClicked'");
    target.tvYjService = Utils.castView(view, R.id.tv_yjService, "field 'tvYjService'", TextView.class);
    view7f08086a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCbCheck = Utils.findRequiredViewAsType(source, R.id.ll_cb_check, "field 'llCbCheck'", LinearLayout.class);
    target.tv_newinter_type = Utils.findRequiredViewAsType(source, R.id.tv_newinter_type, "field 'tv_newinter_type'", TextView.class);
    target.ll_startTime_one = Utils.findRequiredViewAsType(source, R.id.ll_startTime_one, "field 'll_startTime_one'", LinearLayout.class);
    target.ll_endTime_one = Utils.findRequiredViewAsType(source, R.id.ll_endTime_one, "field 'll_endTime_one'", LinearLayout.class);
    target.tv_year_one = Utils.findRequiredViewAsType(source, R.id.tv_year_one, "field 'tv_year_one'", TextView.class);
    target.to_year_one = Utils.findRequiredViewAsType(source, R.id.to_year_one, "field 'to_year_one'", TextView.class);
    target.tv_duringData_one = Utils.findRequiredViewAsType(source, R.id.tv_duringData_one, "field 'tv_duringData_one'", TextView.class);
    target.ll_startTime_two = Utils.findRequiredViewAsType(source, R.id.ll_startTime_two, "field 'll_startTime_two'", LinearLayout.class);
    target.ll_endTime_two = Utils.findRequiredViewAsType(source, R.id.ll_endTime_two, "field 'll_endTime_two'", LinearLayout.class);
    target.tv_year_two = Utils.findRequiredViewAsType(source, R.id.tv_year_two, "field 'tv_year_two'", TextView.class);
    target.to_year_two = Utils.findRequiredViewAsType(source, R.id.to_year_two, "field 'to_year_two'", TextView.class);
    target.tv_duringData_two = Utils.findRequiredViewAsType(source, R.id.tv_duringData_two, "field 'tv_duringData_two'", TextView.class);
    target.line_newinter_type = Utils.findRequiredViewAsType(source, R.id.line_newinter_type, "field 'line_newinter_type'", LinearLayout.class);
    // The last of the four clickable views; its saved reference is view7f08073f, which unbind()
    // clears last.
    view = Utils.findRequiredView(source, R.id.tv_pro_time, "field 'tv_pro_time' and method 'onViewClicked'");
    target.tv_pro_time = Utils.castView(view, R.id.tv_pro_time, "field 'tv_pro_time'", TextView.class);
    view7f08073f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_proj_position = Utils.findRequiredViewAsType(source, R.id.tv_proj_position, "field 'tv_proj_position'", TextView.class);
    target.tv_proj_money = Utils.findRequiredViewAsType(source, R.id.tv_proj_money, "field 'tv_proj_money'", TextView.class);
    target.iv_proj_money = Utils.findRequiredViewAsType(source, R.id.iv_proj_money, "field 'iv_proj_money'", ImageView.class);
    target.tv_proj_major = Utils.findRequiredViewAsType(source, R.id.tv_proj_major, "field 'tv_proj_major'", TextView.class);
    target.tv_proj_posiconten = Utils.findRequiredViewAsType(source, R.id.tv_proj_posiconten, "field 'tv_proj_posiconten'", TextView.class);
    target.tv_proj_jobdesc = Utils.findRequiredViewAsType(source, R.id.tv_proj_jobdesc, "field 'tv_proj_jobdesc'", TextView.class);
    target.tv_proj_post = Utils.findRequiredViewAsType(source, R.id.tv_proj_post, "field 'tv_proj_post'", TextView.class);
    // Unlike recyclerViewSalary, this list is looked up as the framework RecyclerView type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.flowlay_post = Utils.findRequiredViewAsType(source, R.id.flowlay_post, "field 'flowlay_post'", FlowLayout.class);
    target.tv_proj_kinder = Utils.findRequiredViewAsType(source, R.id.tv_proj_kinder, "field 'tv_proj_kinder'", TextView.class);
    target.line_projmoney = Utils.findRequiredViewAsType(source, R.id.line_projmoney, "field 'line_projmoney'", LinearLayout.class);
  }

  /**
   * A second call throws, because the first call has already set this.target to null.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be nulled through it after this.target is cleared.
    DoubleSelectDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets, so the binding is marked as unbound from here on.
    this.target = null;

    // Nulling each field stops the activity from holding views after unbinding. Any activity code
    // that reads these fields afterwards sees null.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.ivSee = null;
    target.tvRecommend = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvProjectType = null;
    target.tvMonth = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.flowLayoutMajor = null;
    target.recyclerViewSalary = null;
    target.etPeoplenum = null;
    target.tvCollect = null;
    target.tvCellphone = null;
    target.tvCommit = null;
    target.tvMarkTeach = null;
    target.tvYjService = null;
    target.llCbCheck = null;
    target.tv_newinter_type = null;
    target.ll_startTime_one = null;
    target.ll_endTime_one = null;
    target.tv_year_one = null;
    target.to_year_one = null;
    target.tv_duringData_one = null;
    target.ll_startTime_two = null;
    target.ll_endTime_two = null;
    target.tv_year_two = null;
    target.to_year_two = null;
    target.tv_duringData_two = null;
    target.line_newinter_type = null;
    target.tv_pro_time = null;
    target.tv_proj_position = null;
    target.tv_proj_money = null;
    target.iv_proj_money = null;
    target.tv_proj_major = null;
    target.tv_proj_posiconten = null;
    target.tv_proj_jobdesc = null;
    target.tv_proj_post = null;
    target.recycler_view = null;
    target.tv_content = null;
    target.flowlay_post = null;
    target.tv_proj_kinder = null;
    target.line_projmoney = null;

    // The anonymous listeners capture target, so removing them drops the view-to-activity
    // reference. The saved view fields are used here because the activity's fields were already
    // nulled above.
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
    view7f0805e3.setOnClickListener(null);
    view7f0805e3 = null;
    view7f08086a.setOnClickListener(null);
    view7f08086a = null;
    view7f08073f.setOnClickListener(null);
    view7f08073f = null;
  }
}
