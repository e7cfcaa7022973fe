/*
 * Connects RecrPlanAddActivity to its layout. The constructor finds each required view under
 * source and stores back, title and the three tv_recrplan labels in the activity's fields. It
 * routes clicks on back, the submit button and the three line_recrplan rows to onViewClicked
 * through DebouncingOnClickListener. The clickable views are also kept in fields here, so unbind
 * can detach their listeners and drop all references; a second unbind throws.
 */
package com.quavovel.com.kindergartenapp.activity.recrplan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class RecrPlanAddActivity_ViewBinding implements Unbinder {
	private RecrPlanAddActivity target;

	private View view2131230826;
	private View view2131232626;
	private View view2131231387;
	private View view2131231389;
	private View view2131231388;

	public RecrPlanAddActivity_ViewBinding(RecrPlanAddActivity target) {
		// Uses the window's decor view as the lookup root, so the activity's content view must
		// already be set.
		this(target, target.getWindow().getDecorView());
	}

	public RecrPlanAddActivity_ViewBinding(final RecrPlanAddActivity target, View source) {
		this.target = target;

		View view;
		// back is both a field and a click target, so it is found once and used for both.
		view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
		target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
		view2131230826 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.tv_recrplan_one = Utils.findRequiredViewAsType(source, R.id.tv_recrplan_one, "field 'tv_recrplan_one'", TextView.class);
		target.tv_recrplan_two = Utils.findRequiredViewAsType(source, R.id.tv_recrplan_two, "field 'tv_recrplan_two'", TextView.class);
		target.tv_recrplan_three = Utils.findRequiredViewAsType(source, R.id.tv_recrplan_three, "field 'tv_recrplan_three'", TextView.class);
		// The submit button and the three rows are only click targets, so nothing is stored on the
		// activity for them.
		view = Utils.findRequiredView(source, R.id.tv_recrplan_btn, "method 'onViewClicked'");
		view2131232626 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.line_recrplan_one, "method 'onViewClicked'");
		view2131231387 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.line_recrplan_two, "method 'onViewClicked'");
		view2131231389 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.line_recrplan_three, "method 'onViewClicked'");
		view2131231388 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		RecrPlanAddActivity target = this.target;
		// target is cleared before the fields, so a second call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.back = null;
		target.title = null;
		target.tv_recrplan_one = null;
		target.tv_recrplan_two = null;
		target.tv_recrplan_three = null;

		// Removing the listeners drops their captured reference to target, so a view that outlives
		// the activity does not keep it reachable.
		view2131230826.setOnClickListener(null);
		view2131230826 = null;
		view2131232626.setOnClickListener(null);
		view2131232626 = null;
		view2131231387.setOnClickListener(null);
		view2131231387 = null;
		view2131231389.setOnClickListener(null);
		view2131231389 = null;
		view2131231388.setOnClickListener(null);
		view2131231388 = null;
	}
}
