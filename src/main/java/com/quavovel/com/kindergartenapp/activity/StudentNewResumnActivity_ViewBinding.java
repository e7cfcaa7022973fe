/*
 * Binds a StudentNewResumnActivity to the views of its inflated layout. The constructor looks up
 * every view by resource id, casts it to the type of the matching activity field and stores it
 * there. For the clickable views it also attaches a debounced click listener that forwards to the
 * activity's single onViewClicked method, and keeps the view in a field here. unbind later nulls
 * the activity's fields and detaches those listeners; it may run only once, and a second call
 * throws IllegalStateException.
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

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.FlowLayout;
import com.quavovel.com.kindergartenapp.view.MoveStudView;

/**
 * Handed back to the caller as an Unbinder; holding it is the only way to undo the binding, since
 * the constructor's work is otherwise not reachable from the activity.
 */
public class StudentNewResumnActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and nulled by unbind, so a null here is the
   * marker that the bindings were already cleared.
   */
  private StudentNewResumnActivity target;

  /**
   * Each field below holds one view that got a click listener. They are stored apart from the
   * activity's fields because unbind clears the activity's fields first and still needs these
   * references afterwards to remove the listeners.
   */
  private View backView;
  private View actionItemView;
  private View ivSeeView;
  private View tvCompanionNameView;
  private View tvLikeView;
  private View tvPublicView;
  private View tvGiveUp1View;
  private View tvDaixuan1View;
  private View tvPay1View;
  private View tvContactView;
  private View ivFirecircVideoView;
  private View tvStudnewNoView;
  private View tvStudnewYesView;
  private View tvProTimeView;
  /**
   * Only reference to the image_video view: the activity has no field for it, so without this
   * unbind could not remove its listener.
   */
  private View imageVideoView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set, or the required lookups below will not find their ids and will fail.
   */
  public StudentNewResumnActivity_ViewBinding(StudentNewResumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: any id missing from the source layout, or any view of the wrong
   * class, aborts the whole constructor. Fields and listeners set before the failing line stay in
   * place, because nothing rolls them back.
   */
  public StudentNewResumnActivity_ViewBinding(final StudentNewResumnActivity target, View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view, between the lookup, the cast and the
    // listener setup.
    View view;
    // The description string only feeds the error message. It names both the field and the
    // handler, so a missing id reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the given description on a
    // mismatch. A layout change that swaps the widget class breaks the binding here, not later at
    // first use.
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    // Kept so that unbind can later clear this view's listener.
    backView = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending its reset. Two fast taps, even on two different bound buttons, therefore
    // produce one onViewClicked call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method. The clicked view p0 passed
        // here is the only thing that tells the buttons apart.
        target.onViewClicked(p0);
      }
    });
    // Display-only view: findRequiredViewAsType does the lookup and the cast in one call, and no
    // reference is kept here because there is no listener to detach.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Same pattern as back, but the activity field is typed ImageView, so the layout's action_item
    // must be an ImageView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.action_item, "field 'actionItem' and method 'onViewClicked'");
    target.actionItem = Utils.castView(view, R.id.action_item, "field 'actionItem'", ImageView.class);
    actionItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable ImageView bound to a field and to onViewClicked, in the same three steps as above:
    // find, cast, remember for unbind.
    view = Utils.findRequiredView(source, R.id.iv_see, "field 'iv_see' and method 'onViewClicked'");
    target.iv_see = Utils.castView(view, R.id.iv_see, "field 'iv_see'", ImageView.class);
    ivSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views the activity only fills or shows and hides, including three
    // RecyclerViews whose adapters are set elsewhere.
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.educationRecyclerView = Utils.findRequiredViewAsType(source, R.id.education_recyclerView, "field 'educationRecyclerView'", RecyclerView.class);
    target.workRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_recyclerView, "field 'workRecyclerView'", RecyclerView.class);
    // tv_companionName is both a displayed text field and a click target, so it follows the
    // clickable pattern rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_companionName, "field 'tvCompanionName' and method 'onViewClicked'");
    target.tvCompanionName = Utils.castView(view, R.id.tv_companionName, "field 'tvCompanionName'", TextView.class);
    tvCompanionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast needs the layout's anchor_bodyContainer to be the androidx NestedScrollView, not
    // the framework ScrollView.
    target.anchorBodyContainer = Utils.findRequiredViewAsType(source, R.id.anchor_bodyContainer, "field 'anchorBodyContainer'", NestedScrollView.class);
    target.tvExpectWorkPlace = Utils.findRequiredViewAsType(source, R.id.tv_expectWorkPlace, "field 'tvExpectWorkPlace'", TextView.class);
    target.tvSelfEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_selfEvaluate, "field 'tvSelfEvaluate'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // loading and line_custinfo are container layouts, typed RelativeLayout, so their layout tags
    // must match that class.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.line_custinfo = Utils.findRequiredViewAsType(source, R.id.line_custinfo, "field 'line_custinfo'", RelativeLayout.class);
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
    // tvLike and tvPublic both route to onViewClicked. Adding another clickable view needs all
    // three steps plus its own field here, and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'onViewClicked'");
    target.tvPublic = Utils.castView(view, R.id.tv_public, "field 'tvPublic'", TextView.class);
    tvPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Contact-detail block: the activity receives separate TextViews for the same ids family, for
    // example tv_wx beside tv_wecat, and tv_qq beside tv_qqq. Each is a distinct required id.
    target.rlCommitThree = Utils.findRequiredViewAsType(source, R.id.rl_commit_three, "field 'rlCommitThree'", RelativeLayout.class);
    target.tvWecat = Utils.findRequiredViewAsType(source, R.id.tv_wecat, "field 'tvWecat'", TextView.class);
    target.tvQqq = Utils.findRequiredViewAsType(source, R.id.tv_qqq, "field 'tvQqq'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.llContactWay = Utils.findRequiredViewAsType(source, R.id.ll_contactWay, "field 'llContactWay'", LinearLayout.class);
    // Clickable row of action texts; each one keeps its own stored view, so unbind can detach each
    // listener separately.
    view = Utils.findRequiredView(source, R.id.tv_giveUp1, "field 'tvGiveUp1' and method 'onViewClicked'");
    target.tvGiveUp1 = Utils.castView(view, R.id.tv_giveUp1, "field 'tvGiveUp1'", TextView.class);
    tvGiveUp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daixuan1, "field 'tvDaixuan1' and method 'onViewClicked'");
    target.tvDaixuan1 = Utils.castView(view, R.id.tv_daixuan1, "field 'tvDaixuan1'", TextView.class);
    tvDaixuan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Material TabLayout; the layout must use the com.google.android.material class for this cast
    // to pass.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_startTime, "field 'llStartTime'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_endTime, "field 'llEndTime'", LinearLayout.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // FlowLayout is the app's own view class. The layout must declare that exact class, or a
    // subclass, under flowLayouttag.
    target.flowLayouttag = Utils.findRequiredViewAsType(source, R.id.flowLayouttag, "field 'flowLayouttag'", FlowLayout.class);
    target.tvMarkTeach = Utils.findRequiredViewAsType(source, R.id.tv_markTeach, "field 'tvMarkTeach'", TextView.class);
    target.recycler_view_table = Utils.findRequiredViewAsType(source, R.id.recycler_view_table, "field 'recycler_view_table'", RecyclerView.class);
    target.tv_stud_public = Utils.findRequiredViewAsType(source, R.id.tv_stud_public, "field 'tv_stud_public'", TextView.class);
    target.nest_stud_cust = Utils.findRequiredViewAsType(source, R.id.nest_stud_cust, "field 'nest_stud_cust'", NestedScrollView.class);
    // Clickable ImageView; its stored view ivFirecircVideoView is named after the id, not after
    // the snake_case activity field.
    view = Utils.findRequiredView(source, R.id.iv_firecirc_video, "field 'iv_firecirc_video' and method 'onViewClicked'");
    target.iv_firecirc_video = Utils.castView(view, R.id.iv_firecirc_video, "field 'iv_firecirc_video'", ImageView.class);
    ivFirecircVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container around the video preview; bound for visibility changes only, with no click
    // handling.
    target.ll_contactoneselfvideo = Utils.findRequiredViewAsType(source, R.id.ll_contactoneselfvideo, "field 'll_contactoneselfvideo'", LinearLayout.class);
    // tv_studnew_no and tv_studnew_yes are separate click targets. Both reach the same handler,
    // and only p0 shows which one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_studnew_no, "field 'tv_studnew_no' and method 'onViewClicked'");
    target.tv_studnew_no = Utils.castView(view, R.id.tv_studnew_no, "field 'tv_studnew_no'", TextView.class);
    tvStudnewNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_studnew_yes, "field 'tv_studnew_yes' and method 'onViewClicked'");
    target.tv_studnew_yes = Utils.castView(view, R.id.tv_studnew_yes, "field 'tv_studnew_yes'", TextView.class);
    tvStudnewYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two parallel groups of views follow, suffixed _one and _two, each with start and end
    // containers, year texts and a duration text. Every id in both groups must exist in the
    // layout, even if only one group is ever shown.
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
    // tv_pro_time is the last clickable view that also has an activity field.
    view = Utils.findRequiredView(source, R.id.tv_pro_time, "field 'tv_pro_time' and method 'onViewClicked'");
    target.tv_pro_time = Utils.castView(view, R.id.tv_pro_time, "field 'tv_pro_time'", TextView.class);
    tvProTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MoveStudView is the app's own view class and is cast like FlowLayout.
    target.move_view = Utils.findRequiredViewAsType(source, R.id.move_view, "field 'move_view'", MoveStudView.class);
    target.line_projmoney = Utils.findRequiredViewAsType(source, R.id.line_projmoney, "field 'line_projmoney'", LinearLayout.class);
    target.tv_isviewhobby = Utils.findRequiredViewAsType(source, R.id.tv_isviewhobby, "field 'tv_isviewhobby'", TextView.class);
    // Nine button-like TextViews are bound as display-only. Despite the btn naming they get no
    // listener here, so taps on them reach no handler from this class.
    target.tv_btn_linefour = Utils.findRequiredViewAsType(source, R.id.tv_btn_linefour, "field 'tv_btn_linefour'", TextView.class);
    target.tv_btn_linefive = Utils.findRequiredViewAsType(source, R.id.tv_btn_linefive, "field 'tv_btn_linefive'", TextView.class);
    target.tv_btn_linesix = Utils.findRequiredViewAsType(source, R.id.tv_btn_linesix, "field 'tv_btn_linesix'", TextView.class);
    target.tv_btn_lineseven = Utils.findRequiredViewAsType(source, R.id.tv_btn_lineseven, "field 'tv_btn_lineseven'", TextView.class);
    target.tv_btn_lineeight = Utils.findRequiredViewAsType(source, R.id.tv_btn_lineeight, "field 'tv_btn_lineeight'", TextView.class);
    target.tv_btn_linethree = Utils.findRequiredViewAsType(source, R.id.tv_btn_linethree, "field 'tv_btn_linethree'", TextView.class);
    target.tv_btn_linetwo = Utils.findRequiredViewAsType(source, R.id.tv_btn_linetwo, "field 'tv_btn_linetwo'", TextView.class);
    target.tv_btn_lineone = Utils.findRequiredViewAsType(source, R.id.tv_btn_lineone, "field 'tv_btn_lineone'", TextView.class);
    // No field on the activity: the description names only the method, and the view survives only
    // in imageVideoView, for the listener's removal.
    view = Utils.findRequiredView(source, R.id.image_video, "method 'onViewClicked'");
    imageVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called once, after the constructor completed. Calling it on a partly built binding
   * could hit a null stored view at the listener-clearing stage.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled before the activity's fields are cleared
    // through the copy.
    StudentNewResumnActivity target = this.target;
    // Guards against double unbind: the second call finds target already null and throws, instead
    // of silently touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing steps, so if any later step throws, a retry still reports the
    // bindings as already cleared rather than running twice.
    this.target = null;

    // Drops the activity's references to its views so they are not kept alive through the
    // activity. Any activity code that reads these fields after unbind sees null.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.iv_see = null;
    target.tvRecommend = null;
    target.recyclerView = null;
    target.tvStuName = null;
    target.tvSex = null;
    target.tv_num = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvNation = null;
    target.tvPlace = null;
    target.tvBirth = null;
    target.educationRecyclerView = null;
    target.workRecyclerView = null;
    target.tvCompanionName = null;
    target.anchorBodyContainer = null;
    target.tvExpectWorkPlace = null;
    target.tvSelfEvaluate = null;
    target.tvAge = null;
    target.tvLocation = null;
    target.loading = null;
    target.line_custinfo = null;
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
    target.tabLayout = null;
    target.llStartTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.tvProjectType = null;
    target.tvMonth = null;
    target.flowLayouttag = null;
    target.tvMarkTeach = null;
    target.recycler_view_table = null;
    target.tv_stud_public = null;
    target.nest_stud_cust = null;
    target.iv_firecirc_video = null;
    target.ll_contactoneselfvideo = null;
    target.tv_studnew_no = null;
    target.tv_studnew_yes = null;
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
    target.move_view = null;
    target.line_projmoney = null;
    target.tv_isviewhobby = null;
    target.tv_btn_linefour = null;
    target.tv_btn_linefive = null;
    target.tv_btn_linesix = null;
    target.tv_btn_lineseven = null;
    target.tv_btn_lineeight = null;
    target.tv_btn_linethree = null;
    target.tv_btn_linetwo = null;
    target.tv_btn_lineone = null;

    // Each listener captured the final target parameter. Leaving a listener attached would keep
    // the activity reachable from the view, and would forward later clicks to an unbound activity.
    backView.setOnClickListener(null);
    backView = null;
    actionItemView.setOnClickListener(null);
    actionItemView = null;
    ivSeeView.setOnClickListener(null);
    ivSeeView = null;
    tvCompanionNameView.setOnClickListener(null);
    tvCompanionNameView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    tvPublicView.setOnClickListener(null);
    tvPublicView = null;
    tvGiveUp1View.setOnClickListener(null);
    tvGiveUp1View = null;
    tvDaixuan1View.setOnClickListener(null);
    tvDaixuan1View = null;
    tvPay1View.setOnClickListener(null);
    tvPay1View = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    ivFirecircVideoView.setOnClickListener(null);
    ivFirecircVideoView = null;
    tvStudnewNoView.setOnClickListener(null);
    tvStudnewNoView = null;
    tvStudnewYesView.setOnClickListener(null);
    tvStudnewYesView = null;
    tvProTimeView.setOnClickListener(null);
    tvProTimeView = null;
    // Cleared last like the others; since the activity never held this view, this is the only
    // place its listener is removed.
    imageVideoView.setOnClickListener(null);
    imageVideoView = null;
  }
}
