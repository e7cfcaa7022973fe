/*
 * Shows the logged-in user's enterprise contact details, up to three extra contact rows, and the
 * WeChat and QQ account bindings for that user, and lets the user edit, save and change them. init
 * reads userId and kinderId from SharedPreferences, then loads the form through getKindUser and
 * the binding labels through isQQWx. Saving collects the form and every contact row into a
 * KindUser and posts it with saveKindUser, which reloads the page on success. A WeChat binding
 * starts from a login whose result comes back as an EventBus CommonBean and runs through the
 * handler into weixinLogin; a QQ binding starts from a Tencent login listener that calls qqLogin.
 * Both paths end in saveUsetIdOpenId, and unbinding posts the record id that isQQWx captured to
 * deleUsetIdOpenId. The handler and most request callbacks share the inherited commonDialog as a
 * progress indicator.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.KindContAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindContactBean;
import com.quavovel.com.kindergartenapp.bean.KindUser;
import com.quavovel.com.kindergartenapp.bean.KindUserParam;
import com.quavovel.com.kindergartenapp.dialog.QQWxDialog;
import com.quavovel.com.kindergartenapp.utils.AccountValidatorUtil;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.HttpUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.QQShareTools;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.SwipeItemLayout;
import com.quavovel.com.kindergartenapp.utils.ThreeUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.utils.WechatShareTools;
import com.quavovel.com.kindergartenapp.view.CommomDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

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
 * 联系人 编辑人；
 */

public class KindUserContactActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView         back;
    @BindView(R.id.tv_addphone_view)
    TextView         tv_addphone_view;
    @BindView(R.id.recy_kinduercont)
    RecyclerView     recy_kinduercont;
    @BindView(R.id.et_contactName)
    EditText         etContactName;
    @BindView(R.id.et_contactpost)
    EditText         et_contactpost;
    /**
     * Declared as a TextView, so the main cellphone saved by the save button is whatever
     * getKindUser last loaded into it.
     */
    @BindView(R.id.et_contactCellphone)
    TextView         etContactCellphone;
    @BindView(R.id.et_contactEmail)
    EditText         etContactEmail;
    @BindView(R.id.et_wx)
    EditText         etWx;
    @BindView(R.id.et_qq)
    EditText         etQq;
    @BindView(R.id.tv_info_wx)
    TextView         tv_info_wx;
    @BindView(R.id.tv_info_qq)
    TextView         tv_info_qq;
    @BindView(R.id.title)
    TextView         title;
    @BindView(R.id.action_item)
    ImageView        actionItem;
    @BindView(R.id.tv_recommend)
    TextView         tvRecommend;
    /**
     * Outer scroller holding the form and the contact list; adding a row scrolls it to the bottom
     * so the new empty row is in view.
     */
    @BindView(R.id.nestscro_view)
    NestedScrollView nestscro_view;

    /**
     * Backing list handed to KindContAdapter by reference, so clearing, filling or removing items
     * here and then calling notifyDataSetChanged keeps the list on screen in step. Row i is
     * expected to match child view i of recy_kinduercont when saving.
     */
    private List<KindContactBean> dataList          = new ArrayList<>();
    private KindContAdapter       kindContAdapter;
    private ThreeUtils            threeUtils;
    private IUiListener           listener;
    /**
     * Holds at most one bind/unbind dialog, shared by the WeChat and QQ buttons; non-null means a
     * dialog is showing, so repeated taps don't stack dialogs. The dismiss listener sets it back
     * to null.
     */
    private QQWxDialog            qqWxDialog        = null;
    private String                userId;                               //userId
    private String                kinderId;                             //kinderId
    /**
     * Request code compared in onActivityResult; a result code of 1 for this request closes the
     * activity.
     */
    private static final int      REQUEST_CODE = 0;


    @Override
    public void setContentView() {
        // Registered here and unregistered in onDestroy; the registration is what lets the WeChat
        // login result reach the bean subscriber below.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_kindusercontact);
    }

    @Override
    public void init() {
        // Prefills the name from the cached value so the field isn't empty while getKindUser runs;
        // the server value replaces it only when it is non-empty.
        String realName = (String) SharedPreferencesUtils.getParam(this, "realName", "");
        // userId and kinderId are later passed to Integer.parseInt when saving or deleting, so
        // they must be stored as decimal integer strings; an empty kinderId or "0" blocks adding
        // contact rows.
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        title.setText("企业注册信息");
        tvRecommend.setText("保存");
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        try {
            etContactName.setText(realName);
            etContactName.setSelection(etContactName.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Helper that exchanges the WeChat code and checks whether a QQ or WeChat account is
        // already bound; used by weixinLogin and qqLogin.
        threeUtils = new ThreeUtils(this);
        // Starts the binding-status request early; its callback only touches the two binding
        // labels and the captured record ids, so it doesn't need the adapter.
        isQQWx(userId);
        kindContAdapter = new KindContAdapter(dataList);
        recy_kinduercont.setLayoutManager(new LinearLayoutManager(mactivity));
        // Lets the outer NestedScrollView do all scrolling, so the list lays out inside the page
        // instead of scrolling on its own.
        recy_kinduercont.setNestedScrollingEnabled(false);
        recy_kinduercont.setHasFixedSize(true);
        // Enables swipe-to-reveal on rows, which is where the delete action that calls
        // onItemClickDele comes from.
        recy_kinduercont.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mactivity));
        recy_kinduercont.setAdapter(kindContAdapter);
        kindContAdapter.setOnItemClickListener(new KindContAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(KindContactBean bean) {

            }

            @Override
            public void onItemClickDele(final KindContactBean kindContactBean) {
                final CommomDialog commomDialog = new CommomDialog(mactivity, R.style.dialog, "是否删除此联系人信息?", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String content) {
                        if (confirm) {
                            dialog.dismiss();
                            deleCont(kindContactBean);
                        }
                    }

                    @Override
                    public void onContentClick() {

                    }
                }).setTitle("提示").setNegativeButtonInV(true);
                commomDialog.show();
            }
        });
        // Called after the adapter is set, because getKindUser's success callback calls
        // notifyDataSetChanged on kindContAdapter.
        getKindUser(userId);
        // The add-contact button stays hidden unless the cached isViewMember is something other
        // than 1; the default 0 therefore shows it.
        Integer isViewMember = (Integer) SharedPreferencesUtils.getParam(mactivity, "isViewMember", 0);
        if (isViewMember != null) {
            if (!(isViewMember == 1)) {
                tv_addphone_view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Created on the activity's thread, so messages sent from any network or SDK callback are
     * handled on that thread, which is where the progress dialog can be changed. The what codes
     * are private to this class.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    // Sent when a WeChat or QQ binding starts: shows the shared progress dialog
                    // with a binding-in-progress title.
                    case 111:
                        commonDialog.show();
                        commonDialog.setTitle("绑定中,请稍后");
                        break;
                    case 222:
                        commonDialog.setTitle("绑定中,请稍后");
                        break;
                    // 333 ends a binding attempt (success, already bound, error or cancel) and 444
                    // comes from a cancelled WeChat login; both just hide the progress dialog.
                    case 333:
                        commonDialog.dismiss();
                        break;
                    case 444:
                        commonDialog.dismiss();
                        break;
                    // Carries the WeChat authorization code in msg.obj from the EventBus
                    // subscriber into weixinLogin.
                    case 555:
                        String stringCode = (String) msg.obj;
                        LogUtil.e("weixincode", "code:" + stringCode);
                        weixinLogin(stringCode);
                        break;
                    // Any code not listed also hides the dialog, so an unknown message can't leave
                    // it showing.
                    default:
                        commonDialog.dismiss();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.back, R.id.tv_recommend, R.id.tv_info_wx, R.id.tv_info_qq, R.id.tv_addphone_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_info_wx:
                // The label text doubles as the binding state: "立即绑定" means not bound and starts a
                // login, and any other text opens the unbind dialog. isQQWx, saveUsetIdOpenId and
                // deleUsetIdOpenId keep this text current.
                if ("立即绑定".equals(tv_info_wx.getText().toString())) {
                    WechatShareTools.init(this, "YOUR_WECHAT_APP_ID");
                    // When iswx() returns true, a toast is shown and no login is started.
                    if (WechatShareTools.iswx()) {
                        showToast("没有安装微信!");
                        return;
                    }
                    // The login result doesn't come back here; it arrives later as a CommonBean on
                    // EventBus, handled by the bean method.
                    WechatShareTools.login();
                } else {
                    // Skips creating a second dialog while one is already showing.
                    if (qqWxDialog == null) {
                        qqWxDialog = new QQWxDialog(mactivity, "解除绑定", "是否立即解除当前已绑定微信?");
                        qqWxDialog.setClicklistener(new QQWxDialog.OnListener() {
                            @Override
                            public void doConfirm() {
                                // openIdWx holds the binding record id read by isQQWx, not an
                                // account openid; it stays "" until isQQWx has found a WeChat
                                // binding.
                                deleUsetIdOpenId("1", openIdWx);
                            }

                            @Override
                            public void doCancel() {
                            }
                        });
                        qqWxDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // Clearing the field on dismiss is what lets the next tap on
                                // either binding label build a fresh dialog.
                                qqWxDialog = null;
                            }
                        });
                        qqWxDialog.show();
                    }
                }
                break;
            case R.id.tv_info_qq:
                // Same label-driven bind/unbind choice as the WeChat case, using the QQ label and
                // openIdQq.
                if ("立即绑定".equals(tv_info_qq.getText().toString())) {
                    QQShareTools.init(mactivity, "YOUR_QQ_APP_ID");
                    if (QQShareTools.isqq(mactivity)) {
                        showToast("没有安装QQ!");
                        return;
                    }
                    // qQlogin stores the listener that onActivityResult later forwards the Tencent
                    // result to.
                    qQlogin();
                } else {
                    if (qqWxDialog == null) {
                        qqWxDialog = new QQWxDialog(mactivity, "解除绑定", "是否立即解除当前已绑定QQ?");
                        qqWxDialog.setClicklistener(new QQWxDialog.OnListener() {
                            @Override
                            public void doConfirm() {
                                deleUsetIdOpenId("2", openIdQq);
                            }

                            @Override
                            public void doCancel() {
                            }
                        });
                        qqWxDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                qqWxDialog = null;
                            }
                        });
                        qqWxDialog.show();
                    }
                }
                break;
            case R.id.tv_addphone_view:
                // New rows need a numeric kinderId when saved, so adding is refused until the
                // enterprise record exists.
                if (TextUtils.isEmpty(kinderId) || "0".equals(kinderId)) {
                    showToast("请先完善企业信息");
                    return;
                }
                // Caps the list at three contact rows; further taps do nothing and show no
                // message.
                if (dataList.size() < 3)
                {
                    dataList.add(new KindContactBean());
                    kindContAdapter.notifyDataSetChanged();
                    // Posting waits until the new row has been laid out, so fullScroll reaches the
                    // real bottom including that row.
                    nestscro_view.post(new Runnable() {
                        @Override
                        public void run() {
                            nestscro_view.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }

                break;
            case R.id.tv_recommend:
                // 判断
                String contactName = etContactName.getText().toString().trim();
                if (TextUtils.isEmpty(contactName)) {
                    ShowToastUtils.showToastMsg(this, "请填写联系人");
                    return;
                }
                KindUser mKindUser = new KindUser();
                String contactCellphone = etContactCellphone.getText().toString();

                String contactEmail = etContactEmail.getText().toString().trim();
                String qq = etQq.getText().toString().trim();
                if (!AccountValidatorUtil.regexMobile(contactCellphone)) {
                    ShowToastUtils.showToastMsg(this, "手机号格式有误");
                    return;
                }
                if (!TextUtils.isEmpty(contactEmail)) {
                    if (!AccountValidatorUtil.regexEmail(contactEmail)) {
                        ShowToastUtils.showToastMsg(this, "邮箱格式不合法");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(qq)) {
                    if (!AccountValidatorUtil.regexQq(qq)) {
                        ShowToastUtils.showToastMsg(this, "qq格式不合法");
                        return;
                    }
                }
                // Builds the request body from the form; the KindUser id is the logged-in userId.
                mKindUser.setEmail(contactEmail);
                mKindUser.setPost(et_contactpost.getText().toString().trim());
                mKindUser.setCellphone(contactCellphone);
                mKindUser.setRealName(contactName);

                mKindUser.setPost(et_contactpost.getText().toString().trim());
                mKindUser.setQq(qq);
                mKindUser.setWechat(etWx.getText().toString().trim());
                KindUserParam kindUserParam = new KindUserParam();
                kindUserParam.type = 4;
                // Requires userId to be a decimal integer string; parseInt throws
                // NumberFormatException on anything else, including an empty string.
                mKindUser.setId(Integer.parseInt(userId));
                mKindUser.setKindUserParam(kindUserParam);
                List<KindContactBean> modifyPartKindCont = null;
                // With no rows the contact list stays null, and saveKindUser sends it that way.
                if (dataList.size() > 0) {
                    modifyPartKindCont = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        // 将item中的数据取出来
                        KindContactBean bean = dataList.get(i);
                        // 接着根据索引取得Rclcylerview中每一个子View
                        View childAt =  recy_kinduercont.getChildAt(i);

                        EditText editKindcontName = (EditText) childAt.findViewById(R.id.edit_kindcont_name);

                        EditText editKindcontPost = (EditText) childAt.findViewById(R.id.edit_kindcont_post);
                        EditText editKindcontPhone = (EditText) childAt.findViewById(R.id.edit_kindcont_phone);
                        bean.setAppType(2);
                        // Rows with a positive id already exist on the server and get only a
                        // reviser id; rows added with the add button have no id and get creator,
                        // enterprise and user ids instead.
                        if (bean != null && bean.getId() != null && bean.getId() > 0) {
                            bean.setReviserId(Integer.parseInt(userId));
                        } else {
                            bean.setCreatorId(Integer.parseInt(userId));  //注册时创建人
                            bean.setKinderId(Integer.parseInt(kinderId)); //企业id
                            bean.setKinderUserId(Integer.parseInt(userId));//u_id
                        }
                        // A bad phone or empty name in any row aborts the whole save, so nothing
                        // is sent until every row is valid; rows before it keep the values already
                        // copied into their beans.
                        if (!AccountValidatorUtil.regexMobile(editKindcontPhone.getText().toString().trim())) {
                            ShowToastUtils.showToastMsg(this, "手机号格式有误，请重新编辑。");
                            return;
                        }
                        if (TextUtils.isEmpty(editKindcontName.getText().toString().trim())) {
                            showToast("请填写联系人");
                            return;
                        }
                        bean.setCellphone(editKindcontPhone.getText().toString().trim());
                        bean.setContactName(editKindcontName.getText().toString().trim());
                        bean.setPost(editKindcontPost.getText().toString().trim());

                        // Keeps only rows with at least one filled field in the list sent to the
                        // server.
                        if (!TextUtils.isEmpty(bean.getCellphone()) || !TextUtils.isEmpty(bean.getContactName()) || !TextUtils.isEmpty(bean.getPost())) {
                            modifyPartKindCont.add(bean);
                        }
                    }
                }
                mKindUser.setEnterpriseContactList(modifyPartKindCont);
                // Hides the keyboard right after sending; the outcome is reported by
                // saveKindUser's toast.
                saveKindUser(mKindUser);
                ViewUtils.hideSoftInputMethod(mactivity);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the registration in setContentView, so no WeChat login event
        // reaches this activity after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != qqWxDialog) {
            qqWxDialog = null;
        }
    }

    /**
     * 通过登录id U_id获得数据
     *
     * @param userId Login
     */
    public void getKindUser(String userId) {
        // Loads the user record by kindUserId and refills the form and the contact list from the
        // "data" object of the reply; the progress dialog is shown before the request and hidden
        // on every outcome.
        HttpUtils httpUtils = HttpUtils.getinstance(this);
        HashMap<String, String> formMap = new HashMap<>();
        formMap.put("kindUserId", userId);
        httpUtils.post(Constant.KINDERUSERSELECTKINDUSERBYKINDUSERID, formMap, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) throws JSONException {
                LogUtil.e(s);
                try {
                    // Any parsing or field error in this block is caught below, so a malformed
                    // reply leaves the form as it was and only logs the error.
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject data = jsonObject.getJSONObject("data");
                    KindUser mKindUser = GsonUtils.getGson().fromJson(data.toString(), KindUser.class);
                    String realName = mKindUser.getRealName();
                    et_contactpost.setText(mKindUser.getPost());
                    if (!TextUtils.isEmpty(realName)) {
                        etContactName.setText(realName);
                    }
                    et_contactpost.setText(mKindUser.getPost());
                    etContactCellphone.setText(mKindUser.getCellphone());
                    etContactEmail.setText(mKindUser.getEmail());
                    etWx.setText(mKindUser.getWechat());
                    etQq.setText(mKindUser.getQq());
                    // Replaces the rows with the server's list, so rows added but not saved are
                    // dropped on every reload; a missing list leaves it empty.
                    dataList.clear();
                    if (mKindUser.getEnterpriseContactList() != null) {
                        dataList.addAll(mKindUser.getEnterpriseContactList());
                    }
                    kindContAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try/catch, so the dialog is hidden whether parsing worked or not.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    public void saveKindUser(final KindUser mKindUser) {
        HttpUtils httpUtils = HttpUtils.getinstance(this);
        // Posts the whole KindUser as JSON, including the filtered contact list built by the save
        // button.
        httpUtils.postJson(Constant.KINDERUSERMODIFYKINDUSER, mKindUser, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) throws JSONException {
                LogUtil.e(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // On rescode "200" the new name is cached for the next init and the page
                    // reloads from the server, so new rows pick up their server ids and a later
                    // save updates them instead of creating them again.
                    if (jsonObject.getString("rescode").equals("200")) {
                        SharedPreferencesUtils.setParam(mactivity, "realName",mKindUser.getRealName());
                        getKindUser(userId);  //更新页卡；
                    }
                    // The server's resMessage is shown both on success and on a rejected save.
                    ShowToastUtils.showToastMsg(KindUserContactActivity.this, jsonObject.getString("resMessage"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean commonBean) {
        String cbString = commonBean.getCbString();
        if (cbString.equals("微信登录")) {
            int type = commonBean.getType();
            String code = commonBean.getCode();
            Message msg = new Message();
            if (type == 0) {
                msg.what = 444;
                handler.sendMessage(msg);
            } else {
                msg.obj = code;
                msg.what = 555;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Binding record ids captured by isQQWx and sent as utsId when unbinding; "" until a bound
     * entry is found.
     */
    private String openIdWx="";
    private String openIdQq="";
    /**
     * * 微信轻登录
     */
    private void weixinLogin(String code) {
        // Shows the binding progress dialog before exchanging the code.
        Message msg = new Message();
        msg.what = 111;
        handler.sendMessage(msg);
        threeUtils.getAccessToken(code, new ThreeUtils.OnListener() {
            @Override
            public void onSuccessWX(String result, String authorName, String userHeadimg, String openid, String gender) {
                // Reaching onSuccessWX means the WeChat account isn't bound yet, so the binding is
                // saved with side type "1"; saveUsetIdOpenId hides the dialog once that request
                // finishes.
                saveUsetIdOpenId(openid,userId,"1"); //保存 绑定关系；
            }

            @Override
            public void onSuccess(String openid) {
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
                showToast("该微信已经被绑定过");
            }

            @Override
            public void onSuccessQQ(String openid) {
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(String errmsg) {
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
                showToast("绑定失败");
            }

            @Override
            public void onSuccessList(String openid) {
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
                showToast("该微信已经被绑定过");
            }
        });
    }

    /**
     * QQlogin
     */
    private void qQlogin() {
        // Kept in a field because the Tencent SDK delivers the login result through
        // onActivityResult, which passes this same listener back in.
        listener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                JSONObject mJson = (JSONObject) o;
                try {
                    String atoken = mJson.getString("access_token");
                    String eTime = mJson.getString("expires_in");
                    String openId = mJson.getString("openid");
                    // The QQ openid is what gets checked and stored as the binding, which is why
                    // it is passed on as the code; the token and expiry are read but not used
                    // further.
                    String code = openId;
                    qqLogin(code, atoken, eTime);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(UiError uiError) {
                showToast("绑定失败");
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
            }

            @Override
            public void onCancel() {
                showToast("绑定取消");
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
            }
        };
        // Shows the progress dialog before the QQ login screen opens; onError and onCancel hide it
        // again with 333.
        Message msg = new Message();
        msg.what = 111;
        handler.sendMessage(msg);
        // Requests every permission scope ("all") from the QQ login.
        QQShareTools.getmTencent().login(mactivity, "all", listener);
    }

    /**
     * qqLogin
     *  @param code   qq code
     * @param atoken qq atoken
     * @param eTime  qq eTime
     */
    private void qqLogin(final String code, final String atoken, final String eTime) {
        // Asks whether this QQ openid is already bound, using side type "2"; onSuccessQQ means it
        // is free and saves the binding, while onSuccess and onSuccessList mean it is taken.
        threeUtils.isThreeLogin(code, "2", new ThreeUtils.OnThreeListener() {
            @Override
            public void onSuccess(String result) {
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
                showToast("该QQ号已经被绑定过");
            }

            @Override
            public void onError(String errmsg) {
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
            }

            @Override
            public void onSuccessWX(String openid) {

            }

            @Override
            public void onSuccessQQ(String openid) {
                // Stores the QQ openid as the binding under side type "2"; saveUsetIdOpenId then
                // hides the dialog.
                saveUsetIdOpenId(code,userId,"2"); //保存 绑定关系；
            }

            @Override
            public void onSuccessList(String openid) {
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
                showToast("该QQ号已经被绑定过");
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 for REQUEST_CODE closes this screen; the Tencent forwarding below
        // still runs before the activity finishes.
        if (requestCode == REQUEST_CODE && resultCode == 1) {
            finish();
        }

        //qq 登录分享
        QQShareTools.getmTencent();
        // Forwards every activity result to the Tencent SDK with the listener stored by qQlogin;
        // listener is null until qQlogin has run.
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        // For request code 10100 with result code 11101 the intent is also handed to
        // handleResultData with the same listener.
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                QQShareTools.getmTencent();
                Tencent.handleResultData(data, listener);
            }
        }
    }


    /**
     * 保存关系；
     */
    public void saveUsetIdOpenId(final String openId, String userId, final String threeSideType) {
        // Records the binding of a WeChat ("1") or QQ ("2") account to userId, with userType "3"
        // as isQQWx also uses when reading.
        HashMap<String, String> map = new HashMap<>();
        map.put("openId", openId);
        map.put("userId", userId);
        map.put("threeSideType", threeSideType);
        map.put("userType", "3");
        HttpUtils httpUtils = HttpUtils.getinstance(this);
        httpUtils.post(Constant.USERTHREESIDINSERT, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String s) throws JSONException {
                // Hides the binding progress dialog as soon as a reply arrives, before parsing, so
                // a malformed reply can't leave it showing.
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
                LogUtil.e(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // On success the matching label switches to the bound text at once, then
                    // isQQWx reloads the bindings so openIdWx or openIdQq holds the new record id
                    // that an unbind needs.
                    if ("200".equals(jsonObject.getString("rescode"))) {
                        if ("1".equals(threeSideType)) {
                            tv_info_wx.setText("解除绑定");
                        } else if ("2".equals(threeSideType)) {
                            tv_info_qq.setText("解除绑定");
                        }
                        // The userId here is the method parameter, which the bind callbacks pass
                        // in from the field.
                        isQQWx(userId); //是否绑定wx qq；
                    } else {
                        ShowToastUtils.showToastMsg(KindUserContactActivity.this, jsonObject.getString("resMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
                showToast("绑定异常");
            }
        });
    }

    public void deleUsetIdOpenId(final String isWxQQ, String openId) {
        HashMap<String, String> map = new HashMap<>();
        // The id sent is the binding record id captured by isQQWx, posted under the key utsId.
        map.put("utsId", openId);
        HttpUtils httpUtils = HttpUtils.getinstance(this);
        httpUtils.post(Constant.USERTHREESIDDELE, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) throws JSONException {
                commonDialog.dismiss();
                LogUtil.e(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Any isWxQQ other than "1" is treated as QQ, so callers pass "1" for WeChat
                    // and "2" for QQ.
                    if ("200".equals(jsonObject.getString("rescode"))) {
                        if ("1".equals(isWxQQ)) {
                            tv_info_wx.setText("立即绑定");
                        } else {
                            tv_info_qq.setText("立即绑定");
                        }
                        showToast("解除成功");
                    } else {
                        ShowToastUtils.showToastMsg(KindUserContactActivity.this, jsonObject.getString("resMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }

        });
    }

    /**
     * Fetches the user's WeChat and QQ binding status and sets each label to "立即绑定" (unbound) or
     * "解除绑定" (bound), keeping the record id of bound entries for unbinding. Failure callbacks do
     * nothing, so labels keep their layout text when the request fails.
     */
    private void isQQWx(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("appType", "1");
        map.put("userType", "3");
        HttpUtils httpUtils = HttpUtils.getinstance(mactivity);
        httpUtils.post(Constant.USERTHREESIDINFO, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String resMessage = jsonObject.getString("resMessage");
                    String rescode = jsonObject.getString("rescode");
                    if ("200".equals(rescode)) {
                        // Reads at most the first two entries of the data array; entries after
                        // index 1 are ignored.
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        if(jsonArray.length()>0) {
                            JSONObject jsonObjectOne = jsonArray.optJSONObject(0);
                            String threeSideType1 = jsonObjectOne.optString("threeSideType");
                            String isRelation1 = jsonObjectOne.optString("isRelation");
                            // threeSideType "1" picks the WeChat label and any other value the QQ
                            // label. Example: data
                            // [{threeSideType:"1",isRelation:"1"},{threeSideType:"2",isRelation:"0",userThreeSides:{id:"42"}}]
                            // sets the WeChat label to "立即绑定", the QQ label to "解除绑定" and openIdQq
                            // to "42".
                            if ("1".equals(isRelation1)) { //未绑定
                                if ("1".equals(threeSideType1)) {
                                    tv_info_wx.setText("立即绑定");
                                } else {
                                    tv_info_qq.setText("立即绑定");
                                }
                            } else {
                                // A bound entry without a userThreeSides object leaves both the
                                // label and the stored id unchanged.
                                JSONObject jsonObject1 = jsonObjectOne.optJSONObject("userThreeSides");
                                //已经绑定
                                if(jsonObject1!=null) {
                                    if ("1".equals(threeSideType1)) {
                                        tv_info_wx.setText("解除绑定");
                                        openIdWx = jsonObject1.optString("id");
                                    } else {
                                        tv_info_qq.setText("解除绑定");
                                        openIdQq = jsonObject1.optString("id");
                                    }
                                }
                            }
                        }
                        // The second entry goes through the same rules as the first, so their
                        // order in the array doesn't matter.
                        if(jsonArray.length()>1) {
                            JSONObject jsonObjectOne = jsonArray.optJSONObject(1);
                            String threeSideType2 = jsonObjectOne.optString("threeSideType");
                            String isRelation2 = jsonObjectOne.optString("isRelation");
                            if ("1".equals(isRelation2)) { //未绑定
                                if ("1".equals(threeSideType2)) {
                                    tv_info_wx.setText("立即绑定");
                                } else {
                                    tv_info_qq.setText("立即绑定");
                                }
                            } else {
                                JSONObject jsonObject1 = jsonObjectOne.optJSONObject("userThreeSides");
                                //已经绑定
                                if(jsonObject1!=null) {
                                    if ("1".equals(threeSideType2)) {
                                        tv_info_wx.setText("解除绑定");
                                        openIdWx = jsonObject1.optString("id");
                                    } else {
                                        tv_info_qq.setText("解除绑定");
                                        openIdQq = jsonObject1.optString("id");
                                    }
                                }
                            }
                        }
                    } else {
                        ShowToastUtils.showToastMsg(mactivity, resMessage);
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
     * 删除联系人
     */
    public void deleCont(KindContactBean kindContactBean) {
        // Reads userId from preferences again, so this local hides the field; it must parse as an
        // integer.
        String userId = (String) SharedPreferencesUtils.getParam(mactivity, "userId", "");
        kindContactBean.setAppType(2);
        kindContactBean.setReviserId(Integer.parseInt(userId));
        kindContactBean.setContactUserId(kindContactBean.getContactUserId());
        // Marks the contact as deleted and sends it with PUT, with the current user recorded as
        // reviser.
        kindContactBean.setIsDel(1);

        // Uses the getinstance client rather than HttpUtils.getinstance(this) as the other
        // requests do.
        getinstance.putJson(Constant.KINDERUDERDELECONTACT, kindContactBean, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();

            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String rescode = jsonObject.getString("rescode");
                    String resMessage = jsonObject.getString("resMessage");
                    // On rescode "200" the row is removed from the screen; any other code shows
                    // the server's message and keeps the row.
                    if ("200".equals(rescode)) {
                        showToast("删除成功");
                        commonDialog.dismiss();
                        // List.remove uses the bean's equals, and the bean is the one passed in
                        // from the row's delete click.
                        if (dataList.contains(kindContactBean)) {
                            dataList.remove(kindContactBean);
                            kindContAdapter.notifyDataSetChanged();
                        }
                    } else {
                        commonDialog.dismiss();
                        showToast(resMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    commonDialog.dismiss();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();

            }
        });
    }
}
