/*
 * Connects a SalaryStuSearchActivity to the views in its layout and routes clicks to it. The
 * constructor finds each required view under a root view and stores it in the activity's fields.
 * It gives the back, ivDelect and actionItem views a debounced listener, and each listener calls
 * target.click. unbind reverses all of this once: it clears the fields and removes those three
 * listeners.
 */
package com.quavovel.com.kindergartenapp.activity.salarymanage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class SalaryStuSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SalaryStuSearchActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View viewBack;

  private View viewIvDelect;

  private View viewActionItem;

  /**
   * When only the activity is given, its window's decor view is the root, so the lookups cover the
   * whole window.
   */
  public SalaryStuSearchActivity_ViewBinding(SalaryStuSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalaryStuSearchActivity_ViewBinding(final SalaryStuSearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message that names the field and click method when the id is
    // absent, so a layout change that drops one of these views fails right here.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.clearEditText, "field 'clearEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delect, "field 'ivDelect' and method 'click'");
    target.ivDelect = Utils.castView(view, R.id.iv_delect, "field 'ivDelect'", ImageView.class);
    viewIvDelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.action_item, "field 'actionItem' and method 'click'");
    target.actionItem = Utils.castView(view, R.id.action_item, "field 'actionItem'", TextView.class);
    viewActionItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SalaryStuSearchActivity target = this.target;
    // unbind may run only once, and a second call throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.iv = null;
    target.clearEditText = null;
    target.ivDelect = null;
    target.rlCenter = null;
    target.actionItem = null;
    target.appTitle = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from calling click on an activity that is no longer
    // bound.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIvDelect.setOnClickListener(null);
    viewIvDelect = null;
    viewActionItem.setOnClickListener(null);
    viewActionItem = null;
  }
}
