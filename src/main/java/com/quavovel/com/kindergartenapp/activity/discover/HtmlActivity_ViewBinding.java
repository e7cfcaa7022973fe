/*
 * Attaches HtmlActivity's views to its fields and sends taps on back, action, recommend, publish
 * and add-more to its onViewClicked. The constructor finds each id under the given root, fails on
 * an absent view, and keeps the five clickable views in fields. unbind nulls all sixteen view
 * fields, removes those five listeners and can run only once.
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

import com.ccr.library.view.ARichEditor;
import com.quavovel.com.kindergartenapp.R;

public class HtmlActivity_ViewBinding implements Unbinder {
  private HtmlActivity target;

  /**
   * This field and the four after it each hold one clickable view, only so unbind can remove its
   * listener.
   */
  private View view7f08006a;

  private View view7f080048;

  private View view7f080770;

  private View view7f080751;

  private View view7f080316;

  @UiThread
  public HtmlActivity_ViewBinding(HtmlActivity target) {
    // Starting from the decor view searches the whole window for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlActivity_ViewBinding(final HtmlActivity target, View source) {
    this.target = target;

    View view;
    // The string is used only in the error message thrown when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f08006a = view;
    // Debounced, so a quick repeated tap does not call onViewClicked twice. All five buttons share
    // that one method, which branches on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_item, "field 'actionItem' and method 'onViewClicked'");
    target.actionItem = Utils.castView(view, R.id.action_item, "field 'actionItem'", ImageView.class);
    view7f080048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view7f080770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_note_title, "field 'tvNoteTitle'", TextView.class);
    // The rich editor is looked up and cast to ARichEditor; an element of another type under this
    // id makes binding fail.
    target.mARichEditor = Utils.findRequiredViewAsType(source, R.id.mARichEditor, "field 'mARichEditor'", ARichEditor.class);
    target.tv_weter_commnum = Utils.findRequiredViewAsType(source, R.id.tv_weter_commnum, "field 'tv_weter_commnum'", TextView.class);
    target.recyclerViewCommont = Utils.findRequiredViewAsType(source, R.id.recycler_view_commont, "field 'recyclerViewCommont'", RecyclerView.class);
    // The comment input is bound without a click listener, unlike tvPublic below it.
    target.etCheckContent = Utils.findRequiredViewAsType(source, R.id.et_checkContent, "field 'etCheckContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'onViewClicked'");
    target.tvPublic = Utils.castView(view, R.id.tv_public, "field 'tvPublic'", TextView.class);
    view7f080751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_noticeTime, "field 'tvNoticeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addMore, "field 'tvAddMore' and method 'onViewClicked'");
    target.tvAddMore = Utils.castView(view, R.id.tv_addMore, "field 'tvAddMore'", TextView.class);
    view7f080316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlActivity target = this.target;
    // Calling unbind again after target was cleared throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity instance stays alive.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.tvNoteTitle = null;
    target.mARichEditor = null;
    target.tv_weter_commnum = null;
    target.recyclerViewCommont = null;
    target.etCheckContent = null;
    target.tvPublic = null;
    target.llCommit = null;
    target.nestedscrollview = null;
    target.tvNoticeTime = null;
    target.tvAddMore = null;
    target.llBottom = null;
    target.llRoot = null;

    // Every listener captures target, so a listener left attached would keep the activity
    // reachable from its view.
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
    view7f080048.setOnClickListener(null);
    view7f080048 = null;
    view7f080770.setOnClickListener(null);
    view7f080770 = null;
    view7f080751.setOnClickListener(null);
    view7f080751 = null;
    view7f080316.setOnClickListener(null);
    view7f080316 = null;
  }
}
