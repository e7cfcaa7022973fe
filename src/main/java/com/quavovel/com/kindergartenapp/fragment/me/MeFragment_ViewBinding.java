/*
 * Connects MeFragment to the views of its inflated layout. The constructor looks up each view by
 * id under source, casts it to the declared type and stores it in the fragment's fields. For
 * clickable views it also installs a debouncing listener that forwards the click to the fragment's
 * onViewClicked. Each view that gets a listener is also kept in a private field of this binder, so
 * unbind can detach it later. unbind is meant to run once, after the constructor; it nulls the
 * fragment's view fields and removes every listener, so neither side keeps holding the other.
 */
package com.quavovel.com.kindergartenapp.fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private MeFragment target;

    /**
     * Views that received a click listener, kept so unbind can clear their listeners even after
     * the fragment's own fields are nulled; tvGoRightView and rlReportView are the only references
     * to those two views, because the fragment has no field for them.
     */
    private View rlKendMessageView;
    private View rlRequstView;
    private View actionItemView;
    private View tvKendMessageView;
    private View ivHeadImageView;
    private View tvWarnView;
    private View rlQuestionDealView;
    private View tvToLoginView;
    private View rlKendSimpleView;
    private View rlKendAttendanceView;
    private View rlInvitationView;
    private View rlContactPhoneView;
    private View rlDraftView;
    private View rlMyPublicView;
    private View rlUpdateView;
    private View tvGoRightView;
    private View rlReportView;

    /**
     * source must be the root of the fragment's inflated layout, since every lookup searches under
     * it by id. A required id that is absent, or a view of the wrong class, throws
     * IllegalStateException naming the described field or method. So a layout change that drops or
     * retypes one of these ids fails here instead of later with a null field.
     */
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // Reused scratch variable: each clickable view is fetched untyped first, so the same
        // reference can be cast into the fragment field, saved for unbind and given a listener.
        View view;
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_kendMessage, "field 'rlKendMessage' and method 'onViewClicked'");
        // castView checks the type separately so its error can name the field; rl_kendMessage is
        // bound as LinearLayout while the other rl_ rows here are RelativeLayout, so changing its
        // tag in the layout must be matched by the fragment field type.
        target.rlKendMessage = Utils.castView(view, R.id.rl_kendMessage, "field 'rlKendMessage'", LinearLayout.class);
        rlKendMessageView = view;
        // Each of these listeners passes the clicked view to onViewClicked(View), so the fragment
        // tells the rows apart by id. Butter Knife's debouncing listener ignores a click that
        // arrives before the previous click's re-enable step has run on the main thread, so a
        // double tap does not fire twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_requst, "field 'rlRequst' and method 'onViewClicked'");
        target.rlRequst = Utils.castView(view, R.id.rl_requst, "field 'rlRequst'", RelativeLayout.class);
        rlRequstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_item, "field 'actionItem' and method 'onViewClicked'");
        target.actionItem = Utils.castView(view, R.id.action_item, "field 'actionItem'", ImageView.class);
        actionItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kendMessage, "field 'tvKendMessage' and method 'onViewClicked'");
        target.tvKendMessage = Utils.castView(view, R.id.tv_kendMessage, "field 'tvKendMessage'", TextView.class);
        tvKendMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views get no listener and are not tracked by this binder; unbind only nulls
        // their fragment fields.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contactName, "field 'tvContactName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_headImage, "field 'ivHeadImage' and method 'onViewClicked'");
        target.ivHeadImage = Utils.castView(view, R.id.iv_headImage, "field 'ivHeadImage'", CircleImageView.class);
        ivHeadImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_warn, "field 'tvWarn' and method 'onViewClicked'");
        target.tvWarn = Utils.castView(view, R.id.tv_warn, "field 'tvWarn'", TextView.class);
        tvWarnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_questionDeal, "field 'rlQuestionDeal' and method 'onViewClicked'");
        target.rlQuestionDeal = Utils.castView(view, R.id.rl_questionDeal, "field 'rlQuestionDeal'", RelativeLayout.class);
        rlQuestionDealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_toLogin, "field 'tvToLogin' and method 'onViewClicked'");
        target.tvToLogin = Utils.castView(view, R.id.tv_toLogin, "field 'tvToLogin'", TextView.class);
        tvToLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other rows, the login prompt calls the no-argument onViewClicked
                // overload, so its handler cannot inspect the clicked view, and that overload must
                // keep existing alongside the View one.
                target.onViewClicked();
            }
        });
        target.tvRequst = Utils.findRequiredViewAsType(source, R.id.tv_requst, "field 'tvRequst'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_kendSimple, "field 'rlKendSimple' and method 'onViewClicked'");
        target.rlKendSimple = Utils.castView(view, R.id.rl_kendSimple, "field 'rlKendSimple'", RelativeLayout.class);
        rlKendSimpleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_kendAttendance, "field 'rlKendAttendance' and method 'onViewClicked'");
        target.rlKendAttendance = Utils.castView(view, R.id.rl_kendAttendance, "field 'rlKendAttendance'", RelativeLayout.class);
        rlKendAttendanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInvitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_invitation, "field 'rlInvitation' and method 'onViewClicked'");
        target.rlInvitation = Utils.castView(view, R.id.rl_invitation, "field 'rlInvitation'", RelativeLayout.class);
        rlInvitationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contactPhone, "field 'tvContactPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_contactPhone, "field 'rlContactPhone' and method 'onViewClicked'");
        target.rlContactPhone = Utils.castView(view, R.id.rl_contactPhone, "field 'rlContactPhone'", RelativeLayout.class);
        rlContactPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_draft, "field 'rlDraft' and method 'onViewClicked'");
        target.rlDraft = Utils.castView(view, R.id.rl_draft, "field 'rlDraft'", RelativeLayout.class);
        rlDraftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_myPublic, "field 'rlMyPublic' and method 'onViewClicked'");
        target.rlMyPublic = Utils.castView(view, R.id.rl_myPublic, "field 'rlMyPublic'", RelativeLayout.class);
        rlMyPublicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_update, "field 'rlUpdate' and method 'onViewClicked'");
        target.rlUpdate = Utils.castView(view, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
        rlUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field tvVersionCode is bound to the id tv_app_code, so renaming one does not rename
        // the other.
        target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_app_code, "field 'tvVersionCode'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.app_progress, "field 'progress'", ProgressBar.class);
        target.tv_me_time = Utils.findRequiredViewAsType(source, R.id.tv_me_time, "field 'tv_me_time'", TextView.class);
        // tv_goRight and rl_report are bound for clicks only, with no fragment field, but the
        // lookup is still required and throws if either id leaves the layout.
        view = Utils.findRequiredView(source, R.id.tv_goRight, "method 'onViewClicked'");
        tvGoRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_report, "method 'onViewClicked'");
        rlReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read and cleared before any field is touched, so a second call throws at
        // once instead of repeating the cleanup.
        MeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's references to the view tree; any fragment code
        // that reads them after unbind gets null.
        target.back = null;
        target.title = null;
        target.rlKendMessage = null;
        target.rlRequst = null;
        target.actionItem = null;
        target.tvKendMessage = null;
        target.tvStatus = null;
        target.tvContactName = null;
        target.ivHeadImage = null;
        target.tvWarn = null;
        target.rlQuestionDeal = null;
        target.tvToLogin = null;
        target.tvRequst = null;
        target.rlKendSimple = null;
        target.rlKendAttendance = null;
        target.tvInvitation = null;
        target.rlInvitation = null;
        target.tvContactPhone = null;
        target.rlContactPhone = null;
        target.rlDraft = null;
        target.rlMyPublic = null;
        target.rlUpdate = null;
        target.tvVersionCode = null;
        target.progress = null;
        target.tv_me_time = null;

        // Each listener is an anonymous class that captures the fragment, so it is removed before
        // the reference is dropped; otherwise a view that outlives this binder would keep the
        // fragment reachable.
        rlKendMessageView.setOnClickListener(null);
        rlKendMessageView = null;
        rlRequstView.setOnClickListener(null);
        rlRequstView = null;
        actionItemView.setOnClickListener(null);
        actionItemView = null;
        tvKendMessageView.setOnClickListener(null);
        tvKendMessageView = null;
        ivHeadImageView.setOnClickListener(null);
        ivHeadImageView = null;
        tvWarnView.setOnClickListener(null);
        tvWarnView = null;
        rlQuestionDealView.setOnClickListener(null);
        rlQuestionDealView = null;
        tvToLoginView.setOnClickListener(null);
        tvToLoginView = null;
        rlKendSimpleView.setOnClickListener(null);
        rlKendSimpleView = null;
        rlKendAttendanceView.setOnClickListener(null);
        rlKendAttendanceView = null;
        rlInvitationView.setOnClickListener(null);
        rlInvitationView = null;
        rlContactPhoneView.setOnClickListener(null);
        rlContactPhoneView = null;
        rlDraftView.setOnClickListener(null);
        rlDraftView = null;
        rlMyPublicView.setOnClickListener(null);
        rlMyPublicView = null;
        rlUpdateView.setOnClickListener(null);
        rlUpdateView = null;
        tvGoRightView.setOnClickListener(null);
        tvGoRightView = null;
        rlReportView.setOnClickListener(null);
        rlReportView = null;
    }
}
