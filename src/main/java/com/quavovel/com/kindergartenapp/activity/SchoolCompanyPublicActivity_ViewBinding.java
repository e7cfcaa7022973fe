/*
 * Finds the views of SchoolCompanyPublicActivity under a root view, casts each one to its expected
 * widget type and assigns it to the activity's fields. Clicks on back, tv_jian, tv_jia,
 * tv_commitone and tv_yjService are all connected to the activity's shared onViewClicked(View),
 * and the activity tells the five apart itself. Each clickable view is also held here so that
 * unbind() can remove its listener after the activity's fields are nulled. A binding instance is
 * good for one unbind(), and the constructor must run once the layout is in place.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.FlowLayout;

/**
 * Binds SchoolCompanyPublicActivity's project, requirement and fee views; back, tv_commitone,
 * tv_jia, tv_jian and tv_yjService call onViewClicked(View). Every lookup is required and throws if
 * the id is missing.
 */
public class SchoolCompanyPublicActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind(), and the guard in unbind() uses that to reject a
   * second call.
   */
  private SchoolCompanyPublicActivity target;

  private View viewBack;

  /**
   * Holds the tv_commitone view. That view is assigned to the activity field tvCommit, not to a
   * field named after the id.
   */
  private View viewTvCommitone;

  private View viewTvJia;

  private View viewTvJian;

  private View viewTvYjService;

  /**
   * Searches from the window's decor view, so the content view must already be set on the activity
   * before this runs.
   */
  public SchoolCompanyPublicActivity_ViewBinding(SchoolCompanyPublicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order below. The first missing or mistyped view throws, which leaves all
   * later fields unassigned and the activity only partly bound.
   */
  public SchoolCompanyPublicActivity_ViewBinding(final SchoolCompanyPublicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener lets only one click through until the main thread
    // re-enables it, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.flowLayouttag = Utils.findRequiredViewAsType(source, R.id.flowLayouttag, "field 'flowLayouttag'", FlowLayout.class);
    target.tvMarkTeach = Utils.findRequiredViewAsType(source, R.id.tv_markTeach, "field 'tvMarkTeach'", TextView.class);
    // tv_jian and tv_jia both go to onViewClicked, so the activity has to branch on the clicked
    // view to know which of the two was pressed.
    view = Utils.findRequiredView(source, R.id.tv_jian, "field 'tvJian' and method 'onViewClicked'");
    target.tvJian = Utils.castView(view, R.id.tv_jian, "field 'tvJian'", TextView.class);
    viewTvJian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jia, "field 'tvJia' and method 'onViewClicked'");
    target.tvJia = Utils.castView(view, R.id.tv_jia, "field 'tvJia'", TextView.class);
    viewTvJia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_startTime, "field 'llStartTime'", LinearLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_endTime, "field 'llEndTime'", LinearLayout.class);
    // et_peoplenum and et_content are cast to EditText in this binding. Those ids must therefore
    // hold EditText views in this activity's layout, or the cast throws.
    target.etPeoplenum = Utils.findRequiredViewAsType(source, R.id.et_peoplenum, "field 'etPeoplenum'", EditText.class);
    // The nine cb_ checkboxes, from cb_art to cb_other, are each required, so the layout must
    // contain every one of them.
    target.cbArt = Utils.findRequiredViewAsType(source, R.id.cb_art, "field 'cbArt'", CheckBox.class);
    target.cbDance = Utils.findRequiredViewAsType(source, R.id.cb_dance, "field 'cbDance'", CheckBox.class);
    target.cbElectronic = Utils.findRequiredViewAsType(source, R.id.cb_electronic, "field 'cbElectronic'", CheckBox.class);
    target.cbEnglish = Utils.findRequiredViewAsType(source, R.id.cb_english, "field 'cbEnglish'", CheckBox.class);
    target.cbPiano = Utils.findRequiredViewAsType(source, R.id.cb_piano, "field 'cbPiano'", CheckBox.class);
    target.cbProCertificate = Utils.findRequiredViewAsType(source, R.id.cb_proCertificate, "field 'cbProCertificate'", CheckBox.class);
    target.cbRoll = Utils.findRequiredViewAsType(source, R.id.cb_roll, "field 'cbRoll'", CheckBox.class);
    target.cbTeachCertificate = Utils.findRequiredViewAsType(source, R.id.cb_teachCertificate, "field 'cbTeachCertificate'", CheckBox.class);
    target.cbOther = Utils.findRequiredViewAsType(source, R.id.cb_other, "field 'cbOther'", CheckBox.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerViewSalary = Utils.findRequiredViewAsType(source, R.id.recycler_view_salary, "field 'recyclerViewSalary'", RecyclerView.class);
    // tv_commitone fills the activity's tvCommit field, so code in the activity refers to this
    // button as tvCommit.
    view = Utils.findRequiredView(source, R.id.tv_commitone, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commitone, "field 'tvCommit'", TextView.class);
    viewTvCommitone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_yjService, "field 'tvYjService' and method 'onViewClicked'");
    target.tvYjService = Utils.castView(view, R.id.tv_yjService, "field 'tvYjService'", TextView.class);
    viewTvYjService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.llCbCheck = Utils.findRequiredViewAsType(source, R.id.ll_cb_check, "field 'llCbCheck'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SchoolCompanyPublicActivity target = this.target;
    // A second unbind() throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 33 fields are nulled before the listeners are removed. The anonymous listeners still
    // reference the activity until that second step runs.
    target.back = null;
    target.title = null;
    target.tvRecommend = null;
    target.actionItem = null;
    target.tvCollect = null;
    target.tvMonth = null;
    target.flowLayouttag = null;
    target.tvMarkTeach = null;
    target.tvJian = null;
    target.tvJia = null;
    target.tvCellphone = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.etPeoplenum = null;
    target.cbArt = null;
    target.cbDance = null;
    target.cbElectronic = null;
    target.cbEnglish = null;
    target.cbPiano = null;
    target.cbProCertificate = null;
    target.cbRoll = null;
    target.cbTeachCertificate = null;
    target.cbOther = null;
    target.etContent = null;
    target.recyclerViewSalary = null;
    target.tvCommit = null;
    target.tvProjectType = null;
    target.ivSee = null;
    target.tvYjService = null;
    target.cbCheck = null;
    target.llCbCheck = null;

    // Each of the five kept views gets a null listener, so it no longer holds the anonymous
    // listener and, through it, the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvCommitone.setOnClickListener(null);
    viewTvCommitone = null;
    viewTvJia.setOnClickListener(null);
    viewTvJia = null;
    viewTvJian.setOnClickListener(null);
    viewTvJian = null;
    viewTvYjService.setOnClickListener(null);
    viewTvYjService = null;
  }
}
