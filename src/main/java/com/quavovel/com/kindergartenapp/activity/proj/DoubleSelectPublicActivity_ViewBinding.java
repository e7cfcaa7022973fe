/*
 * Finds the views of a DoubleSelectPublicActivity layout by resource id, stores them in that
 * activity's fields, and sends clicks on eleven of those views to the activity's single
 * onViewClicked method. All binding happens in the constructor. unbind undoes it: it nulls the
 * activity's view fields and removes the click listeners. A binding can be cleared only once. The
 * eleven clickable views are also kept in this object's own fields, so unbind can still reach them
 * after it has nulled the activity's fields.
 */
package com.quavovel.com.kindergartenapp.activity.proj;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.FlowLayout;

public class DoubleSelectPublicActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which marks the binding as cleared; a second
   * unbind call sees the null and throws.
   */
  private DoubleSelectPublicActivity target;

  /**
   * Each view field here holds a view that received a click listener. Keeping it apart from the
   * activity's field lets unbind detach the listener after the activity's field is already null.
   */
  private View viewBack;

  private View viewTvJian;

  private View viewTvJia;

  private View viewTvCommit;

  private View viewTvYjService;

  private View viewTvProjPosition;

  private View viewTvProTime;

  private View viewTvProjMoney;

  private View viewTvProjMajor;

  private View viewTvProjPosiconten;

  private View viewTvProjPost;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * content. The layout must already be set, or the required lookups throw.
   */
  public DoubleSelectPublicActivity_ViewBinding(DoubleSelectPublicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it. Each lookup is
   * required: a missing id or a view of the wrong class throws, and the quoted text names the
   * field in the error. If a lookup throws, fields assigned before it stay set, and no binding
   * object exists to unbind them.
   */
  public DoubleSelectPublicActivity_ViewBinding(final DoubleSelectPublicActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. That view is found as a plain View and then
    // cast, so the same instance goes into both the activity's field and this object's field.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // A debouncing listener drops a click that arrives right after another, so a quick double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler and passes itself in, so the activity must
        // tell the clicks apart by the view or its id.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call;
    // they need no entry in this object's fields.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_startTime, "field 'llStartTime'", LinearLayout.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_endTime, "field 'llEndTime'", LinearLayout.class);
    target.flowLayouttag = Utils.findRequiredViewAsType(source, R.id.flowLayouttag, "field 'flowLayouttag'", FlowLayout.class);
    target.recyclerViewSalary = Utils.findRequiredViewAsType(source, R.id.recycler_view_salary, "field 'recyclerViewSalary'", RecyclerView.class);
    // tvJian and tvJia follow the same pattern as back: find the view, cast it, keep a copy,
    // attach a listener. Any new clickable view needs all four steps and a matching cleanup in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_jian, "field 'tvJian' and method 'onViewClicked'");
    target.tvJian = Utils.castView(view, R.id.tv_jian, "field 'tvJian'", TextView.class);
    viewTvJian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPeoplenum = Utils.findRequiredViewAsType(source, R.id.et_peoplenum, "field 'etPeoplenum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jia, "field 'tvJia' and method 'onViewClicked'");
    target.tvJia = Utils.castView(view, R.id.tv_jia, "field 'tvJia'", TextView.class);
    viewTvJia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
    // The field name tvCommit differs from the id tv_commitone. If the layout id is renamed, both
    // R.id references on these two lines must change; the message text only affects error output.
    view = Utils.findRequiredView(source, R.id.tv_commitone, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commitone, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.llCbCheck = Utils.findRequiredViewAsType(source, R.id.ll_cb_check, "field 'llCbCheck'", LinearLayout.class);
    // tvYjService is bound and gets its click listener before the group of non-clickable
    // snake_case fields that follows.
    view = Utils.findRequiredView(source, R.id.tv_yjService, "field 'tvYjService' and method 'onViewClicked'");
    target.tvYjService = Utils.castView(view, R.id.tv_yjService, "field 'tvYjService'", TextView.class);
    viewTvYjService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMarkTeach = Utils.findRequiredViewAsType(source, R.id.tv_markTeach, "field 'tvMarkTeach'", TextView.class);
    // From here the field names match their layout ids exactly. The _one and _two groups are bound
    // one field at a time like any other view; no code here links the two groups.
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
    // The listener is attached before the next lookup. If a later id is missing and the
    // constructor throws, this listener stays on the view, and no unbind can remove it.
    view = Utils.findRequiredView(source, R.id.tv_pro_time, "field 'tv_pro_time' and method 'onViewClicked'");
    target.tv_pro_time = Utils.castView(view, R.id.tv_pro_time, "field 'tv_pro_time'", TextView.class);
    viewTvProTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_proj_position, "field 'tv_proj_position' and method 'onViewClicked'");
    target.tv_proj_position = Utils.castView(view, R.id.tv_proj_position, "field 'tv_proj_position'", TextView.class);
    viewTvProjPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_proj_money, "field 'tv_proj_money' and method 'onViewClicked'");
    target.tv_proj_money = Utils.castView(view, R.id.tv_proj_money, "field 'tv_proj_money'", TextView.class);
    viewTvProjMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_proj_money has no handler even though tv_proj_money next to it does. Only the text view
    // sends clicks to the activity through this binding.
    target.iv_proj_money = Utils.findRequiredViewAsType(source, R.id.iv_proj_money, "field 'iv_proj_money'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_proj_major, "field 'tv_proj_major' and method 'onViewClicked'");
    target.tv_proj_major = Utils.castView(view, R.id.tv_proj_major, "field 'tv_proj_major'", TextView.class);
    viewTvProjMajor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_proj_posiconten, "field 'tv_proj_posiconten' and method 'onViewClicked'");
    target.tv_proj_posiconten = Utils.castView(view, R.id.tv_proj_posiconten, "field 'tv_proj_posiconten'", TextView.class);
    viewTvProjPosiconten = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_proj_jobdesc = Utils.findRequiredViewAsType(source, R.id.tv_proj_jobdesc, "field 'tv_proj_jobdesc'", TextView.class);
    // tv_proj_post is the last clickable view. That makes eleven views in total, each kept in a
    // matching field and each cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_proj_post, "field 'tv_proj_post' and method 'onViewClicked'");
    target.tv_proj_post = Utils.castView(view, R.id.tv_proj_post, "field 'tv_proj_post'", TextView.class);
    viewTvProjPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.flowlay_post = Utils.findRequiredViewAsType(source, R.id.flowlay_post, "field 'flowlay_post'", FlowLayout.class);
    target.tv_proj_kinder = Utils.findRequiredViewAsType(source, R.id.tv_proj_kinder, "field 'tv_proj_kinder'", TextView.class);
    // A lookup for a new field would go here. A field the activity declares but nothing binds
    // stays at its default value, and unbind does not touch it.
    target.line_projmoney = Utils.findRequiredViewAsType(source, R.id.line_projmoney, "field 'line_projmoney'", LinearLayout.class);
  }

  /**
   * Reads target into a local and nulls the field before doing any clearing. A repeat call
   * therefore fails fast, even though the activity's fields are cleared through the local copy
   * afterwards.
   */
  @Override
  public void unbind() {
    DoubleSelectPublicActivity target = this.target;
    // A second call throws IllegalStateException instead of quietly doing nothing. Callers must
    // make sure each binding is unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field assigned in the constructor is nulled here, 47 in all. After this the
    // activity holds no view references. A field added to the constructor needs a matching line in
    // this list.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.ivSee = null;
    target.tvRecommend = null;
    target.llStartTime = null;
    target.tvProjectType = null;
    target.tvMonth = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.flowLayouttag = null;
    target.recyclerViewSalary = null;
    target.tvJian = null;
    target.etPeoplenum = null;
    target.tvJia = null;
    target.cbCheck = null;
    target.tvCollect = null;
    target.tvCellphone = null;
    target.tvCommit = null;
    target.tvStartTime = null;
    target.llCbCheck = null;
    target.tvYjService = null;
    target.tvMarkTeach = null;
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
    target.tv_content = null;
    target.flowlay_post = null;
    target.tv_proj_kinder = null;
    target.line_projmoney = null;

    // Listeners are removed through this object's own fields, because the activity's copies were
    // nulled above. Removing them drops the anonymous listeners, and with them the views' last
    // reference to the activity captured in the constructor.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvJian.setOnClickListener(null);
    viewTvJian = null;
    viewTvJia.setOnClickListener(null);
    viewTvJia = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewTvYjService.setOnClickListener(null);
    viewTvYjService = null;
    viewTvProTime.setOnClickListener(null);
    viewTvProTime = null;
    viewTvProjPosition.setOnClickListener(null);
    viewTvProjPosition = null;
    viewTvProjMoney.setOnClickListener(null);
    viewTvProjMoney = null;
    viewTvProjMajor.setOnClickListener(null);
    viewTvProjMajor = null;
    viewTvProjPosiconten.setOnClickListener(null);
    viewTvProjPosiconten = null;
    viewTvProjPost.setOnClickListener(null);
    // This field is nulled last, which completes the cleanup. After this the binding object keeps
    // no reference to any view or to the activity.
    viewTvProjPost = null;
  }
}
