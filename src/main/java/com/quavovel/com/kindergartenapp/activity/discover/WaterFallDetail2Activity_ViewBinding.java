/*
 * Binds WaterFallDetail2Activity's views, including the video player and the comment area, to its
 * fields. Taps on back, like, recommend and iv_see go to its onViewClicked. The constructor
 * resolves every id under the root, fails on a missing view, and keeps the four clickable views
 * for later. unbind clears all nineteen fields, removes those four listeners and throws if run
 * twice.
 */
package com.quavovel.com.kindergartenapp.activity.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.zhangqie.zqvideolibrary.ZQVideoPlayerStandard;

public class WaterFallDetail2Activity_ViewBinding implements Unbinder {
  private WaterFallDetail2Activity target;

  /**
   * Kept only so unbind can remove the back button's listener; the three fields after it do the
   * same for like, recommend and see.
   */
  private View view7f08006a;

  private View view7f080124;

  private View view7f080770;

  private View view7f080204;

  @UiThread
  public WaterFallDetail2Activity_ViewBinding(WaterFallDetail2Activity target) {
    // Using the decor view as root means ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterFallDetail2Activity_ViewBinding(final WaterFallDetail2Activity target, View source) {
    this.target = target;

    View view;
    // The text appears only in the exception raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f08006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // actionItem gets no click listener here, so taps on it never reach onViewClicked through this
    // binding.
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Cast to ZQVideoPlayerStandard; a view of another type under this id makes binding fail.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", ZQVideoPlayerStandard.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    view7f080124 = view;
    // The debouncing listener ignores a repeated tap that arrives before the first has been
    // handled. All four buttons share onViewClicked, which branches on the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view7f080770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerViewCommont = Utils.findRequiredViewAsType(source, R.id.recycler_view_commont, "field 'recyclerViewCommont'", RecyclerView.class);
    target.tvAddMore = Utils.findRequiredViewAsType(source, R.id.tv_addMore, "field 'tvAddMore'", TextView.class);
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.etCheckContent = Utils.findRequiredViewAsType(source, R.id.et_checkContent, "field 'etCheckContent'", EditText.class);
    // tvPublic and tvAddMore are bound without listeners, so taps on them do not pass through this
    // binding.
    target.tvPublic = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'tvPublic'", TextView.class);
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_see, "field 'ivSee' and method 'onViewClicked'");
    target.ivSee = Utils.castView(view, R.id.iv_see, "field 'ivSee'", ImageView.class);
    view7f080204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterFallDetail2Activity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.back = null;
    target.actionItem = null;
    target.title = null;
    target.videoPlayer = null;
    target.ivLike = null;
    target.tvLikeNum = null;
    target.tvRecommend = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.recyclerViewCommont = null;
    target.tvAddMore = null;
    target.nestedscrollview = null;
    target.etCheckContent = null;
    target.tvPublic = null;
    target.llCommit = null;
    target.llBottom = null;
    target.llRoot = null;
    target.ivSee = null;

    // Each listener holds target, so the listeners are removed to stop the views keeping the
    // activity alive.
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
    view7f080770.setOnClickListener(null);
    view7f080770 = null;
    view7f080204.setOnClickListener(null);
    view7f080204 = null;
  }
}
