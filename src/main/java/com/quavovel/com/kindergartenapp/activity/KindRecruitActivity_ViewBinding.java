/*
 * Wires KindRecruitActivity to its layout by storing each view found under a root into the
 * activity and attaching click handling, and undoes all of it in unbind(). The constructor keeps
 * the three clickable views in its own fields. ll_road has no activity field, and the activity
 * fields for the other two are nulled before their listeners are removed. unbind() may run once:
 * it nulls the target first, then every view field, then detaches each listener.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.ExpandableTextView;
import com.quavovel.com.kindergartenapp.view.FlowLayout;
import com.quavovel.com.kindergartenapp.view.MyNewRelLayout;

/**
 * Binds KindRecruitActivity's post, kindergarten and map views; back, tv_cancleRequest and ll_road
 * call onViewClicked(View). Every lookup is required and throws if the id is missing.
 */
public class KindRecruitActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null at the start of unbind() so that a second call is detected.
   */
  private KindRecruitActivity target;

  /**
   * Kept apart from target.back because unbind() nulls the activity field before it removes this
   * view's listener.
   */
  private View viewBack;

  private View viewTvCancleRequest;

  /**
   * ll_road is bound for clicks only, so this field is the binding's sole reference to it.
   */
  private View viewLlRoad;

  public KindRecruitActivity_ViewBinding(KindRecruitActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public KindRecruitActivity_ViewBinding(final KindRecruitActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here because the same view serves both a field and a
    // click handler; the description string names both in the error text.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // step has run on the main thread, and that guard is shared with every other such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvKinderName = Utils.findRequiredViewAsType(source, R.id.tv_kinderName, "field 'tvKinderName'", TextView.class);
    target.tvAddAdress = Utils.findRequiredViewAsType(source, R.id.tv_addAdress, "field 'tvAddAdress'", TextView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvPostContent = Utils.findRequiredViewAsType(source, R.id.tv_postContent, "field 'tvPostContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", TextView.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextView.class);
    // The map view is bound like any other view; none of its lifecycle calls are made here.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvRoad = Utils.findRequiredViewAsType(source, R.id.tv_road, "field 'tvRoad'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvRequstNum = Utils.findRequiredViewAsType(source, R.id.tv_requstNum, "field 'tvRequstNum'", TextView.class);
    // tv_cancleRequest is both a field and a click target, bound in the same way as back.
    view = Utils.findRequiredView(source, R.id.tv_cancleRequest, "field 'tvCancleRequest' and method 'onViewClicked'");
    target.tvCancleRequest = Utils.castView(view, R.id.tv_cancleRequest, "field 'tvCancleRequest'", TextView.class);
    viewTvCancleRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.flowLayouttag = Utils.findRequiredViewAsType(source, R.id.flowLayouttag, "field 'flowLayouttag'", FlowLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.myReLayout = Utils.findRequiredViewAsType(source, R.id.myReLayout, "field 'myReLayout'", MyNewRelLayout.class);
    target.tvRecruitStatus = Utils.findRequiredViewAsType(source, R.id.tv_recruitStatus, "field 'tvRecruitStatus'", TextView.class);
    // Only a listener is set for ll_road; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.ll_road, "method 'onViewClicked'");
    viewLlRoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KindRecruitActivity target = this.target;
    // Calling unbind() twice throws IllegalStateException rather than acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so that the activity no longer points at views from its layout after
    // unbinding.
    target.back = null;
    target.actionItem = null;
    target.ivHead = null;
    target.tvKinderName = null;
    target.tvAddAdress = null;
    target.ivSee = null;
    target.tvSalary = null;
    target.tvPostContent = null;
    target.recyclerView = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.expandTextView = null;
    target.mapView = null;
    target.title = null;
    target.rlTitle = null;
    target.tvRoad = null;
    target.tvPost = null;
    target.tvRequstNum = null;
    target.tvCancleRequest = null;
    target.tvRecommend = null;
    target.flowLayouttag = null;
    target.nsv = null;
    target.myReLayout = null;
    target.tvRecruitStatus = null;

    // Each listener is removed and its holder cleared, so the views stop calling into the activity
    // through these callbacks.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvCancleRequest.setOnClickListener(null);
    viewTvCancleRequest = null;
    viewLlRoad.setOnClickListener(null);
    viewLlRoad = null;
  }
}
