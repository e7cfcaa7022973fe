/*
 * Connects the views of CompanyResumnActivity's resume screen to its fields: the student's
 * details, the recycler lists, the contact rows and the action buttons. Eight clickable views are
 * each given a debounced listener, and every one of those listeners calls the single
 * onViewClicked(View), so that method must tell the buttons apart by the view it is passed. The
 * clickable views are also kept here, because unbind first nulls the activity's fields and then
 * still needs these references to remove the listeners. image_video has no field on the activity
 * at all and is bound only for its click.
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

public class CompanyResumnActivity_ViewBinding implements Unbinder {
  private CompanyResumnActivity target;

  /**
   * Private copies of each clickable view. They are the only way unbind can reach these views
   * after the activity fields are cleared, and for image_video they are the only reference at all.
   */
  private View backView;

  private View tvPay1View;

  private View tvGiveUp1View;

  private View tvDaixuan1View;

  private View ivFirecircVideoView;

  private View tvNoView;

  private View tvYesView;

  private View imageVideoView;

  /**
   * Looks views up from the window's decor view, so the activity's layout must already be set when
   * this runs.
   */
  public CompanyResumnActivity_ViewBinding(CompanyResumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it. Lookups run against source,
   * and any missing id or wrong view type aborts binding with an IllegalStateException.
   */
  public CompanyResumnActivity_ViewBinding(final CompanyResumnActivity target, View source) {
    this.target = target;

    // view is reused as a scratch variable for each clickable lookup, so each one is saved into
    // its own field before the next lookup overwrites it.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Clickable views are looked up first, then cast, rather than looked up as a typed field. The
    // untyped View is what gets stored and given the listener; the description text appears in the
    // exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // After one click, DebouncingOnClickListener ignores further clicks on any debounced view
    // until its re-enable post runs on the main thread, so a fast double tap produces a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, which is how the one onViewClicked method learns which
        // button was pressed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay1, "field 'tvPay1' and method 'onViewClicked'");
    target.tvPay1 = Utils.castView(view, R.id.tv_pay1, "field 'tvPay1'", TextView.class);
    tvPay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_giveUp1, "field 'tvGiveUp1' and method 'onViewClicked'");
    target.tvGiveUp1 = Utils.castView(view, R.id.tv_giveUp1, "field 'tvGiveUp1'", TextView.class);
    tvGiveUp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound in one typed step: no listener is attached and nothing is kept
    // here, since unbind only has to null the field.
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.educationRecyclerView = Utils.findRequiredViewAsType(source, R.id.education_recyclerView, "field 'educationRecyclerView'", RecyclerView.class);
    target.workRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_recyclerView, "field 'workRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_daixuan1, "field 'tvDaixuan1' and method 'onViewClicked'");
    target.tvDaixuan1 = Utils.castView(view, R.id.tv_daixuan1, "field 'tvDaixuan1'", TextView.class);
    tvDaixuan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProContent = Utils.findRequiredViewAsType(source, R.id.tv_pro_content, "field 'tvProContent'", TextView.class);
    target.recyclerViewPro = Utils.findRequiredViewAsType(source, R.id.recycler_view_pro, "field 'recyclerViewPro'", RecyclerView.class);
    target.llPro = Utils.findRequiredViewAsType(source, R.id.ll_pro, "field 'llPro'", LinearLayout.class);
    target.tvTeacherContent = Utils.findRequiredViewAsType(source, R.id.tv_teacher_content, "field 'tvTeacherContent'", TextView.class);
    target.recyclerViewTeacher = Utils.findRequiredViewAsType(source, R.id.recycler_view_teacher, "field 'recyclerViewTeacher'", RecyclerView.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    // The field keeps the underscore name iv_firecirc_video, so the activity must declare exactly
    // that name for this assignment to compile.
    view = Utils.findRequiredView(source, R.id.iv_firecirc_video, "field 'iv_firecirc_video' and method 'onViewClicked'");
    target.iv_firecirc_video = Utils.castView(view, R.id.iv_firecirc_video, "field 'iv_firecirc_video'", ImageView.class);
    ivFirecircVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.tvWecat = Utils.findRequiredViewAsType(source, R.id.tv_wecat, "field 'tvWecat'", TextView.class);
    target.tvQqq = Utils.findRequiredViewAsType(source, R.id.tv_qqq, "field 'tvQqq'", TextView.class);
    target.tvPublic = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'tvPublic'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.llNb = Utils.findRequiredViewAsType(source, R.id.ll_nb, "field 'llNb'", LinearLayout.class);
    target.tvNb = Utils.findRequiredViewAsType(source, R.id.tv_nb, "field 'tvNb'", TextView.class);
    target.tvSelfEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_selfEvaluate, "field 'tvSelfEvaluate'", TextView.class);
    // Typed as NestedScrollView, so the layout entry for anchor_bodyContainer must be that class
    // or one derived from it, or the cast fails at bind time.
    target.anchorBodyContainer = Utils.findRequiredViewAsType(source, R.id.anchor_bodyContainer, "field 'anchorBodyContainer'", NestedScrollView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    target.rlCommitThree = Utils.findRequiredViewAsType(source, R.id.rl_commit_three, "field 'rlCommitThree'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRelatedIntention = Utils.findRequiredViewAsType(source, R.id.ll_relatedIntention, "field 'llRelatedIntention'", LinearLayout.class);
    target.tvCompanionName = Utils.findRequiredViewAsType(source, R.id.tv_companionName, "field 'tvCompanionName'", TextView.class);
    target.tvExpectWorkPlace = Utils.findRequiredViewAsType(source, R.id.tv_expectWorkPlace, "field 'tvExpectWorkPlace'", TextView.class);
    target.llContactWay = Utils.findRequiredViewAsType(source, R.id.ll_contactWay, "field 'llContactWay'", LinearLayout.class);
    target.llWorkExperience = Utils.findRequiredViewAsType(source, R.id.ll_workExperience, "field 'llWorkExperience'", LinearLayout.class);
    target.llSelfAssessment = Utils.findRequiredViewAsType(source, R.id.ll_selfAssessment, "field 'llSelfAssessment'", LinearLayout.class);
    target.llHonoraryCcertificate = Utils.findRequiredViewAsType(source, R.id.ll_honoraryCcertificate, "field 'llHonoraryCcertificate'", LinearLayout.class);
    target.recyclerViewOther = Utils.findRequiredViewAsType(source, R.id.recycler_view_other, "field 'recyclerViewOther'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.ll_contactoneselfvideo = Utils.findRequiredViewAsType(source, R.id.ll_contactoneselfvideo, "field 'll_contactoneselfvideo'", LinearLayout.class);
    // Only a method is bound for image_video. The description mentions no field, and the activity
    // gets no reference to this view.
    view = Utils.findRequiredView(source, R.id.image_video, "method 'onViewClicked'");
    imageVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyResumnActivity target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset to null, so the activity holds no views after unbinding; code that
    // runs after unbind must not use these fields.
    target.title = null;
    target.back = null;
    target.tvPay1 = null;
    target.tvGiveUp1 = null;
    target.tvStuName = null;
    target.tvAge = null;
    target.tvSex = null;
    target.tvLocation = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvNation = null;
    target.tvPlace = null;
    target.tvBirth = null;
    target.educationRecyclerView = null;
    target.workRecyclerView = null;
    target.tvDaixuan1 = null;
    target.tvProContent = null;
    target.recyclerViewPro = null;
    target.llPro = null;
    target.tvTeacherContent = null;
    target.recyclerViewTeacher = null;
    target.llTeacher = null;
    target.tvContact = null;
    target.tvWx = null;
    target.tvCellphone = null;
    target.tvEmail = null;
    target.tvQq = null;
    target.iv_firecirc_video = null;
    target.tvMail = null;
    target.tvWecat = null;
    target.tvQqq = null;
    target.tvPublic = null;
    target.tvRecommend = null;
    target.llOther = null;
    target.llNb = null;
    target.tvNb = null;
    target.tvSelfEvaluate = null;
    target.anchorBodyContainer = null;
    target.loading = null;
    target.llCommit = null;
    target.rlCommitThree = null;
    target.tvNo = null;
    target.tvYes = null;
    target.llRelatedIntention = null;
    target.tvCompanionName = null;
    target.tvExpectWorkPlace = null;
    target.llContactWay = null;
    target.llWorkExperience = null;
    target.llSelfAssessment = null;
    target.llHonoraryCcertificate = null;
    target.recyclerViewOther = null;
    target.recyclerView = null;
    target.actionItem = null;
    target.ll_contactoneselfvideo = null;

    // Listeners are removed through the saved views, since the activity fields were nulled above.
    // Each listener is detached before its reference is dropped, so a leftover view can no longer
    // call back into the activity.
    backView.setOnClickListener(null);
    backView = null;
    tvPay1View.setOnClickListener(null);
    tvPay1View = null;
    tvGiveUp1View.setOnClickListener(null);
    tvGiveUp1View = null;
    tvDaixuan1View.setOnClickListener(null);
    tvDaixuan1View = null;
    ivFirecircVideoView.setOnClickListener(null);
    ivFirecircVideoView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
    // image_video is cleared the same way; without imageVideoView its listener could not be
    // removed, because the activity holds no field for it.
    imageVideoView.setOnClickListener(null);
    imageVideoView = null;
  }
}
