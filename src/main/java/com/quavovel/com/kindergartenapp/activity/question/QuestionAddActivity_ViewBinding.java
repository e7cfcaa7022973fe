/*
 * Wires the question-add screen's views into a QuestionAddActivity and sends clicks on four of
 * them (back, recommend, question-type row, select-student row) to one onViewClicked handler,
 * which has to branch on the clicked view. The one-argument constructor binds against the
 * activity's window decor view, and the two-argument one accepts any root that holds every id.
 * unbind may run only once; after it, the activity's view fields are null and the four click
 * listeners are detached.
 */
package com.quavovel.com.kindergartenapp.activity.question;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class QuestionAddActivity_ViewBinding implements Unbinder {
  private QuestionAddActivity target;

  /**
   * Clickable views are kept here as well as in target fields because ll_questType and
   * ll_selectStu have no activity field, and unbind still has to detach their listeners.
   */
  private View backView;
  private View tvRecommendView;
  private View llQuestTypeView;
  private View llSelectStuView;

  public QuestionAddActivity_ViewBinding(QuestionAddActivity target) {
    // Binding from the decor view means the activity's layout must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionAddActivity_ViewBinding(final QuestionAddActivity target, View source) {
    this.target = target;

    View view;
    // The description string only shows up in the exception findRequiredView throws when the id is
    // missing from source, naming the field and handler that needed the view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // The anonymous listener captures target, which is why unbind must remove it for the activity
    // to be released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuestType = Utils.findRequiredViewAsType(source, R.id.tv_questType, "field 'tvQuestType'", TextView.class);
    target.tvSelectStu = Utils.findRequiredViewAsType(source, R.id.tv_selectStu, "field 'tvSelectStu'", TextView.class);
    target.etProbDesc = Utils.findRequiredViewAsType(source, R.id.et_probDesc, "field 'etProbDesc'", EditText.class);
    target.etExpHandWay = Utils.findRequiredViewAsType(source, R.id.et_expHandWay, "field 'etExpHandWay'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // These rows bind only a click, so the plain View is stored with no cast and no activity
    // field.
    view = Utils.findRequiredView(source, R.id.ll_questType, "method 'onViewClicked'");
    llQuestTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectStu, "method 'onViewClicked'");
    llSelectStuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionAddActivity target = this.target;
    // Clearing this.target before anything else makes a second unbind fail at once instead of
    // touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvRecommend = null;
    target.tvQuestType = null;
    target.tvSelectStu = null;
    target.etProbDesc = null;
    target.etExpHandWay = null;
    target.recyclerView = null;

    // Removing each listener drops the anonymous object that still refers to the activity through
    // the captured target.
    backView.setOnClickListener(null);
    backView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    llQuestTypeView.setOnClickListener(null);
    llQuestTypeView = null;
    llSelectStuView.setOnClickListener(null);
    llSelectStuView = null;
  }
}
