/*
 * Wires SignSettingFragment's root layout, list and add-group label to views found inside the
 * given source view, and routes taps on the label to the fragment's onViewClicked(View) through a
 * debouncing listener. unbind reverses this exactly once: it nulls the fragment's fields and
 * removes the listener.
 */
package com.quavovel.com.kindergartenapp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class SignSettingFragment_ViewBinding implements Unbinder {
  private SignSettingFragment target;

  /**
   * Kept separately so unbind can still remove the click listener after the fragment's tvAddGroup
   * field has been nulled.
   */
  private View tvAddGroupView;

  public SignSettingFragment_ViewBinding(final SignSettingFragment target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_addGroup, "field 'tvAddGroup' and method 'onViewClicked'");
    target.tvAddGroup = Utils.castView(view, R.id.tv_addGroup, "field 'tvAddGroup'", TextView.class);
    tvAddGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignSettingFragment target = this.target;
    // The target is cleared before anything else, so a second unbind throws instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.recyclerView = null;
    target.tvAddGroup = null;

    tvAddGroupView.setOnClickListener(null);
    tvAddGroupView = null;
  }
}
