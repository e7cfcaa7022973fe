/*
 * Shows the logged-in user's kindergarten name and contact details from SharedPreferences, then
 * asks the server for the audit status and profile completeness. onResume marks the fragment
 * prepared and calls initData, which only acts when the fragment is also visible. It either resets
 * the header to the logged-out state or fills it and starts the detail request. Taps go through
 * onViewClicked(View): settings always opens, and every other entry first checks the userId cached
 * by the last initData, sending logged-out users to the login screen.
 */
package com.quavovel.com.kindergartenapp.fragment.me;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.InvitationActivity;
import com.quavovel.com.kindergartenapp.activity.KindUserContactActivity;
import com.quavovel.com.kindergartenapp.activity.ModiKenderOneActivity;
import com.quavovel.com.kindergartenapp.activity.SettingAcitivity;
import com.quavovel.com.kindergartenapp.activity.discover.MyPublicListActivity;
import com.quavovel.com.kindergartenapp.activity.discover.PublicDraftListActivity;
import com.quavovel.com.kindergartenapp.activity.login.LoginQuavovelActivity;
import com.quavovel.com.kindergartenapp.activity.search.QuestionSearchActivity;
import com.quavovel.com.kindergartenapp.activity.signset.ShipStuNewActivity;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Prop：我的
 * 企业名称、审核状态、资料完整度和联系人，以及企业信息、联系人、邀请、考勤、问题处理、草稿、我的发布、设置的入口；
 * 未登录时显示“去登录”，点击各入口先去登录。
 */
public class MeFragment extends BaseFragment {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_kendMessage)
    LinearLayout rlKendMessage;
    @BindView(R.id.rl_requst)
    RelativeLayout rlRequst;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_kendMessage)
    TextView tvKendMessage;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_contactName)
    TextView tvContactName;
    @BindView(R.id.iv_headImage)
    CircleImageView ivHeadImage;
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.rl_questionDeal)
    RelativeLayout rlQuestionDeal;
    @BindView(R.id.tv_toLogin)
    TextView tvToLogin;
    @BindView(R.id.tv_requst)
    TextView tvRequst;
    @BindView(R.id.rl_kendSimple)
    RelativeLayout rlKendSimple;
    @BindView(R.id.rl_kendAttendance)
    RelativeLayout rlKendAttendance;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.rl_invitation)
    RelativeLayout rlInvitation;
    @BindView(R.id.tv_contactPhone)
    TextView tvContactPhone;
    @BindView(R.id.rl_contactPhone)
    RelativeLayout rlContactPhone;
    @BindView(R.id.rl_draft)
    RelativeLayout rlDraft;
    @BindView(R.id.rl_myPublic)
    RelativeLayout rlMyPublic;
    @BindView(R.id.rl_update)
    RelativeLayout rlUpdate;
    @BindView(R.id.tv_app_code)
    TextView tvVersionCode;
    @BindView(R.id.app_progress)
    ProgressBar progress;
    @BindView(R.id.tv_me_time)
    TextView tv_me_time;

    /**
     * Cached by initData. An empty value means logged out. onViewClicked reads this field rather
     * than the preferences, so it reflects the state at the last visible initData.
     */
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView() {
        back.setVisibility(View.GONE);
        title.setText("我的");
        try {
            // The label reads "V" plus versionName. If the package lookup fails, the stack trace
            // is printed and the label keeps its layout text.
            tvVersionCode.setText("V" + mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // isPrepared is set before initData so the first resume after the views exist loads data.
        // initData runs before super.onResume.
        isPrepared = true;
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        // Both flags must be true: isPrepared is set in onResume, and isVisible comes from
        // BaseFragment.
        if (isPrepared && isVisible) {
            userId = (String) SharedPreferencesUtils.getParam(mActivity, "userId", "");
            // The logged-out branch clears every field that the logged-in branch or the detail
            // callback fills, so values from a previous account don't remain on screen.
            if (TextUtils.isEmpty(userId)) {
                tvToLogin.setVisibility(View.VISIBLE);
                tvKendMessage.setText("未登录");
                tvStatus.setText("");
                tvContactName.setText("");
                tvContactPhone.setText("");
                tvWarn.setVisibility(View.GONE);
                progress.setProgress(0);
            } else {
                tvToLogin.setVisibility(View.GONE);
                tvKendMessage.setText((String) SharedPreferencesUtils.getParam(mActivity, "kindName", ""));
                tvContactName.setText((String) SharedPreferencesUtils.getParam(mActivity, "realName", ""));
                tvContactPhone.setText((String) SharedPreferencesUtils.getParam(mActivity, "cellphone", ""));
                // Status, warning and progress are filled only when this asynchronous request
                // returns; until then they keep their previous values.
                getKenderDeail();
            }
        }
    }

    /**
     * 获取幼儿园信息：审核状态和资料完整度
     */
    private void getKenderDeail() {
        Map<String, String> params = new HashMap<>();
        params.put("cellphone", (String) SharedPreferencesUtils.getParam(mActivity, "cellphone", ""));
        // The value stored under the "kinderId" preference key is sent as the "kindId" parameter.
        params.put("kindId", (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", ""));
        getinstance.postTag(MeFragment.class.toString(), Constant.SELECTBYCELLPHONE, params, new BaseCallback<JsonResponse<KindergartenDetail>>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onSuccess(Response response, JsonResponse<KindergartenDetail> detail) {
                KindergartenDetail data = detail.getData();
                // A rescode other than "200", or missing data, returns early and leaves status,
                // warning and progress untouched.
                if (!"200".equals(detail.getRescode()) || data == null) {
                    return;
                }
                // A null audit status counts as 0, which falls through to 待提交审核. It is stored as a
                // string, for example 3 becomes "3".
                Integer auditStatus = data.getAuditStatus() == null ? 0 : data.getAuditStatus();
                SharedPreferencesUtils.setParam(mActivity, "auditStatus", "" + auditStatus);
                if (auditStatus == 1) {
                    tvStatus.setText("审核通过");
                } else if (auditStatus == 2) {
                    tvStatus.setText("审核未通过");
                } else if (auditStatus == 3) {
                    tvStatus.setText("待审核");
                } else {
                    tvStatus.setText("待提交审核");
                }
                // The warning is shown for every status except 1 (审核通过), including the default 0.
                tvWarn.setVisibility(auditStatus == 1 ? View.GONE : View.VISIBLE);
                String kinderIntegrity = data.getKinderIntegrity();
                if (!TextUtils.isEmpty(kinderIntegrity)) {
                    // Only the percent sign is stripped before parsing, for example "85.5%" gives
                    // 85.5, which rounds to 86. An empty value leaves the bar where it was.
                    progress.setProgress((int) Math.round(Double.parseDouble(kinderIntegrity.replace("%", ""))));
                }
            }
        });
    }

    @OnClick({R.id.rl_kendMessage, R.id.rl_requst, R.id.action_item, R.id.tv_kendMessage, R.id.iv_headImage,
            R.id.tv_warn, R.id.rl_questionDeal, R.id.rl_kendSimple, R.id.rl_kendAttendance, R.id.rl_invitation,
            R.id.rl_contactPhone, R.id.rl_draft, R.id.rl_myPublic, R.id.rl_update, R.id.tv_goRight, R.id.rl_report})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Settings and version update are handled before the login check, so they open even when
        // logged out.
        if (view.getId() == R.id.action_item || view.getId() == R.id.rl_update) {
            //设置（含版本更新）
            intent.setClass(mActivity, SettingAcitivity.class);
            startActivity(intent);
            return;
        }
        // This checks the cached field, not the preferences. A login finished elsewhere counts
        // only after the next visible initData.
        if (TextUtils.isEmpty(userId)) {
            onViewClicked();
            return;
        }
        switch (view.getId()) {
            case R.id.rl_kendMessage:
            case R.id.tv_kendMessage:
            case R.id.iv_headImage:
            case R.id.tv_warn:
            // All five header views lead to the same company information screen.
            case R.id.tv_goRight://企业信息
                intent.setClass(mActivity, ModiKenderOneActivity.class);
                break;
            case R.id.rl_contactPhone://联系人
                intent.setClass(mActivity, KindUserContactActivity.class);
                break;
            case R.id.rl_invitation://邀请好友
                intent.setClass(mActivity, InvitationActivity.class);
                break;
            case R.id.rl_kendAttendance://考勤
                intent.setClass(mActivity, ShipStuNewActivity.class);
                break;
            case R.id.rl_questionDeal://问题处理
                intent.setClass(mActivity, QuestionSearchActivity.class);
                break;
            case R.id.rl_draft://草稿箱
                intent.setClass(mActivity, PublicDraftListActivity.class);
                break;
            case R.id.rl_myPublic://我的发布
                intent.setClass(mActivity, MyPublicListActivity.class);
                break;
            // Any other bound id reaches this branch and returns without starting an activity.
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * 去登录
     */
    public void onViewClicked() {
        // This no-argument overload only opens the login screen. It is also the fallback for every
        // login-gated tap in onViewClicked(View).
        Intent intent = new Intent();
        intent.setClass(mActivity, LoginQuavovelActivity.class);
        startActivity(intent);
    }

    /**
     * Nothing is paused or released when the fragment is hidden.
     */
    @Override
    protected void onInvisible() {
    }
}
