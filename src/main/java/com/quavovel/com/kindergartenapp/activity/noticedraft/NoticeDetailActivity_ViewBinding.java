/*
 * Binds the annotated fields of NoticeDetailActivity to views under a root and sends clicks on
 * back and tv_recommend to its onViewClicked, using ButterKnife. Construction looks up and casts
 * every view, failing if an id is missing or of the wrong type. unbind nulls the fields and
 * removes both click listeners, and it may run only once.
 */
package com.quavovel.com.kindergartenapp.activity.noticedraft;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestLayout;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * target is set from construction until unbind, and unbind uses the null to detect a repeated
   * call.
   */
  private NoticeDetailActivity target;

  private View backView;
  private View tvRecommendView;

  /**
   * This constructor uses the window's decor view as the root, so setContentView must already have
   * run.
   */
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // tvRecommend is both a field and a click target. Keeping the raw view in tvRecommendView lets
    // unbind remove the listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    // Clicks on both views go to the same onViewClicked, which separates them with a switch on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_noticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layoutNineGrid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layoutNineGrid'", NineGridTestLayout.class);
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // target being null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvRecommend = null;
    target.tvNoticeTitle = null;
    target.tvCreatorName = null;
    target.tvContent = null;
    target.layoutNineGrid = null;

    // Listeners are cleared through the kept view references because the matching activity fields
    // were nulled just above.
    backView.setOnClickListener(null);
    backView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
  }
}
