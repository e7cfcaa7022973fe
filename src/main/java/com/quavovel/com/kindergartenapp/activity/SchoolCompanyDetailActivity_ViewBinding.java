/*
 * Looks up every view SchoolCompanyDetailActivity declares as a bound field under the given root,
 * casts each one to the expected widget type and stores it in the activity. Clicks on back,
 * tv_commit and tv_yjService all go to the activity's single onViewClicked(View), which has to
 * tell them apart by the view it receives. The constructor must run after the activity's content
 * view is set, because the lookups search a hierarchy that already exists. The three clickable
 * views are also kept here so that unbind() can detach their listeners after the activity's fields
 * are cleared. unbind() may be called only once per binding.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.FlowLayout;
import com.quavovel.com.kindergartenapp.view.MyRecycleView;

/**
 * Binds SchoolCompanyDetailActivity's project and fee views; back, tv_commit and tv_yjService call
 * onViewClicked(View). Every lookup is required and throws if the id is missing.
 */
public class SchoolCompanyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets this to null, which is how a second unbind() call is
   * detected.
   */
  private SchoolCompanyDetailActivity target;

  /**
   * Kept apart from target.back so that unbind() can still remove the listener after the
   * activity's field has been nulled.
   */
  private View viewBack;

  private View viewTvCommit;

  private View viewTvYjService;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the window can satisfy a
   * lookup, not only one in the content layout.
   */
  public SchoolCompanyDetailActivity_ViewBinding(SchoolCompanyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolCompanyDetailActivity_ViewBinding(final SchoolCompanyDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message, when the id is absent or the
    // view is of another type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // The anonymous listener captures the final target parameter, so clicks keep reaching the
    // activity until unbind() removes this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_startTime, "field 'llStartTime'", LinearLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_endTime, "field 'llEndTime'", LinearLayout.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowLayoutPostContent = Utils.findRequiredViewAsType(source, R.id.flowLayoutPostContent, "field 'flowLayoutPostContent'", FlowLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.flowLayoutMajor = Utils.findRequiredViewAsType(source, R.id.flowLayoutMajor, "field 'flowLayoutMajor'", FlowLayout.class);
    target.recyclerViewSalary = Utils.findRequiredViewAsType(source, R.id.recycler_view_salary, "field 'recyclerViewSalary'", MyRecycleView.class);
    // et_content and et_peoplenum are cast only to TextView here, so the layout may use any
    // TextView subclass for them, EditText included.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", TextView.class);
    target.etPeoplenum = Utils.findRequiredViewAsType(source, R.id.et_peoplenum, "field 'etPeoplenum'", TextView.class);
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.llCbCheck = Utils.findRequiredViewAsType(source, R.id.ll_cb_check, "field 'llCbCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yjService, "field 'tvYjService' and method 'onViewClicked'");
    target.tvYjService = Utils.castView(view, R.id.tv_yjService, "field 'tvYjService'", TextView.class);
    viewTvYjService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMarkTeach = Utils.findRequiredViewAsType(source, R.id.tv_markTeach, "field 'tvMarkTeach'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolCompanyDetailActivity target = this.target;
    // Reading and clearing target first makes a repeated call fail fast instead of nulling an
    // already-cleared activity a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.tvProjectType = null;
    target.tvMonth = null;
    target.tvCommit = null;
    target.flowLayoutPostContent = null;
    target.tvCollect = null;
    target.tvRecommend = null;
    target.flowLayoutMajor = null;
    target.recyclerViewSalary = null;
    target.etContent = null;
    target.etPeoplenum = null;
    target.cb_check = null;
    target.tvCellphone = null;
    target.ivSee = null;
    target.llCbCheck = null;
    target.tvYjService = null;
    target.tvMarkTeach = null;

    // Listeners are removed through the kept views, because the activity's own references were
    // nulled above. This drops the anonymous listeners that hold the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewTvYjService.setOnClickListener(null);
    viewTvYjService = null;
  }
}
