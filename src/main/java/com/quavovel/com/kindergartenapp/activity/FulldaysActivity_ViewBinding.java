/*
 * Connects FulldaysActivity's fields and handlers to views found under a root view. Both radio
 * buttons feed OnCheckedChangeListener, and the save text and back button both feed onViewClicked,
 * each passing the view that fired. unbind nulls the target's fields and detaches every listener,
 * and may run only once.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class FulldaysActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value makes any later unbind throw.
   */
  private FulldaysActivity target;

  /**
   * Views with listeners are kept here so unbind can detach them after the target's fields are
   * nulled.
   */
  private View tvRecommendView;
  private View rbOneView;
  private View rbOtherView;
  private View backView;

  public FulldaysActivity_ViewBinding(FulldaysActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FulldaysActivity_ViewBinding(final FulldaysActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    // Debounced, so a fast double tap on save starts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_one, "field 'rbOne' and method 'OnCheckedChangeListener'");
    target.rbOne = Utils.castView(view, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    rbOneView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Both checked and unchecked changes are passed on unchanged, without a cast.
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_other, "field 'rbOther' and method 'OnCheckedChangeListener'");
    target.rbOther = Utils.castView(view, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    rbOtherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    target.etOtherContent = Utils.findRequiredViewAsType(source, R.id.et_otherContent, "field 'etOtherContent'", EditText.class);
    target.rpAll = Utils.findRequiredViewAsType(source, R.id.rp_all, "field 'rpAll'", RadioGroup.class);
    // back is bound only as a click source; the activity has no field for it, so only backView
    // keeps it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FulldaysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRecommend = null;
    target.rbOne = null;
    target.rbOther = null;
    target.etOtherContent = null;
    target.rpAll = null;

    // Detaching listeners stops the still-living views from calling into the released activity.
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    ((CompoundButton) rbOneView).setOnCheckedChangeListener(null);
    rbOneView = null;
    ((CompoundButton) rbOtherView).setOnCheckedChangeListener(null);
    rbOtherView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
