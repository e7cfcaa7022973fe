/*
 * Wires RequstActivity's layout into its fields and event handlers. Text views, edit texts, check
 * boxes, radio buttons, layouts and a RecyclerView are looked up under one root view and assigned
 * to the activity. Seven clickable views are routed to onViewClicked, and seven check boxes plus
 * two radio buttons are routed to OnCheckedChangeListener. Every lookup runs in the two-argument
 * constructor, so all bound fields are set once binding returns. unbind() reverses this once: it
 * nulls the activity's view fields, detaches every listener it attached and drops its own
 * references, and a second call throws.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class RequstActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views and callbacks. It is non-null from construction until unbind(),
   * which uses null as its "already cleared" marker.
   */
  private RequstActivity target;

  /**
   * Each xxxView field keeps the view that got a listener, so unbind() can detach it. The matching
   * activity field is cleared independently.
   */
  private View backView;

  private View tvRecommendView;

  /**
   * Check-box views are stored as plain View, so unbind() must cast them back to CompoundButton to
   * clear the checked-change listener.
   */
  private View cbDanceView;

  private View cbArtView;

  private View cbEnglishView;

  private View cbRollView;

  private View cbPianoView;

  private View cbThoughtView;

  private View cbOtherView;

  private View tvConfrimView;

  private View rbOnceView;

  private View rbMulitView;

  private View tvSubductionView;

  private View tvAdditionView;

  private View imgBtnView;

  private View tvSignView;

  public RequstActivity_ViewBinding(RequstActivity target) {
    // Uses the window's decor view as the search root. This assumes the content view is already
    // set, because each required id must be found or the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  public RequstActivity_ViewBinding(final RequstActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, when
    // R.id.back is not under source. castView then throws if the found view is not a TextView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // DebouncingOnClickListener lets doClick run only for a click that arrives after the previous
    // accepted click has finished. A fast double tap on, say, the confirm view reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. Views bound this way get a
    // field but no handler.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This run of text views, down to tvKindDeposit, is field-only. The activity fills them
    // itself, and nothing here reacts to their content.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.tvBaoxiao = Utils.findRequiredViewAsType(source, R.id.tv_baoxiao, "field 'tvBaoxiao'", TextView.class);
    target.tvSalarySet = Utils.findRequiredViewAsType(source, R.id.tv_salarySet, "field 'tvSalarySet'", TextView.class);
    target.tvWipeProjeFee = Utils.findRequiredViewAsType(source, R.id.tv_wipeProjeFee, "field 'tvWipeProjeFee'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_serviceFee, "field 'tvServiceFee'", TextView.class);
    target.tvMustPayMonth = Utils.findRequiredViewAsType(source, R.id.tv_mustPayMonth, "field 'tvMustPayMonth'", TextView.class);
    target.tvActualPayMonth = Utils.findRequiredViewAsType(source, R.id.tv_actualPayMonth, "field 'tvActualPayMonth'", TextView.class);
    target.tvKindDeposit = Utils.findRequiredViewAsType(source, R.id.tv_kindDeposit, "field 'tvKindDeposit'", TextView.class);
    // cbIsGreen is bound without a listener, unlike the check boxes that follow. Toggling it never
    // reaches OnCheckedChangeListener, so its state has to be read from the field.
    target.cbIsGreen = Utils.findRequiredViewAsType(source, R.id.cb_isGreen, "field 'cbIsGreen'", CheckBox.class);
    // The checked-change listener also fires when the activity calls setChecked and the state
    // really changes. Code that sets these boxes itself will re-enter the handler.
    view = Utils.findRequiredView(source, R.id.cb_dance, "field 'cbDance' and method 'OnCheckedChangeListener'");
    target.cbDance = Utils.castView(view, R.id.cb_dance, "field 'cbDance'", CheckBox.class);
    cbDanceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // buttonView identifies which box changed and isChecked is its new state. With one method
        // serving all nine compound buttons, the handler has to branch on the view's id.
        target.OnCheckedChangeListener(buttonView, isChecked);
      }
    });
    // Same pattern as cb_dance: the lookup must succeed, the view must be a CheckBox, and changes
    // are forwarded to the shared handler.
    view = Utils.findRequiredView(source, R.id.cb_art, "field 'cbArt' and method 'OnCheckedChangeListener'");
    target.cbArt = Utils.castView(view, R.id.cb_art, "field 'cbArt'", CheckBox.class);
    cbArtView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckedChangeListener(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_english, "field 'cbEnglish' and method 'OnCheckedChangeListener'");
    target.cbEnglish = Utils.castView(view, R.id.cb_english, "field 'cbEnglish'", CheckBox.class);
    cbEnglishView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckedChangeListener(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_roll, "field 'cbRoll' and method 'OnCheckedChangeListener'");
    target.cbRoll = Utils.castView(view, R.id.cb_roll, "field 'cbRoll'", CheckBox.class);
    cbRollView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckedChangeListener(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_piano, "field 'cbPiano' and method 'OnCheckedChangeListener'");
    target.cbPiano = Utils.castView(view, R.id.cb_piano, "field 'cbPiano'", CheckBox.class);
    cbPianoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckedChangeListener(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_thought, "field 'cbThought' and method 'OnCheckedChangeListener'");
    target.cbThought = Utils.castView(view, R.id.cb_thought, "field 'cbThought'", CheckBox.class);
    cbThoughtView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckedChangeListener(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_other, "field 'cbOther' and method 'OnCheckedChangeListener'");
    target.cbOther = Utils.castView(view, R.id.cb_other, "field 'cbOther'", CheckBox.class);
    cbOtherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckedChangeListener(buttonView, isChecked);
      }
    });
    // Edit texts are field-only. Their text is never observed here, so the activity must read it,
    // for example when confirming.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etStudentNum = Utils.findRequiredViewAsType(source, R.id.et_studentNum, "field 'etStudentNum'", EditText.class);
    target.tvWipeProjeFee2 = Utils.findRequiredViewAsType(source, R.id.tv_wipeProjeFee2, "field 'tvWipeProjeFee2'", TextView.class);
    target.tvServiceFee2 = Utils.findRequiredViewAsType(source, R.id.tv_serviceFee2, "field 'tvServiceFee2'", TextView.class);
    target.tvActualPayMonth2 = Utils.findRequiredViewAsType(source, R.id.tv_actualPayMonth2, "field 'tvActualPayMonth2'", TextView.class);
    target.tvKindDeposit2 = Utils.findRequiredViewAsType(source, R.id.tv_kindDeposit2, "field 'tvKindDeposit2'", TextView.class);
    target.tvFreeTotal = Utils.findRequiredViewAsType(source, R.id.tv_freeTotal, "field 'tvFreeTotal'", TextView.class);
    // llRoot is typed as NestedScrollView despite its prefix. The view with id ll_root must be a
    // NestedScrollView or castView throws at bind time.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", NestedScrollView.class);
    // tvConfrim is one of seven views whose clicks all land in onViewClicked, alongside back,
    // tvRecommend, tvSubduction, tvAddition, imgBtn and tvSign.
    view = Utils.findRequiredView(source, R.id.tv_confrim, "field 'tvConfrim' and method 'onViewClicked'");
    target.tvConfrim = Utils.castView(view, R.id.tv_confrim, "field 'tvConfrim'", TextView.class);
    tvConfrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    // The radio buttons use the checked-change path, not clicks. The handler is called when a
    // button is unchecked as well as when it is checked, so it must test isChecked.
    view = Utils.findRequiredView(source, R.id.rb_once, "field 'rbOnce' and method 'OnCheckedChangeListener'");
    target.rbOnce = Utils.castView(view, R.id.rb_once, "field 'rbOnce'", RadioButton.class);
    rbOnceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckedChangeListener(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mulit, "field 'rbMulit' and method 'OnCheckedChangeListener'");
    target.rbMulit = Utils.castView(view, R.id.rb_mulit, "field 'rbMulit'", RadioButton.class);
    rbMulitView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckedChangeListener(buttonView, isChecked);
      }
    });
    target.tvCountPay = Utils.findRequiredViewAsType(source, R.id.tv_countPay, "field 'tvCountPay'", TextView.class);
    target.rlPayCount = Utils.findRequiredViewAsType(source, R.id.rl_payCount, "field 'rlPayCount'", RelativeLayout.class);
    // Bound to R.id.recycler_view, the same id name PoiSearchActivity uses. The lookup runs under
    // this activity's own root, so the two never collide.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // tvSubduction and tvAddition share onViewClicked, so the handler distinguishes the decrease
    // and increase actions only by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_subduction, "field 'tvSubduction' and method 'onViewClicked'");
    target.tvSubduction = Utils.castView(view, R.id.tv_subduction, "field 'tvSubduction'", TextView.class);
    tvSubductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addition, "field 'tvAddition' and method 'onViewClicked'");
    target.tvAddition = Utils.castView(view, R.id.tv_addition, "field 'tvAddition'", TextView.class);
    tvAdditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPayWay = Utils.findRequiredViewAsType(source, R.id.rl_payWay, "field 'rlPayWay'", RelativeLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_payWay, "field 'tvPayWay'", TextView.class);
    // imgBtn must be an ImageView in the layout. castView rejects any other type with an exception
    // that names the field.
    view = Utils.findRequiredView(source, R.id.imgBtn, "field 'imgBtn' and method 'onViewClicked'");
    target.imgBtn = Utils.castView(view, R.id.imgBtn, "field 'imgBtn'", ImageView.class);
    imgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views, down to rlRecommFee, are field-only lookups. A missing id among them
    // still aborts the whole binding, because each one is required.
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvToBjWay = Utils.findRequiredViewAsType(source, R.id.tv_toBjWay, "field 'tvToBjWay'", TextView.class);
    target.tvSelfHeight = Utils.findRequiredViewAsType(source, R.id.tv_selfHeight, "field 'tvSelfHeight'", TextView.class);
    target.tvSalarySetOld = Utils.findRequiredViewAsType(source, R.id.tv_salarySetOld, "field 'tvSalarySetOld'", TextView.class);
    target.tvWipeProjeFeeOld = Utils.findRequiredViewAsType(source, R.id.tv_wipeProjeFeeOld, "field 'tvWipeProjeFeeOld'", TextView.class);
    target.tvServiceFeeOld = Utils.findRequiredViewAsType(source, R.id.tv_serviceFeeOld, "field 'tvServiceFeeOld'", TextView.class);
    target.tvMustPayMonthOld = Utils.findRequiredViewAsType(source, R.id.tv_mustPayMonthOld, "field 'tvMustPayMonthOld'", TextView.class);
    target.tvActualPayMonthOld = Utils.findRequiredViewAsType(source, R.id.tv_actualPayMonthOld, "field 'tvActualPayMonthOld'", TextView.class);
    target.tvKindDepositOld = Utils.findRequiredViewAsType(source, R.id.tv_kindDepositOld, "field 'tvKindDepositOld'", TextView.class);
    target.tvServiceOrRecomFee = Utils.findRequiredViewAsType(source, R.id.tv_serviceOrRecomFee, "field 'tvServiceOrRecomFee'", TextView.class);
    target.llMustPayMonth = Utils.findRequiredViewAsType(source, R.id.ll_mustPayMonth, "field 'llMustPayMonth'", LinearLayout.class);
    target.llActualPayMonth = Utils.findRequiredViewAsType(source, R.id.ll_actualPayMonth, "field 'llActualPayMonth'", LinearLayout.class);
    target.tvServiceOrRecomFee2 = Utils.findRequiredViewAsType(source, R.id.tv_serviceOrRecomFee2, "field 'tvServiceOrRecomFee2'", TextView.class);
    target.rlRecommFee = Utils.findRequiredViewAsType(source, R.id.rl_recommFee, "field 'rlRecommFee'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RequstActivity target = this.target;
    // Reading this.target into a local first lets the checks and clearing below work on one
    // reference while the instance field is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest makes any later unbind() throw, even if one of the steps
    // below fails.
    this.target = null;

    // After these assignments, any activity code that still reads the view fields gets null.
    // unbind() therefore belongs at the point where the activity stops using its views.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.tvAddress = null;
    target.tvProjectName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvEducation = null;
    target.tvType = null;
    target.tvMode = null;
    target.tvBaoxiao = null;
    target.tvSalarySet = null;
    target.tvWipeProjeFee = null;
    target.tvServiceFee = null;
    target.tvMustPayMonth = null;
    target.tvActualPayMonth = null;
    target.tvKindDeposit = null;
    target.cbIsGreen = null;
    target.cbDance = null;
    target.cbArt = null;
    target.cbEnglish = null;
    target.cbRoll = null;
    target.cbPiano = null;
    target.cbThought = null;
    target.cbOther = null;
    target.etContent = null;
    target.etStudentNum = null;
    target.tvWipeProjeFee2 = null;
    target.tvServiceFee2 = null;
    target.tvActualPayMonth2 = null;
    target.tvKindDeposit2 = null;
    target.tvFreeTotal = null;
    target.llRoot = null;
    target.tvConfrim = null;
    target.llCommit = null;
    target.rbOnce = null;
    target.rbMulit = null;
    target.tvCountPay = null;
    target.rlPayCount = null;
    target.recyclerView = null;
    target.tvSubduction = null;
    target.tvAddition = null;
    target.rlPayWay = null;
    target.tvPayWay = null;
    target.imgBtn = null;
    target.tvSign = null;
    target.tvTotalMoney = null;
    target.tvToBjWay = null;
    target.tvSelfHeight = null;
    target.tvSalarySetOld = null;
    target.tvWipeProjeFeeOld = null;
    target.tvServiceFeeOld = null;
    target.tvMustPayMonthOld = null;
    target.tvActualPayMonthOld = null;
    target.tvKindDepositOld = null;
    target.tvServiceOrRecomFee = null;
    target.llMustPayMonth = null;
    target.llActualPayMonth = null;
    target.tvServiceOrRecomFee2 = null;
    target.rlRecommFee = null;

    // Each stored view has its listener set to null, and for compound buttons the View is first
    // cast to CompoundButton. This drops the anonymous listeners that capture target, and the
    // stored reference is nulled after that.
    backView.setOnClickListener(null);
    backView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    ((CompoundButton) cbDanceView).setOnCheckedChangeListener(null);
    cbDanceView = null;
    ((CompoundButton) cbArtView).setOnCheckedChangeListener(null);
    cbArtView = null;
    ((CompoundButton) cbEnglishView).setOnCheckedChangeListener(null);
    cbEnglishView = null;
    ((CompoundButton) cbRollView).setOnCheckedChangeListener(null);
    cbRollView = null;
    ((CompoundButton) cbPianoView).setOnCheckedChangeListener(null);
    cbPianoView = null;
    ((CompoundButton) cbThoughtView).setOnCheckedChangeListener(null);
    cbThoughtView = null;
    ((CompoundButton) cbOtherView).setOnCheckedChangeListener(null);
    cbOtherView = null;
    tvConfrimView.setOnClickListener(null);
    tvConfrimView = null;
    ((CompoundButton) rbOnceView).setOnCheckedChangeListener(null);
    rbOnceView = null;
    ((CompoundButton) rbMulitView).setOnCheckedChangeListener(null);
    rbMulitView = null;
    tvSubductionView.setOnClickListener(null);
    tvSubductionView = null;
    tvAdditionView.setOnClickListener(null);
    tvAdditionView = null;
    imgBtnView.setOnClickListener(null);
    imgBtnView = null;
    tvSignView.setOnClickListener(null);
    // Every listener attached in the constructor has now been removed. That covers seven click
    // listeners and nine checked-change listeners, each followed by nulling its stored view.
    tvSignView = null;
  }
}
