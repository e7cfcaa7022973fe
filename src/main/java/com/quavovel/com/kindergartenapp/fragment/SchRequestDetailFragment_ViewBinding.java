/*
 * Attaches the views of a SchRequestDetailFragment layout to the fragment's fields, and routes
 * clicks on three text views to the fragment's onViewClicked. The constructor needs the inflated
 * root as source. It looks up every id and fails if a view is absent or has the wrong type. unbind
 * reverses the work: it nulls every field it set on the target, removes the three click listeners
 * and drops its own references. Only one unbind is allowed, because a second call throws.
 */
package com.quavovel.com.kindergartenapp.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.FlowLayout;
import com.quavovel.com.kindergartenapp.view.MyRecycleView;

public class SchRequestDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared and makes any later unbind throw.
   */
  private SchRequestDetailFragment target;

  /**
   * Holds the views that received click listeners, so unbind can detach those listeners without
   * looking the views up again.
   */
  private View view2131232569;

  private View view2131232254;

  private View view2131232061;

  @UiThread
  public SchRequestDetailFragment_ViewBinding(final SchRequestDetailFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view is not of the
    // given class. The quoted description names the field in that error.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_startTime, "field 'llStartTime'", LinearLayout.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_endTime, "field 'llEndTime'", LinearLayout.class);
    target.flowLayoutMajor = Utils.findRequiredViewAsType(source, R.id.flowLayoutMajor, "field 'flowLayoutMajor'", FlowLayout.class);
    target.recyclerViewSalary = Utils.findRequiredViewAsType(source, R.id.recycler_view_salary, "field 'recyclerViewSalary'", MyRecycleView.class);
    target.flowLayoutPostContent = Utils.findRequiredViewAsType(source, R.id.flowLayoutPostContent, "field 'flowLayoutPostContent'", FlowLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", TextView.class);
    target.etPeoplenum = Utils.findRequiredViewAsType(source, R.id.et_peoplenum, "field 'etPeoplenum'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
    target.tvMarkTeach = Utils.findRequiredViewAsType(source, R.id.tv_markTeach, "field 'tvMarkTeach'", TextView.class);
    // The view is first looked up untyped because it serves both as a field and as a click source.
    // The description names both, so an error points at each use.
    view = Utils.findRequiredView(source, R.id.tv_yjService, "field 'tvYjService' and method 'onViewClicked'");
    target.tvYjService = Utils.castView(view, R.id.tv_yjService, "field 'tvYjService'", TextView.class);
    view2131232569 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that comes right after another
    // debounced click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three clickable views share one handler, which gets the clicked view and must tell
        // the buttons apart from it.
        target.onViewClicked(p0);
      }
    });
    target.llCbCheck = Utils.findRequiredViewAsType(source, R.id.ll_cb_check, "field 'llCbCheck'", LinearLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_modRequest, "field 'tvModRequest' and method 'onViewClicked'");
    target.tvModRequest = Utils.castView(view, R.id.tv_modRequest, "field 'tvModRequest'", TextView.class);
    view2131232254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancleRequest, "field 'tvCancleRequest' and method 'onViewClicked'");
    target.tvCancleRequest = Utils.castView(view, R.id.tv_cancleRequest, "field 'tvCancleRequest'", TextView.class);
    view2131232061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchRequestDetailFragment target = this.target;
    // Guards against a second unbind, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvProjectType = null;
    target.tvMonth = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.flowLayoutMajor = null;
    target.recyclerViewSalary = null;
    target.flowLayoutPostContent = null;
    target.etContent = null;
    target.etPeoplenum = null;
    target.tvCollect = null;
    target.tvCellphone = null;
    target.tvMarkTeach = null;
    target.tvYjService = null;
    target.llCbCheck = null;
    target.cbCheck = null;
    target.tvModRequest = null;
    target.tvCancleRequest = null;

    // Detaching the listeners means the views no longer keep listener objects that reference the
    // old target.
    view2131232569.setOnClickListener(null);
    view2131232569 = null;
    view2131232254.setOnClickListener(null);
    view2131232254 = null;
    view2131232061.setOnClickListener(null);
    view2131232061 = null;
  }
}
