/*
 * Looks up each view that ShipStuTableActivity declares, assigns it to the matching field, and
 * routes clicks on back and tv_recommend to onViewClicked. unbind reverses this, clearing the
 * fields and listeners.
 */
package com.quavovel.com.kindergartenapp.activity.signset;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class ShipStuTableActivity_ViewBinding implements Unbinder {
  private ShipStuTableActivity target;

  /**
   * Kept so unbind can detach the back view's click listener.
   */
  private View view2131231181;

  /**
   * Kept so unbind can detach the tv_recommend view's click listener.
   */
  private View view2131231506;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public ShipStuTableActivity_ViewBinding(ShipStuTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipStuTableActivity_ViewBinding(final ShipStuTableActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view2131231181 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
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
    target.llroot = Utils.findRequiredViewAsType(source, R.id.llroot, "field 'llroot'", LinearLayout.class);
    target.image_ok_center = Utils.findRequiredViewAsType(source, R.id.image_ok_center, "field 'image_ok_center'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShipStuTableActivity target = this.target;
    // A second unbind throws; target is cleared first so that any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.llroot = null;
    target.image_ok_center = null;

    // Listeners are removed so the views no longer reference the activity through these callbacks.
    view2131231181.setOnClickListener(null);
    view2131231181 = null;
    view2131231506.setOnClickListener(null);
    view2131231506 = null;
  }
}
