/*
 * Base for the app's activities, fixing the startup order every subclass runs through. onCreate
 * registers the activity with AppManager and obtains the shared HttpUtils and a CustomDialog. It
 * then calls the subclass's setContentView, binds ButterKnife views and finally calls init.
 * onDestroy dismisses the dialog and unregisters the activity. Helpers cover status bar colour,
 * toasts, cancelling tagged requests and hiding the keyboard.
 */
package com.quavovel.com.kindergartenapp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.utils.HttpUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.CustomDialog;

import butterknife.ButterKnife;

/**
 * Prop：Activity 基类
 * 子类在 setContentView() 里设置布局，在 init() 里初始化界面和数据。
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Activity mactivity;
    public HttpUtils getinstance;
    public CustomDialog commonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mactivity = this;
        AppManager.getAppManager().addActivity(this);
        getinstance = HttpUtils.getinstance(this);
        commonDialog = ViewUtils.getCustomDialog(this);
        // The layout must be set before ButterKnife.bind so the annotated views exist. Binding
        // comes before init so subclasses can use those fields there.
        setContentView();
        ButterKnife.bind(this);
        init();
    }

    /**
     * 设置布局
     */
    public abstract void setContentView();

    /**
     * 初始化UI相关资源
     */
    public abstract void init();

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing avoids leaking its window once the activity is
        // gone.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        AppManager.getAppManager().finishActivity(this);
        super.onDestroy();
    }

    /**
     * 设置状态栏颜色
     */
    public void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Translucent status must be cleared and system bar background drawing enabled for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 内容不延伸到状态栏下
     */
    public void setTranslucent(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.setFitsSystemWindows(true);
        }
    }

    public void showToast(String msg) {
        ShowToastUtils.showToastMsg(this, msg);
    }

    /**
     * 取消带 tag 的请求
     */
    public void cancleRequest(String tag) {
        getinstance.cancelTag(tag);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing happens when the service or the field is missing.
        if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
