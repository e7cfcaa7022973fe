/*
 * Binds the views of the push access screen to fields of a PushAccessActivity and wires two of
 * them to its click handler, using ButterKnife helpers. The constructor looks up every view by
 * resource id, assigns it to the target, and attaches listeners to the back and recommend views.
 * unbind reverses this: it nulls every field and detaches those listeners, and may run only once
 * per binding.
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

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.MyRatingBar;
import com.quavovel.com.kindergartenapp.view.RoundImageView;

public class PushAccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already cleared.
   */
  private PushAccessActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view later.
   */
  private View backView;
  private View tvRecommendView;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public PushAccessActivity_ViewBinding(PushAccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushAccessActivity_ViewBinding(final PushAccessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.rbCrowdingDegree = Utils.findRequiredViewAsType(source, R.id.rb_crowdingDegree, "field 'rbCrowdingDegree'", MyRatingBar.class);
    target.rbHygieneStatus = Utils.findRequiredViewAsType(source, R.id.rb_hygieneStatus, "field 'rbHygieneStatus'", MyRatingBar.class);
    target.rbStartEndWork = Utils.findRequiredViewAsType(source, R.id.rb_startEndWork, "field 'rbStartEndWork'", MyRatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", MyRatingBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.rbLanguageExpression = Utils.findRequiredViewAsType(source, R.id.rb_languageExpression, "field 'rbLanguageExpression'", MyRatingBar.class);
    target.rbInterpersonalCommunication = Utils.findRequiredViewAsType(source, R.id.rb_interpersonalCommunication, "field 'rbInterpersonalCommunication'", MyRatingBar.class);
    target.rbJobResponsibility = Utils.findRequiredViewAsType(source, R.id.rb_jobResponsibility, "field 'rbJobResponsibility'", MyRatingBar.class);
    target.rbEducationalLevel = Utils.findRequiredViewAsType(source, R.id.rb_educationalLevel, "field 'rbEducationalLevel'", MyRatingBar.class);
    target.rbHealthCareSkills = Utils.findRequiredViewAsType(source, R.id.rb_healthCareSkills, "field 'rbHealthCareSkills'", MyRatingBar.class);
    // Found and cast in separate steps because the raw view is also kept in backView and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // The back and recommend listeners both call onViewClicked, which gets the clicked view and
    // can tell the two apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    // Same pattern as back: a typed field, a kept view reference and a shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PushAccessActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.rbCrowdingDegree = null;
    target.rbHygieneStatus = null;
    target.rbStartEndWork = null;
    target.etContent = null;
    target.tvStuName = null;
    target.tvProjectName = null;
    target.rbTotal = null;
    target.tvStatus = null;
    target.ivHead = null;
    target.rbLanguageExpression = null;
    target.rbInterpersonalCommunication = null;
    target.rbJobResponsibility = null;
    target.rbEducationalLevel = null;
    target.rbHealthCareSkills = null;
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.recyclerView = null;

    // The anonymous listeners capture the target, so removing them stops these views from keeping
    // the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
  }
}
