/*
 * Wires MainActivity's pager, its four badge tab buttons, the tab RadioGroup and the root
 * LinearLayout into the activity's fields. unbind later sets those fields back to null. Each
 * lookup fails at once if the layout lacks the id or the view has another type.
 */
package com.quavovel.com.kindergartenapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.view.BadgeRadioButton;
import com.quavovel.com.kindergartenapp.view.NoScrollViewPager;

/**
 * Binds the pager, the tab group with its badge buttons and the root layout into MainActivity.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form searches the activity's window decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field text, when the id is
    // missing or the view cannot be cast.
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_ViewPager, "field 'mainViewPager'", NoScrollViewPager.class);
    target.radioDiscover = Utils.findRequiredViewAsType(source, R.id.radio_discover, "field 'radioDiscover'", BadgeRadioButton.class);
    target.radioFind = Utils.findRequiredViewAsType(source, R.id.radio_find, "field 'radioFind'", BadgeRadioButton.class);
    target.radioQuavovel = Utils.findRequiredViewAsType(source, R.id.radio_quavovel, "field 'radioQuavovel'", BadgeRadioButton.class);
    target.radioMe = Utils.findRequiredViewAsType(source, R.id.radio_me, "field 'radioMe'", BadgeRadioButton.class);
    target.mainTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_tab_RadioGroup, "field 'mainTabRadioGroup'", RadioGroup.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewPager = null;
    target.radioDiscover = null;
    target.radioFind = null;
    target.radioQuavovel = null;
    target.radioMe = null;
    target.mainTabRadioGroup = null;
    target.activityMain = null;
  }
}
