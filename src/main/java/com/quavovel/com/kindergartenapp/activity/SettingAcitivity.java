/*
 * Runs a settings screen. init reads the cached login data from shared preferences, shows the
 * cache size and a hidden environment picker, sets up JPush push, tags and alias, and fires two
 * requests: the latest-version query and the discovery-count badge query. Their callbacks later
 * update the version text and the badge. onViewClicked routes each row. Rows that need a login
 * send the user to LoginQuavovelActivity when the cached cellphone is empty. Logout and account
 * cancellation both end with the same teardown: they clear app data, post a logout CommonBean
 * event and finish the activity.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.cretin.www.cretinautoupdatelibrary.utils.RomUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.login.LoginQuavovelActivity;
import com.quavovel.com.kindergartenapp.base.APPApplication;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.dialog.CancellMsgDialog;
import com.quavovel.com.kindergartenapp.dialog.CancellationDialog;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.DataCleanManager;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.utils.UIUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.BadgeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:设置
 */
public class SettingAcitivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife from the matching ids in activity_setting.
     */
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.remove_cache)
    RelativeLayout removeCache;
    @BindView(R.id.tv_remove_cache)
    TextView tvRemoveCache;
    @BindView(R.id.rl_modiPhone)
    RelativeLayout rlModiPhone;
    @BindView(R.id.rl_exit)
    RelativeLayout rlExit;
    @BindView(R.id.tv_versionCode)
    TextView tvVersionCode;
    @BindView(R.id.iv_versionCode)
    ImageView ivVersionCode;
    @BindView(R.id.rl_update)
    RelativeLayout rlUpdate;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_number)
    BadgeView tvNumber;
    @BindView(R.id.rl_kendMessage)
    RelativeLayout rlKendMessage;
    @BindView(R.id.rl_jiguang)
    RelativeLayout rl_jiguang;
    @BindView(R.id.swith_jiguang)
    SwitchButton swithOpenJiguang;
    /**
     * Holds the labels for the environment wheel picker. The entry at position i corresponds to
     * the stored urlTest value i + 1. The list is filled only when APPApplication.isUp is false.
     */
    private ArrayList<String> knowledgeList = new ArrayList<>();
    /**
     * Holds the server's latest version code as text. It stays null until getNewVersion succeeds
     * and is passed unchanged to UpVersionActivity.
     */
    private String versionCode;
    private String versionName;
    /**
     * An empty value is treated as not logged in throughout this class.
     */
    private String cellphone;
    private String userId;
    /**
     * Only the value "1" selects kindUserType 1 in getAllcount. Any other value, including the
     * default empty string, selects 2.
     */
    private String isAdmin;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void init() {
        // These values must be read before getAllcount and the cellphone checks below run, because
        // both depend on them.
        isAdmin = (String) SharedPreferencesUtils.getParam(this, "isAdmin", "");
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        cellphone = (String) SharedPreferencesUtils.getParam(this, "cellphone", "");
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("设置");
        tvPhone.setText(cellphone);
        // The cache size is computed synchronously here. After a cleanup it is recomputed on a
        // worker thread.
        tvRemoveCache.setText(DataCleanManager.getTotalCacheSize(this));
        tvNumber.getBadgeFactory().setBadgePaddingDp(6);
        tvNumber.getBadgeFactory().setBadgeTextSizeSp(12);
        tvNumber.getBadgeFactory().setBadgeHorizontalMarginDp(5);
        tvNumber.getBadgeFactory().setBadgeBorderWidthDp(2);
        // Both calls return at once. Their callbacks update tvVersionCode, ivVersionCode and
        // tvNumber later.
        getNewVersion();
        getAllcount();
        if (TextUtils.isEmpty(cellphone)) {
            rlExit.setVisibility(View.GONE);
        }
        // When isUp is true, the environment selector is hidden and knowledgeList stays empty.
        if (APPApplication.isUp) {
            tvRecommend.setVisibility(View.GONE);
        } else {
            tvRecommend.setVisibility(View.VISIBLE);
            // The text is drawn transparent, so the row looks blank until a click on it switches
            // the color to colorPrimary.
            tvRecommend.setTextColor(ContextCompat.getColor(this, R.color.transparent));
            // urlTest is stored 1-based. For example, a stored 2 shows the status for 2 and later
            // preselects wheel index 1.
            int urlTest = (int) SharedPreferencesUtils.getParam(this, "urlTest", APPApplication.ISTEST);
            tvRecommend.setText(Constant.getVersionStatus(urlTest));
            knowledgeList.add("线下测试");
            knowledgeList.add("线上");
            knowledgeList.add("3.69:8084");
            knowledgeList.add("3.233:8084");
            knowledgeList.add("223:9090");
            knowledgeList.add("3.233:8085");
            knowledgeList.add("223:8085");
            knowledgeList.add("96:8089");
        }
        // 开启极光推送服务页面
        try {
            // The row is shown first and hidden again only if the JPush auth or the status query
            // throws.
            rl_jiguang.setVisibility(View.VISIBLE);
            JCollectionAuth.setAuth(mactivity, true);
            // The initial state is set before the listener is attached, so this programmatic
            // change does not call resumePush or stopPush.
            swithOpenJiguang.setChecked(!JPushInterface.isPushStopped(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
            rl_jiguang.setVisibility(View.GONE);
        }
        // Checking the switch resumes push and unchecking it stops push. Failures are only logged,
        // so the switch can stay out of step with the real push state.
        swithOpenJiguang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                try {
                    if (b) {
                        JPushInterface.resumePush(getApplicationContext());
                    } else {
                        JPushInterface.stopPush(getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // 以kinderId设置极光标签和alias
        try {
            // 每次调用时的序列,唯一属性
            int jSequence = (int) SharedPreferencesUtils.getParam(mactivity, "sequence", 0);
            // 查询已设置的标签
            JPushInterface.getAllTags(getApplicationContext(), jSequence);
            // The kinderId serves as both the push tag and the alias.
            String tagkingid = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
            // A kinderId counts as usable only when it is non-empty and is neither the text "0"
            // nor the text "null".
            if (!TextUtils.isEmpty(tagkingid) && !"0".equals(tagkingid) && !"null".equals(tagkingid)) {
                // 将值加入集合
                Set<String> set = new HashSet<>();
                // A fresh set holds exactly one tag, so setTags replaces any earlier tags with
                // this kinderId.
                set.clear();
                set.add(tagkingid);
                JPushInterface.setTags(this.mactivity, jSequence, set);
                // The sequence number is advanced and saved after each set call, so the next set
                // call gets a new number. getAllTags above reuses the number that the following
                // setTags then takes.
                jSequence++;
                SharedPreferencesUtils.setParam(this.mactivity, "sequence", jSequence);
            }
            // 判断是否设置完成alias
            boolean onAliasOperatorResult = (boolean) SharedPreferencesUtils.getParam(this.mactivity, "onAliasOperatorResult", false);
            // Once the flag is true, init only queries the alias and returns. setAlias is not
            // called again on later visits.
            if (onAliasOperatorResult) {
                // 如果设置完成 获取该用户设置成功的后的alias
                JPushInterface.getAlias(getApplicationContext(), jSequence);
                return;
            }
            // 尚未设置alias时以kinderId设置
            if (!TextUtils.isEmpty(tagkingid) && !"0".equals(tagkingid) && !"null".equals(tagkingid)) {
                JPushInterface.setAlias(getApplicationContext(), jSequence, tagkingid);
                jSequence++;
                SharedPreferencesUtils.setParam(this.mactivity, "sequence", jSequence);
                // The flag is written as soon as setAlias is issued, not after it is confirmed.
                // Later visits therefore take the getAlias branch.
                SharedPreferencesUtils.setParam(this.mactivity, "onAliasOperatorResult", true);
            }
        } catch (Exception e) {
            // Any failure in the tag or alias block is only logged. The rest of init has already
            // run.
            e.printStackTrace();
        }
    }

    /**
     * Fetches the latest version with appType=1 and a store type from RomUtil. The loading dialog
     * is shown before the request and dismissed on every outcome.
     */
    private void getNewVersion() {
        String url = Constant.GETVERSIONUPDATE + "?appType=1&appStoreType=" + RomUtil.isRomPhoneApp();
        getinstance.get(url, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String t) {
                LogUtil.e(t);
                GsonUtils.getGson();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    JSONObject data = jsonObject.getJSONObject("data");
                    // getString throws when a key is missing, which skips both view updates. The
                    // dialog is still dismissed after the catch.
                    versionName = data.getString("versionName");
                    versionCode = data.getString("versionCode");
                    Integer i = data.optInt("versionCode");
                    SharedPreferencesUtils.setParam(mactivity, "versionCode", i);
                    // The server code and the local code are compared as text. For example, server
                    // 25 and local 25 show the current version name, while server 26 and local 25
                    // reveal the update indicator.
                    if (i.toString().equals(UIUtils.getLocalVersion(SettingAcitivity.this) + "")) {
                        tvVersionCode.setText("当前版本:v" + versionName);
                    } else {
                        ivVersionCode.setVisibility(View.VISIBLE);
                    }
                    LogUtil.e("app版本号==" + UIUtils.getLocalVersion(SettingAcitivity.this));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }

        });
    }

    /**
     * Requests the discovery count for the badge. Failures and errors are ignored, so the badge
     * keeps its layout state.
     */
    private void getAllcount() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("kindUserId", userId);
        if (isAdmin.equals("1")) {
            paramsMap.put("kindUserType", "1");
        } else {
            paramsMap.put("kindUserType", "2");
        }
        getinstance.post(Constant.KINDERGARTENDISCOVERYCOUNTKINDDIS, paramsMap, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String t) {
                LogUtil.e(t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // The count is read only when rescode is "200". Any other code leaves the
                    // badge untouched.
                    if (jsonObject.getString("rescode").equals("200")) {
                        JSONObject json = jsonObject.getJSONObject("data");
                        int disTotal = json.getInt("disTotal");
                        // A zero count hides the badge. For example, a count of 3 shows the badge
                        // with the text "3".
                        if (disTotal == 0) {
                            tvNumber.setVisibility(View.GONE);
                        } else {
                            tvNumber.setVisibility(View.VISIBLE);
                            tvNumber.showBadge(disTotal + "");
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.back, R.id.rl_cancellation, R.id.remove_cache, R.id.rl_exit, R.id.rl_modiPwd, R.id.tv_recommend, R.id.rl_modiPhone, R.id.rl_kendMessage, R.id.rl_update})
    public void onViewClicked(View view) {
        // One Intent is shared by every branch, and each branch sets its own target class before
        // starting it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.remove_cache:
                // Both storage permissions must already be granted before cleanup starts.
                if (ContextCompat.checkSelfPermission(mactivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mactivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    commonDialog.show();
                    commonDialog.setTitle("清理中");
                    // Clearing the cache and measuring it touch files, so they run off the UI
                    // thread. The dialog and the size label are updated back on the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            DataCleanManager.clearAllCache(mactivity);
                            final String size = DataCleanManager.getTotalCacheSize(mactivity);
                            mactivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    commonDialog.dismiss();
                                    tvRemoveCache.setText(size);
                                }
                            });
                        }
                    }).start();
                } else {
                    // Without both permissions, an explanation dialog is shown, and its positive
                    // button requests both permissions with request code 12123.
                    new AlertDialog.Builder(mactivity)
                            .setTitle("存储权限使用说明")
                            .setMessage("为了清理星禾app图片文件缓存方便清理")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(mactivity, new String[]{
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                    }, 12123);
                                }
                            }).show();
                }
                break;
            case R.id.rl_modiPhone:
                if (TextUtils.isEmpty(cellphone)) {
                    intent.setClass(this, LoginQuavovelActivity.class);
                    startActivity(intent);
                    return;
                }
                intent.putExtra("phoneNumber", cellphone);
                intent.setClass(this, ModiPhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_exit:

                // isLogOUt is given empty callbacks. The clearing, the event post and finish run
                // at once, without waiting for its result.
                ToolsUtils.isLogOUt(mactivity, new ToolsUtils.OnListener() {
                    @Override
                    public void onData(String token) {

                    }

                    @Override
                    public void onError() {
                    }
                });
                ToolsUtils.appClear(mactivity);
                CommonBean commonBean = new CommonBean();
                commonBean.setCbString("退出登录");
                // The CommonBean carrying this logout text is posted on the event bus for other
                // screens to react to.
                EventBusUtils.post(commonBean);
                finish();
                break;
            case R.id.rl_modiPwd:
                if (TextUtils.isEmpty(cellphone)) {
                    intent.setClass(this, LoginQuavovelActivity.class);
                    startActivity(intent);
                    return;
                }
                intent.setClass(this, ModityPwdAcitivity.class);
                startActivity(intent);
                break;
            case R.id.rl_update:
                // If the version request has not finished or failed to parse, this extra is null.
                intent.putExtra("versionCode", versionCode);
                intent.setClass(this, UpVersionActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_recommend:
                if (!ViewUtils.isMsgClick()) {
                    return;
                }
                // After the click check passes, the label is revealed by switching it from
                // transparent to colorPrimary.
                tvRecommend.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                int urlTest = (int) SharedPreferencesUtils.getParam(this, "urlTest", APPApplication.ISTEST);
                /**强制隐藏*/
                ViewUtils.hideSoftInputMethod(this);
                // The wheel preselects index urlTest - 1, and a pick stores position + 1. For
                // example, choosing index 0 stores 1 and updates the label text to match.
                ViewUtils.alertBottomWheelOption(this, knowledgeList, urlTest - 1, new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        SharedPreferencesUtils.setParam(SettingAcitivity.this, "urlTest", postion + 1);
                        tvRecommend.setText(Constant.getVersionStatus(postion + 1));
                    }
                });
                break;
            case R.id.rl_kendMessage:
                if (TextUtils.isEmpty(cellphone)) {
                    intent.setClass(this, LoginQuavovelActivity.class);
                    startActivity(intent);
                    return;
                }
                intent.setClass(this, MessageWarnActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_cancellation:
                // 注销
                if (TextUtils.isEmpty(cellphone)) {
                    intent.setClass(this, LoginQuavovelActivity.class);
                    startActivity(intent);
                    return;
                }
                // Account cancellation starts from the dialog's doCancel callback. doConfirm does
                // nothing.
                CancellationDialog cancellationDialog = new CancellationDialog(mactivity);
                cancellationDialog.setClicklistener(new CancellationDialog.OnListener() {
                    @Override
                    public void doConfirm() {
                    }

                    @Override
                    public void doCancel() {
                        cancellation();
                    }
                });
                cancellationDialog.show();
                break;
        }
    }

    /**
     * Posts the account-deletion request with userType 3. The cellphone is read fresh from
     * preferences rather than from the field.
     */
    private void cancellation() {
        String cellphone = (String) SharedPreferencesUtils.getParam(this, "cellphone", "");
        HashMap<String, String> maps = new HashMap<>();
        maps.put("cellphone", cellphone);
        maps.put("userType", "3");
        getinstance.post(Constant.USERLOGOFFUSER, maps, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("注销中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String t) {
                // The dialog is dismissed before parsing, so it closes even when the response is
                // malformed.
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // optString turns a missing rescode into an empty string, which takes the
                    // message-dialog branch. A success runs the same teardown as the exit row.
                    if ("200".equals(jsonObject.optString("rescode"))) {
                        showToast("注销成功");
                        ToolsUtils.isLogOUt(mactivity, new ToolsUtils.OnListener() {
                            @Override
                            public void onData(String token) {
                            }

                            @Override
                            public void onError() {
                            }
                        });
                        ToolsUtils.appClear(mactivity);
                        CommonBean commonBean = new CommonBean();
                        commonBean.setCbString("退出登录");
                        EventBusUtils.post(commonBean);
                        finish();
                    }else{
                        new CancellMsgDialog(mactivity, "提示", jsonObject.optString("resMessage")).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });

    }
}
