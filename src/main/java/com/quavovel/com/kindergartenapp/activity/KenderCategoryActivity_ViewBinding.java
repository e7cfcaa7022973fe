/*
 * Connects the views of KenderCategoryActivity's layout to the activity's fields and sends their
 * events to two activity methods, then undoes this on unbind. The constructor finds each required
 * view under a root view by id and stores it, checking its type, on the target. For each of the
 * fourteen views that gets a listener, it also keeps a private reference so the listener can be
 * removed later. The two clickable text views call onViewClicked, and the twelve compound buttons
 * call OnCheckedChangeListener with the button and its new state. Call unbind only once, after
 * construction, because a second call throws.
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

public class KenderCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, so null means the bindings were already
   * cleared.
   */
  private KenderCategoryActivity target;

  /**
   * Each of these view fields holds one view that was given a listener, so unbind can detach it
   * later; this one holds back.
   */
  private View view2131558495;

  /**
   * Holds tvRecommend, the second view whose clicks go to onViewClicked.
   */
  private View view2131558498;

  private View view2131558507;

  private View view2131558510;

  private View view2131558511;

  private View view2131558513;

  private View view2131558516;

  private View view2131558517;

  private View view2131558519;

  private View view2131558520;

  private View view2131558522;

  private View view2131558523;

  private View view2131558524;

  private View view2131558525;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * view set or every required lookup fails.
   */
  public KenderCategoryActivity_ViewBinding(KenderCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the views in a fixed order, and the first view that is missing or of the wrong type
   * throws. When that happens, the fields bound before it stay set and no later listeners are
   * attached.
   */
  public KenderCategoryActivity_ViewBinding(final KenderCategoryActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when R.id.back is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view2131558495 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on back reaches
    // onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v on lets one handler tell back and tvRecommend apart, for example by checking
        // v.getId() against R.id.back or R.id.tv_recommend.
        target.onViewClicked(v);
      }
    });
    // title and actionItem get no listener, so no private reference is kept for them and unbind
    // only clears the target fields.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view2131558498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The found view is stored three ways: cast into the target field, kept in a private field,
    // and cast to CompoundButton to attach the listener. All three refer to the same object.
    view = Utils.findRequiredView(source, R.id.rb_jiaowei, "field 'rbJiaowei' and method 'OnCheckedChangeListener'");
    target.rbJiaowei = Utils.castView(view, R.id.rb_jiaowei, "field 'rbJiaowei'", RadioButton.class);
    view2131558507 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // This runs both when the button becomes checked and when it becomes unchecked, so the
        // handler must test isChecked. If the buttons share a RadioGroup, one tap on a new button
        // gives two calls: false for the old button, then true for the new one.
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shengji, "field 'rbShengji' and method 'OnCheckedChangeListener'");
    target.rbShengji = Utils.castView(view, R.id.rb_shengji, "field 'rbShengji'", RadioButton.class);
    view2131558510 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    // The groups are only looked up, and no group-level listener is added. All selection changes
    // arrive through the listeners on the individual buttons.
    target.rp1 = Utils.findRequiredViewAsType(source, R.id.rp_1, "field 'rp1'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_shiji, "field 'rbShiji' and method 'OnCheckedChangeListener'");
    target.rbShiji = Utils.castView(view, R.id.rb_shiji, "field 'rbShiji'", RadioButton.class);
    view2131558511 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_quji, "field 'rbQuji' and method 'OnCheckedChangeListener'");
    target.rbQuji = Utils.castView(view, R.id.rb_quji, "field 'rbQuji'", RadioButton.class);
    view2131558513 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    // The pattern repeats for every pair: two buttons, each with its own listener, then the group
    // that follows them.
    target.rp2 = Utils.findRequiredViewAsType(source, R.id.rp_2, "field 'rp2'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_gongban, "field 'rbGongban' and method 'OnCheckedChangeListener'");
    target.rbGongban = Utils.castView(view, R.id.rb_gongban, "field 'rbGongban'", RadioButton.class);
    view2131558516 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bumen, "field 'rbBumen' and method 'OnCheckedChangeListener'");
    target.rbBumen = Utils.castView(view, R.id.rb_bumen, "field 'rbBumen'", RadioButton.class);
    view2131558517 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    target.rp3 = Utils.findRequiredViewAsType(source, R.id.rp_3, "field 'rp3'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_budui, "field 'rbBudui' and method 'OnCheckedChangeListener'");
    target.rbBudui = Utils.castView(view, R.id.rb_budui, "field 'rbBudui'", RadioButton.class);
    view2131558519 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_minban, "field 'rbMinban' and method 'OnCheckedChangeListener'");
    target.rbMinban = Utils.castView(view, R.id.rb_minban, "field 'rbMinban'", RadioButton.class);
    view2131558520 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    target.rp4 = Utils.findRequiredViewAsType(source, R.id.rp_4, "field 'rp4'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_huipu, "field 'rbHuipu' and method 'OnCheckedChangeListener'");
    target.rbHuipu = Utils.castView(view, R.id.rb_huipu, "field 'rbHuipu'", RadioButton.class);
    view2131558522 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shequ, "field 'rbShequ' and method 'OnCheckedChangeListener'");
    target.rbShequ = Utils.castView(view, R.id.rb_shequ, "field 'rbShequ'", RadioButton.class);
    view2131558523 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    target.rp5 = Utils.findRequiredViewAsType(source, R.id.rp_5, "field 'rp5'", RadioGroup.class);
    // rp_6 is looked up before rb_geti and cbOther. Lookup order matters only for which missing
    // view is reported first.
    target.rp_6 = Utils.findRequiredViewAsType(source, R.id.rp_6, "field 'rp_6'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_geti, "field 'rb_geti' and method 'OnCheckedChangeListener'");
    target.rb_geti = Utils.castView(view, R.id.rb_geti, "field 'rb_geti'", RadioButton.class);
    view2131558524 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    // The layout must provide a RadioButton, or a subclass of it, under cb_other. If it does not,
    // castView throws even though the listener only needs a CompoundButton.
    view = Utils.findRequiredView(source, R.id.cb_other, "field 'cbOther' and method 'OnCheckedChangeListener'");
    target.cbOther = Utils.castView(view, R.id.cb_other, "field 'cbOther'", RadioButton.class);
    view2131558525 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // cbOther sends its events to the same handler as the radio buttons, so the handler must
        // tell it apart by the button it receives.
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    // etContent is bound last and has no listener. Reading its text is left to the activity.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    KenderCategoryActivity target = this.target;
    // This guard makes unbind fail fast on a second call instead of dereferencing the already-null
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target reference first, so the guard sees null on any later call even if
    // something below throws.
    this.target = null;

    // Setting each bound field on the target to null keeps the activity from holding onto views
    // after teardown. This covers every field the constructor set, including those without
    // listeners.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.rbJiaowei = null;
    target.rbShengji = null;
    target.rp1 = null;
    target.rbShiji = null;
    target.rbQuji = null;
    target.rp2 = null;
    target.rbGongban = null;
    target.rbBumen = null;
    target.rp3 = null;
    target.rbBudui = null;
    target.rbMinban = null;
    target.rp4 = null;
    target.rbHuipu = null;
    target.rbShequ = null;
    target.rp5 = null;
    target.rp_6 = null;
    target.rb_geti = null;
    target.cbOther = null;
    target.etContent = null;

    // Each anonymous listener captures target, so removing it cuts the link from the view back to
    // the activity. The compound buttons are cast again because the fields are typed as View.
    view2131558495.setOnClickListener(null);
    view2131558495 = null;
    view2131558498.setOnClickListener(null);
    view2131558498 = null;
    ((CompoundButton) view2131558507).setOnCheckedChangeListener(null);
    view2131558507 = null;
    ((CompoundButton) view2131558510).setOnCheckedChangeListener(null);
    view2131558510 = null;
    ((CompoundButton) view2131558511).setOnCheckedChangeListener(null);
    view2131558511 = null;
    ((CompoundButton) view2131558513).setOnCheckedChangeListener(null);
    view2131558513 = null;
    ((CompoundButton) view2131558516).setOnCheckedChangeListener(null);
    view2131558516 = null;
    ((CompoundButton) view2131558517).setOnCheckedChangeListener(null);
    view2131558517 = null;
    ((CompoundButton) view2131558519).setOnCheckedChangeListener(null);
    view2131558519 = null;
    ((CompoundButton) view2131558520).setOnCheckedChangeListener(null);
    view2131558520 = null;
    ((CompoundButton) view2131558522).setOnCheckedChangeListener(null);
    view2131558522 = null;
    ((CompoundButton) view2131558523).setOnCheckedChangeListener(null);
    view2131558523 = null;
    ((CompoundButton) view2131558524).setOnCheckedChangeListener(null);
    view2131558524 = null;
    ((CompoundButton) view2131558525).setOnCheckedChangeListener(null);
    // After this last removal, the binding holds no views and no target, so it cannot be used to
    // bind again.
    view2131558525 = null;
  }
}
