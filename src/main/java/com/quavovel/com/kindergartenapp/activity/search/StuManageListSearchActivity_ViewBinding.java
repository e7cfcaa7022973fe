/*
 * Binds the search screen's views to the activity's fields by id and routes clicks on the back,
 * clear and search-action views to the activity's click method. The constructor looks up each
 * required view in the given source view and casts it, keeping the three clickable views so their
 * listeners can be removed later. unbind clears every bound field and listener once; it nulls the
 * target first, so a second call throws.
 */
package com.quavovel.com.kindergartenapp.activity.search;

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

public class StuManageListSearchActivity_ViewBinding implements Unbinder {
  private StuManageListSearchActivity target;

  private View backClickView;

  private View ivDelectClickView;

  private View actionItemClickView;

  /**
   * With only the activity given, views are looked up in its window's decor view, so the content
   * view must be set before binding.
   */
  public StuManageListSearchActivity_ViewBinding(StuManageListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StuManageListSearchActivity_ViewBinding(final StuManageListSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Fetched as a plain view first, so the same reference can be cast into the field and kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    // The debouncing listener passes the clicked view on, so click can tell the three views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.clearEditText, "field 'clearEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delect, "field 'ivDelect' and method 'click'");
    target.ivDelect = Utils.castView(view, R.id.iv_delect, "field 'ivDelect'", ImageView.class);
    ivDelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.action_item, "field 'actionItem' and method 'click'");
    target.actionItem = Utils.castView(view, R.id.action_item, "field 'actionItem'", TextView.class);
    actionItemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StuManageListSearchActivity target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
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

    // Removing the listeners drops the references they hold to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    ivDelectClickView.setOnClickListener(null);
    ivDelectClickView = null;
    actionItemClickView.setOnClickListener(null);
    actionItemClickView = null;
  }
}
