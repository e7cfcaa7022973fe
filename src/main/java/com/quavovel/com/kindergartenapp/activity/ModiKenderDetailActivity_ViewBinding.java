/*
 * Binds the form views of the ModiKenderDetailActivity screen onto the activity's fields with
 * Butterknife helpers. These include text and edit fields, several layouts and a CircleImageView.
 * Clicks on fourteen views go to the activity's single onViewClicked method, and each of those
 * views is kept in a private field so unbind can detach its listener. Three of them (rl_industry,
 * rl_kind_numpeop and tv_next) get a listener but no activity field. The constructor must run
 * after the layout is inflated, and unbind may run only once.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class ModiKenderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to refuse a second call.
   */
  private ModiKenderDetailActivity target;

  private View backView;

  private View tvRecommendView;

  private View rlGradAdressView;

  private View tvClassSetView;

  private View rlSpecCoursesView;

  private View rlLevelView;

  private View rlConfigurationView;

  private View rlKenderSimpleView;

  private View rlKindCreateTimeView;

  private View rlTypeView;

  private View ivHeadImageView;

  /**
   * This field and the two below it are the only references to those views anywhere in the
   * binding, because the activity has no matching fields.
   */
  private View rlIndustryView;

  private View rlKindNumpeopView;

  private View tvNextView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * every required lookup throws.
   */
  public ModiKenderDetailActivity_ViewBinding(ModiKenderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModiKenderDetailActivity_ViewBinding(final ModiKenderDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description, naming both the field and
    // the click method. castView then rejects a view that is not a TextView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // Every listener in this constructor forwards to the same onViewClicked, so the activity must
    // branch on the clicked view's id; the debouncing base class drops a repeat click that arrives
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // tvRecommend is both stored on the activity and routed to onViewClicked, so the activity
    // reads its value and also gets its clicks.
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    // The EditText fields here are bound for reading and writing only, with no click handler;
    // findRequiredViewAsType fails with the field name if the widget under this id is of another
    // type.
    target.kenderName = Utils.findRequiredViewAsType(source, R.id.kenderName, "field 'kenderName'", EditText.class);
    target.kenderNameinfo = Utils.findRequiredViewAsType(source, R.id.kenderNameinfo, "field 'kenderNameinfo'", EditText.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gradAdress, "field 'rlGradAdress' and method 'onViewClicked'");
    target.rlGradAdress = Utils.castView(view, R.id.rl_gradAdress, "field 'rlGradAdress'", RelativeLayout.class);
    rlGradAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.tvConfiguration = Utils.findRequiredViewAsType(source, R.id.tv_configuration, "field 'tvConfiguration'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.etPhonenum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'etPhonenum'", EditText.class);
    target.etClassnum = Utils.findRequiredViewAsType(source, R.id.et_classnum, "field 'etClassnum'", EditText.class);
    target.tvSpecCourses = Utils.findRequiredViewAsType(source, R.id.tv_SpecCourses, "field 'tvSpecCourses'", TextView.class);
    target.tvKenderSimple = Utils.findRequiredViewAsType(source, R.id.tv_kenderSimple, "field 'tvKenderSimple'", TextView.class);
    // The activity field is named tvClassset while the private copy is tvClassSetView; unbind
    // clears both under these exact names.
    view = Utils.findRequiredView(source, R.id.tv_classset, "field 'tvClassset' and method 'onViewClicked'");
    target.tvClassset = Utils.castView(view, R.id.tv_classset, "field 'tvClassset'", TextView.class);
    tvClassSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_SpecCourses, "field 'rlSpecCourses' and method 'onViewClicked'");
    target.rlSpecCourses = Utils.castView(view, R.id.rl_SpecCourses, "field 'rlSpecCourses'", RelativeLayout.class);
    rlSpecCoursesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_level, "field 'rlLevel' and method 'onViewClicked'");
    target.rlLevel = Utils.castView(view, R.id.rl_level, "field 'rlLevel'", RelativeLayout.class);
    rlLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_configuration, "field 'rlConfiguration' and method 'onViewClicked'");
    target.rlConfiguration = Utils.castView(view, R.id.rl_configuration, "field 'rlConfiguration'", RelativeLayout.class);
    rlConfigurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kenderSimple, "field 'rlKenderSimple' and method 'onViewClicked'");
    target.rlKenderSimple = Utils.castView(view, R.id.rl_kenderSimple, "field 'rlKenderSimple'", RelativeLayout.class);
    rlKenderSimpleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKindCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_kindCreateTime, "field 'tvKindCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_kindCreateTime, "field 'rlKindCreateTime' and method 'onViewClicked'");
    target.rlKindCreateTime = Utils.castView(view, R.id.rl_kindCreateTime, "field 'rlKindCreateTime'", RelativeLayout.class);
    rlKindCreateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPayKind = Utils.findRequiredViewAsType(source, R.id.et_payKind, "field 'etPayKind'", EditText.class);
    target.etKinderNum = Utils.findRequiredViewAsType(source, R.id.et_kinderNum, "field 'etKinderNum'", EditText.class);
    // rlKinderNum is bound as a plain field with no click handler, unlike the clickable rl_ rows
    // around it.
    target.rlKinderNum = Utils.findRequiredViewAsType(source, R.id.rl_kinderNum, "field 'rlKinderNum'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    // rlType is cast to LinearLayout; the type in this cast has to match the widget declared in
    // the layout, or binding fails.
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", LinearLayout.class);
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQiyetype = Utils.findRequiredViewAsType(source, R.id.tv_qiyetype, "field 'tvQiyetype'", TextView.class);
    target.rela_mode_classnum = Utils.findRequiredViewAsType(source, R.id.rela_mode_classnum, "field 'rela_mode_classnum'", LinearLayout.class);
    target.rela_mode_classset = Utils.findRequiredViewAsType(source, R.id.rela_mode_classset, "field 'rela_mode_classset'", RelativeLayout.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.line_kind_info = Utils.findRequiredViewAsType(source, R.id.line_kind_info, "field 'line_kind_info'", LinearLayout.class);
    target.tv_kind_numpeop2 = Utils.findRequiredViewAsType(source, R.id.tv_kind_numpeop2, "field 'tv_kind_numpeop2'", TextView.class);
    target.edit_kindnum = Utils.findRequiredViewAsType(source, R.id.edit_kindnum, "field 'edit_kindnum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_headImage, "field 'ivHeadImage' and method 'onViewClicked'");
    // The head image binds to the app's own CircleImageView class, so the layout must declare that
    // view type under iv_headImage.
    target.ivHeadImage = Utils.castView(view, R.id.iv_headImage, "field 'ivHeadImage'", CircleImageView.class);
    ivHeadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This lookup and the two after it describe only the method, because no activity field is
    // assigned; the private field is the only handle on the view.
    view = Utils.findRequiredView(source, R.id.rl_industry, "method 'onViewClicked'");
    rlIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kind_numpeop, "method 'onViewClicked'");
    rlKindNumpeopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_next is looked up only to receive clicks; the activity holds no reference to it.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields, so a repeated unbind fails fast on the null check
    // instead of touching views that are already released.
    ModiKenderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field assigned in the constructor is nulled here; a field added to the
    // constructor has to be added here too, or it keeps its view after unbinding.
    target.back = null;
    target.title = null;
    target.tvRecommend = null;
    target.actionItem = null;
    target.kenderName = null;
    target.kenderNameinfo = null;
    target.tvAdress = null;
    target.rlGradAdress = null;
    target.etArea = null;
    target.tvConfiguration = null;
    target.tvLevel = null;
    target.etPhonenum = null;
    target.etClassnum = null;
    target.tvSpecCourses = null;
    target.tvKenderSimple = null;
    target.tvClassset = null;
    target.rlSpecCourses = null;
    target.rlLevel = null;
    target.rlConfiguration = null;
    target.rlKenderSimple = null;
    target.tvKindCreateTime = null;
    target.rlKindCreateTime = null;
    target.etPayKind = null;
    target.etKinderNum = null;
    target.rlKinderNum = null;
    target.rlType = null;
    target.tvQiyetype = null;
    target.rela_mode_classnum = null;
    target.rela_mode_classset = null;
    target.tv_industry = null;
    target.line_kind_info = null;
    target.tv_kind_numpeop2 = null;
    target.edit_kindnum = null;
    target.ivHeadImage = null;

    // Listeners are removed through the private references, because the activity's fields are
    // already null and three of the views never had one.
    backView.setOnClickListener(null);
    backView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    rlGradAdressView.setOnClickListener(null);
    rlGradAdressView = null;
    tvClassSetView.setOnClickListener(null);
    tvClassSetView = null;
    rlSpecCoursesView.setOnClickListener(null);
    rlSpecCoursesView = null;
    rlLevelView.setOnClickListener(null);
    rlLevelView = null;
    rlConfigurationView.setOnClickListener(null);
    rlConfigurationView = null;
    rlKenderSimpleView.setOnClickListener(null);
    rlKenderSimpleView = null;
    rlKindCreateTimeView.setOnClickListener(null);
    rlKindCreateTimeView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    ivHeadImageView.setOnClickListener(null);
    ivHeadImageView = null;
    // rlIndustryView, rlKindNumpeopView and tvNextView had no activity field, so this is the only
    // place their listeners are removed before the references are dropped.
    rlIndustryView.setOnClickListener(null);
    rlIndustryView = null;
    rlKindNumpeopView.setOnClickListener(null);
    rlKindNumpeopView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
