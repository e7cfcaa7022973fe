/*
 * Looks up the activity's header, text field and checkbox views in a view tree, stores them in the
 * activity's fields, and wires their click and checked-change events to the activity's handler
 * methods. The constructor does all the binding at once. unbind reverses it and may run only once
 * per binding. The private View fields keep the views that carry listeners so that unbind can
 * detach those listeners.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class ProtactActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ProtactActivity target;

  /**
   * Held apart from target.back because unbind nulls the activity's fields before it detaches the
   * listeners.
   */
  private View backView;

  private View tvRecommendView;

  private View cbFiveInsuranceView;

  private View cbProvidentFundView;

  private View cbSuppMedInsuranceView;

  private View cbOtherView;

  /**
   * Searches the window's decor view, so it finds any view in the whole window; the content view
   * must already be set, or the required lookups fail.
   */
  public ProtactActivity_ViewBinding(ProtactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtactActivity_ViewBinding(final ProtactActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so one tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // back and tvRecommend share this one handler, so onViewClicked has to tell them apart,
        // for example by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // All four checkboxes report to the same OnCheckedChangeListener method with the button and
    // its new state. The cast to CompoundButton holds because castView has already checked that
    // the view is a CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_fiveInsurance, "field 'cbFiveInsurance' and method 'OnCheckedChangeListener'");
    target.cbFiveInsurance = Utils.castView(view, R.id.cb_fiveInsurance, "field 'cbFiveInsurance'", CheckBox.class);
    cbFiveInsuranceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckedChangeListener(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_providentFund, "field 'cbProvidentFund' and method 'OnCheckedChangeListener'");
    target.cbProvidentFund = Utils.castView(view, R.id.cb_providentFund, "field 'cbProvidentFund'", CheckBox.class);
    cbProvidentFundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckedChangeListener(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_SuppMedInsurance, "field 'cbSuppMedInsurance' and method 'OnCheckedChangeListener'");
    target.cbSuppMedInsurance = Utils.castView(view, R.id.cb_SuppMedInsurance, "field 'cbSuppMedInsurance'", CheckBox.class);
    cbSuppMedInsuranceView = view;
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
  }

  @Override
  public void unbind() {
    // Copies the reference into a local so this.target can be cleared first, and the fields are
    // still reachable afterwards.
    ProtactActivity target = this.target;
    // A second call to unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.etContent = null;
    target.cbFiveInsurance = null;
    target.cbProvidentFund = null;
    target.cbSuppMedInsurance = null;
    target.cbOther = null;

    // The anonymous listeners capture target, so detaching them removes the views' last references
    // to the activity held through this binding.
    backView.setOnClickListener(null);
    backView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    ((CompoundButton) cbFiveInsuranceView).setOnCheckedChangeListener(null);
    cbFiveInsuranceView = null;
    ((CompoundButton) cbProvidentFundView).setOnCheckedChangeListener(null);
    cbProvidentFundView = null;
    ((CompoundButton) cbSuppMedInsuranceView).setOnCheckedChangeListener(null);
    cbSuppMedInsuranceView = null;
    ((CompoundButton) cbOtherView).setOnCheckedChangeListener(null);
    cbOtherView = null;
  }
}
