/*
 * Connects a MealsActivity to its layout in the same way. Required views are looked up under a
 * root view and assigned to the activity's fields. Two text views forward debounced clicks to
 * onViewClicked, and six compound buttons forward check changes to the activity's
 * OnCheckedChangeListener method. The group, container and text-input views, such as rgOne, rpTwo,
 * etContent and etMealsMoney, get no listener. unbind clears the fields, removes every listener
 * the constructor attached, and refuses to run twice.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class MealsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to reject a repeat call.
   */
  private MealsActivity target;

  /**
   * These clickable views are kept apart from the activity's fields so unbind can still reach them
   * to remove listeners after those fields are set to null.
   */
  private View backClickableView;
  private View tvRecommendClickableView;
  private View cbOtherClickableView;
  private View cbWuClickableView;
  private View rbThreemealsClickableView;
  private View rbTwoOneClickableView;
  private View rbOneTwoClickableView;
  private View rbThreeAllClickableView;

  /**
   * Searches from the window's decor view, so this must run after the activity has set its content
   * view.
   */
  public MealsActivity_ViewBinding(MealsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is bound on its own, so the order of lookups only affects how far binding gets. Any
   * lookup whose id is missing throws at once and leaves the later fields unassigned.
   */
  public MealsActivity_ViewBinding(final MealsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickableView = view;
    // The clicked view is passed on, so one onViewClicked serves both back and tvRecommend and can
    // tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // castView checks the view against RadioButton and throws with this description if the type
    // differs. The view is then used as a CompoundButton, which RadioButton extends, to attach the
    // check listener.
    view = Utils.findRequiredView(source, R.id.cb_other, "field 'cbOther' and method 'OnCheckedChangeListener'");
    target.cbOther = Utils.castView(view, R.id.cb_other, "field 'cbOther'", RadioButton.class);
    cbOtherClickableView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Fires on both checking and unchecking, including changes made from code rather than by a
      // tap, so the activity also receives isChecked false.
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_wu, "field 'cbWu' and method 'OnCheckedChangeListener'");
    target.cbWu = Utils.castView(view, R.id.cb_wu, "field 'cbWu'", RadioButton.class);
    cbWuClickableView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_threemeals, "field 'rbThreemeals' and method 'OnCheckedChangeListener'");
    target.rbThreemeals = Utils.castView(view, R.id.rb_threemeals, "field 'rbThreemeals'", RadioButton.class);
    rbThreemealsClickableView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    // Groups are bound only as fields with no group-level listener, so selection changes reach the
    // activity only through the listeners on the individual buttons.
    target.rgOne = Utils.findRequiredViewAsType(source, R.id.rg_one, "field 'rgOne'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_two_one, "field 'rbTwoOne' and method 'OnCheckedChangeListener'");
    target.rbTwoOne = Utils.castView(view, R.id.rb_two_one, "field 'rbTwoOne'", RadioButton.class);
    rbTwoOneClickableView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_one_two, "field 'rbOneTwo' and method 'OnCheckedChangeListener'");
    target.rbOneTwo = Utils.castView(view, R.id.rb_one_two, "field 'rbOneTwo'", RadioButton.class);
    rbOneTwoClickableView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_threeAll, "field 'rbThreeAll' and method 'OnCheckedChangeListener'");
    target.rbThreeAll = Utils.castView(view, R.id.rb_threeAll, "field 'rbThreeAll'", RadioButton.class);
    rbThreeAllClickableView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    target.rpTwo = Utils.findRequiredViewAsType(source, R.id.rp_two, "field 'rpTwo'", RadioGroup.class);
    // These are the last bindings. If either id is missing, the constructor throws after all the
    // listeners above have already been attached.
    target.llMealMoney = Utils.findRequiredViewAsType(source, R.id.ll_mealMoney, "field 'llMealMoney'", LinearLayout.class);
    target.etMealsMoney = Utils.findRequiredViewAsType(source, R.id.et_mealsMoney, "field 'etMealsMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    MealsActivity target = this.target;
    // A second unbind throws here instead of calling methods on the clickable-view references,
    // which were set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on its views but leaves the listeners in
    // place; those are removed in the steps after this.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.cbOther = null;
    target.etContent = null;
    target.cbWu = null;
    target.rbThreemeals = null;
    target.rgOne = null;
    target.rbTwoOne = null;
    target.rbOneTwo = null;
    target.rbThreeAll = null;
    target.rpTwo = null;
    target.llMealMoney = null;
    target.etMealsMoney = null;

    // Click listeners are removed with setOnClickListener(null), and check listeners through a
    // CompoundButton cast, matching how each was attached in the constructor.
    backClickableView.setOnClickListener(null);
    backClickableView = null;
    tvRecommendClickableView.setOnClickListener(null);
    tvRecommendClickableView = null;
    ((CompoundButton) cbOtherClickableView).setOnCheckedChangeListener(null);
    cbOtherClickableView = null;
    ((CompoundButton) cbWuClickableView).setOnCheckedChangeListener(null);
    cbWuClickableView = null;
    ((CompoundButton) rbThreemealsClickableView).setOnCheckedChangeListener(null);
    rbThreemealsClickableView = null;
    ((CompoundButton) rbTwoOneClickableView).setOnCheckedChangeListener(null);
    rbTwoOneClickableView = null;
    ((CompoundButton) rbOneTwoClickableView).setOnCheckedChangeListener(null);
    rbOneTwoClickableView = null;
    ((CompoundButton) rbThreeAllClickableView).setOnCheckedChangeListener(null);
    rbThreeAllClickableView = null;
  }
}
