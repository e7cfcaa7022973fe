/*
 * Connects a QuestionSearchActivity to the views in its layout and routes clicks to it. The
 * constructor finds each required view under a root view and stores it in the activity's fields.
 * It gives the ivDelect, actionItem and back views a debounced listener that calls target.click.
 * The back view is bound only for its click and gets no field. unbind clears the fields and
 * removes the listeners, and it may be called only once.
 */
package com.quavovel.com.kindergartenapp.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class QuestionSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second call be detected and rejected.
   */
  private QuestionSearchActivity target;

  private View viewIvDelect;

  private View viewActionItem;

  /**
   * back has no field in the activity, so this reference is the only way unbind can reach it to
   * remove its listener.
   */
  private View viewBack;

  public QuestionSearchActivity_ViewBinding(QuestionSearchActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionSearchActivity_ViewBinding(final QuestionSearchActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.action_item, "field 'actionItem' and method 'click'");
    target.actionItem = Utils.castView(view, R.id.action_item, "field 'actionItem'", TextView.class);
    viewActionItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // A lookup for a method alone still fails if the id is absent, with a message that names only
    // the click method.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionSearchActivity target = this.target;
    // A second unbind throws instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.clearEditText = null;
    target.ivDelect = null;
    target.actionItem = null;
    target.recyclerView = null;

    // Removing the listeners stops clicks from calling click on an activity that is no longer
    // bound.
    viewIvDelect.setOnClickListener(null);
    viewIvDelect = null;
    viewActionItem.setOnClickListener(null);
    viewActionItem = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
