/*
 * Connects PushAccessDetailActivity's @BindView fields and its @OnClick handler to views in a
 * layout, and undoes that on unbind(). The constructor looks up each id under a source view,
 * checks its type, and assigns it into the activity's package-visible fields, so the activity's
 * content must already be set before binding. unbind() clears those fields and the back view's
 * click listener. It may run only once, because a second call throws IllegalStateException.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.MyRatingBar;

public class PushAccessDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), which treats null as its already-unbound flag.
   */
  private PushAccessDetailActivity target;

  /**
   * Kept only so that unbind() can detach the click listener installed on it.
   */
  private View backView;

  public PushAccessDetailActivity_ViewBinding(PushAccessDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public PushAccessDetailActivity_ViewBinding(final PushAccessDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names both the field and the
    // method. castView then checks the type before assigning.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // DebouncingOnClickListener passes a click on to onViewClicked and drops further clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each remaining view is looked up and type-checked in one call. A missing id or a wrong view
    // type stops binding with an exception.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.rbCrowdingDegree = Utils.findRequiredViewAsType(source, R.id.rb_crowdingDegree, "field 'rbCrowdingDegree'", MyRatingBar.class);
    target.rbHygieneStatus = Utils.findRequiredViewAsType(source, R.id.rb_hygieneStatus, "field 'rbHygieneStatus'", MyRatingBar.class);
    target.rbStartEndWork = Utils.findRequiredViewAsType(source, R.id.rb_startEndWork, "field 'rbStartEndWork'", MyRatingBar.class);
    target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluateCount, "field 'tvEvaluateCount'", TextView.class);
    target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", MyRatingBar.class);
    target.rbLanguageExpression = Utils.findRequiredViewAsType(source, R.id.rb_languageExpression, "field 'rbLanguageExpression'", MyRatingBar.class);
    target.rbInterpersonalCommunication = Utils.findRequiredViewAsType(source, R.id.rb_interpersonalCommunication, "field 'rbInterpersonalCommunication'", MyRatingBar.class);
    target.rbJobResponsibility = Utils.findRequiredViewAsType(source, R.id.rb_jobResponsibility, "field 'rbJobResponsibility'", MyRatingBar.class);
    target.rbEducationalLevel = Utils.findRequiredViewAsType(source, R.id.rb_educationalLevel, "field 'rbEducationalLevel'", MyRatingBar.class);
    target.rbHealthCareSkills = Utils.findRequiredViewAsType(source, R.id.rb_healthCareSkills, "field 'rbHealthCareSkills'", MyRatingBar.class);
    target.nev = Utils.findRequiredViewAsType(source, R.id.nev, "field 'nev'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PushAccessDetailActivity target = this.target;
    // Throws instead of returning quietly, so a double unbind is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.mRecyclerView = null;
    target.ivHead = null;
    target.tvStuName = null;
    target.tvProjectName = null;
    target.rbCrowdingDegree = null;
    target.rbHygieneStatus = null;
    target.rbStartEndWork = null;
    target.tvEvaluateCount = null;
    target.rbTotal = null;
    target.rbLanguageExpression = null;
    target.rbInterpersonalCommunication = null;
    target.rbJobResponsibility = null;
    target.rbEducationalLevel = null;
    target.rbHealthCareSkills = null;
    target.nev = null;

    // Removing the listener releases the anonymous listener that captured target, so the view no
    // longer holds a path back to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
