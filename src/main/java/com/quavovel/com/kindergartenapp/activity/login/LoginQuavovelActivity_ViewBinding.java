/*
 * Resolves twenty bound fields and four listener-only views under one root, and throws at the
 * first id that is absent or has an unexpected type. Nine views share one Click handler, so the
 * View passed in is the only clue to which one was tapped. The name and password fields each
 * forward onTextChanged, and the visibility checkbox forwards its new checked state. The
 * activity's fields hold views only between construction and the single allowed unbind() call,
 * after which they read null.
 */
package com.quavovel.com.kindergartenapp.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds LoginQuavovelActivity's views. Click, text and checked-change events are forwarded to the
 * activity, and each view with a listener is stored so unbind() can detach it.
 */
public class LoginQuavovelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); unbind() uses this to reject a second call.
   */
  private LoginQuavovelActivity target;

  private View etNameView;
  /**
   * The same instance must be handed to removeTextChangedListener, so it is stored rather than
   * recreated.
   */
  private TextWatcher etNameTextWatcher;
  private View forgetPassWordView;
  private View submitView;
  private View passWordView;
  private TextWatcher passWordTextWatcher;
  private View visibleCheckView;
  private View registView;
  private View backClickView;
  private View userYesView;
  private View smYesView;
  private View wxView;
  private View qqView;

  public LoginQuavovelActivity_ViewBinding(LoginQuavovelActivity target) {
    // Searches from the window's decor view, so setContentView has to come first.
    this(target, target.getWindow().getDecorView());
  }

  public LoginQuavovelActivity_ViewBinding(final LoginQuavovelActivity target, View source) {
    this.target = target;

    View view;
    // If R.id.et_name is missing, the exception message uses this description to name the field
    // and handler that needed it.
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onetNameTextChanged'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    etNameView = view;
    // Only onTextChanged is forwarded. For example, typing one letter at position 3 passes start
    // 3, before 0 and count 1 to the activity.
    etNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onetNameTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_fogetPassWord, "field 'tvFogetPassWord' and method 'Click'");
    target.tvFogetPassWord = Utils.castView(view, R.id.tv_fogetPassWord, "field 'tvFogetPassWord'", TextView.class);
    forgetPassWordView = view;
    // The debouncing wrapper ignores a repeat tap posted before the previous one finished, so a
    // double tap on this view calls Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'Click'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // This field carries two listeners, a click and a watcher, and unbind() removes both.
    view = Utils.findRequiredView(source, R.id.et_passWord, "field 'etPassWord', method 'Click', and method 'etPassWordTextChanged'");
    target.etPassWord = Utils.castView(view, R.id.et_passWord, "field 'etPassWord'", EditText.class);
    passWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    passWordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.etPassWordTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(passWordTextWatcher);
    view = Utils.findRequiredView(source, R.id.cb_isVisiable, "field 'cbIsVisiable' and method 'OnCheckedChangeListener'");
    target.cbIsVisiable = Utils.castView(view, R.id.cb_isVisiable, "field 'cbIsVisiable'", CheckBox.class);
    // Stored as a plain View; unbind() casts it back to CompoundButton to clear its listener.
    visibleCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The cast to CheckBox throws if the layout places a different CompoundButton under
        // cb_isVisiable.
        target.OnCheckedChangeListener(Utils.castParam(p0, "onCheckedChanged", 0, "OnCheckedChangeListener", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'Click'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // Fields without listeners need no reference of their own here; nulling the activity field is
    // enough.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.svContentLl = Utils.findRequiredViewAsType(source, R.id.sv_content_ll, "field 'svContentLl'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'Click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    // Bound only as a field: no click handler is attached to the recommend view in this screen.
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.line_three_login = Utils.findRequiredViewAsType(source, R.id.line_three_login, "field 'line_three_login'", LinearLayout.class);
    target.tv_three_login = Utils.findRequiredViewAsType(source, R.id.tv_three_login, "field 'tv_three_login'", TextView.class);
    target.cbIsGreen = Utils.findRequiredViewAsType(source, R.id.cb_isGreen, "field 'cbIsGreen'", CheckBox.class);
    // No activity field exists for this view, so userYesView is the sole handle unbind() can use
    // to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_user_yes, "method 'Click'");
    userYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sm_yes, "method 'Click'");
    smYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "method 'Click'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'Click'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the nulling below after this.target is
    // cleared.
    LoginQuavovelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvFogetPassWord = null;
    target.btnSubmit = null;
    target.etPassWord = null;
    target.cbIsVisiable = null;
    target.tvRegist = null;
    target.ivLogo = null;
    target.body = null;
    target.root = null;
    target.svContentLl = null;
    target.scroll = null;
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.ivSee = null;
    target.tvRecommend = null;
    target.rlTitle = null;
    target.line_three_login = null;
    target.tv_three_login = null;
    target.cbIsGreen = null;

    ((TextView) etNameView).removeTextChangedListener(etNameTextWatcher);
    etNameTextWatcher = null;
    etNameView = null;
    forgetPassWordView.setOnClickListener(null);
    forgetPassWordView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    // The password view needs both removals; the anonymous listeners capture the activity, which
    // would otherwise stay referenced.
    passWordView.setOnClickListener(null);
    ((TextView) passWordView).removeTextChangedListener(passWordTextWatcher);
    passWordTextWatcher = null;
    passWordView = null;
    ((CompoundButton) visibleCheckView).setOnCheckedChangeListener(null);
    visibleCheckView = null;
    registView.setOnClickListener(null);
    registView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    userYesView.setOnClickListener(null);
    userYesView = null;
    smYesView.setOnClickListener(null);
    smYesView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    qqView.setOnClickListener(null);
    qqView = null;
  }
}
