/*
 * Shows how complete a company's profile is and lets the user send it for review. On each resume
 * it reads the stored kinderId, posts it with the user id, and adds a red tag to one of three flow
 * rows for every empty field, counting the missing fields per section. Those counts decide which
 * section headers and 待完善/已完善 labels appear, and which of two submit buttons is shown. The audit
 * status from the server chooses the review button's label. Tapping a section row opens its editor
 * with the fetched bean; the first-submit button saves the record and sets a push alias; the
 * review button or a back press can post an audit request with status 3.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.BeanUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.FlowLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fetched bean, the three missing-field counters and the audit fields below are refilled by
 * each successful getKenderDeail. The click handlers and the review dialog read them afterwards.
 */
public class ModiKenderOneActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_kindersubmit)
    TextView tv_kindersubmit;
    @BindView(R.id.rl_modekinderone)
    RelativeLayout rl_modekinderone;
    @BindView(R.id.rl_modekindertwo)
    RelativeLayout rl_modekindertwo;
    @BindView(R.id.rl_modekinderthree)
    RelativeLayout rl_modekinderthree;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_modetop)
    TextView tv_modetop;
    @BindView(R.id.tv_modetopone)
    TextView tv_modetopone;
    @BindView(R.id.tv_modetoptwo)
    TextView tv_modetoptwo;
    @BindView(R.id.tv_modetopthree)
    TextView tv_modetopthree;
    @BindView(R.id.flowLayoutone)
    FlowLayout flowLayoutone;
    @BindView(R.id.flowLayouttwo)
    FlowLayout flowLayouttwo;
    @BindView(R.id.flowLayoutthree)
    FlowLayout flowLayoutthree;
    @BindView(R.id.tv_modekinderone)
    TextView tv_modekinderone;
    @BindView(R.id.tv_modekindertwo)
    TextView tv_modekindertwo;
    @BindView(R.id.tv_modekinderthree)
    TextView tv_modekinderthree;
    /**
     * Read from preferences on every onResume and overwritten after a first save. Empty, "0" or
     * "null" here means no record exists yet.
     */
    private String kinderId;
    private String userId;
    private String cellphone;
    /**
     * Number of missing-field tags addView put into flowLayoutone. It is reset to zero before each
     * refill, so a value above zero means section one is incomplete; for example, an empty
     * kindName and an empty summary give 2.
     */
    private int typeOne = 0;
    /**
     * Counter for section two, raised only while the trade is 学前教育; otherwise it stays zero after
     * a refill.
     */
    private int typetwo = 0;
    /**
     * Counter for section three, which is checked on every fetch regardless of trade.
     */
    private int typeThree = 0;
    /**
     * Last fetched profile; null until the first successful fetch, and the row click handlers and
     * the review dialog do nothing while it is null.
     */
    private KinderUserdetailBean kinderUserdetailBean = null;
    /**
     * Enterprise value from the comparison result, sent with the audit request. It is set to ""
     * rather than null when the result has none.
     */
    private String enterpeise;
    /**
     * Name from the comparison result, sent as kindName in the audit request, with the same
     * empty-string fallback.
     */
    private String oldkindName;

    @Override
    protected void onDestroy() {
        // Pairs with the register call in setContentView. The cancel call uses the class string as
        // its tag to drop requests still in flight for this screen.
        EventBus.getDefault().unregister(this);
        cancleRequest(ModiKenderOneActivity.class.toString());
        super.onDestroy();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_modekenderone);
        // Registration here is undone in onDestroy, so events reach this activity only during its
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        // onResume overwrites this title, choosing between the edit and plain titles by kinderId.
        title.setText("编辑企业信息");
        setColor(ModiKenderOneActivity.this,
                getResources().getColor(R.color.appBarColor)); //设置状态栏颜色
        setTranslucent(ModiKenderOneActivity.this); //设置全透明
        //获取手机号
        cellphone = (String) SharedPreferencesUtils.getParam(ModiKenderOneActivity.this, "cellphone", "");
        // Read once here, userId is sent as kindUserId in both posts and as alias in the audit
        // request.
        userId = (String) SharedPreferencesUtils.getParam(ModiKenderOneActivity.this, "userId", "");

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so that a kinderId stored by firstSaveOrUpdate or another screen
        // is used by the fetch below.
        kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");
        if (!TextUtils.isEmpty(kinderId) && !"null".equals(kinderId) && !"0".equals(kinderId)) {
            title.setText("编辑企业信息");
        } else {
            title.setText("企业信息");
        }
        // Fetching on resume, not in init, refreshes the tags and buttons after returning from any
        // section editor.
        getKenderDeail();
    }

    /**
     * 获取幼儿园基本信息
     */
    public void getKenderDeail() {
        Map<String, String> map = new HashMap<>();
        map.put("kindUserId", userId);
        map.put("kinderId", kinderId);
        // Only a response whose rescode is "200" changes the screen. The before, failure and error
        // hooks are empty, so after a network problem the previous tags and buttons stay as they
        // were.
        getinstance.post(Constant.KINDERGARTENUSERDETAILFINDUSER, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e("", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString gives "" for a missing code, which falls to the else branch and
                    // shows the server message.
                    String rescode = jsonObject.optString("rescode");
                    if ("200".equals(rescode)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject kindergartenUserdetailobj = data.optJSONObject("kindergartenUserdetail");
                        Gson gson = GsonUtils.getGson();
                        // The bean is replaced on every successful fetch, so section editors
                        // always receive the latest server copy.
                        kinderUserdetailBean = gson.fromJson(kindergartenUserdetailobj.toString(), KinderUserdetailBean.class);
                        String tradeName = kinderUserdetailBean.getTradeName();
                        // Section two applies only to the trade 学前教育. For any other trade its row
                        // is hidden and no section-two tags are counted below.
                        if (!TextUtils.isEmpty(tradeName) && "学前教育".equals(tradeName)) {
                            //判断行业中是学前教育则显示
                            rl_modekindertwo.setVisibility(View.VISIBLE);
                        } else {
                            rl_modekindertwo.setVisibility(View.GONE);
                        }
                        // Clearing the rows and resetting the counters first keeps repeated
                        // resumes from stacking duplicate tags. flowLayouttwo is cleared only
                        // inside the 学前教育 branch; for other trades typetwo stays zero, so that row
                        // is hidden.
                        flowLayoutone.removeAllViews();
                        flowLayoutthree.removeAllViews();
                        typeOne = 0;
                        typetwo = 0;
                        typeThree = 0;
                        // Each empty field adds one tag with its label to the row named by the
                        // second argument and raises that row's counter.
                        if (TextUtils.isEmpty(tradeName)) {
                            addView("企业行业",1);
                        }
                        if (TextUtils.isEmpty(kinderUserdetailBean.getKindName())) {
                            addView("企业简称",1);
                        }
                        if (TextUtils.isEmpty(kinderUserdetailBean.getEnterpriseFullName())) {
                            addView("企业全称",1);
                        }
                        if (TextUtils.isEmpty(kinderUserdetailBean.getScaleTypeStr())) {
                            addView("人员规模",1);
                        }
                        if (TextUtils.isEmpty(kinderUserdetailBean.getKindDetailAddress())) {
                            addView("企业地址",1);
                        }
                        if (TextUtils.isEmpty(kinderUserdetailBean.getSummary())) {
                            addView("企业简介",1);
                        }
                        if (TextUtils.isEmpty(kinderUserdetailBean.getBusinessLicence())) {
                            addView("营业执照",1);
                        }
                        if (TextUtils.isEmpty(kinderUserdetailBean.getEnvironment())) {
                            addView("企业照片",1);
                        }
                        //判断行业中是学前教育则检查第二部分信息
                        if (!TextUtils.isEmpty(tradeName) && "学前教育".equals(tradeName)) {
                            flowLayouttwo.removeAllViews();
                            String businessType = kinderUserdetailBean.getBusinessType();
                            if (TextUtils.isEmpty(businessType)) {
                                addView("企业类型",2);
                            }
                            // Numeric fields count as missing only when null; a stored 0 counts as
                            // filled.
                            if (kinderUserdetailBean.getChildrenNum() == null) {
                                addView("幼儿人数",2);
                            }
                            Integer classNum = kinderUserdetailBean.getClassNum();
                            // Class number and class setup are required only when a business type
                            // is present and is not 婴幼儿水育馆. With an empty business type, only the
                            // 企业类型 tag is added for this group.
                            if (!TextUtils.isEmpty(businessType) && !("婴幼儿水育馆").equals(businessType)) {
                                if ( classNum == null ) {
                                    addView("班级数量",2);
                                }
                            }
                            String classSet = kinderUserdetailBean.getClassSet();
                            if (!TextUtils.isEmpty(businessType) && !("婴幼儿水育馆").equals(businessType)) {
                                if (TextUtils.isEmpty(classSet)) {
                                    addView("班级配置",2);
                                }
                            }
                            if (TextUtils.isEmpty(kinderUserdetailBean.getKindType())) {
                                addView("企业类别",2);
                            }
                        }
                        // stay is kept in a local because the dorm photo check at the end depends
                        // on it.
                        String stay = kinderUserdetailBean.getStay();
                        if (TextUtils.isEmpty(stay)) {
                            addView("住宿安排",3);
                        }
                        if (TextUtils.isEmpty(kinderUserdetailBean.getEat())) {
                            addView("三餐安排",3);
                        }
                        if (TextUtils.isEmpty(kinderUserdetailBean.getClothesDeposit())) {
                            addView("工服押金",3);
                        }
                        if (TextUtils.isEmpty(kinderUserdetailBean.getFirstTestFee())) {
                            addView("体检费",3);
                        }
                        if (TextUtils.isEmpty(kinderUserdetailBean.getWorkTime())) {
                            addView("上下班时间",3);
                        }
                        if (kinderUserdetailBean.getHoliday() == null) {
                            addView("休息安排",3);
                        }
                        if (TextUtils.isEmpty(kinderUserdetailBean.getSalaryGrantDate())) {
                            addView("薪资发放日",3);
                        }
                        // The dorm photo is required unless stay is exactly 无. An empty stay still
                        // requires it, so both 住宿安排 and 宿舍照片 tags appear.
                        if (TextUtils.isEmpty(kinderUserdetailBean.getAttachment()) && !("无").equals(stay)) {
                            addView("宿舍照片",3);
                        }

                        // Each section's header and tag row are shown only when that section has
                        // at least one missing field.
                        if (typeOne > 0) {
                            tv_modetopone.setVisibility(View.VISIBLE);
                            flowLayoutone.setVisibility(View.VISIBLE);
                        } else {
                            tv_modetopone.setVisibility(View.GONE);
                            flowLayoutone.setVisibility(View.GONE);
                        }
                        if (typetwo > 0) {
                            tv_modetoptwo.setVisibility(View.VISIBLE);
                            flowLayouttwo.setVisibility(View.VISIBLE);
                        } else {
                            tv_modetoptwo.setVisibility(View.GONE);
                            flowLayouttwo.setVisibility(View.GONE);
                        }
                        if (typeThree > 0) {
                            tv_modetopthree.setVisibility(View.VISIBLE);
                            flowLayoutthree.setVisibility(View.VISIBLE);
                        } else {
                            tv_modetopthree.setVisibility(View.GONE);
                            flowLayoutthree.setVisibility(View.GONE);
                        }
                        // The overall hint header appears when any section is incomplete; for
                        // example, counts of 0, 2 and 1 sum to 3 and show it.
                        if ((typeOne + typetwo + typeThree) > 0) {
                            tv_modetop.setVisibility(View.VISIBLE);
                        } else {
                            tv_modetop.setVisibility(View.GONE);
                        }

                        // Each section row's status reads 待完善 while it has tags and 已完善 otherwise.
                        if (typeOne > 0) {
                            tv_modekinderone.setText("待完善");
                        } else {
                            tv_modekinderone.setText("已完善");
                        }
                        if (typetwo > 0) {
                            tv_modekindertwo.setText("待完善");
                        } else {
                            tv_modekindertwo.setText("已完善");
                        }
                        if (typeThree > 0) {
                            tv_modekinderthree.setText("待完善");
                        } else {
                            tv_modekinderthree.setText("已完善");
                        }
                        JSONObject kindergartenDetailboj = data.optJSONObject("kindergartenDetail");
                        // The server's detail object may be absent, in which case null is passed
                        // to the comparison.
                        KindergartenDetail kindergartenDetail = null;
                        if (kindergartenDetailboj != null) {
                            kindergartenDetail = gson.fromJson(kindergartenDetailboj.toString(), KindergartenDetail.class);
                        }
                        // The comparison result supplies the audit status, enterprise, kind name
                        // and the isType flag used below.
                        BeanUtils.CallbackBean callbackBean = BeanUtils.equalsBean(kindergartenDetail, kinderUserdetailBean);
                        //判断基本信息是否填完
                        boolean isChecked = false;
                        // The first-submit button becomes active only when all three sections are
                        // complete and no record exists yet (kinderId empty or "0"). Otherwise it
                        // is shown grey and not clickable.
                        if (typeOne == 0 && typetwo == 0 && typeThree == 0 && (TextUtils.isEmpty(kinderId) || "0".equals(kinderId))) {
                            isChecked = true;
                            //添加幼儿园信息
                            tv_kindersubmit.setVisibility(View.VISIBLE);
                            tv_kindersubmit.setText("待提交审核");
                            tv_kindersubmit.setClickable(true);
                            tv_kindersubmit.setFocusable(true);
                            tv_kindersubmit.setBackgroundColor(mactivity.getResources().getColor(R.color.colorTheme));
                        } else {
                            tv_kindersubmit.setVisibility(View.VISIBLE);
                            tv_kindersubmit.setText("提交审核");
                            tv_kindersubmit.setBackgroundColor(mactivity.getResources().getColor(R.color.color_btnhui));
                            tv_kindersubmit.setClickable(false);
                            tv_kindersubmit.setFocusable(false);
                        }
                        // With every section complete and a record present, the review button
                        // replaces the first-submit button. While any field is missing, only the
                        // grey first-submit button shows. After a successful fetch exactly one of
                        // the two is visible.
                        if (!isChecked && typeOne == 0 && typetwo == 0 && typeThree == 0) {
                            tvCommit.setVisibility(View.VISIBLE);
                            tv_kindersubmit.setVisibility(View.GONE);
                        } else {
                            tvCommit.setVisibility(View.GONE);
                        }
                        int status = callbackBean.getAuditStatus();
                        if (!TextUtils.isEmpty(callbackBean.getEnterpeise())) {
                            enterpeise = callbackBean.getEnterpeise();
                        } else {
                            enterpeise = "";
                        }
                        if (!TextUtils.isEmpty(callbackBean.getKindName())){
                            oldkindName = callbackBean.getKindName();
                        }else {
                            oldkindName = "";
                        }
                        // The status decides the review button. 0 with isType invites a
                        // submission, and 3 (pending) locks it. 1 shows 审核通过 unless isType is set,
                        // and 2 shows 审核未通过 but stays tappable. Any other case, such as 0 without
                        // isType, falls to the plain 提交审核 label.
                        if (status == 0 && callbackBean.isType()) {
                            //没提交审核
                            tvCommit.setText("待提交审核");
                            tvCommit.setClickable(true);
                            tvCommit.setFocusable(true);
                            tvCommit.setBackgroundColor(mactivity.getResources().getColor(R.color.colorTheme));

                        }else if (status == 3) {
                            //待审核不能改变
                            tvCommit.setText("待审核");
                            tvCommit.setClickable(false);
                            tvCommit.setFocusable(false);
                            tvCommit.setBackgroundColor(mactivity.getResources().getColor(R.color.color_btnhui));

                        } else if (status == 1) {
                            //审核通过
                            if (callbackBean.isType()) {
                                // With status 1 and isType set, the label reads 待提交审核 again, which
                                // also makes changeData prompt on leaving.
                                tvCommit.setText("待提交审核");
                                tvCommit.setClickable(true);
                                tvCommit.setFocusable(true);
                            } else {
                                tvCommit.setText("审核通过");
                                tvCommit.setClickable(false);
                                tvCommit.setFocusable(false);
                            }
                            tvCommit.setBackgroundColor(mactivity.getResources().getColor(R.color.colorTheme));
                        } else if (status == 2) {
                            //审核未通过
                            tvCommit.setText("审核未通过");
                            tvCommit.setClickable(true);
                            tvCommit.setFocusable(true);
                            tvCommit.setBackgroundColor(mactivity.getResources().getColor(R.color.colorTheme));

                        } else {
                            tvCommit.setText("提交审核");
                            tvCommit.setClickable(true);
                            tvCommit.setFocusable(true);
                            tvCommit.setBackgroundColor(mactivity.getResources().getColor(R.color.colorTheme));
                        }

                    } else {
                        // On a non-200 code the server message is shown and the first-submit
                        // button is hidden; the review button keeps its previous state.
                        showToast(jsonObject.optString("resMessage"));
                        tv_kindersubmit.setVisibility(View.GONE);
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

    /**
     * Delivered on the main thread only while this activity is registered, between setContentView
     * and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean commonBean) {
        commonBean.getType();
    }

    @OnClick({R.id.tv_recommend, R.id.back, R.id.rl_modekinderone, R.id.tv_kindersubmit, R.id.tv_commit, R.id.rl_modekindertwo, R.id.rl_modekinderthree})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // The toolbar back and the hardware back key both go through changeData, so either can
            // prompt for review before leaving.
            case R.id.back:
                //判断当前内容是否修改
                changeData();
                break;
            case R.id.rl_modekinderone:
                if (kinderUserdetailBean != null) {
                    // A pending audit (status 3) blocks editing any section. isDialog sets this
                    // status on the cached bean after a successful request, so the block applies
                    // without a refetch.
                    if(kinderUserdetailBean.getAuditStatus()==3){
                        showToast("待审核");
                        break;
                    }
                    // The whole fetched bean is handed to the editor; edits made there show here
                    // once onResume fetches again.
                    intent.setClass(ModiKenderOneActivity.this, ModiKenderOneaActivity.class);
                    intent.putExtra("kinderUserdetailBean", kinderUserdetailBean);
                    startActivity(intent);
                }
                break;
            case R.id.rl_modekindertwo:
                //判断基本信息是否填完，未填提示填基本信息
                if (kinderUserdetailBean != null) {
                    // Sections two and three need a saved profile record first, detected here by a
                    // non-null, non-zero bean id.
                    if (kinderUserdetailBean.getId() == null || kinderUserdetailBean.getId() == 0) {
                        showToast("请先填写基本信息");
                        break;
                    }
                    if(kinderUserdetailBean.getAuditStatus()==3){
                        showToast("待审核");
                        break;
                    }
                    intent.setClass(ModiKenderOneActivity.this, ModiKenderOnebActivity.class);
                    intent.putExtra("kinderUserdetailBean", kinderUserdetailBean);
                    startActivity(intent);
                }

                break;
            case R.id.rl_modekinderthree:
                //判断基本信息是否填完，未填提示填基本信息
                if (kinderUserdetailBean != null) {
                    if (kinderUserdetailBean.getId() == null || kinderUserdetailBean.getId() == 0) {
                        showToast("请先填写基本信息");
                        break;
                    }
                    if(kinderUserdetailBean.getAuditStatus()==3){
                        showToast("待审核");
                        break;
                    }
                    intent.setClass(ModiKenderOneActivity.this, ModiKenderOnecActivity.class);
                    intent.putExtra("kinderUserdetailBean", kinderUserdetailBean);
                    startActivity(intent);
                }

                break;
            // Whatever the label (待提交审核, 审核未通过, 提交审核 and so on), a tap opens the same confirmation
            // dialog.
            case R.id.tv_commit:
                //提交审核
                isDialog("确定要发送审核吗?");

                break;
            case R.id.tv_kindersubmit:
                //第一次添加提交审核
                firstSaveOrUpdate();
                break;

        }
    }

    /**
     * 第一次添加幼儿园信息
     */
    public void firstSaveOrUpdate() {
        // Sends the same user and record ids as the fetch; the answer carries the new kinderId.
        Map<String, String> map = new HashMap<>();
        map.put("kindUserId", userId);
        map.put("kinderId", kinderId);
        getinstance.post(Constant.KINDERGARTENUSERDETAILFIRSTSAVE, map, new BaseCallback<String>() {


            @Override
            public void onRequestBefore() {
                // The progress dialog shown here is dismissed in onSuccess, onFailure and onError.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e(result);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String rescode = jsonObject.optString("rescode");
                    if ("200".equals(rescode)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // optInt yields 0 when kinderId is absent, and that 0 is still stored,
                        // which onResume then treats as no record.
                        int kinderIdint = data.optInt("kinderId");
                        kinderId = "" + kinderIdint;
                        SharedPreferencesUtils.setParam(ModiKenderOneActivity.this,"kinderId", ""+kinderId);
                        //设置极光别名
                        int sequence = (int) SharedPreferencesUtils.getParam(mactivity, "sequence", 0);
                        // Since kinderIdint is an int, its string is never empty or "null"; this
                        // guard only skips the zero case.
                        if (!TextUtils.isEmpty("" + kinderIdint) && !("0").equals("" + kinderIdint) && !("null").equals("" + kinderIdint)) {
                            // The push alias here is the record id, while the audit request sends
                            // userId as its alias.
                            JPushInterface.setAlias(getApplicationContext(), sequence, "" + kinderIdint);
                            //更新seq值
                            SharedPreferencesUtils.setParam(mactivity, "sequence", sequence + 1);
                            //添加缓存值  activity中判断是否设置了别名
                            SharedPreferencesUtils.setParam(mactivity, "onAliasOperatorResult", true);
                        }
                        // Closes after a successful first save whether or not an alias was set. On
                        // a non-200 code the screen stays open with the server message shown.
                        finish();
                    } else {
                        showToast(jsonObject.optString("resMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });

    }

    /**
     * Adds one tag to the row chosen by index (1, 2 or 3) and raises that row's counter. Any other
     * index inflates a tag but neither adds nor counts it.
     */
    private void addView(String text,int index) {
        try {
            View child = View.inflate(mactivity, R.layout.view_tagtop_item, null);
            // The tag layout's root must be a TextView with a GradientDrawable background. If
            // either cast fails, the exception is caught and printed, and neither a tag nor a
            // count is added.
            GradientDrawable background = (GradientDrawable) child.getBackground();
            background.setColor(Color.parseColor("#F16765"));
            TextView view = (TextView) child;
            view.setText(text);
            view.setTextColor(mactivity.getResources().getColor(R.color.white));
            if (index == 1) {
                flowLayoutone.addView(child);
                typeOne = typeOne + 1;
            } else if (index == 2) {
                flowLayouttwo.addView(child);
                typetwo = typetwo + 1;
            } else if (index == 3) {
                flowLayoutthree.addView(child);
                typeThree = typeThree + 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press-down is consumed here and routed to changeData, so leaving goes through
        // its prompt logic.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            changeData();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void changeData() {
        // Leaving is held only when the review button reads 待提交审核, which the prompt treats as
        // changed information not yet sent. The label text is the sole signal, so it must match
        // the strings set in getKenderDeail.
        if ("待提交审核".equals(tvCommit.getText().toString().trim())) {
            isDialog("信息已变更,需要发送审核吗?");
        } else {
            finish();
        }
    }


    /**
     * Builds the confirmation dialog for both the review button and the leave prompt. content also
     * acts as a mode flag: cancel finishes the activity only for the leave prompt's text.
     */
    private void isDialog(final String content) {
        CommomDialog dialog = new CommomDialog(ModiKenderOneActivity.this, R.style.dialog, content,
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String text) {
                        if (confirm) {
                            //继续按钮
                            if (!ToolsUtils.isClickAllowed()) {
                                return;
                            }
                            dialog.dismiss();
                            // Without a fetched bean, the dialog closes without posting.
                            if (kinderUserdetailBean == null) {
                                return;
                            }
                            Map<String, String> map = new HashMap<>();
                            map.put("kinderId", kinderId);
                            map.put("enterpeise", enterpeise);
                            // Status 3 is the pending state that the row click handlers check and
                            // that the button shows as 待审核.
                            map.put("status", "3");
                            map.put("notpassReason", "");
                            map.put("alias", userId);
                            map.put("kindName", oldkindName);
                            getinstance.post(Constant.UPDATEKINDERAUDITSTATUS, map, new BaseCallback<String>() {
                                @Override
                                public void onRequestBefore() {
                                    commonDialog.show();
                                }

                                @Override
                                public void onFailure(Request request, Exception e) {
                                    commonDialog.dismiss();
                                }

                                @Override
                                public void onSuccess(Response response, String result) {
                                    commonDialog.dismiss();
                                    LogUtil.e(result);
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        // getString throws when rescode is missing; the broad
                                        // catch below then leaves the button unchanged.
                                        String rescode = jsonObject.getString("rescode");
                                        if (rescode.equals("200")) {
                                            showToast("发送审核成功!");
                                            // The button switches locally to the pending state
                                            // instead of refetching; the next onResume fetch
                                            // replaces it with the server's status.
                                            tvCommit.setText("待审核");
                                            tvCommit.setClickable(false);
                                            tvCommit.setFocusable(false);
                                            tvCommit.setBackgroundColor(mactivity.getResources().getColor(R.color.color_btnhui));
                                            if (kinderUserdetailBean != null) {
                                                // Setting status 3 on the cached bean makes the
                                                // section rows refuse editing straight away.
                                                kinderUserdetailBean.setAuditStatus(3);
                                            }
                                        } else {
                                            // On a non-200 code nothing changes locally, and the
                                            // activity stays open even for the leave prompt.
                                            showToast(jsonObject.optString("resMessage"));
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
                        } else {
                            //取消按钮
                            dialog.dismiss();
                            // Cancelling the leave prompt still closes the screen, while
                            // cancelling the review button's dialog only closes the dialog.
                            if ("信息已变更,需要发送审核吗?".equals(content)) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onContentClick() {

                    }
                });
        dialog.setNegativeButtonInV(true).setNegativeButton("取消").setPositiveButton("继续")
                .setTitle("提示").show();
    }
}
