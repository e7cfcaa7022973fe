/*
 * Wires a SeeSampleActivity to its layout. The constructor looks up each required view by id,
 * casts it to the expected widget type and stores it in the activity's fields. It attaches
 * debounced click listeners to the back and cancel-request views, and both listeners call the
 * activity's onViewClicked. The binding keeps the activity and those two views so that unbind can
 * later null every field and detach the listeners, which it allows only once.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.R;

public class SeeSampleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind call is detected.
   */
  private SeeSampleActivity target;

  /**
   * Kept so unbind can remove the back view's listener after the activity's own field has been
   * nulled.
   */
  private View view7f08006a;

  /**
   * Kept for the same reason as the back view, for the cancel-request view.
   */
  private View view7f0805ac;

  public SeeSampleActivity_ViewBinding(SeeSampleActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SeeSampleActivity_ViewBinding(final SeeSampleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error; the one lookup serves both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f08006a = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views share this handler and pass themselves in, so onViewClicked must
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tvSalery = Utils.findRequiredViewAsType(source, R.id.tv_salery, "field 'tvSalery'", TextView.class);
    target.tvAddAdress = Utils.findRequiredViewAsType(source, R.id.tv_addAdress, "field 'tvAddAdress'", TextView.class);
    target.tvRequestNum = Utils.findRequiredViewAsType(source, R.id.tv_requestNum, "field 'tvRequestNum'", TextView.class);
    target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_postNum, "field 'tvPostNum'", TextView.class);
    target.tvNoSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_noSelectNum, "field 'tvNoSelectNum'", TextView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_selectNum, "field 'tvSelectNum'", TextView.class);
    target.tvRequestStatus = Utils.findRequiredViewAsType(source, R.id.tv_requestStatus, "field 'tvRequestStatus'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Follows the same find, cast, keep and listen steps as the back view above.
    view = Utils.findRequiredView(source, R.id.tv_cancleRequest, "field 'tvCancleRequest' and method 'onViewClicked'");
    target.tvCancleRequest = Utils.castView(view, R.id.tv_cancleRequest, "field 'tvCancleRequest'", TextView.class);
    view7f0805ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SeeSampleActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.ivSee = null;
    target.tvRecommend = null;
    target.tvProjectName = null;
    target.tvProjectType = null;
    target.tvSalery = null;
    target.tvAddAdress = null;
    target.tvRequestNum = null;
    target.tvPostNum = null;
    target.tvNoSelectNum = null;
    target.tvSelectNum = null;
    target.tvRequestStatus = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvCancleRequest = null;
    target.llRoot = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, which they
    // capture as target.
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
    view7f0805ac.setOnClickListener(null);
    view7f0805ac = null;
  }
}
