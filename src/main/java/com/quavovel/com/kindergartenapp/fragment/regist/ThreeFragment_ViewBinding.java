/*
 * Copies the views of a ThreeFragment's layout into the fragment's fields and sends clicks on one
 * button and six row layouts to the fragment's onViewClicked handlers, then clears all of it again
 * in unbind. The constructor looks up each view by id under source, casts it to its widget type
 * and stores it on target. It also keeps the seven clickable views in its own fields so unbind can
 * later detach their listeners. The button calls the no-argument onViewClicked, while every row
 * calls onViewClicked(View) with the clicked view, so that handler must tell the rows apart by the
 * view it receives.
 */
package com.quavovel.com.kindergartenapp.fragment.regist;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class ThreeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private ThreeFragment target;

  /**
   * The seven fields below keep the views that got click listeners, because the fragment's own
   * fields are cleared first in unbind and could no longer be used to remove the listeners.
   */
  private View btnThreeView;
  private View rlGradAdressView;
  private View rlGradStayView;
  private View rlMealView;
  private View rlConfigurationView;
  private View rlUniformView;
  private View rlExaminationFeeView;

  public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view, since each is needed both for the cast and for
    // attaching a listener.
    View view;
    // Fails with an exception that quotes this description string if the layout has no view with
    // this id, so a layout change that drops the id fails here rather than later.
    view = Utils.findRequiredView(source, R.id.btn_three, "field 'btnThree' and method 'onViewClicked'");
    target.btnThree = Utils.castView(view, R.id.btn_three, "field 'btnThree'", Button.class);
    btnThreeView = view;
    // The debouncing listener drops rapid repeat taps, so the submit handler is not run twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Views with no click handler are found and cast in one call, and no reference is kept for
    // unbind.
    target.kenderName = Utils.findRequiredViewAsType(source, R.id.kenderName, "field 'kenderName'", EditText.class);
    target.kenderNameinfo = Utils.findRequiredViewAsType(source, R.id.kenderNameinfo, "field 'kenderNameinfo'", EditText.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gradAdress, "field 'rlGradAdress' and method 'onViewClicked'");
    target.rlGradAdress = Utils.castView(view, R.id.rl_gradAdress, "field 'rlGradAdress'", RelativeLayout.class);
    rlGradAdressView = view;
    // Passing p0 lets the shared handler see that the address row was the one clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStay = Utils.findRequiredViewAsType(source, R.id.tv_stay, "field 'tvStay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gradStay, "field 'rlGradStay' and method 'onViewClicked'");
    target.rlGradStay = Utils.castView(view, R.id.rl_gradStay, "field 'rlGradStay'", RelativeLayout.class);
    rlGradStayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeal = Utils.findRequiredViewAsType(source, R.id.tv_meal, "field 'tvMeal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_meal, "field 'rlMeal' and method 'onViewClicked'");
    target.rlMeal = Utils.castView(view, R.id.rl_meal, "field 'rlMeal'", RelativeLayout.class);
    rlMealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPeoplenum = Utils.findRequiredViewAsType(source, R.id.et_peoplenum, "field 'etPeoplenum'", EditText.class);
    target.etClassnum = Utils.findRequiredViewAsType(source, R.id.et_classnum, "field 'etClassnum'", EditText.class);
    target.tvConfiguration = Utils.findRequiredViewAsType(source, R.id.tv_configuration, "field 'tvConfiguration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_configuration, "field 'rlConfiguration' and method 'onViewClicked'");
    target.rlConfiguration = Utils.castView(view, R.id.rl_configuration, "field 'rlConfiguration'", RelativeLayout.class);
    rlConfigurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUniform = Utils.findRequiredViewAsType(source, R.id.tv_uniform, "field 'tvUniform'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_uniform, "field 'rlUniform' and method 'onViewClicked'");
    target.rlUniform = Utils.castView(view, R.id.rl_uniform, "field 'rlUniform'", RelativeLayout.class);
    rlUniformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExaminationFee = Utils.findRequiredViewAsType(source, R.id.tv_examinationFee, "field 'tvExaminationFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_examinationFee, "field 'rlExaminationFee' and method 'onViewClicked'");
    target.rlExaminationFee = Utils.castView(view, R.id.rl_examinationFee, "field 'rlExaminationFee'", RelativeLayout.class);
    rlExaminationFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads into a local first so the fragment's fields can still be cleared after this.target is
    // nulled.
    ThreeFragment target = this.target;
    // A second call, or a call after a failed construction, lands here because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all seventeen fragment fields so the fragment no longer holds views from the
    // discarded layout.
    target.btnThree = null;
    target.kenderName = null;
    target.kenderNameinfo = null;
    target.tvAdress = null;
    target.rlGradAdress = null;
    target.tvStay = null;
    target.rlGradStay = null;
    target.tvMeal = null;
    target.rlMeal = null;
    target.etPeoplenum = null;
    target.etClassnum = null;
    target.tvConfiguration = null;
    target.rlConfiguration = null;
    target.tvUniform = null;
    target.rlUniform = null;
    target.tvExaminationFee = null;
    target.rlExaminationFee = null;

    // Removing each listener drops the anonymous listener's reference to the fragment before the
    // kept view is released.
    btnThreeView.setOnClickListener(null);
    btnThreeView = null;
    rlGradAdressView.setOnClickListener(null);
    rlGradAdressView = null;
    rlGradStayView.setOnClickListener(null);
    rlGradStayView = null;
    rlMealView.setOnClickListener(null);
    rlMealView = null;
    rlConfigurationView.setOnClickListener(null);
    rlConfigurationView = null;
    rlUniformView.setOnClickListener(null);
    rlUniformView = null;
    rlExaminationFeeView.setOnClickListener(null);
    rlExaminationFeeView = null;
  }
}
