/*
 * Binds the contact-editing activity's views and click handlers through ButterKnife. Both
 * constructors look up every view by id, cast it, and store it in the activity's fields. Five
 * clickable views (back, add-phone, the WeChat and QQ info texts, and the recommend button) each
 * get a debouncing listener that forwards to the activity's single onViewClicked(View), which must
 * tell them apart by id. unbind() nulls the activity's fields and removes those listeners, and it
 * must be called at most once per binding.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds KindUserContactActivity's fields to its layout and sends clicks on back, save, add contact
 * and the WeChat / QQ buttons to onViewClicked; unbind() clears them.
 */
public class KindUserContactActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private KindUserContactActivity target;

  /**
   * Each of the five clickable views is kept here so that unbind() can detach its listener after
   * the activity's own fields have been cleared.
   */
  private View viewBack;

  private View viewTvAddphoneView;

  private View viewTvInfoWx;

  private View viewTvInfoQq;

  private View viewTvRecommend;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs or the required lookups fail.
   */
  public KindUserContactActivity_ViewBinding(KindUserContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KindUserContactActivity_ViewBinding(final KindUserContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view is not of the requested class; the message strings name the field and method used in
    // that exception.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled, which stops double taps from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addphone_view, "field 'tv_addphone_view' and method 'onViewClicked'");
    target.tv_addphone_view = Utils.castView(view, R.id.tv_addphone_view, "field 'tv_addphone_view'", TextView.class);
    viewTvAddphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recy_kinduercont = Utils.findRequiredViewAsType(source, R.id.recy_kinduercont, "field 'recy_kinduercont'", RecyclerView.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contactName, "field 'etContactName'", EditText.class);
    target.et_contactpost = Utils.findRequiredViewAsType(source, R.id.et_contactpost, "field 'et_contactpost'", EditText.class);
    // This field is bound as a TextView even though its neighbours are EditTexts, so the
    // activity's field type must accept a plain TextView.
    target.etContactCellphone = Utils.findRequiredViewAsType(source, R.id.et_contactCellphone, "field 'etContactCellphone'", TextView.class);
    target.etContactEmail = Utils.findRequiredViewAsType(source, R.id.et_contactEmail, "field 'etContactEmail'", EditText.class);
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_info_wx, "field 'tv_info_wx' and method 'onViewClicked'");
    target.tv_info_wx = Utils.castView(view, R.id.tv_info_wx, "field 'tv_info_wx'", TextView.class);
    viewTvInfoWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_qq, "field 'tv_info_qq' and method 'onViewClicked'");
    target.tv_info_qq = Utils.castView(view, R.id.tv_info_qq, "field 'tv_info_qq'", TextView.class);
    viewTvInfoQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    viewTvRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestscro_view = Utils.findRequiredViewAsType(source, R.id.nestscro_view, "field 'nestscro_view'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    KindUserContactActivity target = this.target;
    // A second unbind() on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tv_addphone_view = null;
    target.recy_kinduercont = null;
    target.etContactName = null;
    target.et_contactpost = null;
    target.etContactCellphone = null;
    target.etContactEmail = null;
    target.etWx = null;
    target.etQq = null;
    target.tv_info_wx = null;
    target.tv_info_qq = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.nestscro_view = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold a reference to it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvAddphoneView.setOnClickListener(null);
    viewTvAddphoneView = null;
    viewTvInfoWx.setOnClickListener(null);
    viewTvInfoWx = null;
    viewTvInfoQq.setOnClickListener(null);
    viewTvInfoQq = null;
    viewTvRecommend.setOnClickListener(null);
    viewTvRecommend = null;
  }
}
