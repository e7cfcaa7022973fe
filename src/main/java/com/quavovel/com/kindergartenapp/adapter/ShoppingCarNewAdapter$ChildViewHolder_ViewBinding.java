/*
 * Binds each view field of the adapter's child-row holder to its view inside an inflated row,
 * looked up by resource id, and clears those fields again on unbind. The constructor fills every
 * field at once and fails on the first id that is missing or of the wrong class. unbind can
 * succeed only once per binding, because it nulls the stored target and treats an already-null
 * target as an error.
 */
package com.quavovel.com.kindergartenapp.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class ShoppingCarNewAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private ShoppingCarNewAdapter.ChildViewHolder target;

  @UiThread
  public ShoppingCarNewAdapter$ChildViewHolder_ViewBinding(ShoppingCarNewAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", CheckBox.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tv_onepay = Utils.findRequiredViewAsType(source, R.id.tv_onepay, "field 'tv_onepay'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tvPostionSalary = Utils.findRequiredViewAsType(source, R.id.tv_postion_salary, "field 'tvPostionSalary'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before clearing the views means a second call finds
    // null and throws IllegalStateException instead of silently repeating.
    ShoppingCarNewAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so they are not kept
    // alive through the holder.
    target.ivSelect = null;
    target.ivHead = null;
    target.tvStuName = null;
    target.tvDelete = null;
    target.tvStatus = null;
    target.tv_onepay = null;
    target.tvContent = null;
    target.tvSex = null;
    target.tv_time = null;
    target.tvEducation = null;
    target.tvAdress = null;
    target.tv_salary = null;
    target.tvPostionSalary = null;
    target.llRoot = null;
    target.layout_content = null;
  }
}
