/*
 * Connects a ResumeManageFragment to its inflated layout. The constructor looks up the five labels
 * and the pager, stores them in the fragment's fields, and makes each label pass its clicks to
 * onViewClicked. The five clickable views are also kept in this class's own fields, so unbind can
 * detach their listeners after clearing the fragment's references. unbind works once; a second
 * call throws IllegalStateException.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.NoScrollViewPager;

public class ResumeManageFragment_ViewBinding implements Unbinder {
    private ResumeManageFragment target;

    /**
     * Label views are held here separately because unbind sets the fragment's fields to null
     * before it removes these listeners.
     */
    private View view7f080799;
    private View view7f08079b;
    private View view7f08079a;
    private View view7f080798;
    private View view7f080797;

    public ResumeManageFragment_ViewBinding(final ResumeManageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the quoted text names the
        // field and the method in that error.
        view = Utils.findRequiredView(source, R.id.tv_resumwait_one, "field 'tv_resumwait_one' and method 'onViewClicked'");
        target.tv_resumwait_one = Utils.castView(view, R.id.tv_resumwait_one, "field 'tv_resumwait_one'", TextView.class);
        view7f080799 = view;
        // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_resumwait_two, "field 'tv_resumwait_two' and method 'onViewClicked'");
        target.tv_resumwait_two = Utils.castView(view, R.id.tv_resumwait_two, "field 'tv_resumwait_two'", TextView.class);
        view7f08079b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_resumwait_three, "field 'tv_resumwait_three' and method 'onViewClicked'");
        target.tv_resumwait_three = Utils.castView(view, R.id.tv_resumwait_three, "field 'tv_resumwait_three'", TextView.class);
        view7f08079a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_resumwait_four, "field 'tv_resumwait_four' and method 'onViewClicked'");
        target.tv_resumwait_four = Utils.castView(view, R.id.tv_resumwait_four, "field 'tv_resumwait_four'", TextView.class);
        view7f080798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_resumwait_five, "field 'tv_resumwait_five' and method 'onViewClicked'");
        target.tv_resumwait_five = Utils.castView(view, R.id.tv_resumwait_five, "field 'tv_resumwait_five'", TextView.class);
        view7f080797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The pager gets no click listener, so it has no entry among the saved views.
        target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_ViewPager, "field 'mainViewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        // target is read and then cleared first, so a repeated unbind hits the null check instead
        // of touching released views.
        ResumeManageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_resumwait_one = null;
        target.tv_resumwait_two = null;
        target.tv_resumwait_three = null;
        target.tv_resumwait_four = null;
        target.tv_resumwait_five = null;
        target.mainViewPager = null;

        // Removing the listeners drops the views' hold on the anonymous listeners, which reference
        // the fragment.
        view7f080799.setOnClickListener(null);
        view7f080799 = null;
        view7f08079b.setOnClickListener(null);
        view7f08079b = null;
        view7f08079a.setOnClickListener(null);
        view7f08079a = null;
        view7f080798.setOnClickListener(null);
        view7f080798 = null;
        view7f080797.setOnClickListener(null);
        view7f080797 = null;
    }
}
