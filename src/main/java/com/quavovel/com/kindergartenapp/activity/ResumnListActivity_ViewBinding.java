/*
 * Connects ResumnListActivity's bound fields to the views of its layout and wires the back button.
 * The constructor resolves each required view from a root view and assigns it into the activity.
 * unbind nulls those fields and detaches the listener. Each instance may be unbound only once.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class ResumnListActivity_ViewBinding implements Unbinder {
  private ResumnListActivity target;

  private View backView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public ResumnListActivity_ViewBinding(ResumnListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumnListActivity_ViewBinding(final ResumnListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // The debounced listener forwards back clicks to the no-argument onViewClicked, so the handler
    // is not told which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.radioAll = Utils.findRequiredViewAsType(source, R.id.radio_all, "field 'radioAll'", RadioButton.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radio3'", RadioButton.class);
    target.mainTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.mainTabRadioGroup, "field 'mainTabRadioGroup'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio_4, "field 'radio4'", RadioButton.class);
    target.radio5 = Utils.findRequiredViewAsType(source, R.id.radio_5, "field 'radio5'", RadioButton.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumnListActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.radioAll = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.mainTabRadioGroup = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.radio4 = null;
    target.radio5 = null;
    target.tvRecommend = null;

    // The kept view reference lets the listener, which captures the target, be detached, so the
    // view no longer holds onto the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
