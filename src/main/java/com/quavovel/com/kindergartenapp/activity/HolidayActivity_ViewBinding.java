/*
 * Binds views from a HolidayActivity layout to the activity's fields, routes their events back to
 * it, and undoes both in unbind. The constructor finds each view by id under a root view and casts
 * it to the field's type. For the back and recommend text views and four compound buttons, it also
 * keeps the view in a field of its own and attaches a listener that calls the activity's
 * onViewClicked or OnCheckedChangeListener. unbind may run only once after construction: it clears
 * the activity's view fields, detaches each stored listener and drops the stored views.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class HolidayActivity_ViewBinding implements Unbinder {
  private HolidayActivity target;

  /**
   * Each view field holds a view that was given a listener, so unbind can detach it later; these
   * fields are set only in the constructor.
   */
  private View view2131296338;

  private View view2131296993;

  private View view2131297008;

  private View view2131296403;

  private View view2131297360;

  private View view2131296358;

  public HolidayActivity_ViewBinding(HolidayActivity target) {
    // The search root is the window's decor view, so the activity's content must already be set,
    // or the required-view lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  public HolidayActivity_ViewBinding(final HolidayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent
    // under source, and castView throws if the view is not the expected class.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view2131296338 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // back and tvRecommend share this handler, so the activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All four compound buttons report to one handler, passing the button and its new checked
    // state.
    view = Utils.findRequiredView(source, R.id.rb_gognxiu, "field 'rbGognxiu' and method 'OnCheckedChangeListener'");
    target.rbGognxiu = Utils.castView(view, R.id.rb_gognxiu, "field 'rbGognxiu'", RadioButton.class);
    view2131297008 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_danxiu, "field 'rbDanxiu' and method 'OnCheckedChangeListener'");
    target.rbDanxiu = Utils.castView(view, R.id.rb_danxiu, "field 'rbDanxiu'", RadioButton.class);
    view2131296403 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wu, "field 'rbWu' and method 'OnCheckedChangeListener'");
    target.rbWu = Utils.castView(view, R.id.rb_wu, "field 'rbWu'", RadioButton.class);
    view2131297360 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    // rpAll is only stored; no listener is attached to the group itself.
    target.rpAll = Utils.findRequiredViewAsType(source, R.id.rp_all, "field 'rpAll'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.cb_other, "field 'cbOther' and method 'OnCheckedChangeListener'");
    target.cbOther = Utils.castView(view, R.id.cb_other, "field 'cbOther'", RadioButton.class);
    view2131296358 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    HolidayActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that still reads these fields sees null.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.rbGognxiu = null;
    target.rbDanxiu = null;
    target.rbWu = null;
    target.rpAll = null;
    target.cbOther = null;
    target.etContent = null;

    // Removing each listener drops the anonymous handler that holds the activity, so the views
    // stop calling back into it.
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    ((CompoundButton) view2131297008).setOnCheckedChangeListener(null);
    view2131297008 = null;
    ((CompoundButton) view2131296403).setOnCheckedChangeListener(null);
    view2131296403 = null;
    ((CompoundButton) view2131297360).setOnCheckedChangeListener(null);
    view2131297360 = null;
    ((CompoundButton) view2131296358).setOnCheckedChangeListener(null);
    view2131296358 = null;
  }
}
