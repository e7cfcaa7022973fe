/*
 * Looks up the search screen's views under one root and stores each one in a field of the
 * PoiSearchActivity. Clicks on the back view, the recommend view and the iv_poisearch view all go
 * to the activity's single onViewClicked handler. The one-argument constructor supplies the
 * window's decor view as the root, and the two-argument constructor does all the lookups. unbind()
 * nulls those fields and detaches the listeners, and it can succeed only once per instance.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.quavovel.com.kindergartenapp.R;

public class PoiSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It stays set until unbind(), and null here means the
   * bindings were already cleared.
   */
  private PoiSearchActivity target;

  /**
   * Kept only so unbind() can remove the click listener. The activity's own back field is cleared
   * separately.
   */
  private View backView;

  private View tvRecommendView;

  /**
   * This view gets a click handler but no activity field, so this reference is the only way
   * unbind() can reach it.
   */
  private View ivPoisearchView;

  public PoiSearchActivity_ViewBinding(PoiSearchActivity target) {
    // Searching from the decor view covers the whole window, so setContentView must already have
    // run or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public PoiSearchActivity_ViewBinding(final PoiSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. Its
    // message uses this description, so the failure names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // All three click listeners call the same method, so onViewClicked must tell its callers apart
    // by v's id. DebouncingOnClickListener drops a click that arrives before the previous accepted
    // click has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.keyWord = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'keyWord'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.ivCenterLocation = Utils.findRequiredViewAsType(source, R.id.iv_center_location, "field 'ivCenterLocation'", ImageView.class);
    // Only the handler is bound here. There is no cast, so any View type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.iv_poisearch, "method 'onViewClicked'");
    ivPoisearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PoiSearchActivity target = this.target;
    // Guard against a second unbind(). this.target is nulled straight after, so repeated calls
    // throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.keyWord = null;
    target.recyclerView = null;
    target.tvSchool = null;
    target.map = null;
    target.tv_city = null;
    target.ivCenterLocation = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    ivPoisearchView.setOnClickListener(null);
    ivPoisearchView = null;
  }
}
