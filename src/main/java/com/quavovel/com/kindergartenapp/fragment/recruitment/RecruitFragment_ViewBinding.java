/*
 * Connects RecruitFragment to its inflated layout. The constructor looks up five required views
 * into the fragment's fields and sends clicks on the two header containers to onViewClicked.
 * unbind clears those fields and detaches both listeners.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.NoScrollViewPager;

public class RecruitFragment_ViewBinding implements Unbinder {
  private RecruitFragment target;

  /**
   * The header containers are not fragment fields; they are kept only so unbind can remove their
   * listeners.
   */
  private View viewRecruitOne;

  private View viewRecruitTwo;

  public RecruitFragment_ViewBinding(final RecruitFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from source or the view is not of the given type, and
    // the quoted text names the field in that error.
    target.tv_recruitmagage_one = Utils.findRequiredViewAsType(source, R.id.tv_recruitmagage_one, "field 'tv_recruitmagage_one'", TextView.class);
    target.tv_yj_lineOne = Utils.findRequiredViewAsType(source, R.id.tv_yj_lineOne, "field 'tv_yj_lineOne'", TextView.class);
    target.tv_yj_lineTwo = Utils.findRequiredViewAsType(source, R.id.tv_yj_lineTwo, "field 'tv_yj_lineTwo'", TextView.class);
    target.tv_recruitmagage_two = Utils.findRequiredViewAsType(source, R.id.tv_recruitmagage_two, "field 'tv_recruitmagage_two'", TextView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_ViewPager, "field 'mainViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.fr_recruitmagage_one, "method 'onViewClicked'");
    viewRecruitOne = view;
    // The debouncing listener drops rapid repeated clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_recruitmagage_two, "method 'onViewClicked'");
    viewRecruitTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitFragment target = this.target;
    // A second unbind throws instead of repeating. Because target is nulled right after this
    // check, any later call trips it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_recruitmagage_one = null;
    target.tv_yj_lineOne = null;
    target.tv_yj_lineTwo = null;
    target.tv_recruitmagage_two = null;
    target.mainViewPager = null;

    viewRecruitOne.setOnClickListener(null);
    viewRecruitOne = null;
    viewRecruitTwo.setOnClickListener(null);
    viewRecruitTwo = null;
  }
}
