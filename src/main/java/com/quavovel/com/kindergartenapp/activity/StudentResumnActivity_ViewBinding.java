/*
 * Binds the views of the StudentResumnActivity layout to the activity's fields and routes the taps
 * on every clickable view to the activity's single onViewClicked(View) handler. The constructor
 * looks up each id under a root view, casts it to the type of its field and stores it on the
 * activity. Twelve of those views also get a debounced click listener, and their View objects are
 * kept in private fields here. unbind() reverses all of this: it clears the activity's fields,
 * detaches each listener and drops the saved views, and it may run only once per binding.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Implements Unbinder so the owner can release every reference through one unbind() call; each
 * instance belongs to exactly one activity and one view tree.
 */
public class StudentResumnActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind() sets it to null, which is how a second
     * unbind() call is detected.
     */
    private StudentResumnActivity target;

    /**
     * Each of these holds a view that received a click listener, so unbind() can remove exactly
     * those listeners without searching the tree again; viewImageVideo is the only one with no
     * matching field on the activity.
     */
    private View viewBack;
    private View viewTvNo;
    private View viewTvYes;
    private View viewActionItem;
    private View viewTvLike;
    private View viewTvPublic;
    private View viewTvGiveUp1;
    private View viewTvDaixuan1;
    private View viewTvPay1;
    private View viewTvContact;
    private View viewIvFirecircVideo;
    private View viewImageVideo;

    /**
     * Uses the window's decor view as the search root, so any id inflated into the activity's
     * window can be found; the content must already be set, or the required lookups below fail.
     */
    public StudentResumnActivity_ViewBinding(StudentResumnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view; target is final because every listener created here
     * captures it and calls back into it later.
     */
    public StudentResumnActivity_ViewBinding(final StudentResumnActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so the view is found once
        // and then cast and wired.
        View view;
        // findRequiredView throws an exception that includes the description text when the id is
        // absent under source, so a layout missing any of these ids stops construction here rather
        // than leaving a null field.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView checks the found view against the field type; for example, if R.id.back were an
        // ImageView in the layout, the cast to TextView would fail with a message naming field
        // 'back'.
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        viewBack = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick; every
        // listener in this constructor forwards to the same onViewClicked, which must tell the
        // buttons apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views bound without a listener use the combined find-and-cast call, since nothing else
        // is done with the raw View.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
        target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
        viewTvNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
        target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
        viewTvYes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_item, "field 'actionItem' and method 'onViewClicked'");
        target.actionItem = Utils.castView(view, R.id.action_item, "field 'actionItem'", ImageView.class);
        viewActionItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The activity uses these views only through its fields; binding them here requires each
        // id to exist under source with a compatible type, so a RecyclerView id cannot be bound to
        // a view of another class.
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
        target.educationRecyclerView = Utils.findRequiredViewAsType(source, R.id.education_recyclerView, "field 'educationRecyclerView'", RecyclerView.class);
        target.workRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_recyclerView, "field 'workRecyclerView'", RecyclerView.class);
        // Bound as a NestedScrollView, so the layout element with this id must be that class or a
        // subclass of it.
        target.anchorBodyContainer = Utils.findRequiredViewAsType(source, R.id.anchor_bodyContainer, "field 'anchorBodyContainer'", NestedScrollView.class);
        target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
        target.tvExpectWorkPlace = Utils.findRequiredViewAsType(source, R.id.tv_expectWorkPlace, "field 'tvExpectWorkPlace'", TextView.class);
        target.tvSelfEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_selfEvaluate, "field 'tvSelfEvaluate'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        // A missing id here throws just like the listener-backed lookups, so every view in this
        // block is required, not optional.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
        target.llRelatedIntention = Utils.findRequiredViewAsType(source, R.id.ll_relatedIntention, "field 'llRelatedIntention'", LinearLayout.class);
        target.llSelfAssessment = Utils.findRequiredViewAsType(source, R.id.ll_selfAssessment, "field 'llSelfAssessment'", LinearLayout.class);
        target.tvNb = Utils.findRequiredViewAsType(source, R.id.tv_nb, "field 'tvNb'", TextView.class);
        target.llNb = Utils.findRequiredViewAsType(source, R.id.ll_nb, "field 'llNb'", LinearLayout.class);
        target.llHonoraryCcertificate = Utils.findRequiredViewAsType(source, R.id.ll_honoraryCcertificate, "field 'llHonoraryCcertificate'", LinearLayout.class);
        target.llWorkExperience = Utils.findRequiredViewAsType(source, R.id.ll_workExperience, "field 'llWorkExperience'", LinearLayout.class);
        target.tvProContent = Utils.findRequiredViewAsType(source, R.id.tv_pro_content, "field 'tvProContent'", TextView.class);
        target.recyclerViewPro = Utils.findRequiredViewAsType(source, R.id.recycler_view_pro, "field 'recyclerViewPro'", RecyclerView.class);
        target.llPro = Utils.findRequiredViewAsType(source, R.id.ll_pro, "field 'llPro'", LinearLayout.class);
        target.tvTeacherContent = Utils.findRequiredViewAsType(source, R.id.tv_teacher_content, "field 'tvTeacherContent'", TextView.class);
        target.recyclerViewTeacher = Utils.findRequiredViewAsType(source, R.id.recycler_view_teacher, "field 'recyclerViewTeacher'", RecyclerView.class);
        target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
        target.recyclerViewOther = Utils.findRequiredViewAsType(source, R.id.recycler_view_other, "field 'recyclerViewOther'", RecyclerView.class);
        target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
        // Listener-backed views follow the same pattern as above: find the view, cast it into the
        // activity field, remember the View here, and attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
        target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
        viewTvLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'onViewClicked'");
        target.tvPublic = Utils.castView(view, R.id.tv_public, "field 'tvPublic'", TextView.class);
        viewTvPublic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The contact group binds similar-looking pairs (tvWecat and tvWx, tvQqq and tvQq, tvEmail
        // and tvMail) to distinct ids, so each pair refers to two different views.
        target.rlCommitThree = Utils.findRequiredViewAsType(source, R.id.rl_commit_three, "field 'rlCommitThree'", RelativeLayout.class);
        target.tvWecat = Utils.findRequiredViewAsType(source, R.id.tv_wecat, "field 'tvWecat'", TextView.class);
        target.tvQqq = Utils.findRequiredViewAsType(source, R.id.tv_qqq, "field 'tvQqq'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
        target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
        target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
        target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
        target.llContactWay = Utils.findRequiredViewAsType(source, R.id.ll_contactWay, "field 'llContactWay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_giveUp1, "field 'tvGiveUp1' and method 'onViewClicked'");
        target.tvGiveUp1 = Utils.castView(view, R.id.tv_giveUp1, "field 'tvGiveUp1'", TextView.class);
        viewTvGiveUp1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_daixuan1, "field 'tvDaixuan1' and method 'onViewClicked'");
        target.tvDaixuan1 = Utils.castView(view, R.id.tv_daixuan1, "field 'tvDaixuan1'", TextView.class);
        viewTvDaixuan1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay1, "field 'tvPay1' and method 'onViewClicked'");
        target.tvPay1 = Utils.castView(view, R.id.tv_pay1, "field 'tvPay1'", TextView.class);
        viewTvPay1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
        target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
        viewTvContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description string uses the raw field name iv_firecirc_video, matching the activity
        // field exactly, so error messages name it as written.
        view = Utils.findRequiredView(source, R.id.iv_firecirc_video, "field 'iv_firecirc_video' and method 'onViewClicked'");
        target.iv_firecirc_video = Utils.castView(view, R.id.iv_firecirc_video, "field 'iv_firecirc_video'", ImageView.class);
        viewIvFirecircVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_contactoneselfvideo = Utils.findRequiredViewAsType(source, R.id.ll_contactoneselfvideo, "field 'll_contactoneselfvideo'", LinearLayout.class);
        // Only the listener is bound for image_video; the activity has no field for it, so its
        // only link to the activity is the click callback, which unbind() clears through
        // viewImageVideo.
        view = Utils.findRequiredView(source, R.id.image_video, "method 'onViewClicked'");
        viewImageVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Call this only once; afterwards the activity's bound fields are null and any code that reads
     * them gets null until a new binding is made.
     */
    @Override
    public void unbind() {
        StudentResumnActivity target = this.target;
        // A second call finds target already null and throws instead of calling methods on the
        // view fields below, which the first call already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps so that even if a later step throws, the binding
        // counts as released.
        this.target = null;

        // Clears every field the constructor set on the activity so the activity no longer holds
        // on to the view tree; image_video is absent here because it never had a field.
        target.back = null;
        target.title = null;
        target.tvNo = null;
        target.tvYes = null;
        target.actionItem = null;
        target.tvRecommend = null;
        target.recyclerView = null;
        target.tvStuName = null;
        target.tvSex = null;
        target.tvHeight = null;
        target.tvWeight = null;
        target.tvNation = null;
        target.tvPlace = null;
        target.tvBirth = null;
        target.educationRecyclerView = null;
        target.workRecyclerView = null;
        target.anchorBodyContainer = null;
        target.llCommit = null;
        target.tvExpectWorkPlace = null;
        target.tvSelfEvaluate = null;
        target.tvAge = null;
        target.tvLocation = null;
        target.loading = null;
        target.llRelatedIntention = null;
        target.llSelfAssessment = null;
        target.tvNb = null;
        target.llNb = null;
        target.llHonoraryCcertificate = null;
        target.llWorkExperience = null;
        target.tvProContent = null;
        target.recyclerViewPro = null;
        target.llPro = null;
        target.tvTeacherContent = null;
        target.recyclerViewTeacher = null;
        target.llTeacher = null;
        target.recyclerViewOther = null;
        target.llOther = null;
        target.tvLike = null;
        target.tvPublic = null;
        target.rlCommitThree = null;
        target.tvWecat = null;
        target.tvQqq = null;
        target.tvEmail = null;
        target.tvCellphone = null;
        target.tvWx = null;
        target.tvQq = null;
        target.tvMail = null;
        target.llContactWay = null;
        target.tvGiveUp1 = null;
        target.tvDaixuan1 = null;
        target.tvPay1 = null;
        target.tvContact = null;
        target.iv_firecirc_video = null;
        target.ll_contactoneselfvideo = null;

        // Removing each listener breaks the link from view to activity, since every listener
        // captured target; views that outlive this binding no longer call into the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTvNo.setOnClickListener(null);
        viewTvNo = null;
        viewTvYes.setOnClickListener(null);
        viewTvYes = null;
        viewActionItem.setOnClickListener(null);
        viewActionItem = null;
        viewTvLike.setOnClickListener(null);
        viewTvLike = null;
        viewTvPublic.setOnClickListener(null);
        viewTvPublic = null;
        viewTvGiveUp1.setOnClickListener(null);
        viewTvGiveUp1 = null;
        viewTvDaixuan1.setOnClickListener(null);
        viewTvDaixuan1 = null;
        viewTvPay1.setOnClickListener(null);
        viewTvPay1 = null;
        viewTvContact.setOnClickListener(null);
        viewTvContact = null;
        viewIvFirecircVideo.setOnClickListener(null);
        viewIvFirecircVideo = null;
        // The last of the twelve listener-backed views; each saved View is set to null right after
        // its listener is removed, so this binding holds no references once unbind() returns.
        viewImageVideo.setOnClickListener(null);
        viewImageVideo = null;
    }
}
