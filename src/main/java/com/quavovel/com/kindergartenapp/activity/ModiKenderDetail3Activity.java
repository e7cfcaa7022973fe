/*
 * Shows which of four registration pictures exist, collects updates to them, and then either ends
 * the registration or submits it for review. On start it subscribes to EventBus and loads the
 * saved record, recording each picture path and the record id. Each row opens a picture page, and
 * the page's CommonBean result comes back through bean into the same showPicture bookkeeping. The
 * finish button requires the licence and garden pictures; depending on the noCommit extra it then
 * closes the steps at once, or only after the audit request returns rescode 200.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Prop：旧版企业注册第三步（ModiKenderDetail2Activity 保存后打开，extras noCommit）：上传营业执照、园所照片、宿舍照片、
 * 证书照片（各行打开 LicenseActivity / KinderPictureActivity，结果为 type 11、12、16、10 的 CommonBean）。
 * 完成时营业执照和园所照片必须已上传；noCommit 为 false 时发送审核（UPDATEKINDERAUDITSTATUS，status 3），然后关闭注册的三步
 */
public class ModiKenderDetail3Activity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv_license1)
    TextView tvLicense1;
    @BindView(R.id.tv_license)
    TextView tvLicense;
    @BindView(R.id.rl_license)
    RelativeLayout rlLicense;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv_kenderphone1)
    TextView tvKenderphone1;
    @BindView(R.id.tv_kenderphone)
    TextView tvKenderphone;
    @BindView(R.id.rl_picture)
    RelativeLayout rlPicture;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv_envierphone)
    TextView tvEnvierphone;
    @BindView(R.id.rl_envierphone)
    RelativeLayout rlEnvierphone;
    @BindView(R.id.tv_certificate)
    TextView tvCertificate;
    @BindView(R.id.rl_certificate)
    RelativeLayout rlCertificate;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Read once in init. When true, finishing skips the audit request, and the button reads 完成
     * instead of 提交审核.
     */
    private boolean noCommit;
    /**
     * Record id, taken from the loaded detail or from the latest picture event. It stays null
     * until one of them arrives and is passed as is to the picture pages.
     */
    private Integer kinderinfoid;
    /**
     * Stored picture paths. Empty or null means not uploaded, which is exactly what the finish
     * checks test.
     */
    private String businessLicence, environment, attachment, certificate;
    /**
     * Default to empty so the audit map holds a non-null value even if the detail never loaded.
     */
    private String enterpeise = "", kindName = "";

    @Override
    protected void onDestroy() {
        // Unregisters before the parent teardown so that no picture event reaches views that are
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_modekenderdetail3);
        // Registered here rather than in init, so the subscription already exists before the
        // detail request starts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        title.setText("企业注册信息");
        tvRecommend.setVisibility(View.GONE);
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        noCommit = getIntent().getBooleanExtra("noCommit", false);
        tvNext.setText(noCommit ? "完成" : "提交审核");
        getKenderDeail();
    }

    /**
     * 取已保存的图片
     */
    private void getKenderDeail() {
        Map<String, String> map = new HashMap<>();
        map.put("kindUserId", (String) SharedPreferencesUtils.getParam(mactivity, "userId", ""));
        map.put("kinderId", (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", ""));
        getinstance.post(Constant.KINDERGARTENUSERDETAILFINDUSER, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e(result);
                try {
                    JSONObject data = new JSONObject(result).optJSONObject("data");
                    // If data or the record is missing, every picture stays unset and every label
                    // stays untouched.
                    JSONObject userdetail = data == null ? null : data.optJSONObject("kindergartenUserdetail");
                    if (userdetail == null) {
                        return;
                    }
                    KinderUserdetailBean bean = GsonUtils.getGson().fromJson(userdetail.toString(), KinderUserdetailBean.class);
                    kinderinfoid = bean.getId();
                    enterpeise = StringUtils.getString(bean.getEnterpriseFullName());
                    kindName = StringUtils.getString(bean.getKindName());
                    // Loading goes through the same type codes the picture events use, so loading
                    // and editing share one path.
                    showPicture(11, bean.getBusinessLicence());
                    showPicture(12, bean.getEnvironment());
                    showPicture(16, bean.getAttachment());
                    showPicture(10, bean.getCertificate());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /** 按图片事件的 type 记下图片并显示是否已上传 */
    private void showPicture(int type, String picture) {
        // Any non-empty path shows 已上传, and an empty one clears the label.
        String state = TextUtils.isEmpty(picture) ? "" : "已上传";
        if (type == 11) {
            businessLicence = picture;
            tvLicense.setText(state);
        } else if (type == 12) {
            environment = picture;
            tvKenderphone.setText(state);
        } else if (type == 16) {
            attachment = picture;
            tvEnvierphone.setText(state);
        } else if (type == 10) {
            certificate = picture;
            tvCertificate.setText(state);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean commonBean) {
        int type = commonBean.getType();
        // Only the four picture types are handled here; CommonBean events of any other type are
        // ignored.
        if (type == 10 || type == 11 || type == 12 || type == 16) {
            showPicture(type, commonBean.getContent());
            // An event with a missing or zero id keeps the id already known.
            if (commonBean.getKinderinfoid() != null && commonBean.getKinderinfoid() != 0) {
                kinderinfoid = commonBean.getKinderinfoid();
            }
        }
    }

    /** 打开图片页：营业执照用 LicenseActivity，其余用 KinderPictureActivity 加 type */
    private void openPicture(Class<?> cls, int type, String picture) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("type", type);
        intent.putExtra("picture", picture);
        // kinderinfoid is an Integer, so the extra is null until an id is known.
        intent.putExtra("kinderinfoid", kinderinfoid);
        startActivity(intent);
    }

    @OnClick({R.id.back, R.id.rl_license, R.id.rl_picture, R.id.rl_envierphone, R.id.rl_certificate, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_license:
                // The request type passed here (1, 2, 4, 3) is not the type the result event
                // carries; showPicture alone decides where an event lands.
                openPicture(LicenseActivity.class, 1, businessLicence);
                break;
            case R.id.rl_picture:
                openPicture(KinderPictureActivity.class, 2, environment);
                break;
            case R.id.rl_envierphone:
                openPicture(KinderPictureActivity.class, 4, attachment);
                break;
            case R.id.rl_certificate:
                openPicture(KinderPictureActivity.class, 3, certificate);
                break;
            case R.id.tv_next:
                // Only the licence and garden pictures are required; attachment and certificate
                // may stay empty.
                if (TextUtils.isEmpty(businessLicence)) {
                    showToast("请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(environment)) {
                    showToast("请上传园所照片");
                    return;
                }
                if (noCommit) {
                    finishRegister();
                } else {
                    commitAudit();
                }
                break;
        }
    }

    /** 关闭注册的三步 */
    private void finishRegister() {
        // Closes steps one and two through the app's activity stack before finishing itself, so
        // back does not lead into the flow again.
        AppManager.getAppManager().finishActivity(ModiKenderDetailActivity.class);
        AppManager.getAppManager().finishActivity(ModiKenderDetail2Activity.class);
        finish();
    }

    /**
     * 发送审核
     */
    private void commitAudit() {
        Map<String, String> map = new HashMap<>();
        map.put("kinderId", (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", ""));
        map.put("enterpeise", enterpeise);
        // Always sends status 3 with an empty notpassReason, and alias carries the stored userId.
        map.put("status", "3");
        map.put("notpassReason", "");
        map.put("alias", (String) SharedPreferencesUtils.getParam(mactivity, "userId", ""));
        map.put("kindName", kindName);
        getinstance.post(Constant.UPDATEKINDERAUDITSTATUS, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                // The dialog is shown here and dismissed on every outcome: failure, error, and
                // success before parsing.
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
                    // optString turns a numeric rescode into text as well, so both "200" and 200
                    // count as success.
                    if ("200".equals(jsonObject.optString("rescode"))) {
                        showToast("发送审核成功!");
                        finishRegister();
                    } else {
                        // On any other code the server's message is shown and the user stays on
                        // this step.
                        showToast(jsonObject.optString("resMessage"));
                    }
                } catch (Exception e) {
                    // An unparsable reply is only logged, and no toast appears.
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
