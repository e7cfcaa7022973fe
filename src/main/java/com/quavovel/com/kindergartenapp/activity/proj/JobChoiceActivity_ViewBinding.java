/*
 * Connects JobChoiceActivity's annotated fields to views found under a root view, and routes
 * clicks on the delete icon, the save text and the back button to onViewClicked. Construction
 * looks up each view by id and fails if one is missing. unbind runs once, clearing every field and
 * listener it set.
 */
package com.quavovel.com.kindergartenapp.activity.proj;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class JobChoiceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private JobChoiceActivity target;

  /**
   * Click-target views are held only so unbind can detach their listeners; this one is the delete
   * icon.
   */
  private View view7f0801f1;

  private View view7f080770;

  private View view7f08006a;

  @UiThread
  public JobChoiceActivity_ViewBinding(JobChoiceActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobChoiceActivity_ViewBinding(final JobChoiceActivity target, View source) {
    this.target = target;

    View view;
    target.edit_majorpro = Utils.findRequiredViewAsType(source, R.id.edit_majorpro, "field 'edit_majorpro'", EditText.class);
    // The delete icon is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_majorpro_dele, "field 'iv_majorpro_dele' and method 'onViewClicked'");
    target.iv_majorpro_dele = Utils.castView(view, R.id.iv_majorpro_dele, "field 'iv_majorpro_dele'", ImageView.class);
    view7f0801f1 = view;
    // A debounced listener, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view7f080770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_view_one = Utils.findRequiredViewAsType(source, R.id.recycler_view_one, "field 'recycler_view_one'", RecyclerView.class);
    target.recycler_view_two = Utils.findRequiredViewAsType(source, R.id.recycler_view_two, "field 'recycler_view_two'", RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.line_jobchoice = Utils.findRequiredViewAsType(source, R.id.line_jobchoice, "field 'line_jobchoice'", LinearLayout.class);
    target.fr_jobchoice = Utils.findRequiredViewAsType(source, R.id.fr_jobchoice, "field 'fr_jobchoice'", FrameLayout.class);
    // The back button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f08006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobChoiceActivity target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_majorpro = null;
    target.iv_majorpro_dele = null;
    target.title = null;
    target.tvRecommend = null;
    target.recycler_view_one = null;
    target.recycler_view_two = null;
    target.recycler_view = null;
    target.line_jobchoice = null;
    target.fr_jobchoice = null;

    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
    view7f080770.setOnClickListener(null);
    view7f080770 = null;
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
  }
}
