/*
 * Looks up the views SignDateSetActivity declares by layout id: the back and recommend texts, the
 * title, the action icon and seven checkboxes. It assigns each to its field and routes clicks on
 * back and tv_recommend to onViewClicked. unbind clears every field and detaches both listeners.
 */
package com.quavovel.com.kindergartenapp.activity.signset;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class SignDateSetActivity_ViewBinding implements Unbinder {
  private SignDateSetActivity target;

  /**
   * Holds the back view only so unbind can detach its listener.
   */
  private View view2131231181;

  /**
   * Holds the tv_recommend view only so unbind can detach its listener.
   */
  private View view2131231506;

  /**
   * Resolves views from the window's decor view, so this must run after the activity's layout is
   * inflated.
   */
  public SignDateSetActivity_ViewBinding(SignDateSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignDateSetActivity_ViewBinding(final SignDateSetActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description when R.id.back is absent from the layout; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view2131231181 = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view2131231506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the seven checkbox ids must exist and be a CheckBox, or binding fails at this point.
    target.cbOne = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cbOne'", CheckBox.class);
    target.cbTwo = Utils.findRequiredViewAsType(source, R.id.cb_two, "field 'cbTwo'", CheckBox.class);
    target.cbThree = Utils.findRequiredViewAsType(source, R.id.cb_three, "field 'cbThree'", CheckBox.class);
    target.cbFour = Utils.findRequiredViewAsType(source, R.id.cb_four, "field 'cbFour'", CheckBox.class);
    target.cbFive = Utils.findRequiredViewAsType(source, R.id.cb_five, "field 'cbFive'", CheckBox.class);
    target.cbSix = Utils.findRequiredViewAsType(source, R.id.cb_six, "field 'cbSix'", CheckBox.class);
    target.cbSeven = Utils.findRequiredViewAsType(source, R.id.cb_seven, "field 'cbSeven'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SignDateSetActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.cbOne = null;
    target.cbTwo = null;
    target.cbThree = null;
    target.cbFour = null;
    target.cbFive = null;
    target.cbSix = null;
    target.cbSeven = null;

    // Detaching the two listeners drops their captured reference to the activity.
    view2131231181.setOnClickListener(null);
    view2131231181 = null;
    view2131231506.setOnClickListener(null);
    view2131231506 = null;
  }
}
