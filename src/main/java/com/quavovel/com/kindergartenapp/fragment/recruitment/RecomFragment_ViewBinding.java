/*
 * Connects RecomFragment's fields to the views of an inflated layout and routes clicks on its
 * filter labels to RecomFragment.onViewClicked. The constructor looks up each view by id in
 * source, casts it to the declared type and assigns it to the fragment. Each view that gets a
 * click listener is also stored in a private field of this class. unbind undoes this work once: it
 * clears the fragment's fields, removes each stored listener and drops the references. A second
 * call throws IllegalStateException.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovel.com.kindergartenapp.R;

public class RecomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark that the bindings are already
   * cleared.
   */
  private RecomFragment target;

  /**
   * Kept only so unbind can detach the listener added in the constructor. The same holds for the
   * other view fields below.
   */
  private View viewTvEducation;

  private View viewTvShipTime;

  private View viewTvChangeText;

  private View viewTvEducation1;

  private View viewTvArea;

  private View viewTvSex;

  private View viewTvType;

  private View viewTvSalary;

  private View viewTvMajor;

  private View viewTvProname;

  private View viewTvChangesearch;

  /**
   * If an id is missing from source, the lookup fails during construction, and the quoted
   * description in the error names the field or method.
   */
  public RecomFragment_ViewBinding(final RecomFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Reused for each clickable view. It holds the raw lookup result so the cast field and the
    // click listener refer to the same view object.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    viewTvEducation = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession. It passes on
    // the clicked view so onViewClicked can tell the labels apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipTime, "field 'tvShipTime' and method 'onViewClicked'");
    target.tvShipTime = Utils.castView(view, R.id.tv_shipTime, "field 'tvShipTime'", TextView.class);
    viewTvShipTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Container layouts get no listener, so this class keeps no reference to them.
    target.llEducation = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    target.llShipTime = Utils.findRequiredViewAsType(source, R.id.ll_shipTime, "field 'llShipTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_changeText, "field 'tvChangeText' and method 'onViewClicked'");
    target.tvChangeText = Utils.castView(view, R.id.tv_changeText, "field 'tvChangeText'", TextView.class);
    viewTvChangeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_education1, "field 'tvEducation1' and method 'onViewClicked'");
    target.tvEducation1 = Utils.castView(view, R.id.tv_education1, "field 'tvEducation1'", TextView.class);
    viewTvEducation1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llEducation1 = Utils.findRequiredViewAsType(source, R.id.ll_education1, "field 'llEducation1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    viewTvArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    viewTvSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_salary, "field 'tvSalary' and method 'onViewClicked'");
    target.tvSalary = Utils.castView(view, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    viewTvSalary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound between the salary label and its container llSalary. The order has no effect because
    // each lookup stands on its own.
    view = Utils.findRequiredView(source, R.id.tv_major, "field 'tv_major' and method 'onViewClicked'");
    target.tv_major = Utils.castView(view, R.id.tv_major, "field 'tv_major'", TextView.class);
    viewTvMajor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSalary = Utils.findRequiredViewAsType(source, R.id.ll_salary, "field 'llSalary'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_proname, "field 'tv_proname' and method 'onViewClicked'");
    target.tv_proname = Utils.castView(view, R.id.tv_proname, "field 'tv_proname'", TextView.class);
    viewTvProname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The refresh container is cast to SmartRefreshLayout, so the fragment field must be that type
    // or a supertype.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // This view only gets a click listener. The fragment has no field for it, so unbind only
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.tv_changesearch, "method 'onViewClicked'");
    viewTvChangesearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RecomFragment target = this.target;
    // Guards against a second unbind. The target is cleared before the fields, so a repeat call
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared so it does not keep references to views after its layout
    // is gone.
    target.recyclerView = null;
    target.tvEducation = null;
    target.tvShipTime = null;
    target.llEducation = null;
    target.llShipTime = null;
    target.tvChangeText = null;
    target.llLeft = null;
    target.tvEducation1 = null;
    target.llEducation1 = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvSex = null;
    target.llSex = null;
    target.llRight = null;
    target.tvType = null;
    target.llType = null;
    target.tvSalary = null;
    target.tv_major = null;
    target.llSalary = null;
    target.tv_proname = null;
    target.swipeRefreshLayout = null;

    // Each listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment.
    viewTvEducation.setOnClickListener(null);
    viewTvEducation = null;
    viewTvShipTime.setOnClickListener(null);
    viewTvShipTime = null;
    viewTvChangeText.setOnClickListener(null);
    viewTvChangeText = null;
    viewTvEducation1.setOnClickListener(null);
    viewTvEducation1 = null;
    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
    viewTvSex.setOnClickListener(null);
    viewTvSex = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewTvSalary.setOnClickListener(null);
    viewTvSalary = null;
    viewTvMajor.setOnClickListener(null);
    viewTvMajor = null;
    viewTvProname.setOnClickListener(null);
    viewTvProname = null;
    viewTvChangesearch.setOnClickListener(null);
    viewTvChangesearch = null;
  }
}
