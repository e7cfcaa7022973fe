/*
 * Binds a SeeSampleMyPublicActivity to its inflated layout through ButterKnife. The constructor
 * looks up each required view by id, casts it and stores it in the activity's package-visible
 * fields. It also attaches debounced click handlers to the back and cancel-request views, and both
 * handlers forward to the activity's onViewClicked. unbind reverses this by nulling those fields
 * and detaching the two listeners, and it can succeed only once per binding object.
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
import com.quavovel.com.kindergartenapp.view.FlowLayout;

public class SeeSampleMyPublicActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; unbind uses its null state to detect a second
   * call.
   */
  private SeeSampleMyPublicActivity target;

  /**
   * Holds the raw back view so that unbind can remove its listener after target.back has already
   * been nulled.
   */
  private View backClickView;

  private View cancleRequestClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * every required lookup below throws.
   */
  public SeeSampleMyPublicActivity_ViewBinding(SeeSampleMyPublicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeeSampleMyPublicActivity_ViewBinding(final SeeSampleMyPublicActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and it puts the description
    // string into that error. One lookup serves both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    // The debouncing listener suppresses rapid repeated taps, so a double tap on back reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvPostion = Utils.findRequiredViewAsType(source, R.id.tv_postion, "field 'tvPostion'", TextView.class);
    target.tvSalery = Utils.findRequiredViewAsType(source, R.id.tv_salery, "field 'tvSalery'", TextView.class);
    target.tvRequestNum = Utils.findRequiredViewAsType(source, R.id.tv_requestNum, "field 'tvRequestNum'", TextView.class);
    target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_postNum, "field 'tvPostNum'", TextView.class);
    target.tvNoSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_noSelectNum, "field 'tvNoSelectNum'", TextView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_selectNum, "field 'tvSelectNum'", TextView.class);
    target.tvRequestStatus = Utils.findRequiredViewAsType(source, R.id.tv_requestStatus, "field 'tvRequestStatus'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Follows the same pattern as back. The view is kept in cancleRequestClickView because unbind
    // needs it after the field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_cancleRequest, "field 'tvCancleRequest' and method 'onViewClicked'");
    target.tvCancleRequest = Utils.castView(view, R.id.tv_cancleRequest, "field 'tvCancleRequest'", TextView.class);
    cancleRequestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flowLayouttag = Utils.findRequiredViewAsType(source, R.id.flowLayouttag, "field 'flowLayouttag'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field first, so a repeated unbind finds null and
    // throws instead of clearing things twice.
    SeeSampleMyPublicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.ivSee = null;
    target.tvRecommend = null;
    target.tvPostion = null;
    target.tvSalery = null;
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
    target.flowLayouttag = null;

    // Listeners are detached through the saved View references because the matching activity
    // fields were nulled just above.
    backClickView.setOnClickListener(null);
    backClickView = null;
    cancleRequestClickView.setOnClickListener(null);
    cancleRequestClickView = null;
  }
}
