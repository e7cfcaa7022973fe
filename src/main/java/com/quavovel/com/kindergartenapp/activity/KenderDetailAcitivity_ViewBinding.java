/*
 * Binds a KenderDetailAcitivity to its layout. The constructor looks up each required view by
 * resource id, checks it against the expected type and stores it in the activity's field. It
 * attaches debounced click listeners to six views, and all six forward to the activity's single
 * onViewClicked method. The binder keeps those six views in its own fields so that unbind can
 * later detach the listeners. unbind reverses the constructor by clearing the activity's view
 * fields and the listeners, and it works only once per binder.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.ExpandableTextView;

/**
 * One instance serves one bind of one activity, and its lifetime runs from the constructor until
 * unbind.
 */
public class KenderDetailAcitivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value here means the bindings have
   * already been released, and unbind checks for exactly that.
   */
  private KenderDetailAcitivity target;

  /**
   * viewBack and the five fields below hold the views that received click listeners. Three of
   * them, the line_kinddata containers, are never stored on the activity, so these fields are
   * unbind's only way to reach them.
   */
  private View viewBack;

  private View viewRecommend;

  private View viewCommit;

  private View viewKinddataOne;

  private View viewKinddataTwo;

  private View viewKinddataThree;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. setContentView must already have run, or the first required lookup fails because the
   * view is missing.
   */
  public KenderDetailAcitivity_ViewBinding(KenderDetailAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root from which every id is resolved. Each required lookup throws if its id is
   * absent or the view has the wrong type, so a layout change that drops one of these ids breaks
   * binding at runtime.
   */
  public KenderDetailAcitivity_ViewBinding(final KenderDetailAcitivity target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a field assignment and a listener,
    // or a listener alone.
    View view;
    // The quoted string is only a description that ButterKnife puts into its error message when
    // the lookup or type check fails.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapseToolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapseToolbar'", CollapsingToolbarLayout.class);
    // Finding and casting are done in two steps here because the same raw view is needed both for
    // the typed field and for the listener and binder field below.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread returns to
    // its queue. A fast double tap therefore reaches onViewClicked once, and that guard is shared
    // across all debouncing listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each clickable view routes to this same method, so the activity must tell them apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    viewRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    target.tvClassnum = Utils.findRequiredViewAsType(source, R.id.tv_classnum, "field 'tvClassnum'", TextView.class);
    target.tvClassConfig = Utils.findRequiredViewAsType(source, R.id.tv_classConfig, "field 'tvClassConfig'", TextView.class);
    target.tvSpecCourses = Utils.findRequiredViewAsType(source, R.id.tv_SpecCourses, "field 'tvSpecCourses'", TextView.class);
    target.tvStay = Utils.findRequiredViewAsType(source, R.id.tv_stay, "field 'tvStay'", TextView.class);
    target.tvMeals = Utils.findRequiredViewAsType(source, R.id.tv_meals, "field 'tvMeals'", TextView.class);
    target.tvCheckmoney = Utils.findRequiredViewAsType(source, R.id.tv_checkmoney, "field 'tvCheckmoney'", TextView.class);
    target.tvUniform = Utils.findRequiredViewAsType(source, R.id.tv_uniform, "field 'tvUniform'", TextView.class);
    target.recyclerViewCertificate = Utils.findRequiredViewAsType(source, R.id.recycler_view_certificate, "field 'recyclerViewCertificate'", RecyclerView.class);
    target.recyclerViewLicense = Utils.findRequiredViewAsType(source, R.id.recycler_view_license, "field 'recyclerViewLicense'", RecyclerView.class);
    target.recyclerViewPictrue = Utils.findRequiredViewAsType(source, R.id.recycler_view_pictrue, "field 'recyclerViewPictrue'", RecyclerView.class);
    target.recyclerViewAttachment = Utils.findRequiredViewAsType(source, R.id.recycler_view_attachment, "field 'recyclerViewAttachment'", RecyclerView.class);
    target.tvKindName = Utils.findRequiredViewAsType(source, R.id.tv_kindName, "field 'tvKindName'", TextView.class);
    target.tv_kind_info = Utils.findRequiredViewAsType(source, R.id.tv_kind_info, "field 'tv_kind_info'", TextView.class);
    target.tv_kindinfo = Utils.findRequiredViewAsType(source, R.id.tv_kindinfo, "field 'tv_kindinfo'", TextView.class);
    // expandable_text and expand_collapse are resolved from the root source, not from inside
    // expandTextView, so the first view in the hierarchy with each id is the one that gets bound.
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", TextView.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextView.class);
    target.tvKindCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_kindCreateTime, "field 'tvKindCreateTime'", TextView.class);
    // The et_ ids are checked only as TextView, which also accepts an EditText or any other
    // subclass. The matching activity fields must be typed TextView or a supertype for these
    // assignments to compile.
    target.etPayKind = Utils.findRequiredViewAsType(source, R.id.et_payKind, "field 'etPayKind'", TextView.class);
    target.etKinderNum = Utils.findRequiredViewAsType(source, R.id.et_kinderNum, "field 'etKinderNum'", TextView.class);
    target.etPaymoney = Utils.findRequiredViewAsType(source, R.id.et_paymoney, "field 'etPaymoney'", TextView.class);
    target.tvProtection = Utils.findRequiredViewAsType(source, R.id.tv_protection, "field 'tvProtection'", TextView.class);
    // The commit view follows the same pattern as back and tv_recommend: it becomes an activity
    // field and a listener target, and it is kept in viewCommit.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWorkTime = Utils.findRequiredViewAsType(source, R.id.et_workTime, "field 'etWorkTime'", TextView.class);
    target.etWorkTime1 = Utils.findRequiredViewAsType(source, R.id.et_workTime1, "field 'etWorkTime1'", TextView.class);
    target.tvHolidy = Utils.findRequiredViewAsType(source, R.id.tv_holidy, "field 'tvHolidy'", TextView.class);
    target.tv_kind_periodlast = Utils.findRequiredViewAsType(source, R.id.tv_kind_periodlast, "field 'tv_kind_periodlast'", TextView.class);
    target.tvWorkDetail = Utils.findRequiredViewAsType(source, R.id.tv_workDetail, "field 'tvWorkDetail'", TextView.class);
    target.tvQiyetype = Utils.findRequiredViewAsType(source, R.id.tv_qiyetype, "field 'tvQiyetype'", TextView.class);
    target.et_month = Utils.findRequiredViewAsType(source, R.id.et_month, "field 'et_month'", TextView.class);
    // The type check uses the app's own CircleImageView, so a plain ImageView under iv_head would
    // fail binding.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    // These info layouts become fields only. The line_kinddata_one, two and three containers
    // further down get listeners but no fields.
    target.line_kinddata_threeinfo = Utils.findRequiredViewAsType(source, R.id.line_kinddata_threeinfo, "field 'line_kinddata_threeinfo'", LinearLayout.class);
    target.line_kinddata_twoinfo = Utils.findRequiredViewAsType(source, R.id.line_kinddata_twoinfo, "field 'line_kinddata_twoinfo'", LinearLayout.class);
    target.line_kinddata_oneinfo = Utils.findRequiredViewAsType(source, R.id.line_kinddata_oneinfo, "field 'line_kinddata_oneinfo'", LinearLayout.class);
    target.iv_kinddata_one = Utils.findRequiredViewAsType(source, R.id.iv_kinddata_one, "field 'iv_kinddata_one'", ImageView.class);
    target.iv_kinddata_two = Utils.findRequiredViewAsType(source, R.id.iv_kinddata_two, "field 'iv_kinddata_two'", ImageView.class);
    target.iv_kinddata_three = Utils.findRequiredViewAsType(source, R.id.iv_kinddata_three, "field 'iv_kinddata_three'", ImageView.class);
    target.iv_kind_top = Utils.findRequiredViewAsType(source, R.id.iv_kind_top, "field 'iv_kind_top'", ImageView.class);
    target.tv_kind_adress = Utils.findRequiredViewAsType(source, R.id.tv_kind_adress, "field 'tv_kind_adress'", TextView.class);
    target.line_kind_deta = Utils.findRequiredViewAsType(source, R.id.line_kind_deta, "field 'line_kind_deta'", LinearLayout.class);
    target.line_kind_info_type = Utils.findRequiredViewAsType(source, R.id.line_kind_info_type, "field 'line_kind_info_type'", LinearLayout.class);
    target.line_kindnum = Utils.findRequiredViewAsType(source, R.id.line_kindnum, "field 'line_kindnum'", LinearLayout.class);
    target.tv_kindnum = Utils.findRequiredViewAsType(source, R.id.tv_kindnum, "field 'tv_kindnum'", TextView.class);
    // There is no cast and no activity field here, which is why the description names only the
    // method; the view is reachable afterwards only through viewKinddataOne.
    view = Utils.findRequiredView(source, R.id.line_kinddata_one, "method 'onViewClicked'");
    viewKinddataOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_kinddata_two, "method 'onViewClicked'");
    viewKinddataTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_kinddata_three, "method 'onViewClicked'");
    viewKinddataThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings. A second call throws IllegalStateException because target has already
   * been set to null.
   */
  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the lines below can still reach the
    // activity after this binder is marked as released.
    KenderDetailAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer references the view
    // hierarchy, and any later use of these fields finds null. A field added to the constructor
    // needs a matching line here.
    target.appBarLayout = null;
    target.collapseToolbar = null;
    target.back = null;
    target.title = null;
    target.tvRecommend = null;
    target.actionItem = null;
    target.tvArea = null;
    target.tvCategory = null;
    target.tvLevel = null;
    target.tvPhonenum = null;
    target.tvClassnum = null;
    target.tvClassConfig = null;
    target.tvSpecCourses = null;
    target.tvStay = null;
    target.tvMeals = null;
    target.tvCheckmoney = null;
    target.tvUniform = null;
    target.recyclerViewCertificate = null;
    target.recyclerViewLicense = null;
    target.recyclerViewPictrue = null;
    target.recyclerViewAttachment = null;
    target.tvKindName = null;
    target.tv_kind_info = null;
    target.tv_kindinfo = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.expandTextView = null;
    target.tvKindCreateTime = null;
    target.etPayKind = null;
    target.etKinderNum = null;
    target.etPaymoney = null;
    target.tvProtection = null;
    target.tvCommit = null;
    target.etWorkTime = null;
    target.etWorkTime1 = null;
    target.tvHolidy = null;
    target.tv_kind_periodlast = null;
    target.tvWorkDetail = null;
    target.tvQiyetype = null;
    target.et_month = null;
    target.ivHead = null;
    target.line_kinddata_threeinfo = null;
    target.line_kinddata_twoinfo = null;
    target.line_kinddata_oneinfo = null;
    target.iv_kinddata_one = null;
    target.iv_kinddata_two = null;
    target.iv_kinddata_three = null;
    target.iv_kind_top = null;
    target.tv_kind_adress = null;
    target.line_kind_deta = null;
    target.line_kind_info_type = null;
    target.line_kindnum = null;
    target.tv_kindnum = null;

    // Each listener is removed before its reference is dropped, because the binder field is the
    // only handle to that view. Clearing the field first would leave the listener, and through it
    // the activity, attached to the view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRecommend.setOnClickListener(null);
    viewRecommend = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewKinddataOne.setOnClickListener(null);
    viewKinddataOne = null;
    viewKinddataTwo.setOnClickListener(null);
    viewKinddataTwo = null;
    viewKinddataThree.setOnClickListener(null);
    viewKinddataThree = null;
  }
}
