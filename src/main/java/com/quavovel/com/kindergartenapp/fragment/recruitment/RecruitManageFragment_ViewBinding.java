/*
 * Fills RecruitManageFragment's tab bar and pager fields from the inflated view, and sets them
 * back to null on unbind.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.NoScrollViewPager;

public class RecruitManageFragment_ViewBinding implements Unbinder {
  private RecruitManageFragment target;

  @UiThread
  public RecruitManageFragment_ViewBinding(RecruitManageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_ViewPager, "field 'mainViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitManageFragment target = this.target;
    // target is cleared by the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mainViewPager = null;
  }
}
