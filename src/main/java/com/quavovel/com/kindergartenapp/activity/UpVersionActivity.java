/*
 * Shows the installed version name and code next to the latest version string passed by the
 * caller. When the passed code is higher than the local one, the user can start an update through
 * CretinAutoUpdateUtils. As the library's ForceExitCallBack, the activity also handles the exit
 * and open-store choices.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.cretin.www.cretinautoupdatelibrary.interfaces.ForceExitCallBack;
import com.cretin.www.cretinautoupdatelibrary.utils.CretinAutoUpdateUtils;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.UIUtils;

/**
 * Prop：版本更新（设置页打开，extra versionCode 为服务器上的最新版本号，可能为空）
 * 显示当前版本和最新版本；有新版本时“检查更新”交给自动更新库（同 MainActivity），否则提示已是最新版本
 */
public class UpVersionActivity extends BaseActivity implements View.OnClickListener, ForceExitCallBack {
    /**
     * Latest version as an int; 0 when UIUtils.isNumeric rejects the extra, so no update is
     * offered.
     */
    private int versionCode;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_upversion);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText("版本更新");
        String newVersion = getIntent().getStringExtra("versionCode");
        // Parsed through Double so a value such as "12.0" yields 12.
        versionCode = UIUtils.isNumeric(newVersion) ? (int) Double.parseDouble(newVersion) : 0;
        String versionName = "";
        try {
            versionName = StringUtils.getString(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_content)).setText("当前版本：v" + versionName + "（" + UIUtils.getLocalVersion(this)
                + "）\n最新版本号：" + StringUtils.getString(newVersion));
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (versionCode > UIUtils.getLocalVersion(this)) {
            CretinAutoUpdateUtils.getInstance(this).check(this);
        } else {
            showToast("已是最新版本");
        }
    }

    @Override
    public void exit() {
        // Called back by the update library; closes the app through AppManager.
        AppManager.getAppManager().AppExit(this);
    }

    @Override
    public void store() {
        try {
            // Opens this package's page via the market: scheme. When no installed app handles it,
            // the exception is only logged.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {//没有应用市场
            e.printStackTrace();
        }
    }
}
