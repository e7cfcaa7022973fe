/*
 * Gives a student question row holder its sixteen views from the inflated item layout, and
 * releases them again on unbind, following ButterKnife's Unbinder contract. The constructor
 * resolves each id inside source and stores the typed view in the holder. unbind nulls those
 * fields and the stored holder, and a second call throws.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestLayout;

public class QuestListAdapter$StudentHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Null marks the binding as cleared.
   */
  private QuestListAdapter.StudentHolder target;

  public QuestListAdapter$StudentHolder_ViewBinding(QuestListAdapter.StudentHolder target,
      View source) {
    this.target = target;

    // Lookups are scoped to source, the row's root view, so the same ids in other rows do not
    // clash. A missing id, or a view of another class, throws with the quoted field name in the
    // message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvRepleyContent = Utils.findRequiredViewAsType(source, R.id.tv_repley_content, "field 'tvRepleyContent'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // tv_major is still required here even though the adapter only ever hides it, so the student
    // layout must keep that id.
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_schoolName, "field 'tvSchoolName'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvShipKindName = Utils.findRequiredViewAsType(source, R.id.tv_shipKindName, "field 'tvShipKindName'", TextView.class);
    target.tvQuestType = Utils.findRequiredViewAsType(source, R.id.tv_questType, "field 'tvQuestType'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tvUpdateTime'", TextView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", TextView.class);
    target.tvQuestResult = Utils.findRequiredViewAsType(source, R.id.tv_questResult, "field 'tvQuestResult'", TextView.class);
    target.layoutNineGrid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layoutNineGrid'", NineGridTestLayout.class);
    target.llIsVis = Utils.findRequiredViewAsType(source, R.id.ll_isVis, "field 'llIsVis'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuestListAdapter.StudentHolder target = this.target;
    // this.target is cleared before the fields are reset, so any later unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvStuName = null;
    target.tvRepleyContent = null;
    target.tvPost = null;
    target.tvStatus = null;
    target.tvMajor = null;
    target.tvSchoolName = null;
    target.tvProjectName = null;
    target.tvShipKindName = null;
    target.tvQuestType = null;
    target.tvUpdateTime = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.tvQuestResult = null;
    target.layoutNineGrid = null;
    target.llIsVis = null;
  }
}
