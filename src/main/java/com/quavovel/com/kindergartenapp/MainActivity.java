/*
 * Hosts the app's five main tabs in a NoScrollViewPager whose page is chosen only through the
 * bottom RadioGroup: onCheckedChanged maps each radio id to an index in fragmentList and the field
 * current, and some tabs first re-read userId and kinderId from SharedPreferences. Other screens
 * steer it by posting CommonBean events, which bean() dispatches on cbString to switch tabs, set
 * the discover badge, re-post follow-up events or bind the push alias. Every onResume re-reads the
 * ids and issues up to three requests: login info when kinderId is missing, a recruitment-plan
 * dialog and a newest-project dialog, each dialog held in a field that is nulled on dismiss. Two
 * broadcast receivers handle tab switching, APK installs (with an unknown-sources settings round
 * trip ending in onActivityResult) and external login hand-offs, and onDestroy unregisters them
 * and EventBus.
 */
package com.quavovel.com.kindergartenapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.cretin.www.cretinautoupdatelibrary.interfaces.ForceExitCallBack;
import com.cretin.www.cretinautoupdatelibrary.utils.CretinAutoUpdateUtils;
import com.cretin.www.cretinautoupdatelibrary.utils.LogUtils;
import com.cretin.www.cretinautoupdatelibrary.utils.RomUtil;
import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.activity.ModiKenderOneActivity;
import com.quavovel.com.kindergartenapp.activity.OrdersActivity;
import com.quavovel.com.kindergartenapp.activity.login.LoginQuavovelActivity;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectPublicActivity;
import com.quavovel.com.kindergartenapp.activity.recrplan.bean.RecrPlanUserBean;
import com.quavovel.com.kindergartenapp.base.APPApplication;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindUser;
import com.quavovel.com.kindergartenapp.dialog.KindTypeDialog;
import com.quavovel.com.kindergartenapp.dialog.NewProjDialog;
import com.quavovel.com.kindergartenapp.dialog.RecrPlanListDialog;
import com.quavovel.com.kindergartenapp.dialog.bean.RecrPlanDiaBean;
import com.quavovel.com.kindergartenapp.fragment.discover.RecommendFragment;
import com.quavovel.com.kindergartenapp.fragment.me.MeFragment;
import com.quavovel.com.kindergartenapp.fragment.message.MessageFragment;
import com.quavovel.com.kindergartenapp.fragment.recruitment.RecruitFragment;
import com.quavovel.com.kindergartenapp.fragment.quavovel.QuavoVelFragment;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.ExitUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.utils.UIUtils;
import com.quavovel.com.kindergartenapp.view.BadgeRadioButton;
import com.quavovel.com.kindergartenapp.view.NoScrollViewPager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：主页面
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ForceExitCallBack {
    /**
     * Pages in add order: index 0 MessageFragment, 1 RecommendFragment, 2 QuavoVelFragment, 3
     * RecruitFragment, 4 MeFragment. The indexes assigned to current in onCheckedChanged must
     * match this order.
     */
    private ArrayList<Fragment> fragmentList;
    @BindView(R.id.main_ViewPager)
    NoScrollViewPager mainViewPager;
    @BindView(R.id.radio_discover)
    BadgeRadioButton radioDiscover;
    @BindView(R.id.radio_find)
    BadgeRadioButton radioFind;
    @BindView(R.id.radio_quavovel)
    BadgeRadioButton radioQuavovel;
    @BindView(R.id.radio_me)
    BadgeRadioButton radioMe;
    @BindView(R.id.main_tab_RadioGroup)
    RadioGroup mainTabRadioGroup;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    /**
     * Pager index of the tab last checked; bean() reads it to tell whether page 0 is on screen. In
     * the recruitment branch it becomes 3 even when the user is sent to login and the pager does
     * not move.
     */
    private int current;//控制哪一个按钮被选中
    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press always shows the toast.
     */
    private long firstTime = 0;//计算2次返回键点击时间
    /**
     * Static push-alias sequence number, reloaded from the "sequence" preference in jiGuo,
     * incremented once per setAlias call and written back, so it keeps growing across launches.
     */
    private static int sequence = 1;//激光设置别名
    private MeFragment meFragment;
    private RecruitFragment recruitFragment;
    private QuavoVelFragment quavoVelFragment;
    private RecommendFragment recommendFragment;
    private MessageFragment discoverFragment;
    /**
     * Used for every delayed post (200 ms and 500 ms); it is set to null in onDestroy.
     */
    private Handler mHandler = new Handler();
    private String userId, kinderId;
    /**
     * Actions handled by MyReceiver: switch to the Me tab, or install the APK whose path is in the
     * "file" extra.
     */
    public final static String ACTIONMYRECEIVRMAIN = "android.intent.action.MY_RECEIVERMain";
    public final static String ACTIONINSTALLAPK = "android.intent.action.INSTALLAPK";
    /**
     * Login hand-off actions for the second receiver; only one of the two is acted on, chosen by
     * APPApplication.ISTEST.
     */
    public final static String loginyijie = "KinderUserSearchNewActivity.loginyijie";
    public final static String loginyijieTest = "KinderUserSearchNewActivity.loginyijie.test";
    /**
     * Package id put into the market details URI in store().
     */
    private final String appname = "com.quavovel.com.kindergartenapp";
    /**
     * APK path from the last install broadcast, kept so onActivityResult and
     * onRequestPermissionsResult can install it after the user returns from a settings or
     * permission screen; only the permission path clears it.
     */
    private String file = "";
    /**
     * Each dialog field is non-null only while that dialog is showing: it is created when null and
     * reset to null by its dismiss listener, which stops repeated onResume or tab checks from
     * stacking copies.
     */
    private KindTypeDialog kindTypeDialog = null;
    private RecrPlanListDialog recrPlanListDialog = null;
    NewProjDialog newProjDialog = null;

    /**
     * Main-thread EventBus handler that picks one branch by exact match on getCbString();
     * unmatched strings are ignored, and any exception thrown by a branch is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean commonBean) {
        try {
            // The badge count arrives in getType(). With current == 0 the message page is on
            // screen, so it is also refreshed; otherwise only the badge changes, and the
            // unsuffixed key only ever sets the badge.
            if (current == 0 && "获取发现个数成功2".equals(commonBean.getCbString())) {
                discoverFragment.refrshPage();
                radioDiscover.setBadgeNumber(commonBean.getType());
            } else if ("获取发现个数成功2".equals(commonBean.getCbString())) {
                radioDiscover.setBadgeNumber(commonBean.getType());
            } else if ("获取发现个数成功".equals(commonBean.getCbString())) {
                radioDiscover.setBadgeNumber(commonBean.getType());
            } else if ("招聘管理简历推荐".equals(commonBean.getCbString())) {
                // Checking the recruitment radio runs onCheckedChanged first, which may open login
                // instead of switching pages; the follow-up key is posted after the check so its
                // subscribers act once the tab is selected.
                mainTabRadioGroup.check(R.id.radio_recruitment);
                CommonBean commonBeans = new CommonBean();
                commonBeans.setCbString("招聘管理简历推荐1");
                EventBusUtils.post(commonBeans);
            } else if ("发布招聘".equals(commonBean.getCbString())) {
                mainTabRadioGroup.check(R.id.radio_recruitment);
                CommonBean commonBeans = new CommonBean();
                commonBeans.setCbString("发布招聘11");
                EventBusUtils.post(commonBeans);
            } else if ("招聘计划推荐1".equals(commonBean.getCbString())) {
                mainTabRadioGroup.check(R.id.radio_recruitment);
                CommonBean commonBeans = new CommonBean();
                commonBeans.setCbString("招聘计划推荐2");
                // The plan id from the plan dialog's confirm (see getRecommendList) travels on in
                // type.
                commonBeans.setType(commonBean.getType());
                EventBusUtils.post(commonBeans);
            } else if ("确认订单完成New".equals(commonBean.getCbString())) {
                mainTabRadioGroup.check(R.id.radio_quavovel);
                // AppManager's activity check keeps a second OrdersActivity from being stacked on
                // one already open.
                if (!AppManager.getAppManager().IsActivity(OrdersActivity.class)) {
                    Intent intent3 = new Intent();
                    intent3.setClass(mactivity, OrdersActivity.class);
                    startActivity(intent3);
                }
            } else if ("登录逻辑".equals(commonBean.getCbString())) {
                // The event carries the user and kindergarten ids, and jiGuo binds the push alias
                // from them.
                jiGuo(commonBean.getUserid(), commonBean.getKindId());
            } else if ("企业招聘计划弹框".equals(commonBean.getCbString())) {
                // Re-runs the plan dialog request; if a plan dialog is already showing, the null
                // guard in onSuccess shows nothing new.
                getRecommendList();
            } else if ("奕杰页面发布招聘".equals(commonBean.getCbString())) {
                if (mainTabRadioGroup != null) {
                    mainTabRadioGroup.check(R.id.radio_recruitment);
                    // Clearing ToolsUtils.lastClickTime lets the next click-throttle check pass;
                    // the 200 ms delay gives the tab switch time to happen before the follow-up
                    // event goes out.
                    ToolsUtils.lastClickTime = 0;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CommonBean commonBeans = new CommonBean();
                            commonBeans.setCbString("推荐页面招聘会列表");
                            EventBusUtils.post(commonBeans);
                        }
                    }, 200);
                }
            } else if ("退出登录".equals(commonBean.getCbString())) {
                if (mainTabRadioGroup != null) {
                    // On logout the home tab is selected, its fragment's login() is called and the
                    // discover badge is cleared.
                    mainTabRadioGroup.check(R.id.radio_quavovel);
                    if (quavoVelFragment != null) {
                        quavoVelFragment.login();
                    }
                    radioDiscover.setBadgeNumber(0);
                }
            } else if ("token过期".equals(commonBean.getCbString())) {
                // Token expiry is ignored when no token is stored or when
                // ToolsUtils.isClickAllowedLogin() returns false; otherwise ExitUtils shows a
                // dialog with the event's getContent() text.
                String token = (String) SharedPreferencesUtils.getParam(mactivity, "token", "");
                if (TextUtils.isEmpty(token)) {
                    return;
                }
                if (!ToolsUtils.isClickAllowedLogin()) {
                    return;
                }
                ExitUtils.I().showDialog(commonBean.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the JPush alias to kindId only when it is non-empty and neither "0" nor "null". The
     * sequence is loaded from preferences, used and post-incremented: a stored 5 sends setAlias
     * with 5 and saves 6. If anything in the try throws, setAlias is still called with the current
     * sequence and kindId, without that validity check and without saving the new sequence.
     */
    private void jiGuo(String userId, String kindId) {
        //激光推送设置别名
        try {
            // The in-memory value is the default, so when nothing is stored the sequence continues
            // from the static field (1 at process start).
            sequence = (Integer) SharedPreferencesUtils.getParam(mactivity, "sequence", sequence);
            if (!TextUtils.isEmpty(kindId) && !"0".equals(kindId) && !"null".equals(kindId)) {
                JPushInterface.setAlias(mactivity, sequence++, kindId);
            }
            SharedPreferencesUtils.setParam(mactivity, "sequence", sequence);
        } catch (Exception e) {
            JPushInterface.setAlias(mactivity, sequence++, kindId);
            e.printStackTrace();
        }
        // Set true on every call; "jiguang" records whether this call had an alias-eligible
        // kindId, so an empty, "0" or "null" id stores false.
        SharedPreferencesUtils.setParam(mactivity, "onAliasOperatorResult", true);
        if (!TextUtils.isEmpty(kindId) && !"0".equals(kindId) && !"null".equals(kindId)) {
            SharedPreferencesUtils.setParam(mactivity, "jiguang", true);
        } else {
            SharedPreferencesUtils.setParam(mactivity, "jiguang", false);
        }
    }

    /**
     * Tears down in order: MyReceiver, the EventBus subscription and the auto-update instance,
     * then drops the dialog and handler references. The login receiver is unregistered last inside
     * an empty catch, since unregisterReceiver throws when that receiver was never registered.
     */
    @Override
    public void onDestroy() {
        unReceiver();
        EventBus.getDefault().unregister(this);
        CretinAutoUpdateUtils.getInstance(this).destroy();
        super.onDestroy();
        kindTypeDialog = null;
        recrPlanListDialog = null;
        newProjDialog = null;
        mHandler = null;
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void setContentView() {
        // The isRegistered guard matters because EventBus refuses a second register call for the
        // same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main);
    }

    /**
     * The ids are re-read on every resume because login or enterprise data may have changed in
     * another screen. upData writes new values to preferences only, so they reach these fields on
     * the next resume or tab check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        kinderId = (String) SharedPreferencesUtils.getParam(MainActivity.this, "kinderId", "");
        userId = (String) SharedPreferencesUtils.getParam(MainActivity.this, "userId", "");
        upData();
        getRecommendList();
        recruitProjectPopupData();
    }

    @Override
    public void init() {
        // initSdk is called only while APPApplication's isSdk flag is false.
        if (!APPApplication.getApp().isSdk) {
            APPApplication.getApp().initSdk();
        }
        userId = (String) SharedPreferencesUtils.getParam(MainActivity.this, "userId", "");
        kinderId = (String) SharedPreferencesUtils.getParam(MainActivity.this, "kinderId", "");
        InitViewPager(); //初始化视图
        // The pager is built first and the listener attached before the check, so checking the
        // home tab can drive onCheckedChanged and move to page 2.
        mainTabRadioGroup.setOnCheckedChangeListener(MainActivity.this);
        // If this check changes the selection, onCheckedChanged may already open firstDialog; the
        // call further down then does nothing because of the kindTypeDialog null guard.
        mainTabRadioGroup.check(R.id.radio_quavovel);
        mainViewPager.setNoScroll(true);
        addReceiver();
        // A launch intent with a non-empty "wx" extra opens the orders page after 500 ms, the same
        // path as the order-completed event; the null check skips the work when the radio group is
        // not bound.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("wx"))) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mainTabRadioGroup != null) {
                            mainTabRadioGroup.check(R.id.radio_quavovel);
                            if (!AppManager.getAppManager().IsActivity(OrdersActivity.class)) {
                                Intent intent3 = new Intent();
                                intent3.setClass(mactivity, OrdersActivity.class);
                                startActivity(intent3);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);
        }
        // A logged-in user with no usable kinderId (empty, "0" or "null") is asked to submit
        // enterprise information.
        if (!TextUtils.isEmpty(userId) && (TextUtils.isEmpty(kinderId) || "0".equals(kinderId) || "null".equals(kinderId))) {
            firstDialog();
        }
        // Then come ToolsUtils.usersImei, the version check and registration of the login hand-off
        // receiver.
        ToolsUtils.usersImei(mactivity);
        getNewVersion();
        registerLoginReceiver();
    }

    /**
     * Two back presses within 2000 ms exit. Example: with firstTime 0, a press at 10000 ms gives a
     * gap of 10000, so the toast shows and firstTime becomes 10000; a press at 11500 (gap 1500)
     * finishes every activity through AppManager and ends the process, while one at 12500 would
     * show the toast again. Returning true stops the default back handling from closing just this
     * activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - firstTime > 2000) {
                ShowToastUtils.showToastMsg(this, "再按一次退出程序");
                firstTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(MainActivity.this);//弹出finish
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化视图
     */
    public void InitViewPager() {
        // A limit of 5 is more than the four neighbours any page has, so no page is destroyed when
        // switching tabs and the fragment fields used by bean() and onCheckedChanged keep
        // referring to the shown pages.
        mainViewPager.setOffscreenPageLimit(5);
        // The instances are created here and also kept in fields, so the same objects serve as
        // pager pages and as targets for direct calls such as refrshPage(), login() and
        // getRecommendList().
        fragmentList = new ArrayList<>();
        discoverFragment = new MessageFragment();
        fragmentList.add(discoverFragment);
        recommendFragment = new RecommendFragment();
        fragmentList.add(recommendFragment);
        quavoVelFragment = new QuavoVelFragment();
        fragmentList.add(quavoVelFragment);
        recruitFragment = new RecruitFragment();
        fragmentList.add(recruitFragment);
        meFragment = new MeFragment();
        fragmentList.add(meFragment);
        //设置适配器
        mainViewPager.setAdapter(new MyAdapter(getSupportFragmentManager(), fragmentList));
    }

    /**
     * Serves the pre-built fragments by position from the list it was given; getCount is the list
     * size, so the page count follows fragmentList.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> list;

        public MyAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * ForceExitCallBack hook from the auto-update library: shows a toast, finishes all activities
     * through AppManager and terminates the process with System.exit(0).
     */
    @Override
    public void exit() {
        ShowToastUtils.showToastMsg(this, "退出");
        AppManager.getAppManager().AppExit(MainActivity.this);//弹出finish
        System.exit(0);
    }

    /**
     * The other ForceExitCallBack hook opens this app's market details page.
     * RomUtil.isRomPhoneApp() returns a code, and codes 1 to 5 pin the intent to one vendor store
     * package; any other code leaves the package unset so the system picks a handler.
     * FLAG_ACTIVITY_NEW_TASK is added before the start.
     */
    @Override
    public void store() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=" + appname));
            int loadId = RomUtil.isRomPhoneApp();
            switch (loadId) {
                case 1:
                    intent.setPackage("com.huawei.appmarket");
                    break;
                case 2:
                    intent.setPackage("com.xiaomi.market");
                    break;
                case 3:
                    intent.setPackage("com.heytap.market");
                    break;
                case 4:
                    intent.setPackage("com.meizu.mstore");
                    break;
                case 5:
                    intent.setPackage("com.bbk.appstore");
                    break;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {//打开应用市场失败时，OPPO机型改用旧版应用市场
            // Reached when the first start fails, for example when the pinned store is not
            // installed. The retry re-pins only code 3, to a different store package, and leaves
            // every other code unpinned; a second failure is printed and ignored.
            e.printStackTrace();
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=" + appname));
                int loadId = RomUtil.isRomPhoneApp();
                switch (loadId) {
                    case 3:
                        intent.setPackage("com.oppo.market");
                        break;
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception f) {
                f.printStackTrace();
            }
        }
    }

    /**
     * Maps radio ids to page indexes: radio_discover 0, radio_find 1, radio_quavovel 2,
     * radio_recruitment 3, radio_me 4. Some branches set fragment flags or re-read preferences
     * before the shared page switch at the end.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_discover:
                current = 0;
                break;
            case R.id.radio_find:
                // The flag (as spelled) on RecommendFragment is set on every selection of that
                // tab.
                recommendFragment.isFisrt = true;
                current = 1;
                break;
            case R.id.radio_recruitment:
                current = 3;
                // Login is enforced only when moving onto page 3 from another page. Without a
                // userId the login screen opens and the method returns before the page switch, so
                // the pager stays put while the recruitment radio remains checked.
                if (mainViewPager.getCurrentItem() != current) {
                    userId = (String) SharedPreferencesUtils.getParam(MainActivity.this, "userId", "");
                    if (TextUtils.isEmpty(userId)) {
                        Intent intent3 = new Intent();
                        intent3.setClass(MainActivity.this, LoginQuavovelActivity.class);
                        startActivity(intent3);
                        return;
                    } else {
                        if (recruitFragment != null) {
                            recruitFragment.isFirst = true;
                        }
                    }
                }
                break;
            case R.id.radio_quavovel:
                current = 2;
                kinderId = (String) SharedPreferencesUtils.getParam(MainActivity.this, "kinderId", "");
                userId = (String) SharedPreferencesUtils.getParam(MainActivity.this, "userId", "");
                // Same enterprise prompt as in init, plus a refresh of the home fragment's list on
                // every selection of this tab.
                if (!TextUtils.isEmpty(userId) && (TextUtils.isEmpty(kinderId) || "0".equals(kinderId) || "null".equals(kinderId))) {
                    firstDialog();
                }
                if (quavoVelFragment != null) {
                    quavoVelFragment.getRecommendList();
                }
                break;
            case R.id.radio_me:
                current = 4;
                break;
        }
        // setCurrentItem runs only when the index differs, so re-checking the current tab does not
        // reset the page.
        if (mainViewPager.getCurrentItem() != current) {
            mainViewPager.setCurrentItem(current);
        }
    }

    private MyReceiver receiver;

    /**
     * Handles the two MainActivity actions; any exception is caught and printed, so a broadcast
     * with a bad extra does not crash the activity.
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (ACTIONMYRECEIVRMAIN.equals(intent.getAction())) {
                    // Switches to Me only when the "isApp" extra (0 if absent) equals
                    // APPApplication.isApp.
                    Integer isApps = intent.getIntExtra("isApp", 0);
                    if (APPApplication.isApp == isApps) {
                        if (mainTabRadioGroup != null) {
                            mainTabRadioGroup.check(R.id.radio_me);
                        }
                    }
                } else if (ACTIONINSTALLAPK.equals(intent.getAction())) {
                    // The path is stored in the field before any branch, so onActivityResult can
                    // fall back to it.
                    file = intent.getStringExtra("file");
                    //8.0新特性
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From API 26, installing APKs needs the per-app unknown-sources
                        // permission. Without it, the settings screen for this package opens with
                        // request code 234 and onActivityResult installs on RESULT_OK; with it, or
                        // below API 26, the file is installed at once.
                        boolean b = getPackageManager().canRequestPackageInstalls();
                        if (!b) {
                            Uri packageUri = Uri.parse("package:" + context.getPackageName());
                            Intent intents = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                            // The path is also put on the settings intent; onActivityResult
                            // prefers the "file" extra of the returned data and uses the field
                            // when data is null.
                            intents.putExtra("file", file);
                            startActivityForResult(intents, 234);
                            LogUtil.e("fileMyReceiver:" + file);
                        } else {
                            ToolsUtils.installApkFile(mactivity, new File(file));
                        }
                        LogUtil.e("fileMyReceiver2:" + file);
                    } else {
                        LogUtil.e("fileMyReceiver3:" + file);
                        ToolsUtils.installApkFile(mactivity, new File(file));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers MyReceiver for both actions; from API 33 it is marked RECEIVER_NOT_EXPORTED, so
     * only broadcasts from this app reach it.
     */
    private void addReceiver() {
        try {
            receiver = new MyReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(MainActivity.ACTIONMYRECEIVRMAIN);
            filter.addAction(MainActivity.ACTIONINSTALLAPK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions are printed, which covers the case where addReceiver failed and receiver was
     * never registered.
     */
    private void unReceiver() {
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the enterprise-information prompt once; while kindTypeDialog is non-null, further
     * calls do nothing. Confirm selects the Me tab and opens ModiKenderOneActivity with noCommit
     * true and isType false; cancel only closes it.
     */
    private void firstDialog() {
        if (kindTypeDialog == null) {
            kindTypeDialog = new KindTypeDialog(mactivity, "企业信息未提交", "请在“我的-企业信息”中提交企业信息");
            kindTypeDialog.setClicklistener(new KindTypeDialog.OnListener() {
                @Override
                public void doConfirm() {
                    try {
                        if (mainTabRadioGroup != null) {
                            mainTabRadioGroup.check(R.id.radio_me);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("noCommit", true);
                        intent.putExtra("isType", false);
                        intent.setClass(mactivity, ModiKenderOneActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void doCancel() {
                }
            });
            kindTypeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    kindTypeDialog = null;
                }
            });
            kindTypeDialog.show();
        }
    }

    /**
     * Fetches recruitment plans for the stored kindergarten and user and shows at most one plan
     * dialog. It uses the kinderId field set in onResume or init, but reads userId afresh into a
     * local that shadows the field.
     */
    private void getRecommendList() {
        String userId = (String) SharedPreferencesUtils.getParam(MainActivity.this, "userId", "");
        // Concatenating with "" turns a null value into "null", so one equals check covers both
        // null and the literal "null"; "0" and empty ids also skip the request.
        if (TextUtils.isEmpty(kinderId) || "null".equals("" + kinderId) || "0".equals(kinderId) || TextUtils.isEmpty(userId) || "0".equals(userId) || "null".equals("" + userId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("kinderId", "" + kinderId);
        map.put("kinderUserId", "" + userId);
        getinstance.getMap(Constant.CORPORATERECRUITMENTPLANDIALOG, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(okhttp3.Response response, String object) {
                LogUtil.e("计划招聘" + object);
                Gson gson = GsonUtils.getGson();
                try {
                    List<RecrPlanDiaBean> objectList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(object);
                    // Only rescode "200" with a non-empty data array shows the dialog;
                    // commonDialog is dismissed either way.
                    if (jsonObject.getString("rescode").equals("200")) {
                        JSONArray dataArray = jsonObject.optJSONArray("data");
                        if (dataArray != null && dataArray.length() > 0) {
                            for (int i = 0; i < dataArray.length(); i++) {
                                // All indexes are visited but only 0 and 1 are kept: a response
                                // with five plans yields a two-item dialog list.
                                if (i < 2) {
                                    JSONObject planJson = dataArray.getJSONObject(i);
                                    RecrPlanUserBean plansBean = gson.fromJson(planJson.toString(), RecrPlanUserBean.class);
                                    objectList.add(new RecrPlanDiaBean("", "", plansBean));
                                }
                            }
                            // Index 0 exists because data is non-empty here; its schoolPracticeId
                            // is what the confirm button sends on.
                            final String string = objectList.get(0).getStudentUser().getSchoolPracticeId();
                            if (recrPlanListDialog == null) {
                                recrPlanListDialog = new RecrPlanListDialog(mactivity, objectList);
                                recrPlanListDialog.setClicklistener(new RecrPlanListDialog.OnListener() {
                                    @Override
                                    public void doConfirm() {
                                        try {
                                            CommonBean commonBean = new CommonBean();
                                            commonBean.setCbString("招聘计划推荐1");
                                            try {
                                                // A numeric id such as "42" becomes type 42; an
                                                // empty or non-numeric id leaves type unset, and the
                                                // parse error is caught so the event still posts.
                                                // bean() then selects the recruitment tab and
                                                // re-posts the id.
                                                if (!TextUtils.isEmpty(string)) {
                                                    commonBean.setType(Integer.parseInt(string));
                                                }
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                            EventBusUtils.post(commonBean);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void doCancel() {

                                    }
                                });
                                recrPlanListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        recrPlanListDialog = null;
                                    }
                                });
                                // Back presses and outside taps cannot close it; when it does
                                // close, its dismiss listener clears recrPlanListDialog.
                                recrPlanListDialog.setCancelable(false);
                                recrPlanListDialog.setCanceledOnTouchOutside(false);
                                recrPlanListDialog.show();
                                // isDialog runs only when a new dialog has just been shown, not
                                // when one was already up.
                                isDialog();
                            }
                        }
                    }
                    commonDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(okhttp3.Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Sends kinderUserId alone through getinstance.put to CORPORATERECRUITMENTPLANDIALOGISDIALOG;
     * the reply is logged and parsed, and commonDialog is dismissed on every outcome.
     */
    private void isDialog() {
        String userId = (String) SharedPreferencesUtils.getParam(MainActivity.this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("kinderUserId", "" + userId);
        getinstance.put(Constant.CORPORATERECRUITMENTPLANDIALOGISDIALOG, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(okhttp3.Response response, String object) {
                LogUtil.e("计划招聘 标记" + object);
                commonDialog.dismiss();
                GsonUtils.getGson();
                try {
                    JSONObject jsonObject = new JSONObject(object);
                    if ((jsonObject.getString("rescode").equals("200"))) {

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(okhttp3.Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }

        });
    }

    /**
     * 获取该幼儿园最新的项目信息
     */
    private void recruitProjectPopupData() {
        // Same id guard as getRecommendList. A rescode "200" with a data object shows the
        // newest-project dialog and then calls isProjDialog with that practiceId; a missing data
        // object does nothing.
        String userId = (String) SharedPreferencesUtils.getParam(MainActivity.this, "userId", "");
        if (TextUtils.isEmpty(kinderId) || "null".equals("" + kinderId) || "0".equals(kinderId) || TextUtils.isEmpty(userId) || "0".equals(userId) || "null".equals("" + userId)) {
            return;
        }
        final Map<String, String> map = new HashMap<String, String>();
        map.put("kinderId", "" + kinderId);
        map.put("kinderUserId", "" + userId);
        getinstance.getMap(Constant.SCHOOLOPENRECRPROGDATA, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String object) {
                LogUtil.e("获取弹窗最新项目数据:", object);
                try {
                    JSONObject jsonObject = new JSONObject(object);
                    if ((jsonObject.getString("rescode").equals("200"))) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            // optInt gives 0 and optString "" for absent keys, so a reply without
                            // practiceId still shows the dialog and reports practiceId "0".
                            final Integer practiceId = data.optInt("practiceId");
                            final String projectName = data.optString("projectName");
                            final Integer projectType = data.optInt("projectType");
                            final String schoolAddress = data.optString("schoolAddress");
                            isProDialog(practiceId, projectName, projectType, schoolAddress);
                            isProjDialog("" + practiceId);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * 标记该幼儿园最新项目的弹框已弹出
     */
    private void isProjDialog(String practiceId) {
        // Sends kinderUserId and the practiceId string (for example "0" when the reply lacked it)
        // through getinstance.put to SCHOOLOPENRECRPROGPOPUP; the reply is only logged and parsed.
        String userId = (String) SharedPreferencesUtils.getParam(MainActivity.this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("kinderUserId", "" + userId);
        map.put("practiceId", practiceId);
        getinstance.put(Constant.SCHOOLOPENRECRPROGPOPUP, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(okhttp3.Response response, String object) {
                LogUtil.e("项目 标记" + object);
                try {
                    JSONObject jsonObject = new JSONObject(object);
                    if ((jsonObject.getString("rescode").equals("200"))) {

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(okhttp3.Response response, int errorCode, Exception e) {

            }

        });
    }

    /**
     * 获取该幼儿园最新的项目信息的弹框
     */
    private void isProDialog(final Integer practiceId, final String projectName, final Integer projectType, String schoolAddress) {
        // Builds the dialog only when none is showing. Confirm opens DoubleSelectPublicActivity
        // with practiceId, projectName and isActivityType 2, and overridePendingTransition(0, 0)
        // removes the transition animation; cancel just closes it.
        if (newProjDialog == null) {
            newProjDialog = new NewProjDialog(mactivity, schoolAddress, projectName);
            newProjDialog.setClicklistener(new NewProjDialog.OnListener() {
                @Override
                public void doConfirm() {
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("practiceId", practiceId);
                        intent.putExtra("projectName", projectName);
                        intent.putExtra("isActivityType", 2);
                        intent.setClass(mactivity, DoubleSelectPublicActivity.class);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void doCancel() {
                }
            });
            newProjDialog.show();
            // The dismiss listener is attached after show(); it still clears newProjDialog when
            // the dialog later closes.
            newProjDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    newProjDialog = null;
                }
            });
        }
    }

    /**
     * Runs the login-info request only when the stored kinderId is missing, "0" or "null" and a
     * token is stored; a valid kinderId or no token returns at once. The local kinderId shadows
     * the field.
     */
    private void upData() {
        String kinderId = (String) SharedPreferencesUtils.getParam(MainActivity.this, "kinderId", "");
        if (TextUtils.isEmpty(kinderId) || "null".equals("" + kinderId) || "0".equals(kinderId)) {
            String token = (String) SharedPreferencesUtils.getParam(mactivity, "token", "");
            if (TextUtils.isEmpty(token)) {
                return;
            }
        } else {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        getinstance.getMap(Constant.LOGININFO, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String object) throws JSONException {
                try {
                    JSONObject jsonObject = new JSONObject(object);
                    // On rescode "200" the user object is parsed and its fields are written to
                    // preferences; nothing updates the kinderId or userId fields directly.
                    if ("200".equals(jsonObject.getString("rescode"))) {
                        JSONObject jsonObjectdata = jsonObject.getJSONObject("data");
                        String user = jsonObjectdata.getJSONObject("user").toString();
                        final KindUser objectdata = GsonUtils.getGson().fromJson(user, KindUser.class);
                        SharedPreferencesUtils.setParam(mactivity, "cellphone", objectdata.getCellphone());
                        // Ids are stored through "" + value, so a null id is saved as "null",
                        // which the guards elsewhere treat as no kindergarten.
                        SharedPreferencesUtils.setParam(mactivity, "kinderId", "" + objectdata.getKinderId());
                        // An empty realName falls back to nickName.
                        if (TextUtils.isEmpty(objectdata.getRealName())) {
                            SharedPreferencesUtils.setParam(mactivity, "realName", objectdata.getNickName());
                        } else {
                            SharedPreferencesUtils.setParam(mactivity, "realName", objectdata.getRealName());
                        }
                        SharedPreferencesUtils.setParam(mactivity, "kindName", objectdata.getKindName());
                        SharedPreferencesUtils.setParam(mactivity, "userId", "" + objectdata.getId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

        });
    }

    /**
     * Requests the latest version with appType=1. The reply's data.versionCode (0 when absent) is
     * saved to preferences and compared with UIUtils.getLocalVersion: a server value of 12 against
     * a local 11 starts the auto-update check, while 11 or 0 does nothing. A reply without data
     * throws inside the try and is only printed.
     */
    private void getNewVersion() {
        getinstance.get(Constant.GETVERSIONUPDATE + "?appType=1", new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String object) {
                LogUtil.e(object);
                try {
                    JSONObject jsonObject = new JSONObject(object);
                    JSONObject jsonObjectdata = jsonObject.getJSONObject("data");
                    Integer versionCode = jsonObjectdata.optInt("versionCode");
                    SharedPreferencesUtils.setParam(mactivity, "versionCode", versionCode);
                    // The activity passed to check also implements ForceExitCallBack, which
                    // supplies exit() and store().
                    if (versionCode > UIUtils.getLocalVersion(mactivity)) {
                        //有新版本时检查更新
                        CretinAutoUpdateUtils.getInstance(MainActivity.this).check(MainActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

        });
    }

    /**
     * Clears activities through AppManager.AppNoMainFinish, finishes any open
     * LoginQuavovelActivity, then starts a new one with the id, name, pass and isLoginType extras.
     */
    private void setLogin(final int id, final String name, final String pass, final int isLoginType) {
        AppManager.getAppManager().AppNoMainFinish();
        AppManager.getAppManager().finishActivity(LoginQuavovelActivity.class);
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("pass", pass);
        intent.putExtra("isLoginType", isLoginType);
        intent.setClass(mactivity, LoginQuavovelActivity.class);
        startActivity(intent);
    }

    private BroadcastReceiver broadcastReceiver;

    /**
     * Receives the external login actions. Only the action matching the build mode is acted on,
     * loginyijie when APPApplication.ISTEST is 2 and loginyijieTest otherwise; the other is logged
     * and ignored.
     */
    private void registerLoginReceiver() {
        try {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        LogUtils.log("Main广播" + intent.getAction());
                        if (MainActivity.loginyijie.equals(intent.getAction()) && APPApplication.ISTEST == 2) {
                            registerLogin(intent);//正式
                        } else if (MainActivity.loginyijieTest.equals(intent.getAction()) && APPApplication.ISTEST != 2) {
                            registerLogin(intent);//测试
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(MainActivity.loginyijie);
            filter.addAction(MainActivity.loginyijieTest);
            registerReceiver(broadcastReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After 500 ms the extras are read, and an empty name ends it. With no stored userId the login
     * screen opens directly. Otherwise ToolsUtils.isLogOUt runs, and both its success and error
     * callbacks clear app data, reset the tabs like the logout event and open login, so the
     * hand-off proceeds even when logout fails.
     */
    private void registerLogin(final Intent intent) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final String name = intent.getStringExtra("name");
                final String pass = intent.getStringExtra("pass");
                final int id = intent.getIntExtra("id", 0);
                final int isLoginType = intent.getIntExtra("isLoginType", 0);
                userId = (String) SharedPreferencesUtils.getParam(mactivity, "userId", "");
                if (!TextUtils.isEmpty(name)) {
                    if (TextUtils.isEmpty(userId)) {
                        setLogin(id, name, pass, isLoginType);
                    } else {
                        ToolsUtils.isLogOUt(mactivity, new ToolsUtils.OnListener() {
                            @Override
                            public void onData(String result) {
                                ToolsUtils.appClear(mactivity);
                                if (mainTabRadioGroup != null) {
                                    mainTabRadioGroup.check(R.id.radio_quavovel);
                                    if (quavoVelFragment != null) {
                                        quavoVelFragment.login();
                                    }
                                    radioDiscover.setBadgeNumber(0);
                                }
                                setLogin(id, name, pass, isLoginType);
                            }

                            @Override
                            public void onError() {
                                ToolsUtils.appClear(mactivity);
                                if (mainTabRadioGroup != null) {
                                    mainTabRadioGroup.check(R.id.radio_quavovel);
                                    if (quavoVelFragment != null) {
                                        quavoVelFragment.login();
                                    }
                                    radioDiscover.setBadgeNumber(0);
                                }
                                setLogin(id, name, pass, isLoginType);
                            }
                        });
                    }
                }
            }
        }, 500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the return from the unknown-sources settings screen started with code 234; other
        // codes and a non-OK result do nothing.
        if (resultCode == RESULT_OK && requestCode == 234) {
            try {
                String file1;
                // Without result data, the path saved in file is used.
                if (data == null) {
                    file1 = file;
                } else {
                    file1 = data.getStringExtra("file");
                }
                LogUtil.e("filea1:" + file1);
                LogUtil.e("filea:" + file);
                ToolsUtils.installApkFile(mactivity, new File(file1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For request code 110, an empty grantResults (interaction cancelled) changes nothing. If
        // everything is granted, CretinAutoUpdateUtils.isWRITEEXTERNAL is set to 1 and any pending
        // file is installed and then cleared, so it is not installed twice. Any denial, for
        // example one of two permissions refused, sets it to 2.
        if (requestCode == 110) {
            if (grantResults.length > 0) {
                List<String> permissionsList = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        permissionsList.add(permissions[i]);
                    }
                }
                if (permissionsList.isEmpty()) {
                    CretinAutoUpdateUtils.isWRITEEXTERNAL = 1;
                    if (!TextUtils.isEmpty(file)) {
                        ToolsUtils.installApkFile(mactivity, new File(file));
                        file = "";
                    }

                } else {
                    CretinAutoUpdateUtils.isWRITEEXTERNAL = 2;
                }
            }

        }
    }
}
