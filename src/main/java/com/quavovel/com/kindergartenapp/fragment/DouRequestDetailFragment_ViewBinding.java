/*
 * Connects a DouRequestDetailFragment to its inflated layout. The constructor looks up each view
 * by id in source and stores it in the matching fragment field. For four TextViews it also
 * installs a click listener that forwards to the fragment's onViewClicked with the clicked view.
 * unbind nulls every field and detaches those listeners. The two calls pair up: construct once per
 * inflated view and call unbind once when that view goes away, since a second unbind throws.
 */
package com.quavovel.com.kindergartenapp.fragment;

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

public class DouRequestDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled; unbind sets this to null, which is also how a repeated
     * unbind is detected.
     */
    private DouRequestDetailFragment target;

    /**
     * These four are kept only so unbind can remove the click listeners they received; they are
     * held apart from the fragment's own fields, which unbind clears first.
     */
    private View tvYjServiceView;
    private View tvModRequestView;
    private View tvCancleRequestView;
    private View tvProTimeView;

    /**
     * Every lookup is required: if an id is missing from source, or the view found is not of the
     * requested class, the library call throws with the field named in the message. A layout
     * change that drops or retypes one of these views therefore fails here, not later as a null
     * field.
     */
    public DouRequestDetailFragment_ViewBinding(final DouRequestDetailFragment target, View source) {
        this.target = target;

        View view;
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
        target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_startTime, "field 'llStartTime'", LinearLayout.class);
        target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
        target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_endTime, "field 'llEndTime'", LinearLayout.class);
        target.flowLayoutMajor = Utils.findRequiredViewAsType(source, R.id.flowLayoutMajor, "field 'flowLayoutMajor'", FlowLayout.class);
        target.recyclerViewSalary = Utils.findRequiredViewAsType(source, R.id.recycler_view_salary, "field 'recyclerViewSalary'", MyRecycleView.class);
        target.etPeoplenum = Utils.findRequiredViewAsType(source, R.id.et_peoplenum, "field 'etPeoplenum'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
        target.tvMarkTeach = Utils.findRequiredViewAsType(source, R.id.tv_markTeach, "field 'tvMarkTeach'", TextView.class);
        // Clickable views take two steps. findRequiredView returns a plain View so the same object
        // can be cast into the fragment field and also saved for listener removal. The description
        // names the click method too, so a missing view reports both uses.
        view = Utils.findRequiredView(source, R.id.tv_yjService, "field 'tvYjService' and method 'onViewClicked'");
        target.tvYjService = Utils.castView(view, R.id.tv_yjService, "field 'tvYjService'", TextView.class);
        tvYjServiceView = view;
        // DebouncingOnClickListener ignores further clicks on any such listener until the main
        // thread has moved past the current one, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This captures the final target parameter, not this.target, so the listener keeps
                // the fragment reachable until unbind removes it. All four listeners call the same
                // method, which gets the clicked view to branch on.
                target.onViewClicked(p0);
            }
        });
        target.llCbCheck = Utils.findRequiredViewAsType(source, R.id.ll_cb_check, "field 'llCbCheck'", LinearLayout.class);
        // Same pattern as tv_yjService. The local view variable is reused, so it must be saved
        // into its field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.tv_modRequest, "field 'tvModRequest' and method 'onViewClicked'");
        target.tvModRequest = Utils.castView(view, R.id.tv_modRequest, "field 'tvModRequest'", TextView.class);
        tvModRequestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancleRequest, "field 'tvCancleRequest' and method 'onViewClicked'");
        target.tvCancleRequest = Utils.castView(view, R.id.tv_cancleRequest, "field 'tvCancleRequest'", TextView.class);
        tvCancleRequestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining plain lookups fill two parallel groups of views (the _one and _two
        // suffixes) and further project views; they set fields only and attach no behaviour.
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
        // This is the fourth and last clickable view; its saved reference is detached last in
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_pro_time, "field 'tv_pro_time' and method 'onViewClicked'");
        target.tv_pro_time = Utils.castView(view, R.id.tv_pro_time, "field 'tv_pro_time'", TextView.class);
        tvProTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_proj_position = Utils.findRequiredViewAsType(source, R.id.tv_proj_position, "field 'tv_proj_position'", TextView.class);
        target.tv_proj_money = Utils.findRequiredViewAsType(source, R.id.tv_proj_money, "field 'tv_proj_money'", TextView.class);
        target.iv_proj_money = Utils.findRequiredViewAsType(source, R.id.iv_proj_money, "field 'iv_proj_money'", ImageView.class);
        target.tv_proj_major = Utils.findRequiredViewAsType(source, R.id.tv_proj_major, "field 'tv_proj_major'", TextView.class);
        target.tv_proj_posiconten = Utils.findRequiredViewAsType(source, R.id.tv_proj_posiconten, "field 'tv_proj_posiconten'", TextView.class);
        target.tv_proj_jobdesc = Utils.findRequiredViewAsType(source, R.id.tv_proj_jobdesc, "field 'tv_proj_jobdesc'", TextView.class);
        target.tv_proj_post = Utils.findRequiredViewAsType(source, R.id.tv_proj_post, "field 'tv_proj_post'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.flowlay_post = Utils.findRequiredViewAsType(source, R.id.flowlay_post, "field 'flowlay_post'", FlowLayout.class);
        target.tv_proj_kinder = Utils.findRequiredViewAsType(source, R.id.tv_proj_kinder, "field 'tv_proj_kinder'", TextView.class);
        target.line_projmoney = Utils.findRequiredViewAsType(source, R.id.line_projmoney, "field 'line_projmoney'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled before anything else, so a second
        // call sees null and throws IllegalStateException instead of touching a released fragment
        // again.
        DouRequestDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the fragment, which can outlive its view, from holding the old
        // view hierarchy; fragment code that touches these fields after unbind will get null.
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
        target.tvMarkTeach = null;
        target.tvYjService = null;
        target.llCbCheck = null;
        target.tvModRequest = null;
        target.tvCancleRequest = null;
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
        target.recyclerView = null;
        target.tv_content = null;
        target.flowlay_post = null;
        target.tv_proj_kinder = null;
        target.line_projmoney = null;

        // Listeners are removed because each one holds the fragment, then the saved Views are
        // dropped. This relies on the constructor having finished, since any failed lookup throws
        // before a binding exists.
        tvYjServiceView.setOnClickListener(null);
        tvYjServiceView = null;
        tvModRequestView.setOnClickListener(null);
        tvModRequestView = null;
        tvCancleRequestView.setOnClickListener(null);
        tvCancleRequestView = null;
        tvProTimeView.setOnClickListener(null);
        tvProTimeView = null;
    }
}
