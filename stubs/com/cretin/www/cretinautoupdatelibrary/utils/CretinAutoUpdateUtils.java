package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.cretin.www.cretinautoupdatelibrary.interfaces.ForceExitCallBack;

/**
 * Stand-in for the (unserved) CretinAutoUpdate library: check(context) shows a "new version"
 * dialog (its caller checks the version first); "去更新" calls store() and "退出" calls exit()
 * when the context is a ForceExitCallBack. Nothing is downloaded here.
 */
public class CretinAutoUpdateUtils {

    /** 1 once storage writing is granted, 2 when it is refused */
    public static int isWRITEEXTERNAL;

    private static CretinAutoUpdateUtils instance;
    private AlertDialog dialog;

    public static CretinAutoUpdateUtils getInstance(Context context) {
        if (instance == null) {
            instance = new CretinAutoUpdateUtils();
        }
        return instance;
    }

    public void check(Context context) {
        final ForceExitCallBack callBack = context instanceof ForceExitCallBack ? (ForceExitCallBack) context : null;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("有新版本可用，请前往应用市场更新。")
                .setPositiveButton("去更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (callBack != null) {
                            callBack.store();
                        }
                    }
                })
                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (callBack != null) {
                            callBack.exit();
                        }
                    }
                })
                .show();
    }

    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        instance = null;
    }
}
