/*
 * When login has expired, a single shared instance clears stored login data, broadcasts the logout
 * event and shows one ExitDialog over the current top activity. The exitDialog field drops further
 * calls while a dialog is still showing, so several expired responses raise only one dialog.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.app.Activity;
import android.content.Intent;

import com.quavovel.com.kindergartenapp.activity.login.LoginQuavovelActivity;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.dialog.ExitDialog;

/**
 * Prop：登录过期时提示重新登录
 * 在最上层的页面弹出 ExitDialog；确定去登录，取消留在首页。两种情况都清空本地登录信息并发出“退出登录”。
 */
public class ExitUtils {
    private static ExitUtils instance;
    private ExitDialog exitDialog;

    /**
     * Created on first use and kept in the static field after that.
     */
    public static ExitUtils I() {
        if (instance == null) {
            instance = new ExitUtils();
        }
        return instance;
    }

    public void showDialog(String content) {
        final Activity activity = AppManager.getAppManager().currentActivity();
        // A missing or finishing top activity skips everything, including the clearing and the
        // broadcast.
        if (activity == null || activity.isFinishing() || (exitDialog != null && exitDialog.isShowing())) {
            return;
        }
        // Clearing and the broadcast happen before the dialog is shown, so they take effect
        // whichever button is pressed.
        ToolsUtils.appClear(activity);
        CommonBean commonBean = new CommonBean();
        commonBean.setCbString("退出登录");
        EventBusUtils.post(commonBean);
        exitDialog = new ExitDialog(activity, content);
        exitDialog.setClicklistener(new ExitDialog.OnListener() {
            @Override
            public void doConfirm() {
                Intent intent = new Intent(activity, LoginQuavovelActivity.class);
                activity.startActivity(intent);
            }

            @Override
            public void doCancel() {
            }
        });
        exitDialog.show();
    }
}
