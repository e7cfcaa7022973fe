/*
 * Binds the views of RequsetComActivity's layout to that activity's fields and wires two click
 * handlers, then releases them again on unbind. The constructor looks up each id under a root
 * view, checks its type, and stores it on the target. The back view and tv_requst view are also
 * kept in this object so that unbind can detach their listeners. Both click handlers call the same
 * target.onViewClicked(View). unbind clears every field it set and can run only once per binding.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class RequsetComActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, so null here means the binding has
   * already been released.
   */
  private RequsetComActivity target;

  /**
   * Held only so unbind can remove the click listener from the back view.
   */
  private View backClickView;
  /**
   * Held only so unbind can remove the click listener from the tv_requst view.
   */
  private View tvRequstClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below fail with an exception.
   */
  public RequsetComActivity_ViewBinding(RequsetComActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception if the id is missing under source or the view has the
   * wrong type. The description string names the field and method so that failure points at the
   * binding that broke.
   */
  public RequsetComActivity_ViewBinding(final RequsetComActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click target, so it is found once and then cast
    // separately rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back view and tv_requst both end up here, so onViewClicked must tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvKindName = Utils.findRequiredViewAsType(source, R.id.tv_kindName, "field 'tvKindName'", TextView.class);
    target.tvKindAdress = Utils.findRequiredViewAsType(source, R.id.tv_kindAdress, "field 'tvKindAdress'", TextView.class);
    target.tvKindContact = Utils.findRequiredViewAsType(source, R.id.tv_kindContact, "field 'tvKindContact'", TextView.class);
    target.tvKindCellphone = Utils.findRequiredViewAsType(source, R.id.tv_kindCellphone, "field 'tvKindCellphone'", TextView.class);
    // etStudentNum is bound as a plain TextView, so the layout element only has to be a TextView
    // or subclass.
    target.etStudentNum = Utils.findRequiredViewAsType(source, R.id.et_studentNum, "field 'etStudentNum'", TextView.class);
    target.tvNb = Utils.findRequiredViewAsType(source, R.id.tv_nb, "field 'tvNb'", TextView.class);
    target.tvSalarySet = Utils.findRequiredViewAsType(source, R.id.tv_salarySet, "field 'tvSalarySet'", TextView.class);
    target.tvWipeProjeFee = Utils.findRequiredViewAsType(source, R.id.tv_wipeProjeFee, "field 'tvWipeProjeFee'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_serviceFee, "field 'tvServiceFee'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.tvMustPayMonth = Utils.findRequiredViewAsType(source, R.id.tv_mustPayMonth, "field 'tvMustPayMonth'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
    target.tvActualPayMonth = Utils.findRequiredViewAsType(source, R.id.tv_actualPayMonth, "field 'tvActualPayMonth'", TextView.class);
    target.tvKindDeposit = Utils.findRequiredViewAsType(source, R.id.tv_kindDeposit, "field 'tvKindDeposit'", TextView.class);
    target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'tvCount4'", TextView.class);
    target.rbOnce = Utils.findRequiredViewAsType(source, R.id.rb_once, "field 'rbOnce'", RadioButton.class);
    target.rbMulit = Utils.findRequiredViewAsType(source, R.id.rb_mulit, "field 'rbMulit'", RadioButton.class);
    target.rlPayWay = Utils.findRequiredViewAsType(source, R.id.rl_payWay, "field 'rlPayWay'", RelativeLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_payWay, "field 'tvPayWay'", TextView.class);
    target.tvCountPay = Utils.findRequiredViewAsType(source, R.id.tv_countPay, "field 'tvCountPay'", TextView.class);
    target.rlPayCount = Utils.findRequiredViewAsType(source, R.id.rl_payCount, "field 'rlPayCount'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // llRoot is checked against ScrollView, not LinearLayout, so the ll_root element in the layout
    // must be a ScrollView or subclass or binding fails.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", ScrollView.class);
    target.tvTotalFree = Utils.findRequiredViewAsType(source, R.id.tv_totalFree, "field 'tvTotalFree'", TextView.class);
    // The second clickable view follows the same find, cast, remember and listen steps as the back
    // view.
    view = Utils.findRequiredView(source, R.id.tv_requst, "field 'tvRequst' and method 'onViewClicked'");
    target.tvRequst = Utils.castView(view, R.id.tv_requst, "field 'tvRequst'", TextView.class);
    tvRequstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    target.tvCount0 = Utils.findRequiredViewAsType(source, R.id.tv_count0, "field 'tvCount0'", TextView.class);
    target.tvCount5 = Utils.findRequiredViewAsType(source, R.id.tv_count5, "field 'tvCount5'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvSalarySetOld = Utils.findRequiredViewAsType(source, R.id.tv_salarySetOld, "field 'tvSalarySetOld'", TextView.class);
    target.tvWipeProjeFeeOld = Utils.findRequiredViewAsType(source, R.id.tv_wipeProjeFeeOld, "field 'tvWipeProjeFeeOld'", TextView.class);
    target.tvServiceFeeOld = Utils.findRequiredViewAsType(source, R.id.tv_serviceFeeOld, "field 'tvServiceFeeOld'", TextView.class);
    target.tvMustPayMonthOld = Utils.findRequiredViewAsType(source, R.id.tv_mustPayMonthOld, "field 'tvMustPayMonthOld'", TextView.class);
    target.tvActualPayMonthOld = Utils.findRequiredViewAsType(source, R.id.tv_actualPayMonthOld, "field 'tvActualPayMonthOld'", TextView.class);
    target.tvKindDepositOld = Utils.findRequiredViewAsType(source, R.id.tv_kindDepositOld, "field 'tvKindDepositOld'", TextView.class);
    target.tvServiceOrRecomFee = Utils.findRequiredViewAsType(source, R.id.tv_serviceOrRecomFee, "field 'tvServiceOrRecomFee'", TextView.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.llMustPayMonth = Utils.findRequiredViewAsType(source, R.id.ll_mustPayMonth, "field 'llMustPayMonth'", LinearLayout.class);
    target.llActualPayMonth = Utils.findRequiredViewAsType(source, R.id.ll_actualPayMonth, "field 'llActualPayMonth'", LinearLayout.class);
  }

  /**
   * Calling unbind twice throws IllegalStateException, because the first call has already cleared
   * target.
   */
  @Override
  public void unbind() {
    RequsetComActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above instead of
    // repeating the work.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any field access
    // after unbind then throws NullPointerException.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.tvKindName = null;
    target.tvKindAdress = null;
    target.tvKindContact = null;
    target.tvKindCellphone = null;
    target.etStudentNum = null;
    target.tvNb = null;
    target.tvSalarySet = null;
    target.tvWipeProjeFee = null;
    target.tvCount1 = null;
    target.tvServiceFee = null;
    target.tvCount2 = null;
    target.tvMustPayMonth = null;
    target.tvCount3 = null;
    target.tvActualPayMonth = null;
    target.tvKindDeposit = null;
    target.tvCount4 = null;
    target.rbOnce = null;
    target.rbMulit = null;
    target.rlPayWay = null;
    target.tvPayWay = null;
    target.tvCountPay = null;
    target.rlPayCount = null;
    target.recyclerView = null;
    target.llRoot = null;
    target.tvTotalFree = null;
    target.tvRequst = null;
    target.llCommit = null;
    target.tvCount0 = null;
    target.tvCount5 = null;
    target.tvTotalMoney = null;
    target.tvSalarySetOld = null;
    target.tvWipeProjeFeeOld = null;
    target.tvServiceFeeOld = null;
    target.tvMustPayMonthOld = null;
    target.tvActualPayMonthOld = null;
    target.tvKindDepositOld = null;
    target.tvServiceOrRecomFee = null;
    target.llService = null;
    target.llMustPayMonth = null;
    target.llActualPayMonth = null;

    // The anonymous listeners hold the final target, so removing them breaks the reference from
    // the views back to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvRequstClickView.setOnClickListener(null);
    tvRequstClickView = null;
  }
}
