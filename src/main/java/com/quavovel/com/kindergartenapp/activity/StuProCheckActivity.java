/*
 * Shows one certificate application fetched from the server and opens its photos full screen. init
 * reads the logged-in user from shared preferences, takes the record id and submitter type from
 * the launching intent, and calls selectDetail. selectDetail posts both values to the server with
 * a loading dialog shown until the request finishes. Its success callback parses the data object
 * into a NurseApplication, fills the applicant, status and photo views, and stores full image URLs
 * in idCard1, idCard2 and etcPic. onViewClicked later reads those fields to pass URLs and
 * on-screen thumbnail bounds to PhotoActivity, or asks for confirmation and dials the shown
 * cellphone.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.KindUser;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.NurseApplication;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.CommomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StuProCheckActivity extends BaseActivity {


    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R.id.tv_stuName)
    TextView tvStuName;
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_schoolName)
    TextView tvSchoolName;

    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.tv_kindName)
    TextView tvKindName;
    @BindView(R.id.iv_idCard1)
    ImageView ivIdCard1;
    @BindView(R.id.iv_idCard2)
    ImageView ivIdCard2;
    @BindView(R.id.iv_etcHead)
    ImageView ivEtcHead;
    @BindView(R.id.tv_CheckName)
    TextView tvCheckName;
    @BindView(R.id.tv_CheckCellphone)
    TextView tvCheckCellphone;
    @BindView(R.id.ll_stuDetail)
    LinearLayout llStuDetail;

    /**
     * Full image URLs set by the success callback and read by onViewClicked. They stay null until
     * a response carries the matching picture, and idCard2 stays null when only one ID-card path
     * is present.
     */
    private String idCard1, idCard2, etcPic;
    /**
     * Filled from the stored user JSON in init. They keep 0 and null when that JSON fails to parse
     * or lacks a key.
     */
    private int teacherId;
    private String realName;
    private NurseApplication nurse;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_stuprocheck);
    }

    @Override
    public void init() {
        // The user is kept as a JSON string. The empty default makes new JSONObject throw, and the
        // catch below swallows that.
        String user = (String) SharedPreferencesUtils.getParam(this, "user", "");

        try {
            JSONObject object = new JSONObject(user);
            teacherId = object.getInt("id");
            realName = object.getString("realName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        String id = getIntent().getStringExtra("stuId");
        String submitterType = getIntent().getStringExtra("submitterType");
        title.setText("证书报名信息");
        // Concatenating with an empty string turns a missing extra into the text null instead of a
        // null reference, so the request map always receives a string for each key.
        selectDetail(id + "", submitterType + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind on an activity looks views up in the window's decor view, so it has to
        // run after the layout is in place. Each id named in the annotations must exist or binding
        // throws.
        ButterKnife.bind(this);
    }

    /**
     * Sends id and submitterType as form parameters, and the callback captures submitterType to
     * choose how the applicant block is filled. The loading dialog opened in onRequestBefore is
     * dismissed on failure, on error, and at the end of onSuccess after parsing.
     */
    private void selectDetail(String id, final String submitterType) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("submitterType", submitterType);
        getinstance.post(Constant.NURSEAPPLICATIONSELECTNURSEDETAIL, map,
                new BaseCallback<String>() {

                    @Override
                    public void onRequestBefore() {
                        commonDialog.show();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response response, String content) {
                        Gson gson = GsonUtils.getGson();
                        try {
                            JSONObject json = new JSONObject(content);
                            // The record sits under the data key. A missing key or a malformed
                            // body throws JSONException, which skips every view update.
                            JSONObject object = json.getJSONObject("data");

                            NurseApplication application = gson.fromJson(
                                    object.toString(), NurseApplication.class);
                            // unbind sets every bound view to null, so a response arriving after
                            // the bindings are cleared is dropped here rather than touching
                            // released views.
                            if (tvStatus == null || tvCheckName == null) {
                                return;
                            }
                            if (application != null) {
                                tvCheckName.setText("姓名:" + application.getApplicantName());
                                tvCheckCellphone.setText("电话:" + application.getApplicantCellphone());
                                // Type 1 leaves the student section as the layout set it. Type 2
                                // hides llStuDetail and fills the name, phone, kindergarten and
                                // avatar from the nested KindUser instead.
                                if (submitterType.equals("1")) {

                                } else if (submitterType.equals("2")) {
                                    llStuDetail.setVisibility(View.GONE);
                                    KindUser kindUser = application.getKindUser();
                                    if (kindUser != null) {
                                        tvStuName.setText(kindUser.getRealName());
                                        tvCellphone.setText(kindUser.getCellphone());
                                        KindergartenDetail kindergartenDetail = kindUser
                                                .getKindergartenDetail();
                                        if (kindergartenDetail != null) {
                                            // For this submitter type, tvNumber shows the
                                            // kindergarten name.
                                            tvNumber.setText(kindergartenDetail
                                                    .getKindName());
                                        }
                                        String headPic = kindUser.getHeadPic();
                                        // Without a stored avatar path the bundled logo is shown.
                                        // Otherwise the relative path is joined to the server base
                                        // URL with a slash.
                                        if (TextUtils.isEmpty(headPic)) {
                                            ivLogo.setImageResource(R.mipmap.logo2);
                                        } else {
                                            ImageLoaderUtil
                                                    .displayImage(
                                                            StuProCheckActivity.this,
                                                            Constant.baseUrl + "/"
                                                                    + headPic, ivLogo,
                                                            ImageLoaderUtil.getPhotoImageOption());
                                        }
                                    }
                                }

                                // Codes 0, 1 and 2 map to pending, approved and rejected labels.
                                // Code 0 uses the theme color and the other two use the grey text
                                // color. Any other value leaves the view as the layout set it.
                                Integer status = application.getStatus();
                                if (status == 0) {
                                    tvStatus.setText("待审核");
                                    tvStatus.setTextColor(getResources().getColor(
                                            R.color.colorTheme));
                                } else if (status == 1) {
                                    tvStatus.setText("已通过");
                                    tvStatus.setTextColor(getResources().getColor(
                                            R.color.app_textColor_99));
                                } else if (status == 2) {
                                    tvStatus.setTextColor(getResources().getColor(
                                            R.color.app_textColor_99));
                                    tvStatus.setText("未通过");
                                }
                                String idCardPic = application.getIdCardPic();
                                String applicantPic = application.getApplicantPic();
                                if (!TextUtils.isEmpty(idCardPic)) {
                                    // Several ID-card paths are stored in one string separated by
                                    // semicolons. For example, a.jpg;b.jpg splits into two
                                    // entries, giving idCard1 = baseUrl/a.jpg and idCard2 =
                                    // baseUrl/b.jpg. A count other than one or two loads nothing.
                                    String picUrls[] = idCardPic.split(";");
                                    if (picUrls.length == 1) {
                                        // Stored paths are relative, so the server base URL is
                                        // prepended. The full URL is kept in the field for the
                                        // photo viewer.
                                        idCard1 = Constant.baseUrl + "/"
                                                + picUrls[0];
                                        ImageLoaderUtil.displayImage(StuProCheckActivity.this,
                                                idCard1, ivIdCard1,
                                                ImageLoaderUtil.getPhotoImageOption());
                                    } else if (picUrls.length == 2) {
                                        idCard1 = Constant.baseUrl + "/"
                                                + picUrls[0];
                                        idCard2 = Constant.baseUrl + "/"
                                                + picUrls[1];
                                        ImageLoaderUtil.displayImage(StuProCheckActivity.this,
                                                idCard1, ivIdCard1,
                                                ImageLoaderUtil.getPhotoImageOption());
                                        ImageLoaderUtil.displayImage(StuProCheckActivity.this,
                                                idCard2, ivIdCard2,
                                                ImageLoaderUtil.getPhotoImageOption());
                                    }
                                }
                                if (!TextUtils.isEmpty(applicantPic)) {
                                    // Only the first semicolon-separated path of the applicant
                                    // photo is used, so a.jpg;b.jpg yields etcPic = baseUrl/a.jpg.
                                    String picUrls[] = applicantPic.split(";");
                                    etcPic = Constant.baseUrl + "/"
                                            + picUrls[0];
                                    ImageLoaderUtil.displayImage(StuProCheckActivity.this, etcPic,
                                            ivEtcHead, ImageLoaderUtil.getPhotoImageOption());
                                }
                            }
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

    /**
     * One handler serves every bound click: back closes the screen, the three pictures open
     * PhotoActivity, and the cellphone asks before dialling. The intent is built up front even
     * though only the picture cases start it.
     */
    @OnClick({R.id.back, R.id.iv_idCard1, R.id.iv_idCard2, R.id.iv_etcHead, R.id.tv_cellphone})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, PhotoActivity.class);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_idCard1:
                // PhotoActivity receives parallel collections. imgUrls[i] is shown growing from
                // the thumbnail whose screen rectangle is bounds[i], and index picks the first
                // page.
                List<Rect> bounds = new ArrayList<>();
                String[] imgUrl1 = {};
                // With both ID cards present the viewer gets both and opens on the first, and with
                // only idCard1 it gets one. With neither, it gets an empty array and empty bounds.
                if (!TextUtils.isEmpty(idCard1) && !TextUtils.isEmpty(idCard2)) {
                    imgUrl1 = new String[2];
                    imgUrl1[0] = idCard1;
                    imgUrl1[1] = idCard2;

                    Rect idCard1Rect = new Rect();
                    // getGlobalVisibleRect fills the rect with the view's visible area in screen
                    // coordinates.
                    ivIdCard1.getGlobalVisibleRect(idCard1Rect);
                    bounds.add(idCard1Rect);
                    Rect idCard2Rect = new Rect();
                    ivIdCard2.getGlobalVisibleRect(idCard2Rect);
                    bounds.add(idCard2Rect);
                } else if (!TextUtils.isEmpty(idCard1) && TextUtils.isEmpty(idCard2)) {
                    Rect idCard1Rect = new Rect();
                    ivIdCard1.getGlobalVisibleRect(idCard1Rect);
                    bounds.add(idCard1Rect);
                    imgUrl1 = new String[1];
                    imgUrl1[0] = idCard1;
                }
                intent.putExtra("imgUrls", imgUrl1);
                intent.putExtra("index", 0);
                // The cast to ArrayList selects the Serializable overload of putExtra, since List
                // itself is not Serializable.
                intent.putExtra("bounds", (ArrayList) bounds);
                startActivity(intent);
                break;
            case R.id.iv_idCard2:
                List<Rect> bounds2 = new ArrayList<>();
                // Both rectangles and both URLs are sent in card order, and index 1 opens the
                // viewer on the second card.
                Rect idCard1Rect = new Rect();
                ivIdCard1.getGlobalVisibleRect(idCard1Rect);
                bounds2.add(idCard1Rect);
                Rect idCard2Rect = new Rect();
                ivIdCard2.getGlobalVisibleRect(idCard2Rect);
                bounds2.add(idCard2Rect);

                String[] imgUrl2 = new String[2];
                imgUrl2[0] = idCard1;
                imgUrl2[1] = idCard2;
                intent.putExtra("imgUrls", imgUrl2);
                intent.putExtra("index", 1);
                intent.putExtra("bounds", (ArrayList) bounds2);
                startActivity(intent);
                break;
            case R.id.iv_etcHead:
                List<Rect> bounds3 = new ArrayList<>();
                Rect etcHeadRect = new Rect();
                ivEtcHead.getGlobalVisibleRect(etcHeadRect);
                bounds3.add(etcHeadRect);

                // The applicant photo is viewed alone, so the viewer gets one URL, one rectangle
                // and index 0.
                String[] imgUrl3 = new String[1];
                imgUrl3[0] = etcPic;

                intent.putExtra("imgUrls", imgUrl3);
                intent.putExtra("index", 0);
                intent.putExtra("bounds", (ArrayList) bounds3);
                startActivity(intent);
                break;
            case R.id.tv_cellphone:
                CommomDialog dialog = new CommomDialog(this,
                        R.style.dialog, "您确定拨打电话么？",
                        new CommomDialog.OnCloseListener() {

                            @Override
                            public void onClick(Dialog dialog,
                                                boolean confirm, String message) {
                                if (confirm) {
                                    // Dials the number currently displayed, which onSuccess sets
                                    // from KindUser for submitter type 2. The dialog is dismissed
                                    // here only after a confirmed call.
                                    ToolsUtils.call(
                                            mactivity,
                                            tvCellphone.getText()
                                                    .toString());
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onContentClick() {
                            }
                        }).setTitle("提示");
                dialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
